/*
 * Draws a 24 by 24 dp black ring with a solid ruble sign inside it. The icon is built through
 * ImageVector.Builder on first read and then returned from a file-private cache. Both paths use
 * even-odd filling, so each inner subpath becomes a hole: the bowl's counter inside the glyph, and
 * the inner disk inside the ring. The glyph lies wholly within the ring's inner radius of 8; its
 * farthest corner, (9, 18), is about 6.7 from the centre, so the two paths never overlap.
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
 * Holds the built icon after the first read. It is private to this file, so the same name in the
 * other icon files does not clash.
 */
private var cachedIcon: ImageVector? = null

public val IconPack.RubleCircleBoldStroked: ImageVector
    get() {
        // The local copy lets the null check smart-cast the mutable top-level var.
        val currentIcon = cachedIcon
        if (currentIcon != null) return currentIcon

        return ImageVector.Builder(
            name = "RubleCircleBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Traces the glyph from the stem's top-left corner: across to x 13.5, round the bowl's
            // outer half circle of radius 3.5 about (13.5, 10), then along both crossbars and up
            // the stem's left side to the start.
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
                moveTo(9f, 6.5f)
                horizontalLineTo(13.5f)
                curveTo(15.433f, 6.5f, 17f, 8.067f, 17f, 10f)
                curveTo(17f, 11.933f, 15.433f, 13.5f, 13.5f, 13.5f)
                horizontalLineTo(11f)
                verticalLineTo(14.5f)
                horizontalLineTo(14.5f)
                verticalLineTo(16.5f)
                horizontalLineTo(11f)
                verticalLineTo(18f)
                horizontalLineTo(9f)
                verticalLineTo(16.5f)
                horizontalLineTo(8f)
                verticalLineTo(14.5f)
                horizontalLineTo(9f)
                verticalLineTo(13.5f)
                horizontalLineTo(8f)
                verticalLineTo(11.5f)
                horizontalLineTo(9f)
                verticalLineTo(6.5f)
                close()
                // Counter of the bowl, spanning x 11 to 13.5 and y 8.5 to 11.5 and closed by a
                // half circle of radius 1.5. Even-odd filling cuts it from the glyph and leaves a
                // bowl 2 units thick, like the stem.
                moveTo(11f, 11.5f)
                horizontalLineTo(13.5f)
                // 0.828 is 1.5 × 0.5523, the common cubic factor for a quarter circle.
                curveTo(14.328f, 11.5f, 15f, 10.828f, 15f, 10f)
                curveTo(15f, 9.172f, 14.328f, 8.5f, 13.5f, 8.5f)
                horizontalLineTo(11f)
                verticalLineTo(11.5f)
                close()
            }
            // Ring between two concentric circles about (12, 12); even-odd filling leaves only the
            // band between them filled.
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
                // Outer circle of radius 10; 10 × 0.5523 = 5.523 gives the control coordinates
                // 6.477 and 17.523.
                moveTo(2f, 12f)
                curveTo(2f, 6.477f, 6.477f, 2f, 12f, 2f)
                curveTo(17.523f, 2f, 22f, 6.477f, 22f, 12f)
                curveTo(22f, 17.523f, 17.523f, 22f, 12f, 22f)
                curveTo(6.477f, 22f, 2f, 17.523f, 2f, 12f)
                close()
                // Inner circle of radius 8, so the ring is 2 units wide; 8 × 0.5523 ≈ 4.418 gives
                // the 7.582 and 16.418 controls.
                moveTo(12f, 4f)
                curveTo(7.582f, 4f, 4f, 7.582f, 4f, 12f)
                curveTo(4f, 16.418f, 7.582f, 20f, 12f, 20f)
                curveTo(16.418f, 20f, 20f, 16.418f, 20f, 12f)
                curveTo(20f, 7.582f, 16.418f, 4f, 12f, 4f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
