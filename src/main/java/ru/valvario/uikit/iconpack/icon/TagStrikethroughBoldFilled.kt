/*
 * Builds the bold tag icon crossed by a diagonal slash as a 24 by 24 Compose ImageVector on the
 * first read of the IconPack extension property, then caches it for later reads. One opaque black
 * even-odd path holds three contours: the slash merged with the upper-left part of the tag, a
 * circular hole, and the lower-right part of the tag.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

private var _TagStrikethroughBoldFilled: ImageVector? = null

public val IconPack.TagStrikethroughBoldFilled: ImageVector
  get() {
    if (_TagStrikethroughBoldFilled != null) {
      return _TagStrikethroughBoldFilled!!
    }
    _TagStrikethroughBoldFilled = Builder(
      name = "TagStrikethroughBoldFilled",
      defaultWidth = 24.dp,
      defaultHeight = 24.dp,
      viewportWidth = 24f,
      viewportHeight = 24f,
    ).apply {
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
        // The slash lies between the lines x + y = 22.586, for example (3.793, 18.793), and x + y
        // = 25.414, for example (5.207, 20.207). That gap of 2.828 divided by √2 makes it 2 units
        // wide. Its upper edge runs straight into the tag's left and top edges, so the slash and
        // the upper part form one shape.
        moveTo(20.207f, 5.207f)
        lineTo(5.207f, 20.207f)
        lineTo(3.793f, 18.793f)
        lineTo(7.227f, 15.359f)
        lineTo(4.606f, 12.738f)
        curveTo(4.466f, 12.597f, 4.387f, 12.406f, 4.387f, 12.207f)
        verticalLineTo(6.136f)
        curveTo(4.387f, 5.17f, 5.17f, 4.386f, 6.137f, 4.386f)
        horizontalLineTo(12.208f)
        curveTo(12.406f, 4.386f, 12.597f, 4.465f, 12.738f, 4.606f)
        lineTo(15.359f, 7.227f)
        lineTo(18.793f, 3.793f)
        lineTo(20.207f, 5.207f)
        close()
        // Circle of radius 1.0 at (9.156, 9.155). It lies inside the first contour, so the
        // even-odd rule leaves it unfilled as a hole.
        moveTo(8.156f, 9.155f)
        curveTo(8.156f, 8.603f, 8.603f, 8.155f, 9.156f, 8.155f)
        curveTo(9.708f, 8.155f, 10.156f, 8.603f, 10.156f, 9.155f)
        curveTo(10.156f, 9.707f, 9.708f, 10.155f, 9.156f, 10.155f)
        curveTo(8.603f, 10.155f, 8.156f, 9.707f, 8.156f, 9.155f)
        close()
        // Lower-right part of the tag. Its cut edge lies on x + y = 28.242 (18.187 + 10.055),
        // which is 2.828 past the slash's lower edge at 25.414. That leaves an unfilled gap 2
        // units wide between them.
        moveTo(18.187f, 10.055f)
        lineTo(10.055f, 18.186f)
        lineTo(11.677f, 19.809f)
        curveTo(12.751f, 20.882f, 14.492f, 20.882f, 15.566f, 19.809f)
        lineTo(19.809f, 15.566f)
        curveTo(20.883f, 14.492f, 20.883f, 12.751f, 19.809f, 11.677f)
        lineTo(18.187f, 10.055f)
        close()
      }
    }
    .build()
    return _TagStrikethroughBoldFilled!!
  }
