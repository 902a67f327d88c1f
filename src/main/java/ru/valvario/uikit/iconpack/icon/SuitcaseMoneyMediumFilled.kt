/*
 * Builds, on first access, a lighter filled case icon with the same layout as the bold filled one.
 * The outer body edges move 0.25 units inward and the handle opening edges move 0.25 outward, so
 * the walls and the mark's stems are 1.5 units thick instead of 2. A single even-odd path holds
 * the body, the handle opening and the S-shaped mark, and the last two become holes. The built
 * vector is stored in a private field and returned on every later access.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.SuitcaseMoneyMediumFilled: ImageVector
    get() {
        if (_SuitcaseMoneyMediumFilled != null) {
            return _SuitcaseMoneyMediumFilled!!
        }
        _SuitcaseMoneyMediumFilled = ImageVector.Builder(name = "SuitcaseMoneyMediumFilled", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f)
                .apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(10.0f, 3.25f)
                // The outer corners here have radius 2.75. Their control points sit 1.519 (about
                // 0.552 × 2.75) from the ends, so the curve from (10, 3.25) has its control points
                // at (8.481, 3.25) and (7.25, 4.481).
                curveTo(8.481f, 3.25f, 7.25f, 4.481f, 7.25f, 6.0f)
                verticalLineTo(7.25f)
                horizontalLineTo(5.0f)
                curveTo(3.481f, 7.25f, 2.25f, 8.481f, 2.25f, 10.0f)
                verticalLineTo(19.0f)
                curveTo(2.25f, 20.519f, 3.481f, 21.75f, 5.0f, 21.75f)
                horizontalLineTo(19.0f)
                curveTo(20.519f, 21.75f, 21.75f, 20.519f, 21.75f, 19.0f)
                verticalLineTo(10.0f)
                curveTo(21.75f, 8.481f, 20.519f, 7.25f, 19.0f, 7.25f)
                horizontalLineTo(16.75f)
                verticalLineTo(6.0f)
                curveTo(16.75f, 4.481f, 15.519f, 3.25f, 14.0f, 3.25f)
                horizontalLineTo(10.0f)
                close()
                // The handle opening spans x 8.75 to 15.25 and y 4.75 to 7.25, with radius-1.25
                // corners and a control offset of 0.69. Against the outer edges at x 7.25 and
                // 16.75 and y 3.25, this leaves a handle bar 1.5 units thick.
                moveTo(15.25f, 7.25f)
                verticalLineTo(6.0f)
                curveTo(15.25f, 5.31f, 14.69f, 4.75f, 14.0f, 4.75f)
                horizontalLineTo(10.0f)
                curveTo(9.31f, 4.75f, 8.75f, 5.31f, 8.75f, 6.0f)
                verticalLineTo(7.25f)
                horizontalLineTo(15.25f)
                close()
                // S-shaped cutout whose stems are 1.5 units wide, from x 11.25 to 12.75, where the
                // bold icon's stems are 2 wide.
                moveTo(11.25f, 10.755f)
                curveTo(10.132f, 10.834f, 9.25f, 11.766f, 9.25f, 12.904f)
                curveTo(9.25f, 13.892f, 9.923f, 14.754f, 10.882f, 14.993f)
                lineTo(12.755f, 15.462f)
                curveTo(13.046f, 15.535f, 13.25f, 15.796f, 13.25f, 16.096f)
                curveTo(13.25f, 17.117f, 10.75f, 17.061f, 10.75f, 16.0f)
                horizontalLineTo(9.25f)
                curveTo(9.25f, 17.158f, 10.125f, 18.112f, 11.25f, 18.236f)
                verticalLineTo(19.0f)
                horizontalLineTo(12.75f)
                verticalLineTo(18.245f)
                curveTo(13.868f, 18.166f, 14.75f, 17.234f, 14.75f, 16.096f)
                curveTo(14.75f, 15.108f, 14.077f, 14.246f, 13.118f, 14.007f)
                lineTo(11.245f, 13.538f)
                curveTo(10.954f, 13.465f, 10.75f, 13.204f, 10.75f, 12.904f)
                curveTo(10.75f, 11.905f, 13.0f, 11.974f, 13.0f, 13.0f)
                horizontalLineTo(14.5f)
                curveTo(14.5f, 11.929f, 13.752f, 11.033f, 12.75f, 10.806f)
                verticalLineTo(10.0f)
                horizontalLineTo(11.25f)
                verticalLineTo(10.755f)
                close()
            }
        }
        .build()
        return _SuitcaseMoneyMediumFilled!!
    }

/**
 * Cached icon, null until the first getter call and reused afterwards.
 */
private var _SuitcaseMoneyMediumFilled: ImageVector? = null
