/*
 * Lazily builds a 32 by 32 dp vector icon as an extension property on ImagePack and caches it in a
 * file-private variable. The first read runs the ImageVector Builder and stores the result, and
 * every later read returns that same instance. Inside the single group the paths are painted in
 * the order listed, so each later path covers the ones before it. The white disc is drawn first,
 * then the darker band over it. A final white shape is then drawn over the band, so the band looks
 * as if it passes behind the disc.
 */
package ru.valvario.uikit.imagepack.image

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.imagepack.ImagePack

/**
 * Stays null until the first read of samsungBrowser and afterwards holds the built icon for all
 * reads.
 */
private var _SamsungBrowser: ImageVector? = null

public val ImagePack.samsungBrowser: ImageVector
    get() {
        // Cache hit: skips rebuilding the paths on every recomposition that reads the property.
        if (_SamsungBrowser != null) {
            return _SamsungBrowser!!
        }
        // The viewport equals the default size, so at 32 dp one path unit is one dp and all
        // coordinates below fall in roughly 0 to 32.
        _SamsungBrowser = Builder(name = "Samsung Browser", defaultWidth = 32.0.dp,
                defaultHeight = 32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            group {
                // Background tile spanning the whole viewport. Control points such as -0.084 or
                // 32.091 sit just past the edges, so the sides bulge slightly while the curves
                // meet at edge midpoints like (16, 0.007).
                path(fill = SolidColor(Color(0xFF7882FF)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(31.708f, 11.229f)
                    curveTo(31.312f, 8.257f, 30.261f, 5.563f, 28.411f, 3.59f)
                    curveTo(26.438f, 1.74f, 23.744f, 0.688f, 20.771f, 0.292f)
                    curveTo(17.934f, -0.084f, 16.0f, 0.007f, 16.0f, 0.007f)
                    curveTo(16.0f, 0.007f, 14.066f, -0.084f, 11.229f, 0.292f)
                    curveTo(8.257f, 0.688f, 5.563f, 1.74f, 3.596f, 3.59f)
                    curveTo(1.74f, 5.563f, 0.688f, 8.257f, 0.292f, 11.229f)
                    curveTo(-0.084f, 14.066f, 0.007f, 16.0f, 0.007f, 16.0f)
                    curveTo(0.007f, 16.0f, -0.084f, 17.934f, 0.292f, 20.771f)
                    curveTo(0.688f, 23.744f, 1.74f, 26.438f, 3.59f, 28.411f)
                    curveTo(5.563f, 30.267f, 8.257f, 31.319f, 11.223f, 31.715f)
                    curveTo(14.059f, 32.091f, 15.994f, 32.0f, 15.994f, 32.0f)
                    curveTo(15.994f, 32.0f, 17.928f, 32.091f, 20.764f, 31.715f)
                    curveTo(23.737f, 31.319f, 26.431f, 30.267f, 28.398f, 28.411f)
                    curveTo(30.254f, 26.438f, 31.306f, 23.744f, 31.695f, 20.771f)
                    curveTo(32.072f, 17.934f, 31.981f, 16.0f, 31.981f, 16.0f)
                    curveTo(31.981f, 16.0f, 32.085f, 14.066f, 31.708f, 11.229f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    // Four curves through (24.19, 13.63), (18.25, 24.15), (7.73, 18.21) and
                    // (13.67, 7.69) form a roughly round disc. Opposite points average to about
                    // (15.96, 15.92), its centre.
                    moveTo(24.192f, 13.631f)
                    curveTo(25.458f, 18.175f, 22.796f, 22.887f, 18.253f, 24.153f)
                    curveTo(13.709f, 25.419f, 8.997f, 22.757f, 7.731f, 18.214f)
                    curveTo(6.465f, 13.67f, 9.127f, 8.958f, 13.67f, 7.692f)
                    curveTo(18.214f, 6.426f, 22.926f, 9.088f, 24.192f, 13.631f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    // This subpath has no close(), so the fill joins its last point back to
                    // (24.191, 13.631) to form a thin sliver on the disc's right edge.
                    moveTo(24.191f, 13.631f)
                    curveTo(24.665f, 15.338f, 24.587f, 17.065f, 24.068f, 18.622f)
                    curveTo(24.029f, 18.746f, 23.984f, 18.875f, 23.932f, 18.999f)
                }
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(24.056f, 13.631f)
                    curveTo(24.387f, 14.825f, 24.452f, 16.032f, 24.276f, 17.181f)
                    lineTo(24.056f, 13.631f)
                    close()
                }
                // The outer loop runs along the bottom to the left and back along the top to the
                // right, while the inner loop from the next moveTo runs the opposite way. With
                // NonZero winding the two cancel inside, leaving a tilted ring instead of a solid
                // ellipse.
                path(fill = SolidColor(Color(0xFF4D5CC1)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(21.673f, 21.92f)
                    curveTo(19.511f, 21.92f, 16.883f, 21.368f, 14.26f, 20.375f)
                    curveTo(11.638f, 19.382f, 9.308f, 18.045f, 7.692f, 16.611f)
                    curveTo(5.069f, 14.28f, 5.232f, 12.476f, 5.563f, 11.606f)
                    curveTo(5.894f, 10.736f, 6.971f, 9.276f, 10.476f, 9.276f)
                    curveTo(12.638f, 9.276f, 15.267f, 9.828f, 17.889f, 10.821f)
                    curveTo(20.511f, 11.814f, 22.841f, 13.151f, 24.458f, 14.585f)
                    curveTo(27.08f, 16.916f, 26.918f, 18.72f, 26.587f, 19.59f)
                    curveTo(26.262f, 20.46f, 25.184f, 21.92f, 21.673f, 21.92f)
                    close()
                    moveTo(10.483f, 11.983f)
                    curveTo(8.86f, 11.983f, 8.165f, 12.385f, 8.094f, 12.567f)
                    curveTo(8.023f, 12.748f, 8.282f, 13.514f, 9.496f, 14.592f)
                    curveTo(10.853f, 15.793f, 12.943f, 16.987f, 15.227f, 17.85f)
                    curveTo(17.512f, 18.72f, 19.868f, 19.22f, 21.68f, 19.22f)
                    curveTo(23.302f, 19.22f, 23.997f, 18.817f, 24.068f, 18.636f)
                    curveTo(24.139f, 18.454f, 23.88f, 17.688f, 22.673f, 16.611f)
                    curveTo(21.316f, 15.41f, 19.226f, 14.215f, 16.941f, 13.352f)
                    curveTo(14.643f, 12.482f, 12.294f, 11.983f, 10.483f, 11.983f)
                    close()
                }
                // Redraws the disc's upper part above the straight edge from (8.095, 12.593) to
                // (24.056, 18.655). It must come after the band so it hides the band's upper half
                // there.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(8.095f, 12.593f)
                    lineTo(24.056f, 18.655f)
                    curveTo(24.588f, 17.084f, 24.672f, 15.345f, 24.192f, 13.631f)
                    curveTo(22.926f, 9.088f, 18.221f, 6.426f, 13.67f, 7.692f)
                    curveTo(11.061f, 8.419f, 9.075f, 10.282f, 8.095f, 12.593f)
                    close()
                }
            }
        }
        .build()
        // The non-null assertion holds because the cache was assigned just above.
        return _SamsungBrowser!!
    }
