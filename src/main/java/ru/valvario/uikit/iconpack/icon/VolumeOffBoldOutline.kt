/*
 * Lazily builds a 24 by 24 black icon of a speaker outline with an X to its right, and caches it
 * in a file-private variable. The getter returns the cache when it is set and builds it otherwise.
 * The speaker path pairs an inner contour with an outer one under EvenOdd, so only the 2-unit band
 * between them is filled. The second path repeats the X polygon from VolumeOffBoldFilled.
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

private var volumeOffBoldOutlineCache: ImageVector? = null

public val IconPack.VolumeOffBoldOutline: ImageVector
    get() {
        // The !! is needed because a mutable top-level property cannot be smart-cast after the
        // check.
        if(volumeOffBoldOutlineCache != null) {
             return volumeOffBoldOutlineCache!!
        }
        volumeOffBoldOutlineCache = ImageVector.Builder(
            name = "VolumeOffBoldOutline",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Inner contour, x 4 to 11, with square corners at the right end; EvenOdd turns it
                // into the hole.
                moveTo(11.0f, 6.018f)
                lineTo(6.742f, 9.625f)
                lineTo(4.0f, 9.625f)
                lineTo(4.0f, 14.375f)
                // The control points are nearly collinear, so this draws an almost straight edge
                // to 6.069,14.374.
                curveTo(4.69f, 14.375f, 5.379f, 14.375f, 6.069f, 14.374f)
                lineTo(6.741f, 14.374f)
                lineTo(11.0f, 17.982f)
                verticalLineTo(6.018f)
                close()
                // Outer contour, with the same coordinates as the filled bold speaker. It sits 2
                // units outside the inner contour on each side, for example 13 − 11 = 2 and 9.625
                // − 7.625 = 2.
                moveTo(9.707f, 4.491f)
                curveTo(11.008f, 3.389f, 13.0f, 4.315f, 13.0f, 6.017f)
                verticalLineTo(17.982f)
                curveTo(13.0f, 19.684f, 11.007f, 20.611f, 9.707f, 19.508f)
                moveTo(9.707f, 19.507f)
                lineTo(6.008f, 16.374f)
                curveTo(5.006f, 16.375f, 4.003f, 16.375f, 3.0f, 16.375f)
                // Bottom-left corner rounded with radius 1 (3.0 − 2.0).
                curveTo(2.735f, 16.375f, 2.48f, 16.27f, 2.293f, 16.082f)
                curveTo(2.105f, 15.895f, 2.0f, 15.64f, 2.0f, 15.375f)
                lineTo(2.0f, 8.625f)
                curveTo(2.0f, 8.36f, 2.105f, 8.105f, 2.293f, 7.918f)
                curveTo(2.48f, 7.73f, 2.735f, 7.625f, 3.0f, 7.625f)
                lineTo(6.008f, 7.625f)
                lineTo(9.707f, 4.491f)
                curveTo(9.707f, 4.491f, 9.708f, 4.491f, 9.707f, 4.491f)
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Same 12-vertex X as the filled variant, centered at 18.33,11.94 with 2-unit
                // arms.
                moveTo(16.08f, 8.276f)
                lineTo(18.33f, 10.526f)
                lineTo(20.58f, 8.276f)
                lineTo(21.994f, 9.69f)
                lineTo(19.744f, 11.94f)
                lineTo(21.994f, 14.19f)
                lineTo(20.58f, 15.604f)
                lineTo(18.33f, 13.354f)
                lineTo(16.08f, 15.604f)
                lineTo(14.666f, 14.19f)
                lineTo(16.916f, 11.94f)
                lineTo(14.666f, 9.69f)
                lineTo(16.08f, 8.276f)
                close()
            }
        }.build()
       return volumeOffBoldOutlineCache!!
    }
