/*
 * Lazily builds the outline variant of the 24 by 24 icon and caches it in a file-private variable
 * on the first read through the IconPack extension. The first path holds an inner and an outer
 * contour drawn with even-odd fill, so the interior becomes a hole and only a 2-unit wall shows.
 * The second path is an arc band with the same coordinates as the band in VolumeLowBoldFilled.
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
 * Null until the getter first builds the icon; it is assigned once and then reused.
 */
private var cachedVolumeLowBoldOutline: ImageVector? = null

public val IconPack.VolumeLowBoldOutline: ImageVector
  get() {
    // Hands back the instance that is already built instead of running the builder again.
    if (cachedVolumeLowBoldOutline != null) {
      return cachedVolumeLowBoldOutline!!
    }
    val iconWidth = 24f
    val iconHeight = 24f
    val viewportWidth = 24f
    val viewportHeight = 24f
    val iconId = "VolumeLowBoldOutline"
    // Both the viewport and the default size are 24, so one unit equals one dp.
    val result = ImageVector.Builder(iconId, defaultWidth = iconWidth.dp, defaultHeight = iconHeight.dp,
        viewportWidth = viewportWidth, viewportHeight = viewportHeight
    ).apply {
      // The inner contour from (11.0, 6.018) becomes the hole under even-odd fill. Against the
      // outer contour, the wall is 2 units thick on the right (13.0 against 11.0) and on the left
      // (2.0 against 4.0).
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
        moveTo(11.0f, 6.018f)
        lineTo(6.742f, 9.625f)
        lineTo(4.0f, 9.625f)
        lineTo(4.0f, 14.375f)
        curveTo(4.69f, 14.375f, 5.379f, 14.375f, 6.069f, 14.374f)
        lineTo(6.741f, 14.374f)
        lineTo(11.0f, 17.982f)
        verticalLineTo(6.018f)
        close()
        // The outer contour uses the same coordinates as the solid body of the bold filled
        // variant, so the outline and filled icons line up when swapped.
        moveTo(9.707f, 4.491f)
        curveTo(11.008f, 3.389f, 13.0f, 4.315f, 13.0f, 6.017f)
        verticalLineTo(17.982f)
        curveTo(13.0f, 19.684f, 11.007f, 20.611f, 9.707f, 19.508f)
        moveTo(9.707f, 19.507f)
        lineTo(6.008f, 16.374f)
        curveTo(5.006f, 16.375f, 4.003f, 16.375f, 3.0f, 16.375f)
        curveTo(2.735f, 16.375f, 2.48f, 16.27f, 2.293f, 16.082f)
        curveTo(2.105f, 15.895f, 2.0f, 15.64f, 2.0f, 15.375f)
        lineTo(2.0f, 8.625f)
        curveTo(2.0f, 8.36f, 2.105f, 8.105f, 2.293f, 7.918f)
        curveTo(2.48f, 7.73f, 2.735f, 7.625f, 3.0f, 7.625f)
        lineTo(6.008f, 7.625f)
        lineTo(9.707f, 4.491f)
        curveTo(9.707f, 4.491f, 9.708f, 4.491f, 9.707f, 4.491f)
      }
      // The band is 2 units thick, with its outer edge at x 17.707 and its inner edge at 15.707.
      // It spans y 8.693 to 15.437.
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

    cachedVolumeLowBoldOutline = result
    return result
  }
