/*
 * Builds a dark-theme envelope picture as a Compose ImageVector of ten filled paths on a 145-unit
 * square viewport, shown at 144 dp by default. The getter builds the vector on first read, stores
 * it in a file-level nullable field, and returns that same instance on later reads. Paths paint in
 * the order they are declared, so each later shape covers earlier ones where they overlap. The
 * layers, from back to front, are the envelope back, an inner panel, a card with a two-triangle
 * mark, two side flaps, and a front flap drawn in three layers.
 */
package ru.valvario.uikit.imagepack.image.envelope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.imagepack.ImagePack

/**
 * This is an extension on ImagePack, but the cache is a single top-level field, so every ImagePack
 * receiver gets the same instance.
 */
public val ImagePack.EnvelopeRbcDark: ImageVector
    get() {
        // The Builder runs only while the cache is still null; every later read skips straight to
        // the stored vector.
        if (_EnvelopeRbcDark != null) {
            return _EnvelopeRbcDark!!
        }
        // The 145-unit viewport maps onto 144 dp, so one viewport unit draws as 144/145 ≈ 0.993
        // dp; all coordinates below are in viewport units.
        _EnvelopeRbcDark = Builder(name = "EnvelopeRbcDark", defaultWidth = 144.0.dp,
                defaultHeight = 144.0.dp, viewportWidth = 145.0f, viewportHeight = 145.0f).apply {
            // This is the outer back, spanning x 29 to 117 with its bottom at y 121.5, rising to a
            // rounded peak near (73, 25.8). Each curveTo takes two control points and then an end
            // point.
            path(fill = SolidColor(Color(0xFF292929)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(117.0f, 115.1f)
                // This is the bottom-right corner: it runs from y 115.1 to 121.5 and from x 117 to
                // 110.6, a bend of about 6.4 units each way.
                curveTo(117.0f, 117.34f, 117.0f, 118.46f, 116.56f, 119.32f)
                curveTo(116.18f, 120.07f, 115.57f, 120.68f, 114.82f, 121.06f)
                curveTo(113.96f, 121.5f, 112.84f, 121.5f, 110.6f, 121.5f)
                horizontalLineTo(35.4f)
                curveTo(33.16f, 121.5f, 32.04f, 121.5f, 31.18f, 121.06f)
                curveTo(30.43f, 120.68f, 29.82f, 120.07f, 29.44f, 119.32f)
                curveTo(29.0f, 118.46f, 29.0f, 117.34f, 29.0f, 115.1f)
                verticalLineTo(66.6f)
                curveTo(29.0f, 65.54f, 29.0f, 65.01f, 29.13f, 64.52f)
                curveTo(29.24f, 64.09f, 29.43f, 63.67f, 29.68f, 63.3f)
                curveTo(29.96f, 62.88f, 30.35f, 62.52f, 31.14f, 61.82f)
                // These are the straight roof slopes; the three curves between x 68.74 and 77.26
                // round the peak.
                lineTo(68.74f, 28.3f)
                curveTo(70.25f, 26.95f, 71.0f, 26.28f, 71.85f, 26.03f)
                curveTo(72.6f, 25.8f, 73.4f, 25.8f, 74.15f, 26.03f)
                curveTo(75.0f, 26.28f, 75.75f, 26.95f, 77.26f, 28.3f)
                lineTo(114.86f, 61.82f)
                curveTo(115.65f, 62.52f, 116.04f, 62.88f, 116.32f, 63.3f)
                curveTo(116.57f, 63.67f, 116.76f, 64.09f, 116.87f, 64.52f)
                curveTo(117.0f, 65.01f, 117.0f, 65.54f, 117.0f, 66.6f)
                verticalLineTo(115.1f)
                close()
            }
            // This inner panel is painted over the back and ends at y 114.5, seven units above the
            // back's bottom edge, with 4-unit bottom corners (110.5 to 114.5).
            path(fill = SolidColor(Color(0xFF282828)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(75.46f, 31.42f)
                curveTo(74.02f, 30.29f, 71.99f, 30.29f, 70.54f, 31.42f)
                lineTo(30.54f, 62.68f)
                curveTo(29.57f, 63.43f, 29.0f, 64.6f, 29.0f, 65.83f)
                verticalLineTo(110.5f)
                curveTo(29.0f, 112.71f, 30.79f, 114.5f, 33.0f, 114.5f)
                horizontalLineTo(113.0f)
                curveTo(115.21f, 114.5f, 117.0f, 112.71f, 117.0f, 110.5f)
                verticalLineTo(65.83f)
                curveTo(117.0f, 64.6f, 116.43f, 63.43f, 115.46f, 62.68f)
                lineTo(75.46f, 31.42f)
                close()
            }
            // This card spans x 41 to 105 (64 wide) and y 45.5 to 114.5 (69 tall), with corners of
            // 4.8 units (45.8 − 41).
            path(fill = SolidColor(Color(0xFF009E59)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(100.2f, 45.5f)
                horizontalLineTo(45.8f)
                curveTo(44.12f, 45.5f, 43.28f, 45.5f, 42.64f, 45.83f)
                curveTo(42.07f, 46.11f, 41.61f, 46.57f, 41.33f, 47.14f)
                curveTo(41.0f, 47.78f, 41.0f, 48.62f, 41.0f, 50.3f)
                verticalLineTo(109.7f)
                curveTo(41.0f, 111.38f, 41.0f, 112.22f, 41.33f, 112.86f)
                curveTo(41.61f, 113.43f, 42.07f, 113.89f, 42.64f, 114.17f)
                curveTo(43.28f, 114.5f, 44.12f, 114.5f, 45.8f, 114.5f)
                horizontalLineTo(100.2f)
                curveTo(101.88f, 114.5f, 102.72f, 114.5f, 103.36f, 114.17f)
                curveTo(103.93f, 113.89f, 104.39f, 113.43f, 104.67f, 112.86f)
                curveTo(105.0f, 112.22f, 105.0f, 111.38f, 105.0f, 109.7f)
                verticalLineTo(50.3f)
                curveTo(105.0f, 48.62f, 105.0f, 47.78f, 104.67f, 47.14f)
                curveTo(104.39f, 46.57f, 103.93f, 46.11f, 103.36f, 45.83f)
                curveTo(102.72f, 45.5f, 101.88f, 45.5f, 100.2f, 45.5f)
                close()
            }
            // This is the upper-left triangle of the mark, with legs of 14.4 units (65 to 79.4 and
            // 57.5 to 71.9); for one simple triangle, EvenOdd and NonZero fill the same area.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(65.0f, 57.5f)
                verticalLineTo(71.9f)
                lineTo(79.4f, 57.5f)
                horizontalLineTo(65.0f)
                close()
            }
            // This lower-right triangle is the first one turned around and shifted 1.6 units right
            // and down: the first hypotenuse lies on x + y = 136.9 and this one on 140.1, which
            // leaves a diagonal gap.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(66.6f, 73.5f)
                horizontalLineTo(81.0f)
                verticalLineTo(59.1f)
                lineTo(66.6f, 73.5f)
                close()
            }
            // This is the left side flap: a triangle from the left edge (y 64.5 to 122.5) to (73,
            // 93.5), which sits halfway between those y values. Its bottom is one unit below the
            // back's 121.5.
            path(fill = SolidColor(Color(0xFF252525)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(29.0f, 64.5f)
                lineTo(73.0f, 93.5f)
                lineTo(29.0f, 122.5f)
                verticalLineTo(64.5f)
                close()
            }
            // This right side flap mirrors the left one about x = 73, since 117 − 73 = 73 − 29 =
            // 44.
            path(fill = SolidColor(Color(0xFF252525)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(117.0f, 64.5f)
                lineTo(73.0f, 93.5f)
                lineTo(117.0f, 122.5f)
                verticalLineTo(64.5f)
                close()
            }
            // This front flap runs from both bottom corners up to a tip at y 90.5, and the two
            // curves round the tip between x 71.27 and 74.72.
            path(fill = SolidColor(Color(0xFFFAFAFA)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(29.0f, 122.5f)
                lineTo(71.27f, 91.07f)
                curveTo(71.76f, 90.7f, 72.37f, 90.5f, 73.0f, 90.5f)
                curveTo(73.62f, 90.5f, 74.23f, 90.7f, 74.72f, 91.07f)
                lineTo(117.0f, 122.5f)
                horizontalLineTo(29.0f)
                close()
            }
            // This is the front flap again, with its tip raised four units to y 86.5; it is
            // painted after the previous path, so it covers that path wherever they overlap.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(29.0f, 122.5f)
                lineTo(71.27f, 87.14f)
                curveTo(71.77f, 86.73f, 72.38f, 86.5f, 73.0f, 86.5f)
                curveTo(73.62f, 86.5f, 74.23f, 86.73f, 74.72f, 87.14f)
                lineTo(117.0f, 122.5f)
                horizontalLineTo(29.0f)
                close()
            }
            // This has the same outline as the previous path, but both gradient stops are the same
            // white, so the wash is even from y 86.5 to 122.5. With fillAlpha 0.16, the result is
            // 16% white over 84% of the layer beneath.
            path(fill = Brush.linearGradient(0.0f to Color(0xFFFFFFFF), 1.0f to (Color(0xFFFFFFFF)),
                        start = Offset(73.0f, 86.5f), end = Offset(73.0f, 122.5f)),
                    stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                    strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero,
                    fillAlpha = 0.16f) {
                moveTo(29.0f, 122.5f)
                lineTo(71.27f, 87.14f)
                curveTo(71.77f, 86.73f, 72.38f, 86.5f, 73.0f, 86.5f)
                curveTo(73.62f, 86.5f, 74.23f, 86.73f, 74.72f, 87.14f)
                lineTo(117.0f, 122.5f)
                horizontalLineTo(29.0f)
                close()
            }
        }
                .build()
        // The field was assigned just above, so it is non-null here.
        return _EnvelopeRbcDark!!
    }

/**
 * This cache backs the getter: it is null until the first read and then holds the built vector. It
 * is private to this file, so only that getter writes it.
 */
private var _EnvelopeRbcDark: ImageVector? = null
