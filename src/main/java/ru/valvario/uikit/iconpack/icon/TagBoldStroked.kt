/*
 * Builds the bold stroked tag icon as a 24 by 24 Compose ImageVector on the first read of the
 * IconPack extension property, keeps it in a private nullable cache and returns that cached
 * instance on later reads. The image is two opaque black, fill-only paths: a solid dot and an
 * even-odd tag outline whose inner contour cuts out the middle.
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

/**
 * Null until the getter first builds the vector; the null check below relies on that to skip the
 * Builder on later reads.
 */
private var _TagBoldStroked: ImageVector? = null

public val IconPack.TagBoldStroked: ImageVector
  get() {
    if (_TagBoldStroked != null) {
      return _TagBoldStroked!!
    }
    _TagBoldStroked = Builder(
      name = "TagBoldStroked",
      defaultWidth = 24.dp,
      defaultHeight = 24.dp,
      viewportWidth = 24f,
      viewportHeight = 24f,
    ).apply {
      // Dot centred at (9.156, 9.155): the curves span x 7.906 to 10.406, so its radius is 1.25.
      // Because it is its own path, it is filled whatever the outline's even-odd rule does.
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
        moveTo(9.156f, 7.905f)
        curveTo(8.465f, 7.905f, 7.906f, 8.465f, 7.906f, 9.155f)
        curveTo(7.906f, 9.845f, 8.465f, 10.405f, 9.156f, 10.405f)
        curveTo(9.846f, 10.405f, 10.406f, 9.845f, 10.406f, 9.155f)
        curveTo(10.406f, 8.465f, 9.846f, 7.905f, 9.156f, 7.905f)
        close()
      }
      // Even-odd fill leaves the area inside the inner contour empty, so only the band between the
      // two contours is painted. Its left edges sit at x 4.137 and 6.137, making the band 2 units
      // wide.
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
        moveTo(6.137f, 4.136f)
        curveTo(5.032f, 4.136f, 4.137f, 5.031f, 4.137f, 6.136f)
        verticalLineTo(12.207f)
        curveTo(4.137f, 12.472f, 4.242f, 12.727f, 4.429f, 12.914f)
        lineTo(11.501f, 19.985f)
        curveTo(12.672f, 21.157f, 14.572f, 21.157f, 15.743f, 19.985f)
        lineTo(19.986f, 15.743f)
        curveTo(21.157f, 14.571f, 21.157f, 12.672f, 19.986f, 11.5f)
        lineTo(12.915f, 4.429f)
        curveTo(12.727f, 4.241f, 12.473f, 4.136f, 12.208f, 4.136f)
        horizontalLineTo(6.137f)
        close()
        moveTo(12.915f, 18.571f)
        lineTo(6.137f, 11.793f)
        lineTo(6.137f, 6.136f)
        lineTo(11.793f, 6.136f)
        lineTo(18.572f, 12.914f)
        curveTo(18.962f, 13.305f, 18.962f, 13.938f, 18.572f, 14.328f)
        lineTo(14.329f, 18.571f)
        curveTo(13.939f, 18.962f, 13.305f, 18.962f, 12.915f, 18.571f)
        close()
      }
    }
    .build()
    return _TagBoldStroked!!
  }
