/*
 * Lazily builds and caches a 24-by-24 dp solid black icon behind an extension property on
 * IconPack: the first read constructs the ImageVector and later reads return the stored instance.
 * Unlike the stroked variants, it draws three separate paths with the default fill type and no
 * holes, so every enclosed area is painted solid. The three pieces are a top-right end cap, a
 * bottom-left pointed tip and a notched diagonal band.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Holds the built icon; it stays null until the getter first runs.
 */
private var _ToolsMediumFilled: ImageVector? = null

/**
 * 24x24px
 */
public val IconPack.ToolsMediumFilled: ImageVector
  get() {
    // Every read after the first returns here without rebuilding the three paths.
    if (_ToolsMediumFilled != null) {
      return _ToolsMediumFilled!!
    }
    // Size and viewport are both 24, so the path coordinates below read directly as dp at the
    // default size.
    _ToolsMediumFilled = ImageVector.Builder(name = "ToolsMediumFilled", defaultWidth = 24.0.dp, defaultHeight =
        24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
      // First shape is the rounded cap in the top-right corner: straight edges at (17.798, 10.763)
      // and (13.201, 6.167), with two corners rounded by cubic curves.
      path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
          strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType =
          DefaultFillType) {
        moveTo(21.333f, 7.227f)
        lineTo(17.798f, 10.763f)
        lineTo(13.201f, 6.167f)
        lineTo(16.737f, 2.631f)
        curveTo(17.42f, 1.948f, 18.528f, 1.948f, 19.212f, 2.631f)
        lineTo(21.333f, 4.753f)
        curveTo(22.017f, 5.436f, 22.017f, 6.544f, 21.333f, 7.227f)
        close()
      }
      // Second shape is the tip that points toward the bottom-left; its end is rounded by the
      // curve from (2.617, 18.995) to (4.969, 21.348).
      path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
          strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType =
          DefaultFillType) {
        moveTo(10.727f, 17.834f)
        lineTo(6.13f, 13.238f)
        lineTo(5.009f, 14.359f)
        curveTo(4.953f, 14.415f, 4.906f, 14.48f, 4.87f, 14.55f)
        lineTo(2.617f, 18.995f)
        curveTo(1.852f, 20.504f, 3.46f, 22.113f, 4.969f, 21.348f)
        lineTo(9.414f, 19.094f)
        curveTo(9.485f, 19.058f, 9.549f, 19.011f, 9.605f, 18.955f)
        lineTo(10.727f, 17.834f)
        close()
      }
      // Third shape is a rounded band from top-left to bottom-right whose upper edge zigzags to
      // form tick marks. Each notch mouth is about 1.06 units wide, for example (17.444, 17.48) to
      // (16.383, 16.42), and the notches alternate long and short.
      path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
          strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType =
          DefaultFillType) {
        moveTo(7.901f, 2.634f)
        curveTo(7.217f, 1.95f, 6.109f, 1.95f, 5.426f, 2.634f)
        lineTo(2.597f, 5.462f)
        curveTo(1.914f, 6.146f, 1.914f, 7.254f, 2.597f, 7.937f)
        lineTo(16.032f, 21.372f)
        curveTo(16.716f, 22.055f, 17.824f, 22.055f, 18.507f, 21.372f)
        lineTo(21.336f, 18.544f)
        curveTo(22.019f, 17.86f, 22.019f, 16.752f, 21.336f, 16.069f)
        lineTo(20.096f, 14.829f)
        lineTo(17.444f, 17.48f)
        lineTo(16.383f, 16.42f)
        lineTo(19.035f, 13.768f)
        lineTo(17.621f, 12.354f)
        lineTo(15.676f, 14.298f)
        lineTo(14.615f, 13.238f)
        lineTo(16.56f, 11.293f)
        lineTo(15.146f, 9.879f)
        lineTo(12.494f, 12.531f)
        lineTo(11.434f, 11.47f)
        lineTo(14.085f, 8.818f)
        lineTo(12.671f, 7.404f)
        lineTo(10.726f, 9.349f)
        lineTo(9.666f, 8.288f)
        lineTo(11.61f, 6.343f)
        lineTo(10.196f, 4.929f)
        lineTo(7.544f, 7.581f)
        lineTo(6.484f, 6.52f)
        lineTo(9.135f, 3.869f)
        lineTo(7.901f, 2.634f)
        close()
      }
    }
        .build()
    // Returns the instance that was stored just above.
    return _ToolsMediumFilled!!
  }
