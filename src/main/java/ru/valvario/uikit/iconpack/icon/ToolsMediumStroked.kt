/*
 * Lazily builds a 24-by-24 dp black outline icon and caches it in a file-private variable, so the
 * IconPack extension getter constructs the ImageVector on the first read and returns the same
 * instance afterwards. One even-odd path draws the outer silhouette of two crossed bands, then
 * four inner subpaths as holes. These holes are slightly larger than in ToolsBoldStroked, for
 * example the start (19.212, 2.631) against (19.389, 2.454), so the painted outline is thinner,
 * and several inner corners are rounded with short cubic curves.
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
 * Holds the built icon; it is null until the first read and keeps that instance for later reads.
 */
private var _ToolsMediumStroked: ImageVector? = null

/**
 * 24x24px
 */
public val IconPack.ToolsMediumStroked: ImageVector
  get() {
    // Later reads return the cached instance and skip the builder.
    if (_ToolsMediumStroked != null) {
      return _ToolsMediumStroked!!
    }
    // With viewport and default size both 24, one path unit equals one dp at default size.
    _ToolsMediumStroked = ImageVector.Builder(
        name = "ToolsMediumStroked",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
      // EvenOdd leaves each inner subpath unpainted because its points are enclosed twice, once by
      // the silhouette and once by the hole, while the ring between them is enclosed once and
      // filled.
      path(
          fill = SolidColor(Color(0xFF000000)),
          fillAlpha = 1.0f,
          stroke = null,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0.0f,
          strokeLineCap = DefaultStrokeLineCap,
          strokeLineJoin = DefaultStrokeLineJoin,
          strokeLineMiter = 4.0f,
          pathFillType = PathFillType.EvenOdd,
      ) {
        // Outer silhouette: rounded ends are cubic curves, and the joints where the bands cross
        // are plain vertices such as (12.318, 7.051) and (11.611, 16.95).
        moveTo(19.212f, 2.631f)
        curveTo(18.528f, 1.948f, 17.42f, 1.948f, 16.737f, 2.631f)
        lineTo(12.318f, 7.051f)
        lineTo(7.901f, 2.634f)
        curveTo(7.217f, 1.95f, 6.109f, 1.95f, 5.426f, 2.634f)
        lineTo(2.597f, 5.462f)
        curveTo(1.914f, 6.146f, 1.914f, 7.254f, 2.597f, 7.937f)
        lineTo(7.014f, 12.354f)
        lineTo(5.009f, 14.359f)
        curveTo(4.953f, 14.415f, 4.906f, 14.48f, 4.87f, 14.55f)
        lineTo(2.617f, 18.995f)
        curveTo(1.852f, 20.504f, 3.46f, 22.113f, 4.969f, 21.348f)
        lineTo(9.414f, 19.094f)
        curveTo(9.485f, 19.058f, 9.549f, 19.011f, 9.605f, 18.955f)
        lineTo(11.611f, 16.95f)
        lineTo(16.032f, 21.372f)
        curveTo(16.716f, 22.055f, 17.824f, 22.055f, 18.507f, 21.372f)
        lineTo(21.336f, 18.544f)
        curveTo(22.019f, 17.86f, 22.019f, 16.752f, 21.336f, 16.069f)
        lineTo(16.914f, 11.647f)
        lineTo(21.333f, 7.227f)
        curveTo(22.017f, 6.544f, 22.017f, 5.436f, 21.333f, 4.753f)
        lineTo(19.212f, 2.631f)
        close()
        // Rotated square hole inside the upper-right arm, 2.5 units on a side because each
        // coordinate changes by 1.768.
        moveTo(15.853f, 10.586f)
        lineTo(17.621f, 8.818f)
        lineTo(15.146f, 6.343f)
        lineTo(13.378f, 8.111f)
        lineTo(15.853f, 10.586f)
        close()
        // Hole inside the pointed tip; the short curve from (3.955, 19.674) to (4.291, 20.01)
        // rounds its end where the bold variant keeps a sharp corner.
        moveTo(10.55f, 15.889f)
        lineTo(8.075f, 13.415f)
        lineTo(6.154f, 15.335f)
        lineTo(3.955f, 19.674f)
        curveTo(3.845f, 19.889f, 4.075f, 20.119f, 4.291f, 20.01f)
        lineTo(8.629f, 17.81f)
        lineTo(10.55f, 15.889f)
        close()
        // Hole inside the top-right rounded end; the curves at each end round its inner corners
        // instead of meeting at points.
        moveTo(18.682f, 7.758f)
        lineTo(20.272f, 6.167f)
        curveTo(20.37f, 6.069f, 20.37f, 5.911f, 20.272f, 5.813f)
        lineTo(18.151f, 3.692f)
        curveTo(18.054f, 3.594f, 17.895f, 3.594f, 17.798f, 3.692f)
        lineTo(16.207f, 5.283f)
        lineTo(18.682f, 7.758f)
        close()
        // Largest hole follows the diagonal band and leaves tick marks of two lengths. The step to
        // (17.444, 17.48) moves 1.591 units on each axis, while the step to (15.676, 14.299) moves
        // only 0.884.
        moveTo(12.494f, 12.531f)
        lineTo(11.434f, 11.47f)
        lineTo(13.025f, 9.879f)
        lineTo(11.61f, 8.465f)
        lineTo(10.726f, 9.349f)
        lineTo(9.666f, 8.288f)
        lineTo(10.55f, 7.404f)
        lineTo(9.136f, 5.99f)
        lineTo(7.545f, 7.581f)
        lineTo(6.484f, 6.52f)
        lineTo(8.075f, 4.929f)
        lineTo(6.84f, 3.694f)
        curveTo(6.742f, 3.597f, 6.584f, 3.597f, 6.486f, 3.694f)
        lineTo(3.658f, 6.523f)
        curveTo(3.56f, 6.62f, 3.56f, 6.779f, 3.658f, 6.876f)
        lineTo(17.093f, 20.311f)
        curveTo(17.191f, 20.409f, 17.349f, 20.409f, 17.447f, 20.311f)
        lineTo(20.275f, 17.483f)
        curveTo(20.373f, 17.385f, 20.373f, 17.227f, 20.275f, 17.129f)
        lineTo(19.035f, 15.889f)
        lineTo(17.444f, 17.48f)
        lineTo(16.383f, 16.42f)
        lineTo(17.974f, 14.829f)
        lineTo(16.56f, 13.415f)
        lineTo(15.676f, 14.299f)
        lineTo(14.616f, 13.238f)
        lineTo(15.5f, 12.354f)
        lineTo(14.085f, 10.94f)
        lineTo(12.494f, 12.531f)
        close()
      }
    }.build()
    // Safe to assert non-null because the cache was assigned just above.
    return _ToolsMediumStroked!!
  }
