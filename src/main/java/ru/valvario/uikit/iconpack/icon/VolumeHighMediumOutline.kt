/*
 * Builds a 24 by 24 vector icon on first read of this IconPack extension property and keeps it in
 * a file-private variable, so every later read returns the same ImageVector instance. The builder
 * gets three black-filled paths: a hollow body shape on the left with an outer and an inner
 * contour, and two concentric arc bands to its right, the larger one farther out. Stroke
 * parameters are passed, but stroke is null, so only the fills draw.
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
 * Null until the getter first runs; in this file it is assigned only once, after the build, and
 * never cleared.
 */
private var cachedVolumeHighMediumOutline: ImageVector? = null

public val IconPack.VolumeHighMediumOutline: ImageVector
  get() {
    // Returns the stored instance, so the path list is built once rather than on every read.
    if (cachedVolumeHighMediumOutline != null) {
      return cachedVolumeHighMediumOutline!!
    }
    val iconWidth = 24f
    val iconHeight = 24f
    val viewportWidth = 24f
    val viewportHeight = 24f
    val iconId = "VolumeHighMediumOutline"
    // The viewport equals the default size, so one path unit maps to one dp and the point (12, 12)
    // is the centre of a 24.dp icon.
    val result = ImageVector.Builder(iconId, defaultWidth = iconWidth.dp, defaultHeight = iconHeight.dp,
        viewportWidth = viewportWidth, viewportHeight = viewportHeight
    ).apply {
      // Even-odd filling turns the inner contour that starts at (11.25, 6.017) into a hole inside
      // the outer contour that starts at (9.869, 4.682). The wall at the right edge is therefore
      // 12.75 minus 11.25, which is 1.5 units.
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
        moveTo(11.25f, 6.017f)
        curveTo(11.25f, 5.803f, 11.001f, 5.689f, 10.839f, 5.826f)
        lineTo(6.65f, 9.375f)
        lineTo(3.75f, 9.375f)
        lineTo(3.75f, 14.625f)
        curveTo(4.523f, 14.625f, 5.296f, 14.625f, 6.07f, 14.624f)
        lineTo(6.65f, 14.624f)
        lineTo(10.839f, 18.173f)
        curveTo(10.999f, 18.309f, 11.25f, 18.196f, 11.25f, 17.982f)
        verticalLineTo(6.017f)
        close()
        // Outer contour. Its left corners are rounded with radius 0.75, running from x 2.25 to 3.0
        // and from y 7.875 to 8.625.
        moveTo(9.869f, 4.682f)
        curveTo(11.007f, 3.717f, 12.75f, 4.527f, 12.75f, 6.017f)
        verticalLineTo(17.982f)
        curveTo(12.75f, 19.472f, 11.006f, 20.282f, 9.868f, 19.317f)
        lineTo(6.1f, 16.124f)
        lineTo(6.071f, 16.124f)
        curveTo(5.048f, 16.125f, 4.024f, 16.125f, 3.0f, 16.125f)
        curveTo(2.801f, 16.125f, 2.61f, 16.046f, 2.47f, 15.905f)
        curveTo(2.329f, 15.765f, 2.25f, 15.574f, 2.25f, 15.375f)
        lineTo(2.25f, 8.625f)
        curveTo(2.25f, 8.426f, 2.329f, 8.235f, 2.47f, 8.095f)
        curveTo(2.61f, 7.954f, 2.801f, 7.875f, 3.0f, 7.875f)
        lineTo(6.1f, 7.875f)
        lineTo(9.869f, 4.682f)
        close()
      }
      // Smaller arc band. Its outer edge bulges to x 17.713 and its inner edge to 16.213, so it is
      // 1.5 units thick. The straight segments at each end join the two edges into one closed
      // band.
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
        moveTo(15.399f, 7.387f)
        curveTo(16.815f, 8.278f, 17.713f, 10.043f, 17.713f, 12.005f)
        curveTo(17.713f, 13.966f, 16.816f, 15.733f, 15.396f, 16.615f)
        lineTo(14.604f, 15.341f)
        curveTo(15.509f, 14.779f, 16.213f, 13.542f, 16.213f, 12.005f)
        curveTo(16.213f, 10.469f, 15.509f, 9.228f, 14.601f, 8.657f)
        lineTo(15.399f, 7.387f)
        close()
      }
      // Larger arc band, farther right. It keeps the same 1.5 thickness (21.75 against 20.25) and
      // spans y 4.367 to 19.634, which is wider than the smaller band's 7.387 to 16.615.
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
        moveTo(18.488f, 4.367f)
        curveTo(20.483f, 6.078f, 21.75f, 8.877f, 21.75f, 12.003f)
        curveTo(21.75f, 15.125f, 20.485f, 17.921f, 18.494f, 19.634f)
        lineTo(17.516f, 18.497f)
        curveTo(19.141f, 17.099f, 20.25f, 14.735f, 20.25f, 12.003f)
        curveTo(20.25f, 9.267f, 19.139f, 6.902f, 17.512f, 5.505f)
        lineTo(18.488f, 4.367f)
        close()
      }
    }.build()

    cachedVolumeHighMediumOutline = result
    return result
  }
