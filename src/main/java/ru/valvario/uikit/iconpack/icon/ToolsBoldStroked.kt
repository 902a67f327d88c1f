/*
 * Lazily builds a 24-by-24 dp black outline icon and stores it in a file-private variable, so the
 * IconPack extension getter constructs the ImageVector on the first read and returns that same
 * instance on later reads. The drawing is one path filled with the even-odd rule. An outer
 * silhouette of two crossed diagonal bands is followed by four inner subpaths that cut holes in
 * it, leaving only a band of outline painted.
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
 * Holds the built icon; it is null until the first read of ToolsBoldStroked and then holds the
 * instance that later reads return.
 */
private var _ToolsBoldStroked: ImageVector? = null

/**
 * 24x24px
 */
public val IconPack.ToolsBoldStroked: ImageVector
  get() {
    // Later reads return here, so the builder and path below are skipped while the cache is set.
    if (_ToolsBoldStroked != null) {
      return _ToolsBoldStroked!!
    }
    // The viewport of 24 matches the default size of 24 dp, so at default size one path unit is
    // one dp; for example, the start point (19.389, 2.454) sits about 19.4 dp from the left edge.
    _ToolsBoldStroked = ImageVector.Builder(
        name = "ToolsBoldStroked",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
      // EvenOdd produces the outline look: each inner subpath lies inside the outer silhouette, so
      // points within it are enclosed twice and left unpainted, while the ring between them is
      // enclosed once and filled.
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
        // Outer silhouette: rounded ends are cubic curves between straight edges, and the crossing
        // joints are plain vertices such as (12.318, 6.697) and (11.611, 17.304).
        moveTo(19.389f, 2.454f)
        curveTo(18.608f, 1.673f, 17.341f, 1.673f, 16.56f, 2.454f)
        lineTo(12.318f, 6.697f)
        lineTo(8.077f, 2.457f)
        curveTo(7.296f, 1.676f, 6.03f, 1.676f, 5.249f, 2.457f)
        lineTo(2.421f, 5.285f)
        curveTo(1.639f, 6.066f, 1.639f, 7.333f, 2.421f, 8.114f)
        lineTo(6.661f, 12.354f)
        lineTo(4.832f, 14.182f)
        curveTo(4.758f, 14.257f, 4.695f, 14.343f, 4.647f, 14.437f)
        lineTo(2.394f, 18.882f)
        curveTo(1.52f, 20.607f, 3.358f, 22.445f, 5.082f, 21.571f)
        lineTo(9.527f, 19.317f)
        curveTo(9.621f, 19.269f, 9.707f, 19.207f, 9.782f, 19.132f)
        lineTo(11.611f, 17.304f)
        lineTo(15.856f, 21.549f)
        curveTo(16.637f, 22.33f, 17.903f, 22.33f, 18.684f, 21.549f)
        lineTo(21.512f, 18.72f)
        curveTo(22.293f, 17.939f, 22.293f, 16.673f, 21.512f, 15.892f)
        lineTo(17.267f, 11.647f)
        lineTo(21.51f, 7.404f)
        curveTo(22.291f, 6.623f, 22.291f, 5.357f, 21.51f, 4.576f)
        lineTo(19.389f, 2.454f)
        close()
        // First hole is a square rotated 45 degrees inside the upper-right arm of one band.
        moveTo(15.853f, 10.233f)
        lineTo(17.267f, 8.818f)
        lineTo(15.146f, 6.697f)
        lineTo(13.732f, 8.111f)
        lineTo(15.853f, 10.233f)
        close()
        // This hole ends in the sharp point (4.178, 19.787), which follows the pointed tip of the
        // silhouette near the bottom-left corner.
        moveTo(10.196f, 15.889f)
        lineTo(8.075f, 13.768f)
        lineTo(6.359f, 15.484f)
        lineTo(4.178f, 19.787f)
        lineTo(8.481f, 17.605f)
        lineTo(10.196f, 15.889f)
        close()
        // Rotated square hole inside the rounded top-right end, separated from the previous square
        // by a thin strip of outline.
        moveTo(18.682f, 7.404f)
        lineTo(20.096f, 5.99f)
        lineTo(17.974f, 3.869f)
        lineTo(16.56f, 5.283f)
        lineTo(18.682f, 7.404f)
        close()
        // Largest hole runs from upper-left to lower-right; its edge steps in and out by about
        // 1.41 units (for example 14.085 to 12.671) so that tick marks are left along the band.
        moveTo(14.085f, 11.293f)
        lineTo(12.671f, 12.707f)
        lineTo(11.257f, 11.293f)
        lineTo(12.671f, 9.879f)
        lineTo(11.61f, 8.818f)
        lineTo(10.903f, 9.526f)
        lineTo(9.489f, 8.111f)
        lineTo(10.196f, 7.404f)
        lineTo(9.136f, 6.344f)
        lineTo(7.721f, 7.758f)
        lineTo(6.307f, 6.344f)
        lineTo(7.721f, 4.929f)
        lineTo(6.663f, 3.871f)
        lineTo(3.835f, 6.7f)
        lineTo(17.27f, 20.135f)
        lineTo(20.098f, 17.306f)
        lineTo(19.035f, 16.243f)
        lineTo(17.621f, 17.657f)
        lineTo(16.206f, 16.243f)
        lineTo(17.621f, 14.829f)
        lineTo(16.56f, 13.768f)
        lineTo(15.853f, 14.475f)
        lineTo(14.439f, 13.061f)
        lineTo(15.146f, 12.354f)
        lineTo(14.085f, 11.293f)
        close()
      }
    }.build()
    // The assertion holds because the assignment above has just filled the cache.
    return _ToolsBoldStroked!!
  }
