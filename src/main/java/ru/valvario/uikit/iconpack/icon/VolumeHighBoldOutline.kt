/*
 * Lazily builds and caches a 24 by 24 icon whose left shape is hollow, next to two solid crescent
 * bands. As in the other getters, the private cache is read first and the Builder runs only on a
 * null cache. The hollow look comes from one even-odd path that holds two nested contours, so only
 * the ring between them is painted.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.VolumeHighBoldOutline: ImageVector
    get() {
        // A non-null cache skips the whole build and returns the stored instance.
        if (_VolumeHighBoldOutline != null) {
            return _VolumeHighBoldOutline!!
        }
        _VolumeHighBoldOutline = Builder(
            name = "VolumeHighBoldOutline",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Even-odd fill makes this hollow: the inner contour that starts at (11, 6.018) lies
            // inside the outer one that starts at (9.707, 4.491), so points inside both are
            // crossed twice and stay unpainted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The inner contour runs from x 4 to 11, which leaves a wall 2 units thick against
                // the outer edges at x 2 and x 13.
                moveTo(11.0f, 6.018f)
                lineTo(6.742f, 9.625f)
                lineTo(4.0f, 9.625f)
                lineTo(4.0f, 14.375f)
                // The control points lie on the segment, so this curve draws a straight edge to x
                // 6.069.
                curveTo(4.69f, 14.375f, 5.379f, 14.375f, 6.069f, 14.374f)
                lineTo(6.741f, 14.374f)
                lineTo(11.0f, 17.982f)
                verticalLineTo(6.018f)
                close()
                // The outer contour starts here and repeats the coordinates of the solid shape in
                // VolumeHighBoldFilled.
                moveTo(9.707f, 4.491f)
                curveTo(11.008f, 3.389f, 13.0f, 4.315f, 13.0f, 6.017f)
                verticalLineTo(17.982f)
                curveTo(13.0f, 19.684f, 11.007f, 20.611f, 9.707f, 19.508f)
                moveTo(9.707f, 19.507f)
                lineTo(6.008f, 16.374f)
                curveTo(5.006f, 16.375f, 4.003f, 16.375f, 3.0f, 16.375f)
                curveTo(2.735f, 16.375f, 2.48f, 16.27f, 2.293f, 16.082f)
                curveTo(2.105f, 15.895f, 2.0f, 15.64f, 2.0f, 15.375f)
                lineTo(2.0f, 8.625f)
                curveTo(2.0f, 8.36f, 2.105f, 8.105f, 2.293f, 7.918f)
                curveTo(2.48f, 7.73f, 2.735f, 7.625f, 3.0f, 7.625f)
                lineTo(6.008f, 7.625f)
                lineTo(9.707f, 4.491f)
                curveTo(9.707f, 4.491f, 9.708f, 4.491f, 9.707f, 4.491f)
            }
            // This band and the next one match the filled icon exactly: 2 units thick, with outer
            // edges at x 17.963 and x 22 and inner edges at x 15.963 and x 20.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(15.533f, 7.176f)
                curveTo(17.033f, 8.119f, 17.963f, 9.972f, 17.963f, 12.005f)
                curveTo(17.963f, 14.037f, 17.033f, 15.892f, 15.528f, 16.827f)
                lineTo(14.472f, 15.129f)
                curveTo(15.291f, 14.62f, 15.963f, 13.471f, 15.963f, 12.005f)
                curveTo(15.963f, 10.54f, 15.291f, 9.387f, 14.467f, 8.868f)
                lineTo(15.533f, 7.176f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(18.651f, 4.177f)
                curveTo(20.707f, 5.941f, 22.0f, 8.812f, 22.0f, 12.003f)
                curveTo(22.0f, 15.19f, 20.709f, 18.059f, 18.657f, 19.823f)
                lineTo(17.353f, 18.307f)
                curveTo(18.917f, 16.962f, 20.0f, 14.67f, 20.0f, 12.003f)
                curveTo(20.0f, 9.332f, 18.915f, 7.039f, 17.349f, 5.695f)
                lineTo(18.651f, 4.177f)
                close()
            }
        }.build()
        // This is non-null because it was assigned just above.
        return _VolumeHighBoldOutline!!
    }

/**
 * Holds the built vector between reads; it starts null until the first access.
 */
private var _VolumeHighBoldOutline: ImageVector? = null
