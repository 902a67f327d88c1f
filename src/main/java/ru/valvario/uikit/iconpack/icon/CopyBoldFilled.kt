/*
 * Lazily builds a 24×24 dp icon of two overlapping sheets in solid black: a full rounded rectangle
 * in front at lower left and a back sheet showing above and to the right of it. The getter returns
 * the instance cached in the file-private variable if there is one; otherwise it runs
 * ImageVector.Builder, stores the result and returns it, so later reads reuse that object.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.CopyBoldFilled: ImageVector
    get() {
        if (_copyBoldFilled != null) {
            return _copyBoldFilled!!
        }
        _copyBoldFilled = Builder(
            name = "CopyBoldFilled", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // The back sheet has outer corners of radius 3. Its inner edge sits at x = 18.5 and y
            // = 4.5, which leaves a 1.5-unit gap to the front sheet's edges at x = 17 and y = 6.
            // The concave curve from (18.5, 9) to (14, 4.5) is a quarter circle of radius 4.5
            // around (14, 9).
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(7.042f, 4.5f)
                curveTo(7.28f, 3.081f, 8.514f, 2.0f, 10.0f, 2.0f)
                horizontalLineTo(18.0f)
                curveTo(19.657f, 2.0f, 21.0f, 3.343f, 21.0f, 5.0f)
                verticalLineTo(15.0f)
                curveTo(21.0f, 16.486f, 19.919f, 17.721f, 18.5f, 17.958f)
                verticalLineTo(9.0f)
                curveTo(18.5f, 6.515f, 16.485f, 4.5f, 14.0f, 4.5f)
                horizontalLineTo(7.042f)
                close()
            }
            // The front sheet spans x 3–17 and y 6–22 with corner radius 3. Each control point
            // sits 1.657 from its end point, which is about 0.552 × 3, the usual cubic
            // approximation of a quarter circle.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(6.0f, 6.0f)
                curveTo(4.343f, 6.0f, 3.0f, 7.343f, 3.0f, 9.0f)
                verticalLineTo(19.0f)
                curveTo(3.0f, 20.657f, 4.343f, 22.0f, 6.0f, 22.0f)
                horizontalLineTo(14.0f)
                curveTo(15.657f, 22.0f, 17.0f, 20.657f, 17.0f, 19.0f)
                verticalLineTo(9.0f)
                curveTo(17.0f, 7.343f, 15.657f, 6.0f, 14.0f, 6.0f)
                horizontalLineTo(6.0f)
                close()
            }
        }
        .build()
        return _copyBoldFilled!!
    }

/**
 * Null until the getter first runs, then holds the built icon for reuse.
 */
private var _copyBoldFilled: ImageVector? = null
