/*
 * Lazily builds a 24-by-24 black image from one path on the first read of IconPack.Ok, then
 * returns the stored instance on later reads. The path holds three subpaths and uses the default
 * non-zero fill. Under that rule, which areas stay empty depends on the direction each loop is
 * drawn.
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

public val IconPack.Ok: ImageVector
    get() {
        // A null backing value means the image is not yet built; any other value is returned
        // unchanged.
        if (_Ok != null) {
            return _Ok!!
        }
        _Ok = Builder(name = "Ok", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Only a fill is set: stroke is null and its width 0.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // The outer loop spans x 6.833 to 17.136 and y 2 to 12.341. It is drawn bottom,
                // left, top, then right.
                moveTo(11.984f, 12.341f)
                curveTo(9.171f, 12.341f, 6.833f, 9.995f, 6.833f, 7.219f)
                curveTo(6.833f, 4.347f, 9.171f, 2.0f, 11.985f, 2.0f)
                curveTo(14.894f, 2.0f, 17.136f, 4.346f, 17.136f, 7.219f)
                curveTo(17.125f, 10.009f, 14.797f, 12.35f, 12.001f, 12.342f)
                // Joins the curve end (12.001, 12.342) back to the start point, about 0.017 units
                // away, before closing.
                lineTo(11.984f, 12.341f)
                close()
                // The inner loop, x 9.887 to 14.083, is drawn top, left, bottom, then right, the
                // opposite turn to the outer loop. Under non-zero their windings cancel, so it
                // shows as a hole; drawing it in the outer loop's direction would fill it in.
                moveTo(11.984f, 5.017f)
                curveTo(10.793f, 5.017f, 9.887f, 6.022f, 9.887f, 7.22f)
                curveTo(9.887f, 8.416f, 10.793f, 9.326f, 11.985f, 9.326f)
                curveTo(13.224f, 9.326f, 14.083f, 8.416f, 14.083f, 7.22f)
                curveTo(14.084f, 6.021f, 13.224f, 5.017f, 11.984f, 5.017f)
                close()
                // The third subpath traces a shape lower down, from about y 12.3 to 22.2, with
                // pairs of curves rounding its bottom ends.
                moveTo(14.035f, 16.603f)
                lineTo(16.945f, 19.428f)
                curveTo(17.518f, 20.049f, 17.518f, 20.959f, 16.945f, 21.534f)
                curveTo(16.326f, 22.155f, 15.371f, 22.155f, 14.894f, 21.534f)
                lineTo(11.985f, 18.661f)
                lineTo(9.171f, 21.534f)
                curveTo(8.573f, 22.135f, 7.637f, 22.059f, 7.023f, 21.534f)
                curveTo(6.45f, 20.959f, 6.45f, 20.049f, 7.023f, 19.427f)
                lineTo(9.98f, 16.602f)
                curveTo(8.912f, 16.285f, 7.888f, 15.835f, 6.93f, 15.263f)
                curveTo(6.214f, 14.88f, 6.072f, 13.923f, 6.453f, 13.204f)
                curveTo(6.93f, 12.486f, 7.789f, 12.295f, 8.552f, 12.774f)
                curveTo(10.639f, 14.053f, 13.333f, 14.053f, 15.42f, 12.774f)
                curveTo(16.184f, 12.295f, 17.089f, 12.486f, 17.518f, 13.204f)
                curveTo(17.948f, 13.923f, 17.756f, 14.879f, 17.088f, 15.263f)
                curveTo(16.183f, 15.838f, 15.133f, 16.269f, 14.036f, 16.604f)
                // Closes the 0.001-unit gap between the last curve end and this subpath's start.
                lineTo(14.035f, 16.603f)
                close()
            }
        }
        .build()
        return _Ok!!
    }

/**
 * Null until the getter's first call, which stores the built image here for all later reads.
 */
private var _Ok: ImageVector? = null
