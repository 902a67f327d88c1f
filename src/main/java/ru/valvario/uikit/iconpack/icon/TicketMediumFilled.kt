/*
 * Builds one 24 by 24 filled shape the first time it is read, stores it in a private top-level
 * variable, and returns that same ImageVector on every later read. The single path uses the
 * even-odd rule. Its first subpath is an outline with rounded corners, two inward curved bites
 * near (17.5, 6.5) and (6.5, 17.5), and two slits cut in from the edge. Its second subpath is a
 * small four-sided piece inside that outline, which the rule turns into a hole.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Holds the built icon. The getter below is the only code that writes it, and it stays null until
 * the first read.
 */
private var _TicketMediumFilled: ImageVector? = null

public val IconPack.TicketMediumFilled: ImageVector
  get() {
    if (_TicketMediumFilled != null) {
      // The `!!` is needed because Kotlin cannot smart-cast a mutable top-level var after a null
      // check.
      return _TicketMediumFilled!!
    }
    // A default size of 24dp over a 24-unit viewport means one path unit draws as one dp at
    // default size.
    _TicketMediumFilled = Builder(
      name = "TicketMediumFilled",
      defaultWidth = 24.0.dp,
      defaultHeight = 24.0.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
    ).apply {
      // With stroke set to null, nothing is stroked, so the stroke width, cap, join and miter
      // values have no visible effect. Only the fill is painted.
      path(
        fill = SolidColor(Color(0xFF000000)),
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Miter,
        strokeLineMiter = 4.0f,
        pathFillType = EvenOdd,
      ) {
        moveTo(11.823f, 1.924f)
        curveTo(12.897f, 0.85f, 14.638f, 0.85f, 15.712f, 1.924f)
        lineTo(16.444f, 2.656f)
        curveTo(16.634f, 2.845f, 16.708f, 3.121f, 16.639f, 3.379f)
        curveTo(16.348f, 4.466f, 16.63f, 5.67f, 17.48f, 6.52f)
        curveTo(18.33f, 7.37f, 19.534f, 7.651f, 20.621f, 7.361f)
        curveTo(20.879f, 7.292f, 21.155f, 7.366f, 21.344f, 7.556f)
        lineTo(22.076f, 8.288f)
        curveTo(23.15f, 9.362f, 23.15f, 11.103f, 22.076f, 12.177f)
        lineTo(19.778f, 14.475f)
        // This slit and the one cut from the lower-left edge both lie in the band 3.182 ≤ x − y ≤
        // 5.303 (17.48 − 12.177 = 5.303, 16.419 − 13.237 = 3.182), the same band as the hole
        // below.
        lineTo(17.48f, 12.177f)
        lineTo(16.419f, 13.237f)
        lineTo(18.718f, 15.535f)
        lineTo(12.177f, 22.076f)
        curveTo(11.103f, 23.15f, 9.362f, 23.15f, 8.288f, 22.076f)
        lineTo(7.556f, 21.344f)
        curveTo(7.366f, 21.155f, 7.292f, 20.879f, 7.361f, 20.62f)
        curveTo(7.652f, 19.534f, 7.37f, 18.33f, 6.52f, 17.48f)
        curveTo(5.67f, 16.63f, 4.466f, 16.348f, 3.38f, 16.638f)
        curveTo(3.121f, 16.708f, 2.845f, 16.633f, 2.656f, 16.444f)
        lineTo(1.924f, 15.712f)
        curveTo(0.85f, 14.638f, 0.85f, 12.897f, 1.924f, 11.823f)
        lineTo(8.465f, 5.282f)
        lineTo(10.763f, 7.58f)
        lineTo(11.823f, 6.52f)
        lineTo(9.525f, 4.222f)
        lineTo(11.823f, 1.924f)
        close()
        // The even-odd rule leaves this piece unfilled. A point such as (14.1, 9.9) is inside both
        // subpaths, so a ray from it crosses the edges an even number of times.
        moveTo(12.177f, 8.995f)
        lineTo(15.005f, 11.823f)
        lineTo(16.066f, 10.762f)
        lineTo(13.238f, 7.934f)
        lineTo(12.177f, 8.995f)
        close()
      }
    }.build()

    return _TicketMediumFilled!!
  }
