/*
 * Builds a filled monitor-on-stand icon on a 24 by 24 viewport and caches it, so the IconPack
 * getter constructs the ImageVector on first read and returns the same instance afterwards. A
 * single even-odd path carries the outline plus two inner subpaths, which the fill rule leaves
 * unpainted as holes.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

private var _ComputerBoldFilled: ImageVector? = null

public val IconPack.ComputerBoldFilled: ImageVector
  get() {
    if (_ComputerBoldFilled != null) return _ComputerBoldFilled!!

    _ComputerBoldFilled = ImageVector.Builder(
      name = "ComputerBoldFilled",
      defaultWidth = 24.dp,
      defaultHeight = 24.dp,
      viewportWidth = 24f,
      viewportHeight = 24f,
    ).apply {
      path(
        fill = SolidColor(Color(0xFF000000)),
        pathFillType = PathFillType.EvenOdd,
      ) {
        moveTo(6f, 2f)
        // Control points 1.791 units from each corner approximate a quarter circle of radius 4,
        // rounding the corners of the (2,2)–(22,18) screen.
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
        verticalLineTo(6f)
        curveTo(22f, 3.791f, 20.209f, 2f, 18f, 2f)
        horizontalLineTo(6f)
        close()
        // Neck trapezoid inside the stand, 10.781–13.219 wide at y 18 and 10.281–13.719 at y 20;
        // even-odd turns it into a gap.
        moveTo(13.219f, 18f)
        horizontalLineTo(10.781f)
        lineTo(10.281f, 20f)
        horizontalLineTo(13.719f)
        lineTo(13.219f, 18f)
        close()
        // Points 1.25 units from (12, 6.25) trace a circle that is punched out of the screen.
        moveTo(11.116f, 5.366f)
        curveTo(11.604f, 4.878f, 12.396f, 4.878f, 12.884f, 5.366f)
        curveTo(13.372f, 5.854f, 13.372f, 6.646f, 12.884f, 7.134f)
        curveTo(12.396f, 7.622f, 11.604f, 7.622f, 11.116f, 7.134f)
        curveTo(10.628f, 6.646f, 10.628f, 5.854f, 11.116f, 5.366f)
        close()
      }
    }.build()

    return _ComputerBoldFilled!!
  }
