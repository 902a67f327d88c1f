/*
 * Draws a 24 by 24 dp black ring with a solid ruble sign inside it, in the thinner medium
 * proportions. The icon is built once by ImageVector.Builder, stored in a file-private cache and
 * returned from there on later reads. Both paths fill even-odd, so the bowl's counter and the
 * ring's inner disk become holes. The glyph's farthest point from the centre, (9.25, 17.5), is
 * about 6.1 away, well inside the ring's inner radius of 8.25, so the two paths do not overlap.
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

/**
 * Holds the built icon after the first read. It is private to this file, so the same name in
 * sibling icon files does not collide.
 */
private var cachedIcon: ImageVector? = null

public val IconPack.RubleCircleMediumStroked: ImageVector
    get() {
        // The local copy allows a smart cast of the mutable top-level var after the null check.
        val currentIcon = cachedIcon
        if (currentIcon != null) return currentIcon

        return ImageVector.Builder(
            name = "RubleCircleMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Glyph path: the outline runs from the stem's top-left corner across the top and
            // round the bowl's outer half circle of radius 3.25 about (13.5, 10), then along both
            // 1.5-tall crossbars and back up the stem.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The stem spans x 9.25 to 10.75, and the crossbars reach left to x 8; the lower
                // bar also reaches right to x 14.5.
                moveTo(9.25f, 6.75f)
                horizontalLineTo(13.5f)
                curveTo(15.295f, 6.75f, 16.75f, 8.205f, 16.75f, 10f)
                curveTo(16.75f, 11.795f, 15.295f, 13.25f, 13.5f, 13.25f)
                horizontalLineTo(10.75f)
                verticalLineTo(14.5f)
                horizontalLineTo(14.5f)
                verticalLineTo(16f)
                horizontalLineTo(10.75f)
                verticalLineTo(17.5f)
                horizontalLineTo(9.25f)
                verticalLineTo(16f)
                horizontalLineTo(8f)
                verticalLineTo(14.5f)
                horizontalLineTo(9.25f)
                verticalLineTo(13.25f)
                horizontalLineTo(8f)
                verticalLineTo(11.75f)
                horizontalLineTo(9.25f)
                verticalLineTo(6.75f)
                close()
                // Counter subpath, x 10.75 to 13.5 and y 8.25 to 11.75, with a radius 1.75 half
                // circle. Even-odd filling cuts it out, leaving a bowl 1.5 units thick, matching
                // the stem.
                moveTo(10.75f, 11.75f)
                horizontalLineTo(13.5f)
                // 0.967 is 1.75 × 0.5523, the cubic factor for a quarter circle.
                curveTo(14.467f, 11.75f, 15.25f, 10.967f, 15.25f, 10f)
                curveTo(15.25f, 9.033f, 14.467f, 8.25f, 13.5f, 8.25f)
                horizontalLineTo(10.75f)
                verticalLineTo(11.75f)
                close()
            }
            // Ring between two circles about (12, 12); with even-odd filling only the band between
            // them is painted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer circle of radius 9.75; 9.75 × 0.5523 ≈ 5.385 gives the 6.615 and 17.385
                // controls.
                moveTo(2.25f, 12f)
                curveTo(2.25f, 6.615f, 6.615f, 2.25f, 12f, 2.25f)
                curveTo(17.385f, 2.25f, 21.75f, 6.615f, 21.75f, 12f)
                curveTo(21.75f, 17.385f, 17.385f, 21.75f, 12f, 21.75f)
                curveTo(6.615f, 21.75f, 2.25f, 17.385f, 2.25f, 12f)
                close()
                // Inner circle of radius 8.25, so the ring is 1.5 units wide; 8.25 × 0.5523 ≈
                // 4.556 gives the 7.444 and 16.556 controls.
                moveTo(12f, 3.75f)
                curveTo(7.444f, 3.75f, 3.75f, 7.444f, 3.75f, 12f)
                curveTo(3.75f, 16.556f, 7.444f, 20.25f, 12f, 20.25f)
                curveTo(16.556f, 20.25f, 20.25f, 16.556f, 20.25f, 12f)
                curveTo(20.25f, 7.444f, 16.556f, 3.75f, 12f, 3.75f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
