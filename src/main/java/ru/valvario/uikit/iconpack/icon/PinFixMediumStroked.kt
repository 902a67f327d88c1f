/*
 * Builds and caches a 24 by 24 dp black vector image whose single path holds two closed contours
 * under the even-odd rule. The region between the contours is painted and the region inside the
 * inner one is left clear, which gives an outlined shape instead of a solid one. The outer contour
 * repeats the outline of PinFixMediumFilled shifted right by 0.11 units; for example, its start x
 * is 9.005 against 8.895. The getter builds the image on its first read and stores it in a private
 * top-level variable that later reads return.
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

public val IconPack.PinFixMediumStroked: ImageVector
    get() {
        // A non-null cache means the image was already built on an earlier read.
        if (_pinFixMediumStroked != null) {
            return _pinFixMediumStroked!!
        }
        _pinFixMediumStroked = ImageVector.Builder(
            name = "PinFixMediumStroked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Even-odd fill is what turns the two contours into a ring. A point inside both
            // contours is crossed twice and stays unpainted, whatever direction each contour is
            // drawn in and whichever comes first.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // The first contour is the inner edge of the head and becomes the hole.
                moveTo(15.38f, 4.551f)
                curveTo(15.16f, 4.331f, 14.854f, 4.221f, 14.544f, 4.252f)
                curveTo(14.235f, 4.282f, 13.955f, 4.45f, 13.783f, 4.709f)
                lineTo(11.8f, 7.683f)
                curveTo(11.408f, 8.272f, 10.702f, 8.597f, 10.183f, 8.727f)
                lineTo(5.355f, 9.974f)
                curveTo(5.304f, 9.987f, 5.265f, 10.026f, 5.251f, 10.076f)
                curveTo(5.237f, 10.126f, 5.251f, 10.179f, 5.288f, 10.216f)
                // All four points of this curve equal the current point, so it has zero length and
                // adds no visible geometry. The same holds for the matching curve at (13.782,
                // 18.71).
                curveTo(5.288f, 10.216f, 5.288f, 10.216f, 5.288f, 10.216f)
                lineTo(13.782f, 18.71f)
                curveTo(13.782f, 18.71f, 13.782f, 18.71f, 13.782f, 18.71f)
                curveTo(13.819f, 18.747f, 13.873f, 18.761f, 13.923f, 18.747f)
                curveTo(13.973f, 18.733f, 14.011f, 18.694f, 14.024f, 18.643f)
                lineTo(15.261f, 13.694f)
                curveTo(15.414f, 13.082f, 15.79f, 12.548f, 16.316f, 12.198f)
                lineTo(19.289f, 10.215f)
                curveTo(19.548f, 10.043f, 19.716f, 9.764f, 19.747f, 9.454f)
                curveTo(19.777f, 9.145f, 19.667f, 8.838f, 19.448f, 8.618f)
                lineTo(15.38f, 4.551f)
                close()
                // The second contour is the outer edge of the head plus the diagonal bar. The bar
                // lies outside the inner contour, so it is filled solid.
                moveTo(12.722f, 19.771f)
                lineTo(9.005f, 16.054f)
                // The bar's end edge runs from (4.029, 21.03) to (2.968, 19.97), about 1.5 units
                // long.
                lineTo(4.029f, 21.03f)
                lineTo(2.968f, 19.97f)
                lineTo(7.944f, 14.993f)
                lineTo(4.227f, 11.276f)
                curveTo(3.808f, 10.858f, 3.647f, 10.246f, 3.805f, 9.675f)
                curveTo(3.963f, 9.106f, 4.415f, 8.665f, 4.988f, 8.52f)
                lineTo(9.816f, 7.272f)
                curveTo(10.16f, 7.186f, 10.452f, 7.001f, 10.552f, 6.851f)
                lineTo(12.535f, 3.877f)
                curveTo(12.957f, 3.244f, 13.64f, 2.834f, 14.396f, 2.759f)
                curveTo(15.153f, 2.684f, 15.903f, 2.952f, 16.441f, 3.49f)
                lineTo(20.508f, 7.557f)
                curveTo(21.046f, 8.095f, 21.314f, 8.845f, 21.239f, 9.602f)
                curveTo(21.164f, 10.359f, 20.754f, 11.042f, 20.122f, 11.464f)
                lineTo(17.147f, 13.446f)
                curveTo(16.933f, 13.589f, 16.779f, 13.808f, 16.716f, 14.058f)
                lineTo(15.479f, 19.007f)
                curveTo(15.335f, 19.582f, 14.894f, 20.035f, 14.323f, 20.193f)
                curveTo(13.752f, 20.351f, 13.141f, 20.19f, 12.722f, 19.771f)
                close()
            }
        }
        .build()
        // The `!!` is needed because a mutable top-level property is not smart-cast; it was
        // assigned just above.
        return _pinFixMediumStroked!!
    }

/**
 * Backing cache for the getter; it stays null until the first read.
 */
private var _pinFixMediumStroked: ImageVector? = null
