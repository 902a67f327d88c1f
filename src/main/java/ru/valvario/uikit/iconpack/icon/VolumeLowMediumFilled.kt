/*
 * Lazily builds a 24 by 24 filled icon as an IconPack extension property. The first read
 * constructs the ImageVector and stores it in the file-private variable, and every later read
 * returns it. It holds a solid body path filled with the non-zero rule and an arc band filled
 * even-odd, both thinner than in the bold variant.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

/**
 * Null before the first read; the getter fills it once and then returns it.
 */
private var cachedVolumeLowMediumFilled: ImageVector? = null

public val IconPack.VolumeLowMediumFilled: ImageVector
  get() {
    // Reuses the vector from an earlier read rather than rebuilding it.
    if (cachedVolumeLowMediumFilled != null) {
      return cachedVolumeLowMediumFilled!!
    }
    val iconWidth = 24f
    val iconHeight = 24f
    val viewportWidth = 24f
    val viewportHeight = 24f
    val iconId = "VolumeLowMediumFilled"
    val result = ImageVector.Builder(iconId, defaultWidth = iconWidth.dp, defaultHeight = iconHeight.dp,
        viewportWidth = viewportWidth, viewportHeight = viewportHeight
    ).apply {
      // A single closed contour traced from the top-right point, which non-zero fill paints solid.
      // Compared with the bold filled body, the right edge sits at 12.75 instead of 13.0, the left
      // at 2.25 instead of 2.0, and the corner radius is 0.75 instead of 1.
      path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero
      ) {
        moveTo(12.75f, 6.017f)
        curveTo(12.75f, 4.527f, 11.007f, 3.718f, 9.869f, 4.682f)
        lineTo(6.1f, 7.875f)
        lineTo(3.0f, 7.875f)
        curveTo(2.801f, 7.875f, 2.61f, 7.954f, 2.47f, 8.095f)
        curveTo(2.329f, 8.235f, 2.25f, 8.426f, 2.25f, 8.625f)
        lineTo(2.25f, 15.375f)
        curveTo(2.25f, 15.574f, 2.329f, 15.765f, 2.47f, 15.905f)
        curveTo(2.61f, 16.046f, 2.801f, 16.125f, 3.0f, 16.125f)
        curveTo(4.024f, 16.125f, 5.047f, 16.125f, 6.071f, 16.124f)
        lineTo(6.1f, 16.124f)
        lineTo(9.868f, 19.317f)
        curveTo(11.006f, 20.282f, 12.75f, 19.472f, 12.75f, 17.982f)
        verticalLineTo(6.017f)
        close()
      }
      // Arc band 1.5 units thick, with its outer edge peaking at x 17.207 and its inner edge at
      // 15.707; the bold band is 2 units. It spans y 9.043 to 15.086.
      path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.EvenOdd
      ) {
        moveTo(15.368f, 9.043f)
        lineTo(15.96f, 9.504f)
        curveTo(16.76f, 10.125f, 17.203f, 11.083f, 17.207f, 12.062f)
        lineTo(17.207f, 12.068f)
        curveTo(17.203f, 13.046f, 16.76f, 14.005f, 15.96f, 14.626f)
        lineTo(15.368f, 15.086f)
        lineTo(14.448f, 13.902f)
        lineTo(15.04f, 13.442f)
        curveTo(15.459f, 13.116f, 15.704f, 12.601f, 15.707f, 12.065f)
        curveTo(15.704f, 11.528f, 15.459f, 11.014f, 15.04f, 10.688f)
        lineTo(14.448f, 10.228f)
        lineTo(15.368f, 9.043f)
        close()
      }
    }.build()

    cachedVolumeLowMediumFilled = result
    return result
  }
