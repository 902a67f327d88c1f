/*
 * Builds a filled icon of a monitor whose top-right corner gives way to a separate flat rounded
 * diamond with a bowl beneath it, all on a 24 by 24 viewport. The IconPack getter builds it once
 * into a private variable and returns that instance on later reads. Three paths are drawn in
 * order: the diamond, the monitor with its neck hole, and the bowl. Only the monitor path uses
 * even-odd fill.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

private var _ComputerMbaBoldFilled: ImageVector? = null

public val IconPack.ComputerMbaBoldFilled: ImageVector
  get() {
    if (_ComputerMbaBoldFilled != null) return _ComputerMbaBoldFilled!!

    _ComputerMbaBoldFilled = ImageVector.Builder(
      name = "ComputerMbaBoldFilled",
      defaultWidth = 24.dp,
      defaultHeight = 24.dp,
      viewportWidth = 24f,
      viewportHeight = 24f,
    ).apply {
      path(
        fill = SolidColor(Color(0xFF000000)),
      ) {
        // Diamond spanning roughly x 11.08–23.42 and y 1.13–7.87, with rounded tips from paired
        // control points.
        moveTo(18.592f, 1.553f)
        curveTo(17.747f, 1.131f, 16.753f, 1.131f, 15.908f, 1.553f)
        lineTo(11.803f, 3.606f)
        curveTo(11.08f, 3.967f, 11.08f, 5.033f, 11.803f, 5.394f)
        lineTo(15.908f, 7.447f)
        curveTo(16.753f, 7.87f, 17.747f, 7.87f, 18.592f, 7.447f)
        lineTo(22.697f, 5.394f)
        curveTo(23.42f, 5.033f, 23.42f, 3.967f, 22.697f, 3.606f)
        lineTo(18.592f, 1.553f)
        close()
      }
      path(
        fill = SolidColor(Color(0xFF000000)),
        pathFillType = PathFillType.EvenOdd,
      ) {
        // The screen outline starts at (9.5, 4.514) left of the diamond and meets the right edge
        // again only at y 11.173, so the screen skips the region taken by the diamond and bowl.
        moveTo(9.5f, 4.514f)
        curveTo(9.5f, 3.407f, 10.16f, 2.484f, 11.129f, 2f)
        horizontalLineTo(6f)
        curveTo(3.791f, 2f, 2f, 3.791f, 2f, 6f)
        verticalLineTo(14f)
        curveTo(2f, 16.209f, 3.791f, 18f, 6f, 18f)
        horizontalLineTo(8.719f)
        lineTo(8.219f, 20f)
        horizontalLineTo(6f)
        verticalLineTo(22f)
        horizontalLineTo(18f)
        verticalLineTo(20f)
        horizontalLineTo(15.781f)
        lineTo(15.281f, 18f)
        horizontalLineTo(18f)
        curveTo(20.209f, 18f, 22f, 16.209f, 22f, 14f)
        verticalLineTo(11.173f)
        curveTo(19.099f, 14.946f, 11.5f, 13.437f, 11.5f, 8.233f)
        verticalLineTo(7.214f)
        curveTo(10.398f, 6.663f, 9.5f, 5.858f, 9.5f, 4.514f)
        close()
        // Neck trapezoid, left unpainted by even-odd.
        moveTo(10.281f, 20f)
        lineTo(10.781f, 18f)
        horizontalLineTo(13.219f)
        lineTo(13.719f, 20f)
        horizontalLineTo(10.281f)
        close()
      }
      path(
        fill = SolidColor(Color(0xFF000000)),
      ) {
        // Bowl from x 13.25 to 21.25 at y 8.075; the cubic with control points at y 12.643 sags to
        // its lowest point at 8.075 + 0.75 × 4.568 ≈ 11.5.
        moveTo(13.25f, 8.075f)
        lineTo(15.126f, 9.013f)
        curveTo(16.463f, 9.681f, 18.037f, 9.681f, 19.374f, 9.013f)
        lineTo(21.25f, 8.075f)
        curveTo(21.25f, 12.643f, 13.25f, 12.643f, 13.25f, 8.075f)
        close()
      }
    }.build()

    return _ComputerMbaBoldFilled!!
  }
