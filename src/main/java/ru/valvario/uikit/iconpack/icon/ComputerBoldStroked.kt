/*
 * Builds the outlined counterpart of the monitor icon on a 24 by 24 viewport and caches it in a
 * private variable, which the IconPack getter fills on first read and returns thereafter. A
 * nonzero path draws a solid dot, and a separate even-odd path draws the monitor, where each inner
 * subpath becomes a hole.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

private var _ComputerBoldStroked: ImageVector? = null

public val IconPack.ComputerBoldStroked: ImageVector
  get() {
    if (_ComputerBoldStroked != null) return _ComputerBoldStroked!!

    _ComputerBoldStroked = ImageVector.Builder(
      name = "ComputerBoldStroked",
      defaultWidth = 24.dp,
      defaultHeight = 24.dp,
      viewportWidth = 24f,
      viewportHeight = 24f,
    ).apply {
      // Default nonzero fill, so the circle of radius 1.25 around (12, 6.25) is painted solid
      // rather than cut out as in the filled variant.
      path(
        fill = SolidColor(Color(0xFF000000)),
      ) {
        moveTo(12.884f, 5.366f)
        curveTo(12.396f, 4.878f, 11.604f, 4.878f, 11.116f, 5.366f)
        curveTo(10.628f, 5.854f, 10.628f, 6.646f, 11.116f, 7.134f)
        curveTo(11.604f, 7.622f, 12.396f, 7.622f, 12.884f, 7.134f)
        curveTo(13.372f, 6.646f, 13.372f, 5.854f, 12.884f, 5.366f)
        close()
      }
      path(
        fill = SolidColor(Color(0xFF000000)),
        pathFillType = PathFillType.EvenOdd,
      ) {
        moveTo(2f, 6f)
        curveTo(2f, 3.791f, 3.791f, 2f, 6f, 2f)
        horizontalLineTo(18f)
        curveTo(20.209f, 2f, 22f, 3.791f, 22f, 6f)
        verticalLineTo(14f)
        curveTo(22f, 16.209f, 20.209f, 18f, 18f, 18f)
        horizontalLineTo(15.281f)
        lineTo(15.781f, 20f)
        horizontalLineTo(18f)
        verticalLineTo(22f)
        horizontalLineTo(6f)
        verticalLineTo(20f)
        horizontalLineTo(8.219f)
        lineTo(8.719f, 18f)
        horizontalLineTo(6f)
        curveTo(3.791f, 18f, 2f, 16.209f, 2f, 14f)
        verticalLineTo(6f)
        close()
        // Same neck trapezoid as the filled variant, left as a gap by even-odd.
        moveTo(10.781f, 18f)
        horizontalLineTo(13.219f)
        lineTo(13.719f, 20f)
        horizontalLineTo(10.281f)
        lineTo(10.781f, 18f)
        close()
        // Inner rounded rectangle (4,4)–(20,16) with radius 2; taking it out of the outer radius-4
        // shape leaves a frame 2 units thick.
        moveTo(6f, 4f)
        curveTo(4.895f, 4f, 4f, 4.895f, 4f, 6f)
        verticalLineTo(14f)
        curveTo(4f, 15.105f, 4.895f, 16f, 6f, 16f)
        horizontalLineTo(18f)
        curveTo(19.105f, 16f, 20f, 15.105f, 20f, 14f)
        verticalLineTo(6f)
        curveTo(20f, 4.895f, 19.105f, 4f, 18f, 4f)
        horizontalLineTo(6f)
        close()
      }
    }.build()

    return _ComputerBoldStroked!!
  }
