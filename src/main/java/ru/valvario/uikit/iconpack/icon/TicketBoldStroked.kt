/*
 * Lazily builds and caches an outlined icon, drawing two black paths in order inside a group
 * clipped to the viewport. The first uses the default nonzero fill and paints a solid rotated 4 by
 * 2 rectangle. The second uses even-odd fill and pairs an outer diamond contour with an inset
 * inner one, so only the band between them is painted. Two tabs on the inner contour and the
 * rectangle sit on one 45-degree line, with 2-unit gaps between them.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

private var _ticketBoldStroked: ImageVector? = null

public val IconPack.TicketBoldStroked: ImageVector
  get() {
    if (_ticketBoldStroked != null) return _ticketBoldStroked!!

    _ticketBoldStroked = ImageVector.Builder(
      name = "TicketBoldStroked",
      defaultWidth = 24.0.dp,
      defaultHeight = 24.0.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
    ).apply {
      // Clip the group to the full 24x24 viewport
      group(
        clipPathData = PathBuilder().apply {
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
          pathFillType = DefaultFillType,
        ) {
          // This rectangle is its own path so it paints solid. Its end midpoint (12.707, 8.464)
          // sits 1.414 on each axis from the tab end (11.293, 7.05), a 2-unit gap.
          moveTo(13.414f, 7.757f)
          lineTo(12.0f, 9.171f)
          lineTo(14.828f, 12.0f)
          lineTo(16.243f, 10.586f)
          lineTo(13.414f, 7.757f)
          close()
        }
        path(
          fill = SolidColor(Color.Black),
          stroke = null,
          strokeLineWidth = 0.0f,
          strokeLineCap = DefaultStrokeLineCap,
          strokeLineJoin = DefaultStrokeLineJoin,
          strokeLineMiter = 4.0f,
          pathFillType = PathFillType.EvenOdd,
        ) {
          // Outer contour: the filled ticket's outline without its notches, traced in the opposite
          // direction; direction has no effect under even-odd.
          moveTo(15.889f, 1.747f)
          curveTo(14.717f, 0.575f, 12.818f, 0.575f, 11.646f, 1.747f)
          lineTo(1.747f, 11.646f)
          curveTo(0.575f, 12.818f, 0.575f, 14.717f, 1.747f, 15.889f)
          lineTo(2.479f, 16.621f)
          curveTo(2.731f, 16.873f, 3.099f, 16.972f, 3.444f, 16.88f)
          curveTo(4.448f, 16.612f, 5.559f, 16.872f, 6.343f, 17.657f)
          curveTo(7.127f, 18.441f, 7.388f, 19.552f, 7.12f, 20.556f)
          curveTo(7.028f, 20.901f, 7.127f, 21.269f, 7.379f, 21.521f)
          lineTo(8.111f, 22.253f)
          curveTo(9.283f, 23.424f, 11.182f, 23.424f, 12.354f, 22.253f)
          lineTo(22.253f, 12.353f)
          curveTo(23.425f, 11.182f, 23.425f, 9.282f, 22.253f, 8.111f)
          lineTo(21.521f, 7.379f)
          curveTo(21.269f, 7.126f, 20.901f, 7.028f, 20.556f, 7.12f)
          curveTo(19.552f, 7.388f, 18.441f, 7.127f, 17.657f, 6.343f)
          curveTo(16.873f, 5.559f, 16.612f, 4.448f, 16.88f, 3.444f)
          curveTo(16.972f, 3.099f, 16.874f, 2.731f, 16.621f, 2.479f)
          lineTo(15.889f, 1.747f)
          close()
          // Inner contour, inset by 2 units: the outer edge lies on x + y = 13.393 and the inner
          // edge on x + y = 16.222, and 2.829 divided by the square root of 2 gives 2. Even-odd
          // leaves its interior empty.
          moveTo(13.061f, 3.161f)
          curveTo(13.451f, 2.771f, 14.084f, 2.771f, 14.475f, 3.161f)
          lineTo(14.828f, 3.514f)
          curveTo(14.615f, 5.016f, 15.085f, 6.6f, 16.243f, 7.757f)
          curveTo(17.4f, 8.915f, 18.983f, 9.385f, 20.486f, 9.172f)
          lineTo(20.839f, 9.525f)
          curveTo(21.229f, 9.916f, 21.229f, 10.549f, 20.839f, 10.939f)
          // The detour toward the center turns the strip it cuts off the hole into a painted tab,
          // 1.5 deep from (18.718, 13.061) to (17.657, 12) and 2 wide.
          lineTo(18.718f, 13.061f)
          lineTo(17.657f, 12.0f)
          lineTo(16.243f, 13.414f)
          lineTo(17.303f, 14.475f)
          lineTo(10.939f, 20.839f)
          curveTo(10.549f, 21.229f, 9.916f, 21.229f, 9.525f, 20.839f)
          lineTo(9.172f, 20.485f)
          curveTo(9.385f, 18.983f, 8.915f, 17.4f, 7.757f, 16.243f)
          curveTo(6.6f, 15.085f, 5.017f, 14.615f, 3.515f, 14.828f)
          lineTo(3.161f, 14.475f)
          curveTo(2.771f, 14.084f, 2.771f, 13.451f, 3.161f, 13.061f)
          // Matching tab on the opposite side, ending at (10.586, 7.757) and (12, 6.343).
          lineTo(9.525f, 6.697f)
          lineTo(10.586f, 7.757f)
          lineTo(12.0f, 6.343f)
          lineTo(10.939f, 5.282f)
          lineTo(13.061f, 3.161f)
          close()
        }
      }
    }.build()

    return _ticketBoldStroked!!
  }
