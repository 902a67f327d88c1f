/*
 * Lazily builds a 24 by 24 black icon of a filled speaker with an X to its right, stored in a
 * file-private cache that the getter checks before building. Only a read that finds the cache null
 * runs the builder, and later reads return the stored ImageVector.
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

private var volumeOffBoldFilledCache: ImageVector? = null

public val IconPack.VolumeOffBoldFilled: ImageVector
    get() {
        // The !! is needed because a mutable top-level property cannot be smart-cast.
        if(volumeOffBoldFilledCache != null) {
             return volumeOffBoldFilledCache!!
        }
        volumeOffBoldFilledCache = ImageVector.Builder(
            name = "VolumeOffBoldFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The X is one 12-vertex polygon centered at 18.33,11.94. Each arm is 2 units thick:
            // corners 16.08,8.276 and 14.666,9.69 differ by 1.414 on each axis, and 1.414 × √2 ≈
            // 2. The contour does not cross itself, so EvenOdd fills all of it.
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
                moveTo(16.08f, 8.276f)
                // This is the inner notch where the upper arms meet, 1.414 above the center (11.94
                // − 10.526).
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
            // The speaker is a single contour under the nonzero default rule, so it is filled
            // solid from x 2 to 13.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                moveTo(9.707f, 4.491f)
                curveTo(11.008f, 3.389f, 13.0f, 4.315f, 13.0f, 6.017f)
                verticalLineTo(17.982f)
                curveTo(13.0f, 19.684f, 11.007f, 20.611f, 9.707f, 19.508f)
                lineTo(9.707f, 19.507f)
                lineTo(6.008f, 16.374f)
                // The control points are nearly collinear, so this is a straight bottom edge back
                // to x 3.0.
                curveTo(5.006f, 16.375f, 4.003f, 16.375f, 3.0f, 16.375f)
                // The corners are rounded with radius 1 (3.0 − 2.0).
                curveTo(2.735f, 16.375f, 2.48f, 16.27f, 2.293f, 16.082f)
                curveTo(2.105f, 15.895f, 2.0f, 15.64f, 2.0f, 15.375f)
                lineTo(2.0f, 8.625f)
                curveTo(2.0f, 8.36f, 2.105f, 8.105f, 2.293f, 7.918f)
                curveTo(2.48f, 7.73f, 2.735f, 7.625f, 3.0f, 7.625f)
                lineTo(6.008f, 7.625f)
                lineTo(9.707f, 4.491f)
                close()
            }
        }.build()
       return volumeOffBoldFilledCache!!
    }
