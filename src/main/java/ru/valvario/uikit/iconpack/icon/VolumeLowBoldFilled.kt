/*
 * Lazily builds a 24 by 24 filled icon exposed as an IconPack extension property. The first read
 * builds the ImageVector and stores it in the file-private variable; later reads return that same
 * instance. It holds two black paths: a solid body shape filled with the non-zero rule, and one
 * arc band to its right filled even-odd.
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
 * Null until first access, then set once when the getter builds the icon.
 */
private var cachedVolumeLowBoldFilled: ImageVector? = null

public val IconPack.VolumeLowBoldFilled: ImageVector
  get() {
    // Returns the stored vector so later reads skip the builder entirely.
    if (cachedVolumeLowBoldFilled != null) {
      return cachedVolumeLowBoldFilled!!
    }
    val iconWidth = 24f
    val iconHeight = 24f
    val viewportWidth = 24f
    val viewportHeight = 24f
    val iconId = "VolumeLowBoldFilled"
    // The viewport and default size are both 24, so the path coordinates below are in dp.
    val result = ImageVector.Builder(iconId, defaultWidth = iconWidth.dp, defaultHeight = iconHeight.dp,
        viewportWidth = viewportWidth, viewportHeight = viewportHeight
    ).apply {
      // A single closed contour, so non-zero fill paints its whole interior solid. The left
      // corners are rounded with radius 1, from x 2.0 to 3.0, and the right edge runs straight
      // from y 6.017 to 17.982 at x 13.0.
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
        moveTo(9.707f, 4.491f)
        curveTo(11.008f, 3.389f, 13.0f, 4.315f, 13.0f, 6.017f)
        verticalLineTo(17.982f)
        curveTo(13.0f, 19.684f, 11.007f, 20.611f, 9.707f, 19.508f)
        lineTo(9.707f, 19.507f)
        lineTo(6.008f, 16.374f)
        curveTo(5.006f, 16.375f, 4.003f, 16.375f, 3.0f, 16.375f)
        curveTo(2.735f, 16.375f, 2.48f, 16.27f, 2.293f, 16.082f)
        curveTo(2.105f, 15.895f, 2.0f, 15.64f, 2.0f, 15.375f)
        lineTo(2.0f, 8.625f)
        curveTo(2.0f, 8.36f, 2.105f, 8.105f, 2.293f, 7.918f)
        curveTo(2.48f, 7.73f, 2.735f, 7.625f, 3.0f, 7.625f)
        lineTo(6.008f, 7.625f)
        lineTo(9.707f, 4.491f)
        close()
      }
      // Arc band 2 units thick: the outer edge peaks at x 17.707 and the inner edge at 15.707.
      // Short diagonal segments at the top (14.347 to 15.574) and bottom join the two edges into a
      // closed band.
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
        moveTo(15.574f, 8.693f)
        lineTo(16.364f, 9.306f)
        curveTo(17.227f, 9.977f, 17.703f, 11.009f, 17.707f, 12.061f)
        lineTo(17.707f, 12.069f)
        curveTo(17.703f, 13.121f, 17.227f, 14.153f, 16.364f, 14.823f)
        lineTo(15.574f, 15.437f)
        lineTo(14.347f, 13.858f)
        lineTo(15.136f, 13.244f)
        curveTo(15.492f, 12.968f, 15.704f, 12.527f, 15.707f, 12.065f)
        curveTo(15.704f, 11.602f, 15.492f, 11.162f, 15.136f, 10.885f)
        lineTo(14.347f, 10.272f)
        lineTo(15.574f, 8.693f)
        close()
      }
    }.build()

    cachedVolumeLowBoldFilled = result
    return result
  }
