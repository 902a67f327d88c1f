/*
 * Builds a 24 by 24 filled vector icon the first time the IconPack extension property is read, and
 * caches it in a file-private field for later reads. Three opaque black paths make up the icon.
 * The first is a rounded rectangle with a triangle cut out by the EvenOdd rule. Below it sit two
 * solid shapes: a stepped bar on the left and a plain bar on the right.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the vector is first built; after that, every read returns it directly.
 */
private var _MediaPlayerBoldFilled: ImageVector? = null

val IconPack.MediaPlayerBoldFilled: ImageVector
    get() {
        val current = _MediaPlayerBoldFilled
        if (current != null) {
            return current
        }
        return Builder(
            name = "MediaPlayerBoldFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Corner radius is 3; the control point 3.343 is 5 − 3 × 0.552, the cubic
                // approximation of a quarter circle.
                moveTo(5.0f, 2.0f)
                curveTo(3.343f, 2.0f, 2.0f, 3.343f, 2.0f, 5.0f)
                verticalLineTo(14.0f)
                curveTo(2.0f, 15.657f, 3.343f, 17.0f, 5.0f, 17.0f)
                horizontalLineTo(19.0f)
                curveTo(20.657f, 17.0f, 22.0f, 15.657f, 22.0f, 14.0f)
                verticalLineTo(5.0f)
                curveTo(22.0f, 3.343f, 20.657f, 2.0f, 19.0f, 2.0f)
                horizontalLineTo(5.0f)
                close()
                // Hole triangle: its left edge at x 10.5 runs from y 7.434 to 11.566, and its tip
                // rounds to about x 14.6 at y 9.5; EvenOdd leaves it unpainted.
                moveTo(10.5f, 7.434f)
                verticalLineTo(11.566f)
                curveTo(10.5f, 11.965f, 10.945f, 12.203f, 11.277f, 11.982f)
                lineTo(14.376f, 9.916f)
                curveTo(14.673f, 9.718f, 14.673f, 9.282f, 14.376f, 9.084f)
                lineTo(11.277f, 7.018f)
                curveTo(10.945f, 6.797f, 10.5f, 7.035f, 10.5f, 7.434f)
                close()
            }
            // The default fill rule suits this path and the next, since each is a single contour
            // with no hole.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Stepped outline: a bar from x 3 to 6 between y 19 and 21, joined to a taller
                // block from x 6 to 8 between y 18 and 22, so the block sticks out one unit above
                // and below the bar.
                moveTo(3.0f, 19.0f)
                verticalLineTo(21.0f)
                horizontalLineTo(6.0f)
                verticalLineTo(22.0f)
                horizontalLineTo(8.0f)
                verticalLineTo(18.0f)
                horizontalLineTo(6.0f)
                verticalLineTo(19.0f)
                horizontalLineTo(3.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Bar from x 9 to 21 between y 19 and 21, level with the left bar and one unit to
                // the right of the block.
                moveTo(9.0f, 21.0f)
                horizontalLineTo(21.0f)
                verticalLineTo(19.0f)
                horizontalLineTo(9.0f)
                verticalLineTo(21.0f)
                close()
            }
        }.build().also {
            _MediaPlayerBoldFilled = it
        }
    }
