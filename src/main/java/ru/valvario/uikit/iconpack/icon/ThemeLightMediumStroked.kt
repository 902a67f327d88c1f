/*
 * Builds a 24 by 24 vector icon on first access and keeps it in a file-private field, so later
 * reads of this IconPack extension property return that same ImageVector. Its single black-filled
 * path has ten closed subpaths: eight rounded capsules around (12, 12) at top, bottom, left, right
 * and the four diagonals, then two concentric circles whose even-odd overlap leaves a ring.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Holds the built vector; it is null until the getter below first runs and nothing in this file
 * resets it.
 */
private var _themeLightMediumStroked: ImageVector? = null

public val IconPack.ThemeLightMediumStroked: ImageVector
  get() {
    if (_themeLightMediumStroked != null) return _themeLightMediumStroked!!

    // A 24 dp default size over a 24-unit viewport means one path unit draws as one dp at default
    // size.
    _themeLightMediumStroked = ImageVector.Builder(
      name = "ThemeLightMediumStroked",
      defaultWidth = 24.0.dp,
      defaultHeight = 24.0.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
    ).apply {
      // Stroke is null, so the stroke width, cap, join and miter values have no visible effect and
      // only the fill draws. EvenOdd is what turns the last two circles into a ring instead of a
      // solid disc.
      path(
        fill = SolidColor(Color.Black),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = DefaultStrokeLineCap,
        strokeLineJoin = DefaultStrokeLineJoin,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.EvenOdd,
      ) {
        // Top capsule spans x 11.25 to 12.75 and y 2.25 to 4.75. Each control offset of 0.414 is
        // about 0.552 times the 0.75 end radius, the usual cubic approximation of a quarter
        // circle.
        moveTo(12.75f, 3.0f)
        curveTo(12.75f, 2.586f, 12.414f, 2.25f, 12.0f, 2.25f)
        curveTo(11.586f, 2.25f, 11.25f, 2.586f, 11.25f, 3.0f)
        verticalLineTo(4.0f)
        curveTo(11.25f, 4.414f, 11.586f, 4.75f, 12.0f, 4.75f)
        curveTo(12.414f, 4.75f, 12.75f, 4.414f, 12.75f, 4.0f)
        verticalLineTo(3.0f)
        close()
        // Upper-left diagonal capsule: two curves round each end, and the two lineTo sides join
        // them at 45 degrees.
        moveTo(6.166f, 5.106f)
        curveTo(5.873f, 4.813f, 5.399f, 4.813f, 5.106f, 5.106f)
        curveTo(4.813f, 5.399f, 4.813f, 5.873f, 5.106f, 6.166f)
        lineTo(5.813f, 6.873f)
        curveTo(6.106f, 7.166f, 6.58f, 7.166f, 6.873f, 6.873f)
        curveTo(7.166f, 6.58f, 7.166f, 6.106f, 6.873f, 5.813f)
        lineTo(6.166f, 5.106f)
        close()
        moveTo(18.894f, 6.166f)
        curveTo(19.187f, 5.873f, 19.187f, 5.399f, 18.894f, 5.106f)
        curveTo(18.601f, 4.813f, 18.127f, 4.813f, 17.834f, 5.106f)
        lineTo(17.127f, 5.813f)
        curveTo(16.834f, 6.106f, 16.834f, 6.58f, 17.127f, 6.873f)
        curveTo(17.42f, 7.166f, 17.894f, 7.166f, 18.187f, 6.873f)
        lineTo(18.894f, 6.166f)
        close()
        moveTo(3.0f, 11.25f)
        curveTo(2.586f, 11.25f, 2.25f, 11.586f, 2.25f, 12.0f)
        curveTo(2.25f, 12.414f, 2.586f, 12.75f, 3.0f, 12.75f)
        horizontalLineTo(4.0f)
        curveTo(4.414f, 12.75f, 4.75f, 12.414f, 4.75f, 12.0f)
        curveTo(4.75f, 11.586f, 4.414f, 11.25f, 4.0f, 11.25f)
        horizontalLineTo(3.0f)
        close()
        moveTo(20.0f, 11.25f)
        curveTo(19.586f, 11.25f, 19.25f, 11.586f, 19.25f, 12.0f)
        curveTo(19.25f, 12.414f, 19.586f, 12.75f, 20.0f, 12.75f)
        horizontalLineTo(21.0f)
        curveTo(21.414f, 12.75f, 21.75f, 12.414f, 21.75f, 12.0f)
        curveTo(21.75f, 11.586f, 21.414f, 11.25f, 21.0f, 11.25f)
        horizontalLineTo(20.0f)
        close()
        moveTo(6.873f, 18.187f)
        curveTo(7.166f, 17.894f, 7.166f, 17.42f, 6.873f, 17.127f)
        curveTo(6.58f, 16.834f, 6.106f, 16.834f, 5.813f, 17.127f)
        lineTo(5.106f, 17.834f)
        curveTo(4.813f, 18.127f, 4.813f, 18.601f, 5.106f, 18.894f)
        curveTo(5.399f, 19.187f, 5.873f, 19.187f, 6.166f, 18.894f)
        lineTo(6.873f, 18.187f)
        close()
        moveTo(18.187f, 17.127f)
        curveTo(17.894f, 16.834f, 17.42f, 16.834f, 17.127f, 17.127f)
        curveTo(16.834f, 17.42f, 16.834f, 17.894f, 17.127f, 18.187f)
        lineTo(17.834f, 18.894f)
        curveTo(18.127f, 19.187f, 18.601f, 19.187f, 18.894f, 18.894f)
        curveTo(19.187f, 18.601f, 19.187f, 18.127f, 18.894f, 17.834f)
        lineTo(18.187f, 17.127f)
        close()
        moveTo(12.75f, 20.0f)
        curveTo(12.75f, 19.586f, 12.414f, 19.25f, 12.0f, 19.25f)
        curveTo(11.586f, 19.25f, 11.25f, 19.586f, 11.25f, 20.0f)
        verticalLineTo(21.0f)
        curveTo(11.25f, 21.414f, 11.586f, 21.75f, 12.0f, 21.75f)
        curveTo(12.414f, 21.75f, 12.75f, 21.414f, 12.75f, 21.0f)
        verticalLineTo(20.0f)
        close()
        // Inner circle of radius 3.25 about (12, 12), spanning 8.75 to 15.25; its control offset
        // 1.795 is 3.25 times about 0.552.
        moveTo(8.75f, 12.0f)
        curveTo(8.75f, 10.205f, 10.205f, 8.75f, 12.0f, 8.75f)
        curveTo(13.795f, 8.75f, 15.25f, 10.205f, 15.25f, 12.0f)
        curveTo(15.25f, 13.795f, 13.795f, 15.25f, 12.0f, 15.25f)
        curveTo(10.205f, 15.25f, 8.75f, 13.795f, 8.75f, 12.0f)
        close()
        // Outer circle of radius 4.75, spanning 7.25 to 16.75. Under even-odd fill, points inside
        // both circles count twice and stay empty, so only the 1.5-unit band between the radii is
        // painted.
        moveTo(12.0f, 7.25f)
        curveTo(9.377f, 7.25f, 7.25f, 9.377f, 7.25f, 12.0f)
        curveTo(7.25f, 14.623f, 9.377f, 16.75f, 12.0f, 16.75f)
        curveTo(14.623f, 16.75f, 16.75f, 14.623f, 16.75f, 12.0f)
        curveTo(16.75f, 9.377f, 14.623f, 7.25f, 12.0f, 7.25f)
        close()
      }
    }.build()

    // The field was assigned just above, so the non-null assertion holds on this first-build path.
    return _themeLightMediumStroked!!
  }
