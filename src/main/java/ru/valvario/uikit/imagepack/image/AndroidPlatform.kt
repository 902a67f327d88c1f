/*
 * Builds a 32-by-32 vector icon once and caches it in a private top-level variable behind an
 * extension property on ImagePack. The first read of the property runs the ImageVector builder,
 * which adds two groups in order: a solid square covering the whole viewport, then a white path of
 * six closed subpaths painted over it. The white pieces are drawn second, so wherever they leave
 * gaps the square shows through. That is how the thin seams between the pieces and the two round
 * holes appear. Later reads skip the builder and return the stored instance.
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
 * Holds the built icon. It is null until the first read of androidPlatform and is assigned only
 * inside that getter, so every later read gets the same ImageVector instance.
 */
private var _AndroidPlatform: ImageVector? = null
/**
 * Exposes the icon as an extension on ImagePack, so callers write ImagePack.androidPlatform. The
 * getter never uses the receiver; it reads and writes only the cached variable.
 */
public val ImagePack.androidPlatform: ImageVector
    get() {
        // Fast path: once the vector exists it is returned without running the builder again.
        if (_AndroidPlatform != null) {
            // The non-null assertion is needed because Kotlin does not smart-cast a mutable
            // top-level var after a null check. The check just above makes the assertion succeed
            // here.
            return _AndroidPlatform!!
        }
        // Default size and viewport are both 32, so one path unit maps to one dp at the default
        // size. Drawn at 48 dp, for example, every coordinate is scaled by 48 / 32 = 1.5.
        _AndroidPlatform = Builder(name = "Android Platform", defaultWidth =
                32.0.dp, defaultHeight = 32.0.dp, viewportWidth = 32.0f,
                viewportHeight = 32.0f).apply {
            // This group sits beneath the next one, because vector groups are painted in the order
            // they are added to the builder.
            group {
                // Fill only: stroke is null, so the stroke settings here have no visible effect.
                // With NonZero, any area whose winding count is not zero is filled.
                path(fill = SolidColor(Color(0xFF92C405)), fillAlpha = 1.0f,
                        stroke = null, strokeAlpha = 1.0f, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    // Traces the viewport border with relative moves: from (0,0) to (32,0), to
                    // (32,32), to (0,32), and close returns to the start. The result is a square
                    // under the whole icon.
                    moveTo(0.0f, 0.0f)
                    horizontalLineToRelative(32.0f)
                    verticalLineToRelative(32.0f)
                    horizontalLineToRelative(-32.0f)
                    close()
                }
            }
            group {
                // Opaque white fill over the square, with the same fill-only settings. Each outer
                // outline below runs clockwise on screen, while the two small circles at the end
                // run the other way. Under NonZero their windings cancel, so the circles become
                // holes rather than filled dots.
                path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f,
                        stroke = null, strokeAlpha = 1.0f, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    // First subpath, the largest piece, spanning about x 9.8 to 22.2 and y 12.3 to
                    // 27.2. It starts at the top-right corner, runs down the right edge, around
                    // two lower extensions, up the left edge and back along the top.
                    moveTo(22.02f, 12.309f)
                    curveTo(22.088f, 12.308f, 22.181f, 12.302f, 22.19f, 12.374f)
                    curveTo(22.194f, 12.417f, 22.197f, 12.460f, 22.196f, 12.503f)
                    curveTo(22.194f, 12.706f, 22.179f, 13.173f, 22.180f, 13.491f)
                    curveTo(22.183f, 15.44f, 22.182f, 16.916f, 22.178f, 17.918f)
                    curveTo(22.173f, 18.895f, 22.175f, 19.950f, 22.185f, 21.081f)
                    curveTo(22.188f, 21.41f, 22.150f, 21.748f, 21.991f, 22.029f)
                    curveTo(21.781f, 22.403f, 21.386f, 22.676f, 20.959f,
                            22.725f)
                    curveTo(20.792f, 22.744f, 20.616f, 22.754f, 20.434f,
                            22.756f)
                    curveTo(20.125f, 22.759f, 19.888f, 22.761f, 19.722f,
                            22.762f)
                    curveTo(19.713f, 22.762f, 19.707f, 22.767f, 19.704f,
                            22.775f)
                    curveTo(19.694f, 22.809f, 19.689f, 22.847f, 19.688f,
                            22.891f)
                    // Right-hand lower extension: its right side runs down from y about 22.9 to
                    // 25.85, rounds off near y 27.2, and climbs back to y 22.8 at x about 16.97.
                    curveTo(19.677f, 23.752f, 19.697f, 25.008f, 19.687f,
                            25.850f)
                    curveTo(19.682f, 26.219f, 19.567f, 26.529f, 19.341f,
                            26.779f)
                    curveTo(19.233f, 26.899f, 19.117f, 26.992f, 18.992f,
                            27.059f)
                    curveTo(18.768f, 27.178f, 18.534f, 27.236f, 18.290f,
                            27.231f)
                    curveTo(18.085f, 27.228f, 17.875f, 27.171f, 17.662f,
                            27.060f)
                    curveTo(17.374f, 26.912f, 17.133f, 26.639f, 17.043f,
                            26.313f)
                    curveTo(16.993f, 26.134f, 16.968f, 25.976f, 16.967f,
                            25.839f)
                    curveTo(16.958f, 24.701f, 16.958f, 23.690f, 16.965f,
                            22.806f)
                    curveTo(16.965f, 22.800f, 16.964f, 22.795f, 16.962f,
                            22.790f)
                    curveTo(16.960f, 22.785f, 16.956f, 22.780f, 16.952f,
                            22.776f)
                    curveTo(16.948f, 22.773f, 16.944f, 22.770f, 16.940f,
                            22.768f)
                    curveTo(16.934f, 22.765f, 16.928f, 22.765f, 16.923f,
                            22.765f)
                    // Absolute line along y 22.765 from x 16.923 to 15.089. This is the flat top
                    // of the notch, about 1.83 units wide, that separates the two lower
                    // extensions.
                    horizontalLineTo(15.089f)
                    curveTo(15.083f, 22.765f, 15.078f, 22.766f, 15.072f,
                            22.769f)
                    curveTo(15.067f, 22.771f, 15.061f, 22.774f, 15.057f,
                            22.778f)
                    curveTo(15.053f, 22.782f, 15.049f, 22.788f, 15.047f,
                            22.793f)
                    curveTo(15.045f, 22.798f, 15.044f, 22.805f, 15.044f,
                            22.810f)
                    // Left-hand lower extension, mirroring the right one: down to about y 27.2,
                    // then back up to y 22.8 at x about 12.3.
                    curveTo(15.048f, 23.810f, 15.048f, 24.772f, 15.043f,
                            25.696f)
                    curveTo(15.042f, 25.824f, 15.033f, 25.923f, 15.024f,
                            26.036f)
                    curveTo(15.021f, 26.078f, 15.014f, 26.123f, 15.004f,
                            26.170f)
                    curveTo(14.932f, 26.497f, 14.764f, 26.761f, 14.497f,
                            26.962f)
                    curveTo(14.346f, 27.076f, 14.160f, 27.158f, 13.939f,
                            27.207f)
                    curveTo(13.792f, 27.240f, 13.643f, 27.244f, 13.493f,
                            27.220f)
                    curveTo(13.194f, 27.172f, 12.934f, 27.041f, 12.712f,
                            26.827f)
                    curveTo(12.650f, 26.768f, 12.580f, 26.673f, 12.502f,
                            26.542f)
                    curveTo(12.431f, 26.423f, 12.383f, 26.280f, 12.360f,
                            26.115f)
                    curveTo(12.338f, 25.958f, 12.326f, 25.770f, 12.325f,
                            25.552f)
                    curveTo(12.318f, 24.112f, 12.315f, 23.349f, 12.314f,
                            23.262f)
                    curveTo(12.313f, 23.015f, 12.312f, 22.860f, 12.311f,
                            22.798f)
                    curveTo(12.310f, 22.791f, 12.308f, 22.785f, 12.303f,
                            22.779f)
                    curveTo(12.284f, 22.760f, 12.261f, 22.749f, 12.232f,
                            22.750f)
                    curveTo(11.931f, 22.757f, 11.680f, 22.758f, 11.479f,
                            22.753f)
                    curveTo(11.254f, 22.747f, 11.104f, 22.737f, 11.029f,
                            22.726f)
                    curveTo(10.785f, 22.687f, 10.561f, 22.588f, 10.358f,
                            22.430f)
                    curveTo(10.020f, 22.165f, 9.851f, 21.787f, 9.837f,
                            21.353f)
                    curveTo(9.818f, 20.752f, 9.833f, 20.138f, 9.832f,
                            19.546f)
                    // Left edge of the main piece, nearly vertical at x about 9.82 to 9.84,
                    // running up from y about 21.4 to 12.3.
                    curveTo(9.827f, 17.543f, 9.825f, 16.019f, 9.827f,
                            14.976f)
                    curveTo(9.828f, 14.459f, 9.822f, 13.960f, 9.820f, 13.396f)
                    curveTo(9.819f, 13.066f, 9.804f, 12.664f, 9.810f, 12.358f)
                    curveTo(9.810f, 12.332f, 9.824f, 12.317f, 9.851f, 12.315f)
                    curveTo(9.889f, 12.312f, 9.938f, 12.311f, 9.998f, 12.311f)
                    // The top edge is drawn with curves whose points all sit at y about 12.31, so
                    // it renders as a straight line back to the start point.
                    curveTo(15.325f, 12.311f, 18.482f, 12.312f, 19.466f, 12.311f)
                    curveTo(20.317f, 12.311f, 21.168f, 12.311f, 22.020f, 12.309f)
                    // Closing here ends the first subpath. The next moveTo starts a separate
                    // outline within the same path, so every piece shares the white fill.
                    close()
                    // Second subpath: a rounded bar at about x 6.5 to 9.23 and y 12.08 to 20.6,
                    // traced clockwise from its top. Its right edge at 9.23 stops about 0.6 short
                    // of the main piece's left edge at 9.82, so a strip of the square shows
                    // between them.
                    moveTo(8.1f, 12.082f)
                    curveTo(8.412f, 12.134f, 8.680f, 12.285f, 8.904f, 12.532f)
                    curveTo(9.107f, 12.755f, 9.204f, 13.034f, 9.229f, 13.333f)
                    curveTo(9.232f, 13.366f, 9.233f, 13.514f, 9.232f, 13.776f)
                    curveTo(9.228f, 16.414f, 9.228f, 18.187f, 9.231f, 19.094f)
                    curveTo(9.232f, 19.324f, 9.201f, 19.532f, 9.138f, 19.718f)
                    curveTo(9.001f, 20.117f, 8.655f, 20.448f, 8.234f, 20.545f)
                    curveTo(7.961f, 20.608f, 7.696f, 20.598f, 7.438f, 20.518f)
                    curveTo(7.103f, 20.413f, 6.850f, 20.202f, 6.678f, 19.886f)
                    curveTo(6.556f, 19.660f, 6.515f, 19.396f, 6.515f, 19.155f)
                    curveTo(6.516f, 17.338f, 6.513f, 15.505f, 6.505f, 13.654f)
                    curveTo(6.504f, 13.504f, 6.506f, 13.400f, 6.510f, 13.343f)
                    curveTo(6.533f, 12.979f, 6.667f, 12.680f, 6.912f, 12.447f)
                    curveTo(7.226f, 12.148f, 7.669f, 12.010f, 8.100f, 12.082f)
                    close()
                    // Third subpath mirrors the second on the right, at about x 22.77 to 25.49.
                    // This leaves a similar gap of about 0.57 from the main piece's right edge at
                    // 22.2.
                    moveTo(23.899f, 12.081f)
                    curveTo(24.330f, 12.009f, 24.772f, 12.146f, 25.086f, 12.444f)
                    curveTo(25.331f, 12.677f, 25.465f, 12.976f, 25.489f, 13.340f)
                    curveTo(25.493f, 13.397f, 25.495f, 13.502f, 25.494f, 13.651f)
                    curveTo(25.487f, 15.501f, 25.485f, 17.334f, 25.487f, 19.150f)
                    curveTo(25.487f, 19.392f, 25.446f, 19.655f, 25.324f, 19.880f)
                    curveTo(25.152f, 20.197f, 24.899f, 20.407f, 24.565f, 20.512f)
                    curveTo(24.308f, 20.593f, 24.042f, 20.603f, 23.769f, 20.540f)
                    curveTo(23.348f, 20.443f, 23.002f, 20.112f, 22.865f, 19.714f)
                    curveTo(22.802f, 19.528f, 22.771f, 19.320f, 22.771f, 19.090f)
                    curveTo(22.775f, 18.184f, 22.773f, 16.412f, 22.768f, 13.775f)
                    curveTo(22.767f, 13.513f, 22.768f, 13.365f, 22.771f, 13.332f)
                    curveTo(22.796f, 13.033f, 22.893f, 12.755f, 23.095f, 12.531f)
                    curveTo(23.319f, 12.283f, 23.587f, 12.133f, 23.899f, 12.081f)
                    close()
                    // Fourth subpath: a dome across the top whose flat base sits at y about 11.79,
                    // leaving a gap of about 0.52 above the main piece's top at 12.31. It starts
                    // at the tip of a thin prong near (19.8, 4.8), runs down the right side, left
                    // along the base, up the left side through a second prong near (12.0, 4.8),
                    // and back across the curved top.
                    moveTo(19.778f, 4.785f)
                    curveTo(19.833f, 4.750f, 19.898f, 4.756f, 19.971f, 4.802f)
                    curveTo(20.087f, 4.875f, 20.046f, 5.000f, 19.991f, 5.096f)
                    curveTo(19.970f, 5.133f, 19.816f, 5.417f, 19.528f, 5.948f)
                    curveTo(19.370f, 6.241f, 19.219f, 6.492f, 19.078f, 6.754f)
                    curveTo(19.045f, 6.816f, 19.099f, 6.854f, 19.140f, 6.877f)
                    curveTo(19.361f, 7.000f, 19.549f, 7.113f, 19.702f, 7.215f)
                    curveTo(20.085f, 7.470f, 20.420f, 7.750f, 20.708f, 8.054f)
                    curveTo(21.389f, 8.772f, 21.880f, 9.664f, 22.106f, 10.631f)
                    curveTo(22.119f, 10.685f, 22.143f, 10.811f, 22.177f, 11.005f)
                    curveTo(22.189f, 11.073f, 22.198f, 11.145f, 22.203f, 11.222f)
                    curveTo(22.215f, 11.388f, 22.239f, 11.568f, 22.226f, 11.737f)
                    curveTo(22.225f, 11.743f, 22.223f, 11.749f, 22.219f, 11.754f)
                    curveTo(22.215f, 11.759f, 22.209f, 11.762f, 22.203f, 11.764f)
                    curveTo(22.155f, 11.776f, 22.103f, 11.782f, 22.047f, 11.783f)
                    curveTo(21.878f, 11.786f, 21.713f, 11.787f, 21.553f, 11.787f)
                    // Flat base of the dome: control points stay between y 11.78 and 11.79 while x
                    // runs from 21.55 to 10.0.
                    curveTo(18.362f, 11.782f, 14.511f, 11.781f, 9.999f, 11.785f)
                    curveTo(9.932f, 11.785f, 9.863f, 11.783f, 9.793f, 11.777f)
                    curveTo(9.785f, 11.777f, 9.776f, 11.773f, 9.771f, 11.767f)
                    curveTo(9.765f, 11.761f, 9.761f, 11.752f, 9.761f, 11.744f)
                    curveTo(9.747f, 11.576f, 9.755f, 11.415f, 9.783f, 11.261f)
                    curveTo(9.801f, 11.166f, 9.797f, 11.064f, 9.817f, 10.981f)
                    curveTo(9.839f, 10.892f, 9.844f, 10.815f, 9.863f, 10.726f)
                    curveTo(10.037f, 9.929f, 10.365f, 9.213f, 10.847f, 8.579f)
                    curveTo(10.849f, 8.577f, 10.903f, 8.509f, 11.009f, 8.375f)
                    curveTo(11.369f, 7.922f, 11.805f, 7.531f, 12.315f, 7.202f)
                    curveTo(12.490f, 7.090f, 12.682f, 6.974f, 12.892f, 6.856f)
                    // Left prong: the outline leaves the dome at about (12.9, 6.8), reaches its
                    // tip near (12.0, 4.8) and rejoins the dome at about (13.3, 6.6).
                    curveTo(12.962f, 6.817f, 12.915f, 6.727f, 12.888f, 6.682f)
                    curveTo(12.663f, 6.299f, 12.442f, 5.897f, 12.223f, 5.477f)
                    curveTo(12.151f, 5.339f, 12.055f, 5.191f, 11.987f, 5.052f)
                    curveTo(11.929f, 4.931f, 11.948f, 4.844f, 12.045f, 4.789f)
                    curveTo(12.127f, 4.743f, 12.220f, 4.754f, 12.273f, 4.833f)
                    curveTo(12.297f, 4.871f, 12.343f, 4.949f, 12.409f, 5.067f)
                    curveTo(12.606f, 5.421f, 12.799f, 5.777f, 12.987f, 6.134f)
                    curveTo(13.083f, 6.315f, 13.170f, 6.458f, 13.259f, 6.627f)
                    curveTo(13.262f, 6.633f, 13.267f, 6.638f, 13.273f, 6.641f)
                    curveTo(13.278f, 6.643f, 13.285f, 6.644f, 13.291f, 6.644f)
                    curveTo(13.329f, 6.638f, 13.366f, 6.628f, 13.402f, 6.614f)
                    // Curved top edge of the dome. It rises to about y 6.11 near x 16, then drops
                    // to the right prong's base near (18.75, 6.6).
                    curveTo(13.709f, 6.497f, 13.889f, 6.423f, 14.139f, 6.358f)
                    curveTo(14.311f, 6.314f, 14.423f, 6.284f, 14.477f, 6.270f)
                    curveTo(14.609f, 6.234f, 14.756f, 6.207f, 14.918f, 6.186f)
                    curveTo(15.135f, 6.157f, 15.323f, 6.124f, 15.515f, 6.119f)
                    curveTo(15.805f, 6.112f, 16.100f, 6.110f, 16.400f, 6.114f)
                    curveTo(16.552f, 6.117f, 16.701f, 6.129f, 16.849f, 6.151f)
                    curveTo(17.041f, 6.181f, 17.260f, 6.202f, 17.449f, 6.251f)
                    curveTo(17.750f, 6.329f, 17.973f, 6.378f, 18.235f, 6.476f)
                    curveTo(18.330f, 6.511f, 18.479f, 6.567f, 18.683f, 6.644f)
                    curveTo(18.696f, 6.649f, 18.711f, 6.649f, 18.724f, 6.644f)
                    curveTo(18.737f, 6.638f, 18.747f, 6.628f, 18.753f, 6.615f)
                    curveTo(18.811f, 6.493f, 18.893f, 6.361f, 18.948f, 6.255f)
                    curveTo(19.068f, 6.024f, 19.202f, 5.776f, 19.351f, 5.512f)
                    curveTo(19.451f, 5.333f, 19.565f, 5.111f, 19.675f, 4.920f)
                    curveTo(19.716f, 4.848f, 19.751f, 4.803f, 19.778f, 4.785f)
                    close()
                    // Fifth subpath: a circle of radius about 0.534 centred near (18.845, 9.028).
                    // It is traced from its top through left, bottom and right, opposite to the
                    // dome's direction, so it cuts a hole through which the square shows.
                    moveTo(18.845f, 8.494f)
                    curveTo(18.775f, 8.494f, 18.705f, 8.507f, 18.641f, 8.534f)
                    curveTo(18.576f, 8.561f, 18.517f, 8.601f, 18.468f,
                            8.650f)
                    curveTo(18.418f, 8.700f, 18.378f, 8.759f, 18.352f, 8.823f)
                    curveTo(18.325f, 8.888f, 18.312f, 8.958f, 18.312f, 9.028f)
                    curveTo(18.312f, 9.170f, 18.368f, 9.305f, 18.468f, 9.405f)
                    curveTo(18.568f, 9.505f, 18.703f, 9.561f, 18.845f, 9.562f)
                    curveTo(18.986f, 9.562f, 19.122f, 9.505f, 19.223f, 9.405f)
                    curveTo(19.323f, 9.305f, 19.379f, 9.170f, 19.379f, 9.028f)
                    curveTo(19.379f, 8.958f, 19.365f, 8.888f, 19.338f, 8.823f)
                    curveTo(19.311f, 8.759f, 19.272f, 8.700f, 19.223f, 8.650f)
                    curveTo(19.173f, 8.601f, 19.115f, 8.561f, 19.050f, 8.534f)
                    curveTo(18.985f, 8.507f, 18.915f, 8.494f, 18.845f, 8.494f)
                    close()
                    // Sixth subpath: the matching hole, centred near (13.155, 9.026) with the same
                    // radius and the same reversed direction. The two centres are mirrored about x
                    // = 16, since (18.845 + 13.155) / 2 = 16.0.
                    moveTo(13.155f, 8.492f)
                    curveTo(13.014f, 8.492f, 12.877f, 8.548f, 12.777f, 8.648f)
                    curveTo(12.677f, 8.749f, 12.621f, 8.885f, 12.621f, 9.026f)
                    curveTo(12.621f, 9.168f, 12.677f, 9.304f, 12.777f, 9.404f)
                    curveTo(12.877f, 9.504f, 13.014f, 9.561f, 13.155f, 9.561f)
                    curveTo(13.297f, 9.561f, 13.433f, 9.504f, 13.533f, 9.404f)
                    curveTo(13.633f, 9.304f, 13.689f, 9.168f, 13.689f, 9.026f)
                    curveTo(13.689f, 8.885f, 13.633f, 8.749f, 13.533f, 8.648f)
                    curveTo(13.433f, 8.548f, 13.297f, 8.492f, 13.155f, 8.492f)
                    close()
                }
            }
        }.build()
        // Only the first read reaches this point, after build() has stored the vector. Every later
        // read takes the early return above.
        return _AndroidPlatform!!
    }
