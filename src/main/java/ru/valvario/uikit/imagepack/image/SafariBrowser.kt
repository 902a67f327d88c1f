/*
 * Builds a 32 by 32 vector icon once and keeps it in a file-private cache, exposed as a read-only
 * extension property on ImagePack. On first access the getter runs ImageVector.Builder, adds one
 * group holding six filled paths, builds the result and stores it. Later reads return that stored
 * instance without rebuilding. Paths are painted in the order they are added: a disc shaded from
 * top to bottom, then a ring of thin tick marks, then four triangles that form a two-tipped needle
 * across the centre. Every path passes stroke = null, so each shape is a fill only, using the
 * NonZero rule.
 */
package ru.valvario.uikit.imagepack.image

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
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
 * The getter never reads its ImagePack receiver. The receiver only makes the icon reachable
 * through ImagePack, which is why the unused-receiver warning is silenced.
 */
@Suppress("UnusedReceiverParameter")
val ImagePack.safariBrowser: ImageVector
    get() {
        // This is a lazy cache check against the file-private field. The first call finds null and
        // falls through to build the icon. Every later call returns the same instance, so the path
        // list is parsed and allocated only once.
        if (_SafariBrowser != null) {
            // The !! is needed because the compiler cannot smart-cast a mutable top-level var. It
            // cannot prove the field is unchanged between the null check and this read.
            return _SafariBrowser!!
        }
        // defaultWidth/defaultHeight of 32 dp match the 32 by 32 viewport, so one viewport unit
        // draws as 1 dp at default size. Every coordinate below lies in 0..32. The group and path
        // calls inside apply add nodes to this builder, and build() then freezes them into the
        // ImageVector that is cached.
        _SafariBrowser = Builder(name = "Safari Browser", defaultWidth = 32.0.dp,
                defaultHeight = 32.0.dp, viewportWidth = 32.0f, viewportHeight =
                32.0f).apply {
            // Scale 1 and translation 0 leave coordinates unchanged. A change here would move or
            // resize all six paths together, because they are all children of this one group.
            group(scaleX = 1.0f, scaleY = 1.0f, translationX = 0.0f, translationY = 0.0f) {
                // start and end share x = 16.005, so the gradient is purely vertical. It runs from
                // y = 0.378 to y = 31.626, which almost exactly spans the disc's top edge (0.375)
                // and bottom edge (31.625). The colour at stop 0.0 appears at the top and the
                // colour at stop 1.0 at the bottom.
                path(fill = Brush.linearGradient(0.0f to Color(0xFF19D7FF), 1.0f to
                        Color(0xFF1E64F0), start = Offset(16.0049991607666f, 0.378f), end =
                        Offset(16.0049991607666f, 31.625999450683594f)), stroke = null,
                        strokeLineWidth = 0.0f, pathFillType = NonZero) {
                    // The outline starts at the bottom of a circle centred on (16, 16) with radius
                    // 15.625, since 31.625 - 16 = 15.625.
                    moveTo(16.0f, 31.625f)
                    // Each curveTo draws one quarter of the circle with a cubic Bézier. Control
                    // points sit 8.629 from the quarter's end points, and 8.629 / 15.625 ≈ 0.5523,
                    // the usual constant for approximating a quarter circle with one cubic.
                    curveTo(24.6289997f, 31.625f, 31.625f, 24.6289997f, 31.625f,
                            16.0f)
                    // This is the second quarter, from the right edge (31.625, 16) up to the top
                    // (16, 0.375), with the same 8.629 control offset.
                    curveTo(31.625f, 7.37099981f, 24.6289997f, 0.375f, 16.0f,
                            0.375f)
                    // This is the third quarter, from the top to the left edge (0.375, 16).
                    curveTo(7.37099981f, 0.375f, 0.375f, 7.37099981f, 0.375f,
                            16.0f)
                    // The fourth quarter returns to the start point (16, 31.625), so close() adds
                    // no visible segment.
                    curveTo(0.375f, 24.6289997f, 7.37099981f, 31.625f, 16.0f,
                            31.625f)
                    close()
                }
                // The tick ring is one path made of many independent closed quadrilaterals, each
                // 0.25 units wide. Each non-self-intersecting quad has winding ±1 on its own. The
                // ticks do not overlap, so under NonZero every tick is filled whichever way it is
                // wound, and the order of subpaths does not change the result. The path is added
                // after the disc, so the ticks paint over it.
                path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                        Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    // This is the top long tick, a rectangle from x 15.875 to 16.125 (centred on
                    // 16) and y 1.9 to 4.2. Measured from the disc centre it spans radius 14.1
                    // down to 11.8, giving a length of 2.3.
                    moveTo(15.875f, 1.9f)
                    verticalLineTo(4.19999981f)
                    horizontalLineTo(16.125f)
                    verticalLineTo(1.9f)
                    horizontalLineTo(15.875f)
                    close()
                    // This is a short tick. Its outer end (14.65, 1.985) to inner end (14.75,
                    // 3.235) gives a length of √(0.1² + 1.25²) ≈ 1.25, about half a long tick.
                    // Around the ring, long ticks of about 2.3 alternate with short ones of about
                    // 1.25.
                    moveTo(14.899f, 1.96499991f)
                    lineTo(14.65f, 1.985f)
                    lineTo(14.75f, 3.23499990f)
                    lineTo(14.999f, 3.21499991f)
                    lineTo(14.899f, 1.96499991f)
                    close()
                    // This mirrors the previous tick about x = 16, since 16 - 14.899 = 1.101 and
                    // 17.1 - 16 = 1.1. Most ticks come in such left/right pairs, so a change to
                    // one side usually needs the matching change on the other.
                    moveTo(17.1f, 1.96499991f)
                    lineTo(17.0f, 3.21499991f)
                    lineTo(17.249f, 3.23499990f)
                    lineTo(17.349f, 1.985f)
                    lineTo(17.1f, 1.96499991f)
                    close()
                    // This is a long tick tilted off vertical. From (13.673, 2.103) to (13.827,
                    // 4.422) the length is √(0.154² + 2.319²) ≈ 2.32, matching the 2.3 of the
                    // upright ticks.
                    moveTo(13.673f, 2.10299993f)
                    lineTo(13.427f, 2.14599991f)
                    lineTo(13.827f, 4.42199993f)
                    lineTo(14.073f, 4.37799979f)
                    lineTo(13.673f, 2.10299993f)
                    close()
                    moveTo(18.327f, 2.10299993f)
                    lineTo(17.927f, 4.37799979f)
                    lineTo(18.173f, 4.42199993f)
                    lineTo(18.573f, 2.14599991f)
                    lineTo(18.327f, 2.10299993f)
                    close()
                    moveTo(12.471f, 2.367f)
                    lineTo(12.229f, 2.433f)
                    lineTo(12.554f, 3.63299990f)
                    lineTo(12.795f, 3.568f)
                    lineTo(12.471f, 2.367f)
                    close()
                    moveTo(19.529f, 2.367f)
                    lineTo(19.204f, 3.56699991f)
                    lineTo(19.446f, 3.63299990f)
                    lineTo(19.770f, 2.433f)
                    lineTo(19.529f, 2.367f)
                    close()
                    moveTo(11.318f, 2.70799994f)
                    lineTo(11.082f, 2.792f)
                    lineTo(11.857f, 4.96699999f)
                    lineTo(12.093f, 4.88299989f)
                    lineTo(11.318f, 2.70799994f)
                    close()
                    moveTo(20.682f, 2.70799994f)
                    lineTo(19.907f, 4.88299989f)
                    lineTo(20.142f, 4.96699999f)
                    lineTo(20.918f, 2.792f)
                    lineTo(20.682f, 2.70799994f)
                    close()
                    moveTo(21.837f, 3.171f)
                    lineTo(21.287f, 4.32099999f)
                    lineTo(21.513f, 4.42899990f)
                    lineTo(22.063f, 3.279f)
                    lineTo(21.837f, 3.171f)
                    close()
                    moveTo(10.163f, 3.173f)
                    lineTo(9.936f, 3.27699995f)
                    lineTo(10.461f, 4.42699996f)
                    lineTo(10.688f, 4.32299995f)
                    lineTo(10.163f, 3.173f)
                    close()
                    // In this long tick the endpoints (9.083, 3.738) and (10.017, 5.862) differ by
                    // 0.934 in x and 2.124 in y. That gives a length of about 2.32 along a steeper
                    // diagonal.
                    moveTo(9.083f, 3.738f)
                    lineTo(8.867f, 3.86200000f)
                    lineTo(10.017f, 5.86199999f)
                    lineTo(10.233f, 5.73799998f)
                    lineTo(9.083f, 3.738f)
                    close()
                    moveTo(22.916f, 3.738f)
                    lineTo(21.766f, 5.73799998f)
                    lineTo(21.983f, 5.86199999f)
                    lineTo(23.133f, 3.86200000f)
                    lineTo(22.916f, 3.738f)
                    close()
                    moveTo(8.027f, 4.37799979f)
                    lineTo(7.823f, 4.52199984f)
                    lineTo(8.548f, 5.54699993f)
                    lineTo(8.752f, 5.40299987f)
                    lineTo(8.027f, 4.37799979f)
                    close()
                    moveTo(23.973f, 4.37799979f)
                    lineTo(23.248f, 5.40299987f)
                    lineTo(23.452f, 5.54699993f)
                    lineTo(24.177f, 4.52199984f)
                    lineTo(23.973f, 4.37799979f)
                    close()
                    moveTo(7.071f, 5.11999988f)
                    lineTo(6.879f, 5.281f)
                    lineTo(8.354f, 7.031f)
                    lineTo(8.545f, 6.87000008f)
                    lineTo(7.071f, 5.11999988f)
                    close()
                    moveTo(24.929f, 5.11999988f)
                    lineTo(23.454f, 6.87000008f)
                    lineTo(23.645f, 7.031f)
                    lineTo(25.120f, 5.281f)
                    lineTo(24.929f, 5.11999988f)
                    close()
                    // This short tick sits in the upper-left part of the ring. The nearby tick
                    // starting at (5.305, 6.829) is long again.
                    moveTo(6.137f, 5.93599987f)
                    lineTo(5.963f, 6.11499977f)
                    lineTo(6.863f, 6.98999977f)
                    lineTo(7.037f, 6.81099987f)
                    lineTo(6.137f, 5.93599987f)
                    close()
                    moveTo(5.305f, 6.82900000f)
                    lineTo(5.145f, 7.02099991f)
                    lineTo(6.920f, 8.49600029f)
                    lineTo(7.080f, 8.30399990f)
                    lineTo(5.305f, 6.82900000f)
                    close()
                    moveTo(26.695f, 6.82900000f)
                    lineTo(24.920f, 8.30399990f)
                    lineTo(25.080f, 8.49600029f)
                    lineTo(26.855f, 7.02099991f)
                    lineTo(26.695f, 6.82900000f)
                    close()
                    moveTo(4.546f, 7.79699993f)
                    lineTo(4.404f, 8.003f)
                    lineTo(5.454f, 8.72799969f)
                    lineTo(5.596f, 8.52200031f)
                    lineTo(4.546f, 7.79699993f)
                    close()
                    moveTo(27.454f, 7.79699993f)
                    lineTo(26.404f, 8.52200031f)
                    lineTo(26.546f, 8.72799969f)
                    lineTo(27.596f, 8.003f)
                    lineTo(27.454f, 7.79699993f)
                    close()
                    moveTo(3.887f, 8.842f)
                    lineTo(3.763f, 9.058f)
                    lineTo(5.763f, 10.2080002f)
                    lineTo(5.887f, 9.99199963f)
                    lineTo(3.887f, 8.842f)
                    close()
                    moveTo(28.113f, 8.842f)
                    lineTo(26.113f, 9.99199963f)
                    lineTo(26.237f, 10.2080002f)
                    lineTo(28.237f, 9.058f)
                    lineTo(28.113f, 8.842f)
                    close()
                    moveTo(3.328f, 9.912f)
                    lineTo(3.222f, 10.138f)
                    lineTo(4.347f, 10.6630001f)
                    lineTo(4.453f, 10.4359999f)
                    lineTo(3.328f, 9.912f)
                    close()
                    moveTo(28.672f, 9.912f)
                    lineTo(27.547f, 10.4369998f)
                    lineTo(27.653f, 10.6630001f)
                    lineTo(28.778f, 10.138f)
                    lineTo(28.672f, 9.912f)
                    close()
                    moveTo(2.844f, 11.032f)
                    lineTo(2.756f, 11.2670002f)
                    lineTo(4.906f, 12.0670004f)
                    lineTo(4.994f, 11.833f)
                    lineTo(2.844f, 11.032f)
                    close()
                    moveTo(29.156f, 11.032f)
                    lineTo(27.006f, 11.833f)
                    lineTo(27.094f, 12.0670004f)
                    lineTo(29.244f, 11.2670002f)
                    lineTo(29.156f, 11.032f)
                    close()
                    moveTo(2.457f, 12.204f)
                    lineTo(2.393f, 12.4460001f)
                    lineTo(3.618f, 12.7710f)
                    lineTo(3.682f, 12.529f)
                    lineTo(2.457f, 12.204f)
                    close()
                    moveTo(29.543f, 12.204f)
                    lineTo(28.318f, 12.529f)
                    lineTo(28.382f, 12.7710f)
                    lineTo(29.607f, 12.4460001f)
                    lineTo(29.543f, 12.204f)
                    close()
                    moveTo(2.172f, 13.402f)
                    lineTo(2.128f, 13.6479998f)
                    lineTo(4.403f, 14.048f)
                    lineTo(4.447f, 13.802f)
                    lineTo(2.172f, 13.402f)
                    close()
                    moveTo(29.828f, 13.402f)
                    lineTo(27.553f, 13.802f)
                    lineTo(27.597f, 14.048f)
                    lineTo(29.872f, 13.6479998f)
                    lineTo(29.828f, 13.402f)
                    close()
                    moveTo(2.012f, 14.6000004f)
                    lineTo(1.988f, 14.8490000f)
                    lineTo(3.238f, 14.9740000f)
                    lineTo(3.262f, 14.7250004f)
                    lineTo(2.012f, 14.6000004f)
                    close()
                    moveTo(29.988f, 14.6000004f)
                    lineTo(28.738f, 14.7250004f)
                    lineTo(28.762f, 14.9740000f)
                    lineTo(30.012f, 14.8490000f)
                    lineTo(29.988f, 14.6000004f)
                    close()
                    // This is the left horizontal long tick, from x 1.95 to 4.25. It lies 14.05 to
                    // 11.75 from the centre, which matches the radius range of the top tick to
                    // within 0.05.
                    moveTo(1.95f, 15.8500004f)
                    verticalLineTo(16.1000004f)
                    horizontalLineTo(4.25f)
                    verticalLineTo(15.8500004f)
                    horizontalLineTo(1.95f)
                    close()
                    // This mirrors the left horizontal tick about x = 16, since 16 - 1.95 = 14.05
                    // and 30.05 - 16 = 14.05. Its y range is 15.85 to 16.1, centred on 15.975
                    // rather than 16.
                    moveTo(27.75f, 15.8500004f)
                    verticalLineTo(16.1000004f)
                    horizontalLineTo(30.05f)
                    verticalLineTo(15.8500004f)
                    horizontalLineTo(27.75f)
                    close()
                    // From here on the lower-half ticks repeat the upper-half ones reflected top
                    // to bottom. For example, this tick's y values of about 16.95 to 17.33 pair
                    // with the upper tick's 14.6 to 14.97, summing to about 31.93.
                    moveTo(3.238f, 16.951f)
                    lineTo(1.988f, 17.076f)
                    lineTo(2.012f, 17.325f)
                    lineTo(3.262f, 17.2f)
                    lineTo(3.238f, 16.951f)
                    close()
                    moveTo(28.762f, 16.951f)
                    lineTo(28.738f, 17.2f)
                    lineTo(29.988f, 17.325f)
                    lineTo(30.012f, 17.076f)
                    lineTo(28.762f, 16.951f)
                    close()
                    moveTo(4.403f, 17.877f)
                    lineTo(2.128f, 18.277f)
                    lineTo(2.172f, 18.523f)
                    lineTo(4.447f, 18.1229992f)
                    lineTo(4.403f, 17.877f)
                    close()
                    moveTo(27.597f, 17.877f)
                    lineTo(27.553f, 18.1229992f)
                    lineTo(29.828f, 18.523f)
                    lineTo(29.871f, 18.277f)
                    lineTo(27.597f, 17.877f)
                    close()
                    moveTo(3.618f, 19.154f)
                    lineTo(2.393f, 19.4790001f)
                    lineTo(2.457f, 19.7210007f)
                    lineTo(3.682f, 19.396f)
                    lineTo(3.618f, 19.154f)
                    close()
                    moveTo(28.382f, 19.154f)
                    lineTo(28.318f, 19.396f)
                    lineTo(29.543f, 19.7210007f)
                    lineTo(29.607f, 19.4790001f)
                    lineTo(28.382f, 19.154f)
                    close()
                    moveTo(4.906f, 19.858f)
                    lineTo(2.756f, 20.6580009f)
                    lineTo(2.844f, 20.8920002f)
                    lineTo(4.994f, 20.092f)
                    lineTo(4.906f, 19.858f)
                    close()
                    moveTo(27.094f, 19.858f)
                    lineTo(27.006f, 20.092f)
                    lineTo(29.156f, 20.8920002f)
                    lineTo(29.244f, 20.6580009f)
                    lineTo(27.094f, 19.858f)
                    close()
                    moveTo(4.347f, 21.2619991f)
                    lineTo(3.222f, 21.787f)
                    lineTo(3.328f, 22.013f)
                    lineTo(4.453f, 21.488f)
                    lineTo(4.347f, 21.2619991f)
                    close()
                    moveTo(27.653f, 21.2619991f)
                    lineTo(27.547f, 21.488f)
                    lineTo(28.672f, 22.013f)
                    lineTo(28.778f, 21.7859993f)
                    lineTo(27.653f, 21.2619991f)
                    close()
                    moveTo(5.763f, 21.742f)
                    lineTo(3.763f, 22.892f)
                    lineTo(3.887f, 23.1079998f)
                    lineTo(5.887f, 21.958f)
                    lineTo(5.763f, 21.742f)
                    close()
                    moveTo(26.237f, 21.742f)
                    lineTo(26.113f, 21.958f)
                    lineTo(28.113f, 23.1079998f)
                    lineTo(28.237f, 22.891f)
                    lineTo(26.237f, 21.742f)
                    close()
                    moveTo(5.454f, 23.197f)
                    lineTo(4.404f, 23.922f)
                    lineTo(4.546f, 24.128f)
                    lineTo(5.596f, 23.4029999f)
                    lineTo(5.454f, 23.197f)
                    close()
                    moveTo(26.546f, 23.197f)
                    lineTo(26.404f, 23.4029999f)
                    lineTo(27.454f, 24.128f)
                    lineTo(27.596f, 23.922f)
                    lineTo(26.546f, 23.197f)
                    close()
                    moveTo(6.920f, 23.4290009f)
                    lineTo(5.145f, 24.904f)
                    lineTo(5.305f, 25.0960007f)
                    lineTo(7.080f, 23.6210003f)
                    lineTo(6.920f, 23.4290009f)
                    close()
                    moveTo(25.080f, 23.4290009f)
                    lineTo(24.920f, 23.6210003f)
                    lineTo(26.695f, 25.0960007f)
                    lineTo(26.855f, 24.904f)
                    lineTo(25.080f, 23.4290009f)
                    close()
                    moveTo(8.354f, 24.894f)
                    lineTo(6.879f, 26.644f)
                    lineTo(7.071f, 26.806f)
                    lineTo(8.545f, 25.056f)
                    lineTo(8.354f, 24.894f)
                    close()
                    moveTo(23.645f, 24.894f)
                    lineTo(23.454f, 25.056f)
                    lineTo(24.929f, 26.806f)
                    lineTo(25.120f, 26.644f)
                    lineTo(23.645f, 24.894f)
                    close()
                    // This short tick near (25.5, 25.5) sits between long-tick pairs in the
                    // listing. Because no tick overlaps another, its position in the sequence has
                    // no visual effect.
                    moveTo(25.137f, 24.935f)
                    lineTo(24.963f, 25.1149998f)
                    lineTo(25.863f, 25.9899998f)
                    lineTo(26.037f, 25.8110008f)
                    lineTo(25.137f, 24.935f)
                    close()
                    moveTo(10.017f, 26.0869999f)
                    lineTo(8.867f, 28.0620003f)
                    lineTo(9.083f, 28.188f)
                    lineTo(10.233f, 26.2129993f)
                    lineTo(10.017f, 26.0869999f)
                    close()
                    moveTo(21.983f, 26.0869999f)
                    lineTo(21.767f, 26.2129993f)
                    lineTo(22.917f, 28.188f)
                    lineTo(23.133f, 28.0620003f)
                    lineTo(21.983f, 26.0869999f)
                    close()
                    moveTo(8.548f, 26.378f)
                    lineTo(7.823f, 27.4029999f)
                    lineTo(8.027f, 27.5470009f)
                    lineTo(8.752f, 26.5219994f)
                    lineTo(8.548f, 26.378f)
                    close()
                    moveTo(23.452f, 26.378f)
                    lineTo(23.248f, 26.5219994f)
                    lineTo(23.973f, 27.5470009f)
                    lineTo(24.177f, 27.4029999f)
                    lineTo(23.452f, 26.378f)
                    close()
                    moveTo(11.857f, 26.958f)
                    lineTo(11.082f, 29.133f)
                    lineTo(11.318f, 29.217f)
                    lineTo(12.093f, 27.042f)
                    lineTo(11.857f, 26.958f)
                    close()
                    moveTo(20.142f, 26.958f)
                    lineTo(19.907f, 27.042f)
                    lineTo(20.682f, 29.217f)
                    lineTo(20.918f, 29.133f)
                    lineTo(20.142f, 26.958f)
                    close()
                    moveTo(13.827f, 27.503f)
                    lineTo(13.427f, 29.778f)
                    lineTo(13.673f, 29.822f)
                    lineTo(14.073f, 27.547f)
                    lineTo(13.827f, 27.503f)
                    close()
                    moveTo(18.173f, 27.503f)
                    lineTo(17.927f, 27.547f)
                    lineTo(18.327f, 29.822f)
                    lineTo(18.573f, 29.778f)
                    lineTo(18.173f, 27.503f)
                    close()
                    moveTo(10.488f, 27.5200005f)
                    lineTo(9.937f, 28.645f)
                    lineTo(10.162f, 28.755f)
                    lineTo(10.712f, 27.6299991f)
                    lineTo(10.488f, 27.5200005f)
                    close()
                    moveTo(21.512f, 27.5200005f)
                    lineTo(21.287f, 27.6299991f)
                    lineTo(21.838f, 28.755f)
                    lineTo(22.062f, 28.645f)
                    lineTo(21.512f, 27.5200005f)
                    close()
                    // This is the bottom long tick, spanning y 27.725 to 30.025. It mirrors the
                    // top tick about y = 15.9625, because 1.9 + 30.025 and 4.2 + 27.725 both equal
                    // 31.925.
                    moveTo(15.875f, 27.725f)
                    verticalLineTo(30.0249996f)
                    horizontalLineTo(16.125f)
                    verticalLineTo(27.725f)
                    horizontalLineTo(15.875f)
                    close()
                    moveTo(12.554f, 28.2929993f)
                    lineTo(12.229f, 29.5179996f)
                    lineTo(12.471f, 29.5820007f)
                    lineTo(12.796f, 28.357f)
                    lineTo(12.554f, 28.2929993f)
                    close()
                    moveTo(19.446f, 28.2929993f)
                    lineTo(19.204f, 28.357f)
                    lineTo(19.529f, 29.5820007f)
                    lineTo(19.771f, 29.5179996f)
                    lineTo(19.446f, 28.2929993f)
                    close()
                    // These last two short ticks flank the bottom long tick. They mirror the pair
                    // at y 1.965 to 3.235 beside the top tick.
                    moveTo(14.75f, 28.715f)
                    lineTo(14.65f, 29.965f)
                    lineTo(14.899f, 29.985f)
                    lineTo(14.999f, 28.735f)
                    lineTo(14.75f, 28.715f)
                    close()
                    moveTo(17.249f, 28.715f)
                    lineTo(17f, 28.735f)
                    lineTo(17.1f, 29.985f)
                    lineTo(17.349f, 29.965f)
                    lineTo(17.249f, 28.715f)
                    close()
                }
                // The needle's upper-right half is split into two triangles of different shade
                // along the line from its tip to (15.975, 15.975). This first triangle takes the
                // side toward (14.675, 14.675). The needle is added after the tick ring, so it
                // paints over any ticks it crosses.
                path(fill = SolidColor(Color(0xFFFF0000)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                        Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    // The tip (26.675, 5.25) lies about √(10.675² + 10.75²) ≈ 15.15 from the disc
                    // centre. That is inside the disc radius of 15.625 but beyond the ticks' inner
                    // radius of about 11.8.
                    moveTo(26.675f, 5.25f)
                    lineTo(14.675f, 14.675f)
                    lineTo(15.975f, 15.975f)
                    lineTo(26.675f, 5.25f)
                    close()
                }
                // This darker triangle shares the tip and the point (15.975, 15.975) with the
                // previous one. It fills the side toward (17.475, 17.475). Together the two
                // triangles make a quad whose widest points lie on the diagonal y = x.
                path(fill = SolidColor(Color(0xFFD01414)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                        Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    // (15.975, 15.975) is the pivot shared by all four needle triangles. Moving it
                    // requires editing each of the four paths so they still meet without gaps.
                    moveTo(15.975f, 15.975f)
                    lineTo(17.475f, 17.475f)
                    lineTo(26.675f, 5.25f)
                    lineTo(15.975f, 15.975f)
                    close()
                }
                // The lower-left half of the needle begins here. Its tip (5.25, 26.675) is the
                // upper tip with x and y swapped, so the needle is symmetric about the line y = x.
                // This triangle takes the (14.675, 14.675) side.
                path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                        Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(14.675f, 14.675f)
                    lineTo(5.25f, 26.675f)
                    lineTo(15.975f, 15.975f)
                    lineTo(14.675f, 14.675f)
                    close()
                }
                // This is the last triangle painted, so it sits above everything else where shapes
                // overlap. It fills the (17.475, 17.475) side of the lower-left half, closing the
                // needle outline.
                path(fill = SolidColor(Color(0xFFACACAC)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                        Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(5.25f, 26.675f)
                    lineTo(17.475f, 17.475f)
                    lineTo(15.975f, 15.975f)
                    lineTo(5.25f, 26.675f)
                    close()
                }
            }
        }
        .build()
        // The field was assigned just above, so this read returns the newly built instance. That
        // same instance is returned on every later access.
        return _SafariBrowser!!
    }

/**
 * This backing field is private to the file and starts as null. The getter above assigns it only
 * when the getter finds it null, and nothing else in this file writes it.
 */
private var _SafariBrowser: ImageVector? = null
