/*
 * Builds the outlined counterpart of the monitor-with-diamond icon on a 24 by 24 viewport and
 * keeps it in a private variable, so the IconPack getter builds it on first read and returns the
 * same instance later. Both paths use even-odd fill. The first draws the diamond and bowl as one
 * shape with two holes. The second draws a screen frame 2 units thick whose top and right sides
 * stop short, leaving the top-right corner open.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

private var _ComputerMbaBoldStroked: ImageVector? = null

public val IconPack.ComputerMbaBoldStroked: ImageVector
  get() {
    if (_ComputerMbaBoldStroked != null) return _ComputerMbaBoldStroked!!

    _ComputerMbaBoldStroked = ImageVector.Builder(
      name = "ComputerMbaBoldStroked",
      defaultWidth = 24.dp,
      defaultHeight = 24.dp,
      viewportWidth = 24f,
      viewportHeight = 24f,
    ).apply {
      path(
        fill = SolidColor(Color(0xFF000000)),
        pathFillType = PathFillType.EvenOdd,
      ) {
        // Outer diamond whose sides at x 13 and 21 run down into the bowl, so the diamond and bowl
        // form one closed outline.
        moveTo(18.342f, 2.053f)
        curveTo(17.497f, 1.631f, 16.503f, 1.631f, 15.658f, 2.053f)
        lineTo(11.553f, 4.106f)
        curveTo(10.83f, 4.467f, 10.83f, 5.533f, 11.553f, 5.894f)
        lineTo(13f, 6.618f)
        verticalLineTo(8.719f)
        curveTo(13f, 13.101f, 21f, 13.101f, 21f, 8.719f)
        verticalLineTo(6.618f)
        lineTo(22.447f, 5.894f)
        curveTo(23.17f, 5.533f, 23.17f, 4.467f, 22.447f, 4.106f)
        lineTo(18.342f, 2.053f)
        close()
        // Bowl interior, a hole inset 2 units from the outer bowl sides.
        moveTo(19f, 7.618f)
        lineTo(18.342f, 7.947f)
        curveTo(17.497f, 8.37f, 16.503f, 8.37f, 15.658f, 7.947f)
        lineTo(15f, 7.618f)
        verticalLineTo(8.719f)
        curveTo(15f, 10.506f, 19f, 10.506f, 19f, 8.719f)
        verticalLineTo(7.618f)
        close()
        // Smaller diamond between x 14.236 and 19.764, cut out so that only a band of the diamond
        // is painted.
        moveTo(16.553f, 3.842f)
        curveTo(16.834f, 3.701f, 17.166f, 3.701f, 17.447f, 3.842f)
        lineTo(19.764f, 5f)
        lineTo(17.447f, 6.158f)
        curveTo(17.166f, 6.299f, 16.834f, 6.299f, 16.553f, 6.158f)
        lineTo(14.236f, 5f)
        lineTo(16.553f, 3.842f)
        close()
      }
      path(
        fill = SolidColor(Color(0xFF000000)),
        pathFillType = PathFillType.EvenOdd,
      ) {
        // The frame's top edge ends at x 11 and its right side at y 12. Short connecting edges
        // there join the outer and inner contours into a single ring with the corner left open.
        moveTo(4f, 6f)
        curveTo(4f, 4.895f, 4.895f, 4f, 6f, 4f)
        horizontalLineTo(11f)
        verticalLineTo(2f)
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
        verticalLineTo(12f)
        horizontalLineTo(20f)
        verticalLineTo(14f)
        curveTo(20f, 15.105f, 19.105f, 16f, 18f, 16f)
        horizontalLineTo(6f)
        curveTo(4.895f, 16f, 4f, 15.105f, 4f, 14f)
        verticalLineTo(6f)
        close()
        moveTo(13.219f, 18f)
        horizontalLineTo(10.781f)
        lineTo(10.281f, 20f)
        horizontalLineTo(13.719f)
        lineTo(13.219f, 18f)
        close()
      }
    }.build()

    return _ComputerMbaBoldStroked!!
  }
