/*
 * Builds the stroked medium-weight tag icon as a 24 by 24 Compose ImageVector on the first read of
 * the IconPack extension property and returns the cached instance afterwards. It draws two opaque
 * black, fill-only paths: a solid dot and an even-odd tag outline. Compared with TagBoldStroked,
 * the dot and the band are thinner, with a radius of 1.0 against 1.25 and a band 1.5 units wide
 * against 2.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

private var _TagMediumStroked: ImageVector? = null

public val IconPack.TagMediumStroked: ImageVector
  get() {
    if (_TagMediumStroked != null) {
      return _TagMediumStroked!!
    }
    _TagMediumStroked = Builder(
      name = "TagMediumStroked",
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
        pathFillType = DefaultFillType,
      ) {
        // Solid dot centred at (9.156, 9.155) with radius 1.0. The default fill type is enough
        // here because the path has a single contour.
        moveTo(9.156f, 8.155f)
        curveTo(8.603f, 8.155f, 8.156f, 8.603f, 8.156f, 9.155f)
        curveTo(8.156f, 9.707f, 8.603f, 10.155f, 9.156f, 10.155f)
        curveTo(9.708f, 10.155f, 10.156f, 9.707f, 10.156f, 9.155f)
        curveTo(10.156f, 8.603f, 9.708f, 8.155f, 9.156f, 8.155f)
        close()
      }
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
        // Outer contour with the same points as TagMediumFilled's outline, but traced in the
        // opposite direction, starting along the top edge. Under even-odd fill the direction does
        // not change which area is painted.
        moveTo(6.137f, 4.386f)
        curveTo(5.17f, 4.386f, 4.387f, 5.169f, 4.387f, 6.136f)
        verticalLineTo(12.207f)
        curveTo(4.387f, 12.406f, 4.466f, 12.597f, 4.606f, 12.737f)
        lineTo(11.677f, 19.809f)
        curveTo(12.751f, 20.882f, 14.493f, 20.882f, 15.566f, 19.809f)
        lineTo(19.809f, 15.566f)
        curveTo(20.883f, 14.492f, 20.883f, 12.751f, 19.809f, 11.677f)
        lineTo(12.738f, 4.606f)
        curveTo(12.597f, 4.465f, 12.407f, 4.386f, 12.208f, 4.386f)
        horizontalLineTo(6.137f)
        close()
        // Inner contour, inset by 1.5 units: its left edge is at x 5.887 instead of 4.387 and its
        // top at y 5.886 instead of 4.386. The corner at (11.897, 5.886) is a straight join, not a
        // curve.
        moveTo(5.887f, 6.136f)
        curveTo(5.887f, 5.998f, 5.999f, 5.886f, 6.137f, 5.886f)
        horizontalLineTo(11.897f)
        lineTo(18.748f, 12.737f)
        curveTo(19.237f, 13.226f, 19.237f, 14.017f, 18.748f, 14.505f)
        lineTo(14.506f, 18.748f)
        curveTo(14.018f, 19.236f, 13.226f, 19.236f, 12.738f, 18.748f)
        lineTo(5.887f, 11.896f)
        lineTo(5.887f, 6.136f)
        close()
      }
    }
    .build()
    return _TagMediumStroked!!
  }
