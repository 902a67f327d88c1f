/*
 * Draws a 24 by 24 dp black disk with the ruble sign cut out of it. The icon is built once through
 * ImageVector.Builder and then served from a file-private cache. The getter is an extension on
 * IconPack but never reads its receiver. The second path removes the whole glyph silhouette from
 * the disk, and the first path fills the bowl's counter back in, so the counter shows as part of
 * the solid disk.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Holds the built icon after the first read. It is private to this file, so each icon file keeps
 * its own cache under the same name.
 */
private var cachedIcon: ImageVector? = null

public val IconPack.RubleCircleBoldFilled: ImageVector
    get() {
        // Copying the mutable top-level var into a local lets the null check smart-cast it to a
        // non-null return value.
        val currentIcon = cachedIcon
        if (currentIcon != null) return currentIcon

        return ImageVector.Builder(
            name = "RubleCircleBoldFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Fills the D-shaped counter inside the bowl: a rectangle from x 11 to 13.5 and y 8.5
            // to 11.5, capped by a half circle of radius 1.5 centred at (13.5, 10).
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(13.5f, 11.5f)
                horizontalLineTo(11f)
                verticalLineTo(8.5f)
                horizontalLineTo(13.5f)
                // Control points sit 0.828 from the ends, which is 1.5 × 0.5523, the usual factor
                // for approximating a quarter circle with one cubic curve.
                curveTo(14.328f, 8.5f, 15f, 9.172f, 15f, 10f)
                curveTo(15f, 10.828f, 14.328f, 11.5f, 13.5f, 11.5f)
                close()
            }
            // Even-odd filling makes any area enclosed by both the circle and the glyph outline a
            // hole, whichever way each subpath winds.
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
                moveTo(12f, 2f)
                // Four quarter arcs of a circle of radius 10 around (12, 12); 12 − 10 × 0.5523
                // gives the 6.477 control coordinate.
                curveTo(6.477f, 2f, 2f, 6.477f, 2f, 12f)
                curveTo(2f, 17.523f, 6.477f, 22f, 12f, 22f)
                curveTo(17.523f, 22f, 22f, 17.523f, 22f, 12f)
                curveTo(22f, 6.477f, 17.523f, 2f, 12f, 2f)
                close()
                // Outer outline of the glyph: a stem from x 9 to 11 running from y 6.5 to 18. It
                // has two crossbars reaching left to x 8, and the lower bar also reaches right to
                // x 14.5.
                moveTo(9f, 6.5f)
                verticalLineTo(11.5f)
                horizontalLineTo(8f)
                verticalLineTo(13.5f)
                horizontalLineTo(9f)
                verticalLineTo(14.5f)
                horizontalLineTo(8f)
                verticalLineTo(16.5f)
                horizontalLineTo(9f)
                verticalLineTo(18f)
                horizontalLineTo(11f)
                verticalLineTo(16.5f)
                horizontalLineTo(14.5f)
                verticalLineTo(14.5f)
                horizontalLineTo(11f)
                verticalLineTo(13.5f)
                horizontalLineTo(13.5f)
                // The bowl's outer edge is a half circle of radius 3.5 centred at (13.5, 10), the
                // counter's centre, so the bowl is 2 units thick like the stem.
                curveTo(15.433f, 13.5f, 17f, 11.933f, 17f, 10f)
                curveTo(17f, 8.067f, 15.433f, 6.5f, 13.5f, 6.5f)
                horizontalLineTo(9f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
