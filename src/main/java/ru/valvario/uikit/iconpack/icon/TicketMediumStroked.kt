/*
 * Builds and caches the outlined counterpart of the ticket shape: the first read builds the
 * ImageVector, and later reads return the stored one. It paints two paths in order. The first is a
 * small solid four-sided piece drawn with the nonzero rule. The second is an even-odd path whose
 * outer contour, plus an inner contour about one unit inside it, leaves only the band between them
 * filled. Tabs reaching inward from the inner contour, and the separate small piece, all sit in
 * the diagonal band 3.182 ≤ x − y ≤ 5.303, so they line up in one row.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Stays null until the first read of TicketMediumStroked. After that it keeps the single built
 * instance.
 */
private var _TicketMediumStroked: ImageVector? = null

public val IconPack.TicketMediumStroked: ImageVector
  get() {
    if (_TicketMediumStroked != null) {
      // A mutable top-level var cannot be smart-cast, so the non-null assertion is required even
      // right after the check.
      return _TicketMediumStroked!!
    }
    _TicketMediumStroked = Builder(
      name = "TicketMediumStroked",
      defaultWidth = 24.0.dp,
      defaultHeight = 24.0.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
    ).apply {
      // This piece sits inside the hole left by the outline band, so it shows as an isolated dash.
      // Its corner at 13.237 differs by 0.001 from the filled icon's 13.238.
      path(
        fill = SolidColor(Color(0xFF000000)),
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Miter,
        strokeLineMiter = 4.0f,
        pathFillType = NonZero,
      ) {
        moveTo(12.177f, 8.995f)
        lineTo(15.005f, 11.823f)
        lineTo(16.066f, 10.762f)
        lineTo(13.237f, 7.934f)
        lineTo(12.177f, 8.995f)
        close()
      }
      path(
        fill = SolidColor(Color(0xFF000000)),
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Miter,
        strokeLineMiter = 4.0f,
        pathFillType = EvenOdd,
      ) {
        // The outer contour. Under the even-odd rule only the number of crossings counts, so
        // drawing it in the opposite direction from the inner contour does not change the fill.
        moveTo(15.712f, 1.924f)
        curveTo(14.638f, 0.85f, 12.897f, 0.85f, 11.823f, 1.924f)
        lineTo(1.924f, 11.823f)
        curveTo(0.85f, 12.897f, 0.85f, 14.638f, 1.924f, 15.712f)
        lineTo(2.656f, 16.444f)
        curveTo(2.845f, 16.633f, 3.121f, 16.708f, 3.38f, 16.638f)
        curveTo(4.466f, 16.348f, 5.67f, 16.63f, 6.52f, 17.48f)
        curveTo(7.37f, 18.33f, 7.652f, 19.534f, 7.361f, 20.62f)
        curveTo(7.292f, 20.879f, 7.366f, 21.155f, 7.556f, 21.344f)
        lineTo(8.288f, 22.076f)
        curveTo(9.362f, 23.15f, 11.103f, 23.15f, 12.177f, 22.076f)
        lineTo(22.076f, 12.177f)
        curveTo(23.15f, 11.103f, 23.15f, 9.362f, 22.076f, 8.288f)
        lineTo(21.344f, 7.556f)
        curveTo(21.155f, 7.366f, 20.879f, 7.292f, 20.621f, 7.361f)
        curveTo(19.534f, 7.651f, 18.33f, 7.37f, 17.48f, 6.52f)
        curveTo(16.63f, 5.67f, 16.348f, 4.466f, 16.639f, 3.379f)
        curveTo(16.708f, 3.121f, 16.634f, 2.845f, 16.444f, 2.656f)
        lineTo(15.712f, 1.924f)
        close()
        // The inner contour. A point between the contours, such as (13.77, 2.0), crosses one edge
        // going up and is filled. A point such as (13.77, 5.0) crosses two edges and stays empty.
        moveTo(12.884f, 2.984f)
        curveTo(13.372f, 2.496f, 14.163f, 2.496f, 14.652f, 2.984f)
        lineTo(15.095f, 3.427f)
        // The inner bite curves follow the outer ones, so the band keeps roughly the same width
        // around the notched corners.
        curveTo(14.848f, 4.891f, 15.288f, 6.45f, 16.419f, 7.58f)
        curveTo(17.55f, 8.711f, 19.109f, 9.152f, 20.573f, 8.905f)
        lineTo(21.016f, 9.348f)
        curveTo(21.504f, 9.836f, 21.504f, 10.628f, 21.016f, 11.116f)
        // These four steps bend the inner contour toward the centre (x + y falls from 32.13 to
        // 29.657). That makes the filled band stick inward as a tab. The steps at 169–172 make a
        // second tab on the opposite side.
        lineTo(18.718f, 13.414f)
        lineTo(17.48f, 12.177f)
        lineTo(16.419f, 13.237f)
        lineTo(17.657f, 14.475f)
        lineTo(11.116f, 21.015f)
        curveTo(10.628f, 21.504f, 9.837f, 21.504f, 9.348f, 21.015f)
        lineTo(8.905f, 20.572f)
        curveTo(9.152f, 19.109f, 8.712f, 17.55f, 7.581f, 16.419f)
        curveTo(6.45f, 15.288f, 4.891f, 14.848f, 3.428f, 15.095f)
        lineTo(2.984f, 14.651f)
        curveTo(2.496f, 14.163f, 2.496f, 13.372f, 2.984f, 12.884f)
        lineTo(9.525f, 6.343f)
        lineTo(10.763f, 7.581f)
        lineTo(11.823f, 6.52f)
        lineTo(10.586f, 5.282f)
        lineTo(12.884f, 2.984f)
        close()
      }
    }.build()

    // Returns the cached instance.
    return _TicketMediumStroked!!
  }
