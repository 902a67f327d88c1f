/*
 * Lazily builds the medium-weight version of the filled copy icon, 24×24 dp, as two black solid
 * paths: a front rounded rectangle and a back sheet peeking out at top right. On a first read the
 * getter builds and caches the icon in the file-private variable, and later reads return that same
 * instance.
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

public val IconPack.CopyMediumFilled: ImageVector
    get() {
        if (_copyMediumFilled != null) {
            return _copyMediumFilled!!
        }
        _copyMediumFilled = Builder(
            name = "CopyMediumFilled", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // The back sheet has outer corners of radius 2.75. Its inner edge runs at x = 18 and y
            // = 5, so it stays 1.25 units clear of the front sheet's edges at x = 16.75 and y =
            // 6.25. The concave curve from (18, 9) to (14, 5) is a quarter circle of radius 4
            // around (14, 9).
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(7.25f, 5.0f)
                curveTo(7.25f, 3.481f, 8.481f, 2.25f, 10.0f, 2.25f)
                horizontalLineTo(18.0f)
                curveTo(19.519f, 2.25f, 20.75f, 3.481f, 20.75f, 5.0f)
                verticalLineTo(15.0f)
                curveTo(20.75f, 16.519f, 19.519f, 17.75f, 18.0f, 17.75f)
                verticalLineTo(9.0f)
                curveTo(18.0f, 6.791f, 16.209f, 5.0f, 14.0f, 5.0f)
                horizontalLineTo(7.25f)
                close()
            }
            // The front sheet spans x 3.25–16.75 and y 6.25–21.75 with corner radius 2.75. Control
            // offsets of 1.519 are about 0.552 × 2.75, the cubic quarter-circle approximation.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(6.0f, 6.25f)
                curveTo(4.481f, 6.25f, 3.25f, 7.481f, 3.25f, 9.0f)
                verticalLineTo(19.0f)
                curveTo(3.25f, 20.519f, 4.481f, 21.75f, 6.0f, 21.75f)
                horizontalLineTo(14.0f)
                curveTo(15.519f, 21.75f, 16.75f, 20.519f, 16.75f, 19.0f)
                verticalLineTo(9.0f)
                curveTo(16.75f, 7.481f, 15.519f, 6.25f, 14.0f, 6.25f)
                horizontalLineTo(6.0f)
                close()
            }
        }
        .build()
        return _copyMediumFilled!!
    }

/**
 * Null until the getter first runs, then holds the built icon for reuse.
 */
private var _copyMediumFilled: ImageVector? = null
