/*
 * Builds, once, a 24 dp black icon of two filled regions with interlocking wavy edges. One region
 * is anchored at the lower-right corner of the 4 to 20 viewport square and the other at the
 * upper-left. Both use the default non-zero fill. As in the other icons, the IconPack getter keeps
 * the ImageVector in a file-private field and returns it on later reads.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the first read of RbcWaves; written only by the getter.
 */
private var _rbcWaves: ImageVector? = null

public val IconPack.RbcWaves: ImageVector
    get() {
        if (_rbcWaves != null) {
            return _rbcWaves!!
        }
        _rbcWaves = ImageVector.Builder(
            name = "RbcWaves",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Lower-right wave shape
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
            ) {
                // The path starts on the diagonal y=x, and its points mirror across that diagonal:
                // for example, (7.45,14.853) here matches (14.853,7.45) later. Editing one side
                // means swapping x and y on its twin.
                moveTo(10.019f, 10.02f)
                curveTo(10.587f, 11.04f, 11.238f, 12.017f, 11.856f, 13.007f)
                curveTo(12.323f, 13.755f, 12.711f, 14.377f, 12.937f, 14.856f)
                curveTo(13.051f, 15.099f, 13.156f, 15.371f, 13.186f, 15.646f)
                curveTo(13.267f, 16.388f, 12.699f, 16.994f, 11.953f, 16.962f)
                curveTo(11.677f, 16.95f, 11.399f, 16.863f, 11.148f, 16.765f)
                curveTo(10.656f, 16.571f, 10.009f, 16.224f, 9.233f, 15.807f)
                lineTo(7.93f, 15.107f)
                curveTo(7.732f, 15.001f, 7.577f, 14.918f, 7.450f, 14.853f)
                curveTo(7.490f, 14.990f, 7.543f, 15.158f, 7.611f, 15.372f)
                curveTo(7.724f, 15.727f, 7.853f, 16.090f, 7.843f, 16.468f)
                curveTo(7.835f, 16.751f, 7.767f, 17.028f, 7.644f, 17.283f)
                curveTo(7.496f, 17.591f, 7.248f, 17.838f, 6.994f, 18.091f)
                // The straight edge from (6.994,18.091) to (5.088,20) lies on x+y≈25.09, as does
                // the segment from (20,5.088) to (18.091,6.995). Together with the corner at
                // (20,20), these edges close off the lower-right region.
                lineTo(5.088f, 20f)
                horizontalLineTo(20f)
                verticalLineTo(5.088f)
                lineTo(18.091f, 6.995f)
                curveTo(17.838f, 7.249f, 17.591f, 7.496f, 17.282f, 7.645f)
                curveTo(17.028f, 7.767f, 16.751f, 7.835f, 16.468f, 7.843f)
                curveTo(15.915f, 7.858f, 15.376f, 7.605f, 14.853f, 7.450f)
                curveTo(15.159f, 8.050f, 15.488f, 8.639f, 15.807f, 9.233f)
                curveTo(16.224f, 10.010f, 16.571f, 10.656f, 16.765f, 11.149f)
                curveTo(16.863f, 11.399f, 16.950f, 11.677f, 16.962f, 11.953f)
                curveTo(16.994f, 12.699f, 16.388f, 13.267f, 15.646f, 13.186f)
                curveTo(15.371f, 13.156f, 15.099f, 13.051f, 14.856f, 12.937f)
                curveTo(14.377f, 12.712f, 13.754f, 12.323f, 13.007f, 11.856f)
                curveTo(12.017f, 11.238f, 11.040f, 10.587f, 10.019f, 10.020f)
                close()
            }
            // Upper-left wave shape
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
            ) {
                // The straight segments here sit on x+y≈22.91. The gap to the other region's 25.09
                // edges is therefore about 2.18 in x+y, roughly 1.54 measured perpendicular.
                moveTo(18.912f, 4f)
                lineTo(17.063f, 5.846f)
                curveTo(16.890f, 6.019f, 16.699f, 6.297f, 16.426f, 6.305f)
                curveTo(16.223f, 6.311f, 15.993f, 6.194f, 15.804f, 6.135f)
                curveTo(15.462f, 6.026f, 15.157f, 5.929f, 14.911f, 5.875f)
                curveTo(14.684f, 5.825f, 14.319f, 5.762f, 13.967f, 5.919f)
                curveTo(13.574f, 6.095f, 13.284f, 6.443f, 13.184f, 6.862f)
                curveTo(13.095f, 7.238f, 13.224f, 7.585f, 13.315f, 7.798f)
                curveTo(13.414f, 8.030f, 13.566f, 8.312f, 13.736f, 8.628f)
                // The lobe that ends at (15.187,11.378) mirrors the one ending at (11.377,15.187)
                // across y=x.
                curveTo(14.225f, 9.540f, 14.747f, 10.441f, 15.187f, 11.378f)
                curveTo(14.236f, 10.852f, 13.327f, 10.242f, 12.405f, 9.667f)
                curveTo(11.553f, 9.135f, 10.856f, 8.700f, 10.329f, 8.447f)
                curveTo(10.064f, 8.319f, 9.775f, 8.204f, 9.492f, 8.167f)
                // Control points (8.695,8.063) and (8.063,8.696) straddle y=x. They turn the edge
                // back across the diagonal, short of the other region's apex at (10.019,10.02).
                curveTo(8.695f, 8.063f, 8.063f, 8.696f, 8.167f, 9.492f)
                curveTo(8.204f, 9.776f, 8.319f, 10.064f, 8.446f, 10.330f)
                curveTo(8.700f, 10.857f, 9.135f, 11.553f, 9.667f, 12.405f)
                lineTo(10.521f, 13.774f)
                curveTo(10.898f, 14.378f, 11.182f, 14.834f, 11.377f, 15.187f)
                curveTo(11.012f, 15.016f, 10.538f, 14.762f, 9.911f, 14.425f)
                lineTo(8.628f, 13.736f)
                curveTo(8.312f, 13.566f, 8.030f, 13.414f, 7.798f, 13.316f)
                curveTo(7.584f, 13.224f, 7.238f, 13.095f, 6.862f, 13.185f)
                curveTo(6.443f, 13.285f, 6.095f, 13.574f, 5.919f, 13.967f)
                curveTo(5.762f, 14.320f, 5.825f, 14.684f, 5.875f, 14.911f)
                curveTo(5.929f, 15.157f, 6.026f, 15.462f, 6.134f, 15.804f)
                curveTo(6.194f, 15.993f, 6.310f, 16.223f, 6.305f, 16.426f)
                curveTo(6.297f, 16.699f, 6.019f, 16.890f, 5.846f, 17.064f)
                // Reaching (4,18.912) completes the wavy edge. The two straight sides then return
                // through the corner (4,4) to the start point (18.912,4).
                lineTo(4f, 18.912f)
                verticalLineTo(4f)
                horizontalLineTo(18.912f)
                close()
            }
        }.build()
        return _rbcWaves!!
    }
