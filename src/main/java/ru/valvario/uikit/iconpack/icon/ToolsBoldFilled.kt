/*
 * Builds and caches three separately filled paths on the first read, then returns the stored
 * ImageVector. The first path is a short rounded piece at the upper right, and the second is a
 * piece with a rounded point at the lower left. Their cut edges lie on x − y = 7.742 and x − y ≈
 * −7.81, so together they read as the two ends of one diagonal bar. The third path is a long bar
 * running the other diagonal through the gap between those ends, with a row of notches cut into
 * one side.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Stays null until the first read of ToolsBoldFilled, then keeps the built icon.
 */
private var _ToolsBoldFilled: ImageVector? = null

public val IconPack.ToolsBoldFilled: ImageVector
  get() {
    if (_ToolsBoldFilled != null) {
      // The `!!` is needed because a mutable top-level var is not smart-cast after the null check.
      return _ToolsBoldFilled!!
    }
    // A default size of 24dp over a 24-unit viewport gives one dp per path unit at default size.
    _ToolsBoldFilled = Builder(
      name = "ToolsBoldFilled",
      defaultWidth = 24.0.dp,
      defaultHeight = 24.0.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
    ).apply {
      // The upper-right end. Its cut edge runs from (18.328, 10.586) to (13.378, 5.636), parallel
      // to the long bar.
      path(
        fill = SolidColor(Color(0xFF000000)),
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Miter,
        strokeLineMiter = 4.0f,
        pathFillType = NonZero,
      ) {
        moveTo(21.51f, 7.404f)
        lineTo(18.328f, 10.586f)
        lineTo(13.378f, 5.636f)
        lineTo(16.56f, 2.454f)
        curveTo(17.341f, 1.673f, 18.608f, 1.673f, 19.389f, 2.454f)
        lineTo(21.51f, 4.576f)
        curveTo(22.291f, 5.357f, 22.291f, 6.623f, 21.51f, 7.404f)
        close()
      }
      // The lower-left end. Its cut edge runs from (10.55, 18.364) to (5.6, 13.415), and its far
      // end rounds off near (2.4, 18.9).
      path(
        fill = SolidColor(Color(0xFF000000)),
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Miter,
        strokeLineMiter = 4.0f,
        pathFillType = NonZero,
      ) {
        moveTo(10.55f, 18.364f)
        lineTo(5.6f, 13.415f)
        lineTo(4.832f, 14.182f)
        curveTo(4.757f, 14.257f, 4.695f, 14.343f, 4.647f, 14.437f)
        lineTo(2.394f, 18.882f)
        curveTo(1.519f, 20.607f, 3.358f, 22.445f, 5.082f, 21.571f)
        lineTo(9.527f, 19.317f)
        curveTo(9.621f, 19.269f, 9.707f, 19.207f, 9.782f, 19.132f)
        lineTo(10.55f, 18.364f)
        close()
      }
      // The long bar spans x − y from −5.693 to about 5.62. That leaves roughly 2.1 units of
      // clearance to each end piece, so the three paths never overlap.
      path(
        fill = SolidColor(Color(0xFF000000)),
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Miter,
        strokeLineMiter = 4.0f,
        pathFillType = NonZero,
      ) {
        moveTo(8.077f, 2.457f)
        curveTo(7.296f, 1.676f, 6.03f, 1.676f, 5.249f, 2.457f)
        lineTo(2.421f, 5.285f)
        curveTo(1.639f, 6.066f, 1.639f, 7.333f, 2.421f, 8.114f)
        lineTo(15.856f, 21.549f)
        curveTo(16.637f, 22.33f, 17.903f, 22.33f, 18.684f, 21.549f)
        lineTo(21.512f, 18.72f)
        curveTo(22.293f, 17.939f, 22.293f, 16.673f, 21.512f, 15.892f)
        // From here the contour zigzags along the notched side. Each notch is 2 units wide and
        // notches are 1.5 units apart. Their depths, measured across the bar, alternate 4, 3, 4,
        // 3, 4, which is why the offsets alternate between 2.828 and 2.121 (2.828 × √2 = 4).
        lineTo(20.449f, 14.829f)
        lineTo(17.621f, 17.657f)
        lineTo(16.206f, 16.243f)
        lineTo(19.035f, 13.414f)
        lineTo(17.974f, 12.354f)
        lineTo(15.853f, 14.475f)
        lineTo(14.439f, 13.061f)
        lineTo(16.56f, 10.94f)
        lineTo(15.499f, 9.879f)
        lineTo(12.671f, 12.707f)
        lineTo(11.257f, 11.293f)
        lineTo(14.085f, 8.465f)
        lineTo(13.024f, 7.404f)
        lineTo(10.903f, 9.525f)
        lineTo(9.489f, 8.111f)
        lineTo(11.61f, 5.99f)
        lineTo(10.55f, 4.929f)
        lineTo(7.721f, 7.758f)
        lineTo(6.307f, 6.343f)
        lineTo(9.135f, 3.515f)
        lineTo(8.077f, 2.457f)
        close()
      }
    }.build()

    // Returns the cached instance.
    return _ToolsBoldFilled!!
  }
