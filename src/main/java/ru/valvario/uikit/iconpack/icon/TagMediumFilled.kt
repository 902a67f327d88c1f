/*
 * Builds the filled medium-weight tag icon as a 24 by 24 Compose ImageVector on the first read of
 * the IconPack extension property, caches it in a private nullable variable and returns that
 * instance on later reads. One opaque black path draws it, and its even-odd fill turns the second
 * contour, a small circle, into a hole through the solid tag.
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

private var _TagMediumFilled: ImageVector? = null

public val IconPack.TagMediumFilled: ImageVector
  get() {
    if (_TagMediumFilled != null) {
      return _TagMediumFilled!!
    }
    _TagMediumFilled = Builder(
      name = "TagMediumFilled",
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
        // Outer contour, the filled tag body: the left edge is at x 4.387 and the top edge at y
        // 4.386, with a rounded corner at each turn.
        moveTo(4.387f, 6.136f)
        curveTo(4.387f, 5.169f, 5.17f, 4.386f, 6.137f, 4.386f)
        horizontalLineTo(12.208f)
        curveTo(12.407f, 4.386f, 12.597f, 4.465f, 12.738f, 4.606f)
        lineTo(19.809f, 11.677f)
        curveTo(20.883f, 12.751f, 20.883f, 14.492f, 19.809f, 15.566f)
        lineTo(15.566f, 19.809f)
        curveTo(14.493f, 20.882f, 12.751f, 20.882f, 11.677f, 19.809f)
        lineTo(4.606f, 12.737f)
        curveTo(4.466f, 12.597f, 4.387f, 12.406f, 4.387f, 12.207f)
        verticalLineTo(6.136f)
        close()
        // The circle is centred at (9.156, 9.155) with radius 1.0, since x spans 8.156 to 10.156.
        // A point inside it is enclosed by two contours, an even count, so it stays unfilled and
        // shows as a hole.
        moveTo(9.156f, 8.155f)
        curveTo(8.603f, 8.155f, 8.156f, 8.603f, 8.156f, 9.155f)
        curveTo(8.156f, 9.707f, 8.603f, 10.155f, 9.156f, 10.155f)
        curveTo(9.708f, 10.155f, 10.156f, 9.707f, 10.156f, 9.155f)
        curveTo(10.156f, 8.603f, 9.708f, 8.155f, 9.156f, 8.155f)
        close()
      }
    }
    .build()
    return _TagMediumFilled!!
  }
