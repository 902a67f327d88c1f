/*
 * Builds a 32 by 32 vector image once, caches it, and exposes it as a read-only extension property
 * on ImagePack. The getter checks a private top-level field. On the first read it assembles twelve
 * filled paths inside an ImageVector builder, stores the built result in that field and returns
 * it, and later reads return the stored instance. Paths are painted in declaration order, so each
 * later path lies on top of the earlier ones, and several repeat an outline already drawn only to
 * lay another gradient over it. No path has a stroke, so every visible pixel comes from a fill.
 */
package ru.valvario.uikit.imagepack.image

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush.Companion.linearGradient
import androidx.compose.ui.graphics.Brush.Companion.radialGradient
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.imagepack.ImagePack

/**
 * The getter never touches its receiver, and the cache field is top-level, so every ImagePack
 * receiver gets the same cached ImageVector.
 */
public val ImagePack.firefoxBrowser: ImageVector
    get() {
        // Fast path: a read that finds the field already set returns it without evaluating any of
        // the path data below.
        if (_FirefoxBrowser != null) {
            // The !! is needed because Kotlin cannot smart-cast a mutable top-level var after a
            // null check; the check just above has already seen a non-null value.
            return _FirefoxBrowser!!
        }
        // Viewport and default size are both 32, so one path unit equals one dp at the default
        // size. Drawn at 64 dp, the point 16,16 lands at 32,32 and every coordinate below scales
        // by two. apply runs the path calls on the builder, and build() then turns the collected
        // paths into the ImageVector that gets cached.
        _FirefoxBrowser = Builder(name = "Firefox Browser", defaultWidth = 32.0.dp,
                defaultHeight = 32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            // Bottom-most layer, a linear gradient whose start and end lie far outside the 0 to 32
            // viewport, so only a short slice of the color ramp falls across the icon. With the
            // default clamp tiling, positions before 0.05 take the first color and positions past
            // 0.7 take the last. Because stroke is null and the width is zero, the cap, join and
            // miter settings have no visible effect; NonZero decides inside versus outside where
            // subpaths overlap.
            path(fill = linearGradient(0.05f to Color(0xFFFFF44F), 0.37f to Color(0xFFFF980E), 0.53f
                    to Color(0xFFFF3647), 0.7f to Color(0xFFE31587), start = Offset(-2586.52f,
                    480.999f), end = Offset(-174.723f, 2807.52f)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Each curveTo is a cubic Bezier: the first two points are control points that
                // shape the curve without lying on it, and the last pair becomes the new pen
                // position. lineTo draws a straight segment.
                moveTo(2.08f, 10.897f)
                curveTo(2.733f, 9.327f, 4.056f, 7.632f, 5.094f, 7.096f)
                curveTo(4.249f, 8.752f, 3.76f, 10.414f, 3.573f, 11.654f)
                lineTo(3.57f, 11.679f)
                curveTo(5.268f, 7.446f, 8.148f, 5.739f, 10.5f, 2.022f)
                curveTo(10.619f, 1.834f, 10.738f, 1.646f, 10.854f, 1.447f)
                curveTo(10.913f, 1.346f, 10.969f, 1.242f, 11.019f, 1.137f)
                curveTo(11.117f, 0.947f, 11.192f, 0.749f, 11.244f, 0.542f)
                curveTo(11.244f, 0.532f, 11.247f, 0.523f, 11.254f, 0.516f)
                curveTo(11.26f, 0.508f, 11.269f, 0.503f, 11.278f, 0.502f)
                curveTo(11.287f, 0.499f, 11.297f, 0.499f, 11.306f, 0.502f)
                lineTo(11.314f, 0.506f)
                lineTo(11.324f, 0.512f)
                lineTo(11.318f, 0.504f)
                // From the top point near 11.318,0.504 the edge turns down toward 16.489,8.847.
                // Nearly the same points recur in later layers, so moving one here without the
                // matching ones elsewhere opens seams between layers.
                curveTo(15.091f, 2.714f, 16.371f, 6.801f, 16.489f, 8.847f)
                curveTo(17.996f, 8.95f, 19.437f, 9.505f, 20.623f, 10.44f)
                curveTo(20.747f, 10.335f, 20.877f, 10.237f, 21.012f, 10.146f)
                curveTo(21.354f, 8.948f, 21.369f, 7.681f, 21.054f, 6.476f)
                curveTo(22.597f, 7.178f, 23.797f, 8.288f, 24.67f, 9.269f)
                // horizontalLineTo keeps y at 9.269 and moves x only, a step of 0.007 units from
                // 24.67.
                horizontalLineTo(24.677f)
                curveTo(25.272f, 8.515f, 25.23f, 6.027f, 25.197f, 5.507f)
                curveTo(25.203f, 5.475f, 25.64f, 5.734f, 25.697f, 5.773f)
                curveTo(26.224f, 6.149f, 26.713f, 6.568f, 27.166f, 7.031f)
                curveTo(27.68f, 7.552f, 28.147f, 8.113f, 28.568f, 8.713f)
                curveTo(29.534f, 10.082f, 30.219f, 11.628f, 30.584f, 13.263f)
                lineTo(30.604f, 13.363f)
                curveTo(30.632f, 13.495f, 30.734f, 14.156f, 30.752f, 14.3f)
                lineTo(30.755f, 14.332f)
                curveTo(30.887f, 15.017f, 30.969f, 15.708f, 30.999f, 16.405f)
                lineTo(31.0f, 16.481f)
                // Starting from 31,16.481, this curve and the next sweep around the bottom through
                // 15.98,31.5, which at 31.5 of 32 is the lowest point any path reaches.
                curveTo(31.0f, 24.777f, 24.275f, 31.5f, 15.98f, 31.5f)
                curveTo(8.55f, 31.5f, 2.382f, 26.107f, 1.175f, 19.023f)
                curveTo(1.149f, 18.831f, 1.129f, 18.638f, 1.106f, 18.443f)
                // The subpath ends at 2.081,10.897, a thousandth of a unit from its start, and no
                // close() follows. A filled path is closed implicitly, so the fill still has a
                // straight edge back to the start.
                curveTo(0.808f, 15.868f, 1.139f, 13.161f, 2.081f, 10.897f)
                // moveTo lifts the pen and begins a separate subpath. With NonZero filling, a
                // point inside both subpaths stays filled unless their windings cancel.
                moveTo(19.394f, 22.653f)
                curveTo(19.324f, 22.687f, 19.257f, 22.723f, 19.185f, 22.755f)
                lineTo(19.175f, 22.762f)
                curveTo(19.249f, 22.727f, 19.322f, 22.691f, 19.394f, 22.653f)
                close()
                // Another subpath only a few thousandths of a unit across, at the same spot near
                // 3.57,11.68 where the main outline has its short lineTo joints.
                moveTo(3.569f, 11.683f)
                lineTo(3.571f, 11.668f)
                lineTo(3.568f, 11.685f)
                lineTo(3.569f, 11.683f)
                close()
            }
            // Second layer, a radial gradient with a radius of 3072 centred far off the viewport,
            // so across the icon it behaves almost like a gentle sweep. Positions between 0.13 and
            // 0.86 blend the five stops, and anything outside that range is clamped to the end
            // colors.
            path(fill = radialGradient(0.13f to Color(0xFFFFBD4F), 0.28f to Color(0xFFFF980E), 0.47f
                    to Color(0xFFFF3750), 0.78f to Color(0xFFEB0878), 0.86f to Color(0xFFE50080),
                    center = Offset(-2066.42f, -307.711f), radius = 3072.01f), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Starts on the same points as the first outline but leaves it at 3.568,11.685 to
                // follow an inner curve instead.
                moveTo(2.08f, 10.897f)
                curveTo(2.733f, 9.327f, 4.056f, 7.632f, 5.094f, 7.096f)
                curveTo(4.249f, 8.752f, 3.76f, 10.414f, 3.573f, 11.654f)
                lineTo(3.571f, 11.668f)
                lineTo(3.568f, 11.685f)
                // This inner curve runs down through 4.036,21.82 and 16.446,29.115 to
                // 30.861,16.838, while the return curves follow the outer edge through 15.98,31.5.
                // The filled area is therefore the band between the two edges, not the whole
                // disc-like first outline.
                curveTo(2.151f, 15.526f, 2.923f, 19.433f, 4.036f, 21.82f)
                curveTo(5.756f, 25.514f, 9.924f, 29.3f, 16.446f, 29.115f)
                curveTo(23.494f, 28.915f, 29.702f, 23.687f, 30.861f, 16.838f)
                curveTo(31.072f, 15.758f, 30.861f, 15.21f, 30.755f, 14.333f)
                curveTo(30.885f, 15.009f, 30.934f, 15.204f, 30.999f, 16.405f)
                lineTo(31.0f, 16.482f)
                curveTo(31.0f, 24.776f, 24.275f, 31.5f, 15.98f, 31.5f)
                curveTo(8.55f, 31.5f, 2.382f, 26.107f, 1.175f, 19.023f)
                curveTo(1.149f, 18.831f, 1.129f, 18.638f, 1.106f, 18.443f)
                curveTo(0.808f, 15.868f, 1.14f, 13.161f, 2.081f, 10.897f)
            }
            // Third layer, which reuses the second path's band outline point for point to lay
            // another radial gradient over it. Reading the first two hex digits of each ARGB
            // value, the stops' alpha falls from FF through BC, 56 and 16 to 00. The overlay is
            // opaque at 0.3, fully transparent from 0.53 on through clamping, and the second layer
            // shows through there.
            path(fill = radialGradient(0.3f to Color(0xFF960E18), 0.35f to Color(0xBCB11927), 0.43f to
                    Color(0x56DB293D), 0.5f to Color(0x16F5334B), 0.53f to Color(0x00FF3750),
                    center = Offset(-1174.23f, 983.266f), radius = 3148.81f), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(2.08f, 10.897f)
                curveTo(2.733f, 9.327f, 4.056f, 7.632f, 5.094f, 7.096f)
                curveTo(4.249f, 8.752f, 3.76f, 10.414f, 3.573f, 11.654f)
                lineTo(3.571f, 11.668f)
                lineTo(3.568f, 11.685f)
                curveTo(2.151f, 15.526f, 2.923f, 19.433f, 4.036f, 21.82f)
                curveTo(5.756f, 25.514f, 9.924f, 29.3f, 16.446f, 29.115f)
                curveTo(23.494f, 28.915f, 29.702f, 23.687f, 30.861f, 16.838f)
                curveTo(31.072f, 15.758f, 30.861f, 15.21f, 30.755f, 14.333f)
                curveTo(30.885f, 15.009f, 30.934f, 15.204f, 30.999f, 16.405f)
                lineTo(31.0f, 16.482f)
                curveTo(31.0f, 24.776f, 24.275f, 31.5f, 15.98f, 31.5f)
                curveTo(8.55f, 31.5f, 2.382f, 26.107f, 1.175f, 19.023f)
                curveTo(1.149f, 18.831f, 1.129f, 18.638f, 1.106f, 18.443f)
                curveTo(0.808f, 15.868f, 1.14f, 13.161f, 2.081f, 10.897f)
            }
            // Fourth layer, a small region bounded below by the curve into 9.38,12.663 and
            // reaching up to 11.324,0.513. With only two stops, the color ramp runs from 0.13 to
            // 0.53 and is flat outside that range.
            path(fill = radialGradient(0.13f to Color(0xFFFFF44F), 0.53f to Color(0xFFFF980E),
                    center = Offset(-329.219f, -146.228f), radius = 1008.32f), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(9.38f, 12.663f)
                curveTo(9.347f, 12.685f, 9.316f, 12.708f, 9.287f, 12.731f)
                curveTo(9.664f, 12.062f, 10.134f, 11.449f, 10.681f, 10.911f)
                // The control points 15.35,6.244 and 11.905,0.79 pull this edge out to the right
                // of the straight line between 10.681,10.911 and 11.324,0.513, without the edge
                // passing through them.
                curveTo(15.35f, 6.244f, 11.905f, 0.79f, 11.324f, 0.513f)
                lineTo(11.318f, 0.505f)
                curveTo(15.091f, 2.715f, 16.371f, 6.802f, 16.488f, 8.847f)
                curveTo(16.314f, 8.835f, 16.139f, 8.821f, 15.961f, 8.821f)
                curveTo(13.146f, 8.821f, 10.693f, 10.369f, 9.38f, 12.663f)
                close()
            }
            // Fifth layer, the region from 15.952,13.595 around through 22.722,17.84 and
            // 16.536,23.434 and back up via 20.622,10.439. The last stop sits at 1.0, so no
            // clamping applies past the end of this ramp.
            path(fill = radialGradient(0.35f to Color(0xFF3A8EE6), 0.67f to Color(0xFF9059FF), 1.0f to
                    Color(0xFFC139E6), center = Offset(-280.957f, 1619.04f), radius = 1334.27f),
                    stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(15.952f, 13.595f)
                curveTo(15.976f, 13.968f, 17.296f, 15.257f, 17.758f, 15.257f)
                // The second control point equals the end point 22.722,17.84. That end of the
                // Bezier therefore has a zero-length handle, and the curve's direction on arrival
                // comes from the first control point 22.029,15.257.
                curveTo(22.029f, 15.257f, 22.722f, 17.84f, 22.722f, 17.84f)
                curveTo(22.533f, 20.016f, 21.019f, 21.807f, 19.184f, 22.755f)
                curveTo(19.101f, 22.797f, 19.016f, 22.837f, 18.931f, 22.876f)
                curveTo(18.786f, 22.94f, 18.639f, 23.0f, 18.49f, 23.056f)
                curveTo(17.861f, 23.278f, 17.202f, 23.406f, 16.536f, 23.434f)
                // The control points 9.049,23.784 and 7.599,14.484 lie well left of both
                // endpoints, bending the edge out to the left before it returns to 13.001,11.784.
                curveTo(9.049f, 23.784f, 7.599f, 14.484f, 13.001f, 11.784f)
                curveTo(11.618f, 11.542f, 10.181f, 12.099f, 9.38f, 12.662f)
                curveTo(10.693f, 10.368f, 13.145f, 8.82f, 15.961f, 8.82f)
                curveTo(16.139f, 8.82f, 16.314f, 8.834f, 16.489f, 8.846f)
                curveTo(17.996f, 8.949f, 19.436f, 9.504f, 20.622f, 10.439f)
                curveTo(20.393f, 10.633f, 20.135f, 10.892f, 19.59f, 11.429f)
                curveTo(18.572f, 12.433f, 15.957f, 13.473f, 15.952f, 13.595f)
                close()
            }
            // Sixth layer, which repeats the fifth outline point for point. Its first stop has
            // alpha 00 and its second 99, so the gradient is invisible near the centre and a
            // partly transparent tint toward 0.97, darkening the outer part of the region painted
            // just before.
            path(fill = radialGradient(0.21f to Color(0x009059FF), 0.97f to Color(0x996E008B),
                    center = Offset(-600.788f, 491.403f), radius = 708.497f), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(15.952f, 13.595f)
                curveTo(15.976f, 13.968f, 17.296f, 15.257f, 17.758f, 15.257f)
                curveTo(22.029f, 15.257f, 22.722f, 17.84f, 22.722f, 17.84f)
                curveTo(22.533f, 20.016f, 21.019f, 21.807f, 19.184f, 22.755f)
                curveTo(19.101f, 22.797f, 19.016f, 22.837f, 18.931f, 22.876f)
                curveTo(18.786f, 22.94f, 18.639f, 23.0f, 18.49f, 23.056f)
                curveTo(17.861f, 23.278f, 17.202f, 23.406f, 16.536f, 23.434f)
                curveTo(9.049f, 23.784f, 7.599f, 14.484f, 13.001f, 11.784f)
                curveTo(11.618f, 11.542f, 10.181f, 12.099f, 9.38f, 12.662f)
                curveTo(10.693f, 10.368f, 13.145f, 8.82f, 15.961f, 8.82f)
                curveTo(16.139f, 8.82f, 16.314f, 8.834f, 16.489f, 8.846f)
                curveTo(17.996f, 8.949f, 19.436f, 9.504f, 20.622f, 10.439f)
                curveTo(20.393f, 10.633f, 20.135f, 10.892f, 19.59f, 11.429f)
                curveTo(18.572f, 12.433f, 15.957f, 13.473f, 15.952f, 13.595f)
                close()
            }
            // Seventh layer, a small region roughly between x 21.0 and 24.67 and y 6.5 and 10.1.
            path(fill = radialGradient(0.1f to Color(0xFFFFE226), 0.79f to Color(0xFFFF7139),
                    center = Offset(-743.459f, -360.6f), radius = 1060.75f), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(21.323f, 9.94f)
                curveTo(21.218f, 10.007f, 21.115f, 10.076f, 21.012f, 10.146f)
                curveTo(21.354f, 8.949f, 21.368f, 7.681f, 21.054f, 6.476f)
                curveTo(22.597f, 7.178f, 23.797f, 8.288f, 24.67f, 9.269f)
                // This final curve ends exactly on the start point 21.323,9.94, so the close()
                // that follows adds a zero-length edge.
                curveTo(24.597f, 9.267f, 22.419f, 9.229f, 21.323f, 9.94f)
                close()
            }
            // Eighth layer, with the largest radius at 5064.24 against a 32-unit viewport, so its
            // color changes slowly across the icon. The outer edge of the region retraces the
            // second layer's inner curve, while its inner edge runs through 19.174,22.762 and
            // 15.951,13.595 and up to the right near 25.197,5.507.
            path(fill = radialGradient(0.11f to Color(0xFFFFF44F), 0.46f to Color(0xFFFF980E), 0.72f to
                    Color(0xFFFF3647), 0.9f to Color(0xFFE31587), center = Offset(-2332.38f,
                    -962.813f), radius = 5064.24f), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(30.861f, 16.838f)
                curveTo(29.702f, 23.687f, 23.494f, 28.916f, 16.447f, 29.115f)
                curveTo(9.924f, 29.3f, 5.757f, 25.514f, 4.035f, 21.82f)
                curveTo(2.923f, 19.433f, 2.151f, 15.527f, 3.568f, 11.685f)
                verticalLineTo(11.683f)
                lineTo(3.571f, 11.668f)
                lineTo(3.573f, 11.654f)
                lineTo(3.57f, 11.679f)
                // Here the edge turns back inward through 7.573,20.807 toward 19.174,22.762. The
                // region is therefore a band with an opening toward the middle, not a shape filled
                // to the centre.
                curveTo(3.037f, 15.158f, 4.807f, 18.529f, 7.573f, 20.807f)
                lineTo(7.581f, 20.827f)
                curveTo(12.971f, 25.215f, 18.13f, 23.474f, 19.174f, 22.762f)
                curveTo(19.247f, 22.727f, 19.32f, 22.69f, 19.393f, 22.652f)
                curveTo(22.535f, 21.152f, 23.833f, 18.288f, 23.555f, 15.832f)
                // 27.114,13.595 serves as the end point here and as the first control point of the
                // next curve. Both handles at that point are zero-length, so the two curves can
                // meet at a sharp corner there.
                curveTo(26.209f, 15.832f, 27.114f, 13.595f, 27.114f, 13.595f)
                curveTo(27.114f, 13.595f, 24.731f, 11.895f, 21.591f, 13.373f)
                curveTo(18.683f, 14.742f, 15.952f, 13.595f, 15.951f, 13.595f)
                curveTo(15.957f, 13.473f, 18.571f, 12.433f, 19.591f, 11.429f)
                curveTo(20.135f, 10.892f, 20.394f, 10.633f, 20.623f, 10.439f)
                curveTo(20.747f, 10.334f, 20.876f, 10.236f, 21.012f, 10.146f)
                curveTo(21.115f, 10.076f, 21.219f, 10.007f, 21.323f, 9.939f)
                curveTo(22.419f, 9.227f, 24.597f, 9.267f, 24.67f, 9.269f)
                horizontalLineTo(24.677f)
                curveTo(25.272f, 8.514f, 25.23f, 6.026f, 25.197f, 5.507f)
                curveTo(25.203f, 5.475f, 25.64f, 5.734f, 25.697f, 5.773f)
                curveTo(26.223f, 6.149f, 26.713f, 6.568f, 27.165f, 7.03f)
                curveTo(27.679f, 7.552f, 28.147f, 8.113f, 28.568f, 8.713f)
                curveTo(29.533f, 10.082f, 30.218f, 11.628f, 30.583f, 13.263f)
                // The second control point 31.124,15.628 lies past x 31, but the curve itself
                // stays inside. Traced at t = 0.7, x is about 0.027·30.583 + 0.189·30.591 +
                // 0.441·31.124 + 0.343·30.861 ≈ 30.92.
                curveTo(30.591f, 13.296f, 31.124f, 15.628f, 30.861f, 16.838f)
                close()
            }
            // Ninth layer, the region from 10.68,10.912 down around 7.573,20.806 and up the left
            // edge to 11.324,0.512. The first stop is at 0.0, so no clamped band appears before
            // the ramp begins.
            path(fill = radialGradient(0.0f to Color(0xFFFFF44F), 0.3f to Color(0xFFFF980E), 0.57f to
                    Color(0xFFFF3647), 0.74f to Color(0xFFE31587), center = Offset(-361.797f,
                    63.14f), radius = 1606.708f), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(10.68f, 10.912f)
                curveTo(10.133f, 11.45f, 9.663f, 12.063f, 9.286f, 12.732f)
                curveTo(9.204f, 12.793f, 9.126f, 12.855f, 9.061f, 12.916f)
                curveTo(5.656f, 16.053f, 7.44f, 20.491f, 7.573f, 20.806f)
                curveTo(4.807f, 18.528f, 3.037f, 15.158f, 3.57f, 11.679f)
                curveTo(5.268f, 7.446f, 8.148f, 5.739f, 10.5f, 2.022f)
                curveTo(10.619f, 1.834f, 10.738f, 1.646f, 10.854f, 1.447f)
                curveTo(10.913f, 1.346f, 10.968f, 1.242f, 11.019f, 1.137f)
                curveTo(11.117f, 0.947f, 11.192f, 0.749f, 11.244f, 0.542f)
                curveTo(11.244f, 0.532f, 11.248f, 0.523f, 11.254f, 0.516f)
                curveTo(11.26f, 0.508f, 11.269f, 0.503f, 11.278f, 0.502f)
                curveTo(11.287f, 0.499f, 11.297f, 0.499f, 11.306f, 0.502f)
                lineTo(11.314f, 0.506f)
                lineTo(11.324f, 0.512f)
                // This curve is the fourth layer's edge traced in reverse, with the same control
                // points swapped. The ninth and fourth regions share that border exactly, so
                // changing one curve without the other leaves a gap or an overlap.
                curveTo(11.905f, 0.789f, 15.349f, 6.243f, 10.68f, 10.912f)
                close()
            }
            // Tenth layer, bounded by 9.061,12.916, 13.001,11.783, 16.536,23.433 and 7.573,20.806.
            // Its curve through 7.599,14.484 and 9.049,23.785 is the fifth layer's edge reversed,
            // so the two regions meet along it.
            path(fill = radialGradient(0.14f to Color(0xFFFFF44F), 0.48f to Color(0xFFFF980E), 0.66f to
                    Color(0xFFFF3647), 0.9f to Color(0xFFE31587), center = Offset(-211.327f,
                    -497.514f), radius = 2907.61f), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(9.061f, 12.916f)
                curveTo(9.128f, 12.855f, 9.203f, 12.793f, 9.287f, 12.731f)
                curveTo(9.317f, 12.708f, 9.348f, 12.685f, 9.38f, 12.662f)
                curveTo(10.182f, 12.099f, 11.618f, 11.542f, 13.001f, 11.783f)
                curveTo(7.599f, 14.484f, 9.049f, 23.785f, 16.536f, 23.433f)
                curveTo(17.203f, 23.405f, 17.861f, 23.279f, 18.49f, 23.057f)
                curveTo(18.64f, 23.001f, 18.787f, 22.941f, 18.931f, 22.877f)
                curveTo(19.017f, 22.838f, 19.101f, 22.797f, 19.184f, 22.755f)
                lineTo(19.174f, 22.762f)
                // This edge runs back along the eighth layer's inner boundary between
                // 19.174,22.762 and 7.581,20.826, which closes the region against that layer.
                curveTo(18.13f, 23.474f, 12.972f, 25.215f, 7.581f, 20.826f)
                lineTo(7.573f, 20.806f)
                curveTo(7.44f, 20.491f, 5.656f, 16.053f, 9.061f, 12.916f)
                close()
            }
            // Eleventh layer, fitted between earlier shapes. Its curve from 22.723,17.84 to
            // 17.758,15.257 reverses the fifth layer's edge, and its curve into 27.114,13.595
            // reverses the eighth layer's. Both borders match their neighbours exactly.
            path(fill = radialGradient(0.09f to Color(0xFFFFF44F), 0.63f to Color(0xFFFF980E), center =
                    Offset(-1751.01f, -433.797f), radius = 3494.85f), stroke = null, strokeLineWidth
                    = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(22.723f, 17.84f)
                curveTo(22.723f, 17.84f, 22.029f, 15.257f, 17.758f, 15.257f)
                curveTo(17.296f, 15.257f, 15.976f, 13.968f, 15.952f, 13.595f)
                curveTo(15.927f, 13.221f, 18.683f, 14.742f, 21.592f, 13.373f)
                curveTo(24.732f, 11.896f, 27.114f, 13.595f, 27.114f, 13.595f)
                curveTo(27.114f, 13.595f, 26.209f, 15.833f, 23.555f, 15.833f)
                curveTo(23.834f, 18.288f, 22.535f, 21.151f, 19.393f, 22.653f)
                curveTo(19.323f, 22.687f, 19.257f, 22.723f, 19.184f, 22.755f)
                curveTo(21.019f, 21.807f, 22.534f, 20.015f, 22.723f, 17.84f)
                close()
            }
            // Top layer. Its stops have alpha CC then 00, so it is partly transparent at 0.17 and
            // fully transparent from 0.6 on, tinting what lies beneath without hiding it. The
            // outline combines the outer edge with the inner boundaries of the middle layers, so
            // the tint covers almost the whole icon.
            path(fill = linearGradient(0.17f to Color(0xCCFFF44F), 0.6f to Color(0x00FFF44F),
                    start = Offset(-2369.0f, 434.5f), end = Offset(-440.399f, 2541.71f)), stroke =
                    null, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(2.08f, 10.897f)
                curveTo(2.733f, 9.327f, 4.056f, 7.632f, 5.094f, 7.096f)
                curveTo(4.249f, 8.752f, 3.76f, 10.414f, 3.573f, 11.654f)
                lineTo(3.57f, 11.679f)
                curveTo(5.268f, 7.446f, 8.148f, 5.739f, 10.5f, 2.022f)
                curveTo(10.619f, 1.834f, 10.738f, 1.646f, 10.854f, 1.447f)
                curveTo(10.913f, 1.346f, 10.969f, 1.242f, 11.019f, 1.137f)
                curveTo(11.117f, 0.947f, 11.192f, 0.749f, 11.244f, 0.542f)
                curveTo(11.244f, 0.532f, 11.247f, 0.523f, 11.254f, 0.516f)
                curveTo(11.26f, 0.508f, 11.269f, 0.503f, 11.278f, 0.502f)
                curveTo(11.287f, 0.499f, 11.297f, 0.499f, 11.306f, 0.502f)
                lineTo(11.314f, 0.506f)
                lineTo(11.324f, 0.512f)
                lineTo(11.318f, 0.504f)
                curveTo(15.091f, 2.714f, 16.371f, 6.801f, 16.489f, 8.847f)
                curveTo(16.314f, 8.834f, 16.139f, 8.82f, 15.961f, 8.82f)
                curveTo(13.146f, 8.82f, 10.693f, 10.368f, 9.381f, 12.662f)
                curveTo(10.182f, 12.099f, 11.618f, 11.542f, 13.001f, 11.783f)
                curveTo(7.599f, 14.484f, 9.05f, 23.785f, 16.536f, 23.433f)
                curveTo(17.202f, 23.406f, 17.861f, 23.279f, 18.49f, 23.057f)
                curveTo(18.639f, 23.001f, 18.787f, 22.941f, 18.932f, 22.877f)
                curveTo(19.017f, 22.838f, 19.101f, 22.798f, 19.185f, 22.756f)
                lineTo(19.175f, 22.762f)
                curveTo(19.249f, 22.727f, 19.321f, 22.69f, 19.393f, 22.652f)
                curveTo(19.323f, 22.686f, 19.257f, 22.723f, 19.185f, 22.755f)
                curveTo(21.019f, 21.807f, 22.534f, 20.015f, 22.723f, 17.84f)
                curveTo(22.723f, 17.84f, 22.03f, 15.257f, 17.759f, 15.257f)
                curveTo(17.297f, 15.257f, 15.977f, 13.968f, 15.952f, 13.595f)
                curveTo(15.958f, 13.473f, 18.572f, 12.433f, 19.592f, 11.429f)
                curveTo(20.136f, 10.892f, 20.394f, 10.633f, 20.623f, 10.439f)
                curveTo(20.748f, 10.334f, 20.878f, 10.236f, 21.013f, 10.146f)
                curveTo(21.355f, 8.948f, 21.37f, 7.68f, 21.055f, 6.475f)
                curveTo(22.598f, 7.177f, 23.798f, 8.288f, 24.67f, 9.269f)
                horizontalLineTo(24.677f)
                curveTo(25.273f, 8.514f, 25.231f, 6.027f, 25.197f, 5.507f)
                curveTo(25.204f, 5.475f, 25.641f, 5.734f, 25.698f, 5.773f)
                curveTo(26.225f, 6.149f, 26.714f, 6.568f, 27.166f, 7.031f)
                curveTo(27.68f, 7.552f, 28.147f, 8.113f, 28.568f, 8.713f)
                curveTo(29.534f, 10.082f, 30.219f, 11.628f, 30.584f, 13.263f)
                // This edge differs slightly from the first path's, which reaches 30.752,14.3 and
                // 30.755,14.332; here the curve passes through 30.777,14.31, so the tint's right
                // edge does not follow the base layer exactly.
                lineTo(30.604f, 13.363f)
                curveTo(30.668f, 13.677f, 30.726f, 13.993f, 30.777f, 14.31f)
                curveTo(30.893f, 15.003f, 30.967f, 15.702f, 30.998f, 16.405f)
                lineTo(31.0f, 16.482f)
                curveTo(31.0f, 24.776f, 24.275f, 31.5f, 15.98f, 31.5f)
                curveTo(8.55f, 31.5f, 2.382f, 26.107f, 1.175f, 19.023f)
                curveTo(1.149f, 18.831f, 1.129f, 18.638f, 1.106f, 18.443f)
                curveTo(0.808f, 15.868f, 1.139f, 13.161f, 2.081f, 10.897f)
                // A final subpath only a few thousandths of a unit across near 3.57,11.68,
                // matching the tiny subpaths in the first path.
                moveTo(3.571f, 11.668f)
                lineTo(3.569f, 11.685f)
                verticalLineTo(11.683f)
                lineTo(3.571f, 11.668f)
                close()
            }
        }
        .build()
        // The field was just assigned from build(), so it is non-null here. The !! is still
        // required for the same reason as above: a mutable top-level var cannot be smart-cast.
        return _FirefoxBrowser!!
    }

/**
 * Holds the built image. It is null until the first read of firefoxBrowser and then holds the
 * instance that later reads return. Because it is private to this file, only the getter above
 * assigns it.
 */
private var _FirefoxBrowser: ImageVector? = null
