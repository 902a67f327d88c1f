/*
 * Draws a 24 by 24 dp black disk of radius 9.75 with the ruble sign cut out of it. The ImageVector
 * is built on first read, and the file-private cached instance is returned after that. The glyph
 * has the bold filled icon's layout, but its stem and bowl are 1.5 units thick instead of 2. The
 * second path removes the glyph silhouette from the disk by even-odd filling, and the first path
 * fills the bowl's counter back in.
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
 * Holds the built icon after the first read; it is private to this file.
 */
private var cachedIcon: ImageVector? = null

public val IconPack.RubleCircleMediumFilled: ImageVector
    get() {
        // Reading the var into a local lets the null check smart-cast it for the early return.
        val currentIcon = cachedIcon
        if (currentIcon != null) return currentIcon

        return ImageVector.Builder(
            name = "RubleCircleMediumFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Counter of the bowl: a rectangle from x 10.75 to 13.5 and y 8.25 to 11.75, capped by
            // a half circle of radius 1.75 about (13.5, 10).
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
                moveTo(13.5f, 11.75f)
                horizontalLineTo(10.75f)
                verticalLineTo(8.25f)
                horizontalLineTo(13.5f)
                // 0.967 is 1.75 × 0.5523, the quarter-circle cubic factor scaled to this radius.
                curveTo(14.467f, 8.25f, 15.25f, 9.033f, 15.25f, 10f)
                curveTo(15.25f, 10.967f, 14.467f, 11.75f, 13.5f, 11.75f)
                close()
            }
            // Even-odd filling turns the region inside both the circle and the glyph outline into
            // a hole, whatever the winding of each subpath.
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
                moveTo(12f, 2.25f)
                // Circle of radius 9.75 about (12, 12); 12 − 9.75 × 0.5523 ≈ 6.615.
                curveTo(6.615f, 2.25f, 2.25f, 6.615f, 2.25f, 12f)
                curveTo(2.25f, 17.385f, 6.615f, 21.75f, 12f, 21.75f)
                curveTo(17.385f, 21.75f, 21.75f, 17.385f, 21.75f, 12f)
                curveTo(21.75f, 6.615f, 17.385f, 2.25f, 12f, 2.25f)
                close()
                // Glyph outline: a stem from x 9.25 to 10.75 running from y 6.75 to 17.5. Its
                // crossbars are 1.5 tall, at y 11.75 to 13.25 and y 14.5 to 16, and the lower one
                // runs right to x 14.5.
                moveTo(9.25f, 6.75f)
                verticalLineTo(11.75f)
                horizontalLineTo(8f)
                verticalLineTo(13.25f)
                horizontalLineTo(9.25f)
                verticalLineTo(14.5f)
                horizontalLineTo(8f)
                verticalLineTo(16f)
                horizontalLineTo(9.25f)
                verticalLineTo(17.5f)
                horizontalLineTo(10.75f)
                verticalLineTo(16f)
                horizontalLineTo(14.5f)
                verticalLineTo(14.5f)
                horizontalLineTo(10.75f)
                verticalLineTo(13.25f)
                horizontalLineTo(13.5f)
                // The outer half circle of radius 3.25 shares the counter's centre, leaving a bowl
                // 1.5 units thick; 3.25 × 0.5523 ≈ 1.795.
                curveTo(15.295f, 13.25f, 16.75f, 11.795f, 16.75f, 10f)
                curveTo(16.75f, 8.205f, 15.295f, 6.75f, 13.5f, 6.75f)
                horizontalLineTo(9.25f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
