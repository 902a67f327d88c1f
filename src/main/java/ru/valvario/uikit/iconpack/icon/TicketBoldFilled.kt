/*
 * Lazily builds and caches a 24 by 24 icon whose single black even-odd path sits inside a group
 * clipped to the whole viewport. The outer contour is a diamond with rounded tips, two concave
 * bites and two straight notches cut in from opposite sides. A second contour, a small rotated
 * rectangle, lies on the same 45-degree line as the notches and is punched out by the even-odd
 * rule.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

private var _ticketBoldFilled: ImageVector? = null

public val IconPack.TicketBoldFilled: ImageVector
  get() {
    if (_ticketBoldFilled != null) return _ticketBoldFilled!!

    _ticketBoldFilled = ImageVector.Builder(
      name = "TicketBoldFilled",
      defaultWidth = 24.0.dp,
      defaultHeight = 24.0.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
    ).apply {
      // Clip the group to the full 24x24 viewport
      group(
        clipPathData = PathBuilder().apply {
          // Traced from (0, 0), the relative moves reach (24, 0), (24, 24) and (0, 24), so nothing
          // inside the viewport is clipped.
          moveTo(0.0f, 0.0f)
          horizontalLineToRelative(24.0f)
          verticalLineToRelative(24.0f)
          horizontalLineToRelative(-24.0f)
          close()
        }.nodes,
      ) {
        path(
          fill = SolidColor(Color.Black),
          stroke = null,
          strokeLineWidth = 0.0f,
          strokeLineCap = DefaultStrokeLineCap,
          strokeLineJoin = DefaultStrokeLineJoin,
          strokeLineMiter = 4.0f,
          pathFillType = PathFillType.EvenOdd,
        ) {
          // Each notch is 2 units wide and 3.5 deep, for example from (20.132, 14.475) in to
          // (17.657, 12), which moves 2.475 on each axis. Their inner ends meet at (16.95, 12.707)
          // and (11.293, 7.05), and both lie on one diagonal with the hole's center.
          moveTo(11.646f, 1.747f)
          curveTo(12.818f, 0.575f, 14.717f, 0.575f, 15.889f, 1.747f)
          lineTo(16.621f, 2.479f)
          // Concave bite: from (16.621, 2.479) to (21.521, 7.379), these curves dip toward the
          // center instead of bulging out.
          curveTo(16.874f, 2.731f, 16.972f, 3.099f, 16.88f, 3.444f)
          curveTo(16.612f, 4.448f, 16.873f, 5.559f, 17.657f, 6.343f)
          curveTo(18.441f, 7.127f, 19.552f, 7.388f, 20.556f, 7.12f)
          curveTo(20.901f, 7.028f, 21.269f, 7.126f, 21.521f, 7.379f)
          lineTo(22.253f, 8.111f)
          curveTo(23.425f, 9.282f, 23.425f, 11.182f, 22.253f, 12.353f)
          lineTo(20.132f, 14.475f)
          lineTo(17.657f, 12.0f)
          lineTo(16.243f, 13.414f)
          lineTo(18.718f, 15.889f)
          lineTo(12.354f, 22.253f)
          curveTo(11.182f, 23.424f, 9.283f, 23.424f, 8.111f, 22.253f)
          lineTo(7.379f, 21.521f)
          curveTo(7.127f, 21.269f, 7.028f, 20.901f, 7.12f, 20.556f)
          curveTo(7.388f, 19.552f, 7.127f, 18.441f, 6.343f, 17.657f)
          curveTo(5.559f, 16.872f, 4.448f, 16.612f, 3.444f, 16.88f)
          curveTo(3.099f, 16.972f, 2.731f, 16.873f, 2.479f, 16.621f)
          lineTo(1.747f, 15.889f)
          curveTo(0.575f, 14.717f, 0.575f, 12.818f, 1.747f, 11.646f)
          lineTo(8.111f, 5.282f)
          lineTo(10.586f, 7.757f)
          lineTo(12.0f, 6.343f)
          lineTo(9.525f, 3.868f)
          lineTo(11.646f, 1.747f)
          close()
          // Rotated rectangle 4 by 2: its side to (14.829, 12) moves 2.829 on each axis, 4 units
          // long. Its center (14.12, 9.88) lies on the notches' diagonal, and even-odd leaves it
          // empty.
          moveTo(12.0f, 9.171f)
          lineTo(14.829f, 12.0f)
          lineTo(16.243f, 10.586f)
          lineTo(13.414f, 7.757f)
          lineTo(12.0f, 9.171f)
          close()
        }
      }
    }.build()

    return _ticketBoldFilled!!
  }
