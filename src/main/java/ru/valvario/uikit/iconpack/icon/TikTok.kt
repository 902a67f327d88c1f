/*
 * Builds and caches a single filled shape on the first read, then returns the stored ImageVector
 * afterwards. The shape is one closed contour filled with the nonzero rule. It runs up a stem
 * between about x 12.4 and 15.5, out to a flared right edge that ends at x = 20, and around a
 * rounded part at lower left. The inner edge of that rounded part comes back to the stem, so the
 * rounded part is hollow without any second subpath.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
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
 * Holds the shape once built. It is null only before the first read of TikTok.
 */
private var _TikTok: ImageVector? = null

public val IconPack.TikTok: ImageVector
  get() {
    if (_TikTok != null) {
      // The non-null assertion stands in for a smart cast, which Kotlin does not allow on a
      // mutable top-level var.
      return _TikTok!!
    }
    // The 24dp default size equals the 24-unit viewport, so coordinates map one unit to one dp at
    // default size.
    _TikTok = Builder(
      name = "TikTok",
      defaultWidth = 24.0.dp,
      defaultHeight = 24.0.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
    ).apply {
      path(
        fill = SolidColor(Color(0xFF000000)),
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Miter,
        strokeLineMiter = 4.0f,
        pathFillType = NonZero,
      ) {
        moveTo(12.404f, 3.015f)
        curveTo(13.408f, 3.0f, 14.407f, 3.009f, 15.404f, 3.0f)
        curveTo(15.465f, 4.148f, 15.887f, 5.318f, 16.747f, 6.129f)
        curveTo(17.605f, 6.961f, 18.819f, 7.342f, 20.0f, 7.471f)
        // A straight right edge at x = 20, running from y 7.471 down to y 10.491.
        verticalLineTo(10.491f)
        curveTo(18.893f, 10.456f, 17.781f, 10.231f, 16.777f, 9.765f)
        curveTo(16.34f, 9.571f, 15.932f, 9.322f, 15.533f, 9.067f)
        curveTo(15.528f, 11.259f, 15.543f, 13.448f, 15.519f, 15.63f)
        curveTo(15.459f, 16.679f, 15.105f, 17.722f, 14.481f, 18.587f)
        curveTo(13.478f, 20.025f, 11.736f, 20.963f, 9.946f, 20.992f)
        curveTo(8.849f, 21.053f, 7.752f, 20.761f, 6.817f, 20.222f)
        curveTo(5.267f, 19.329f, 4.177f, 17.693f, 4.018f, 15.938f)
        curveTo(3.998f, 15.566f, 3.995f, 15.194f, 4.009f, 14.822f)
        curveTo(4.147f, 13.395f, 4.869f, 12.03f, 5.99f, 11.101f)
        curveTo(7.261f, 10.019f, 9.041f, 9.504f, 10.708f, 9.809f)
        // This near-vertical step at x ≈ 10.7 leaves a gap between the rounded part and the stem.
        // A horizontal line at y = 12 crosses the contour near x 5, 10.7, 12.4 and 15.5, so only
        // the spans 5–10.7 and 12.4–15.5 are filled.
        curveTo(10.723f, 10.92f, 10.678f, 12.03f, 10.678f, 13.141f)
        curveTo(9.916f, 12.9f, 9.026f, 12.967f, 8.361f, 13.419f)
        curveTo(7.874f, 13.733f, 7.507f, 14.194f, 7.314f, 14.732f)
        curveTo(7.155f, 15.112f, 7.201f, 15.534f, 7.21f, 15.938f)
        // The inner edge of the rounded part. The area it encloses, such as the point (9.9, 15.5),
        // lies outside the contour and stays empty.
        curveTo(7.393f, 17.169f, 8.603f, 18.204f, 9.896f, 18.092f)
        curveTo(10.753f, 18.083f, 11.574f, 17.597f, 12.021f, 16.885f)
        curveTo(12.165f, 16.636f, 12.327f, 16.381f, 12.336f, 16.088f)
        curveTo(12.411f, 14.746f, 12.381f, 13.41f, 12.39f, 12.068f)
        curveTo(12.397f, 9.045f, 12.381f, 6.03f, 12.405f, 3.016f)
        lineTo(12.404f, 3.015f)
        close()
      }
    }.build()

    // Returns the shape stored on the first read.
    return _TikTok!!
  }
