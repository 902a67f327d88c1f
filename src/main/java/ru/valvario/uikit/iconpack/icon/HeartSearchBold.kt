/*
 * Builds a 24 by 24 vector image from four black filled paths on first access, caches it in a
 * private top-level variable, and returns the cached instance on every later read. The first and
 * last paths each hold an outer and an inner contour under the even-odd rule, so only the 2-unit
 * band between them is painted. The middle two paths are single L-shaped contours in opposite
 * corners, where the fill rule makes no difference. All four paths share one opaque black fill, so
 * their drawing order does not change the result.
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

val IconPack.HeartSearchBold: ImageVector
    get() {
        // Returns the cached image; !! is required because a mutable top-level var cannot be
        // smart-cast after the null check.
        if (_HeartSearchBold != null) return _HeartSearchBold!!

        // The 24-unit viewport equals the 24dp default size, so one path unit is 1dp at default
        // size.
        _HeartSearchBold = ImageVector.Builder(
            name = "HeartSearchBold",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer contour is a circle of radius 5 centred at (16, 6), broken at the lower
                // right by a short diagonal bar whose end, from (20.293, 11.707) to (21.707,
                // 10.293), is 2 units wide. Each control point sits 2.761 from its on-curve point:
                // 2.761 / 5 ≈ 0.552, the usual factor for approximating a quarter circle with a
                // cubic.
                moveTo(16.0f, 1.0f)
                curveTo(13.239f, 1.0f, 11.0f, 3.239f, 11.0f, 6.0f)
                curveTo(11.0f, 8.761f, 13.239f, 11.0f, 16.0f, 11.0f)
                curveTo(17.019f, 11.0f, 17.967f, 10.695f, 18.757f, 10.172f)
                lineTo(20.293f, 11.707f)
                lineTo(21.707f, 10.293f)
                lineTo(20.172f, 8.757f)
                curveTo(20.695f, 7.967f, 21.0f, 7.019f, 21.0f, 6.0f)
                curveTo(21.0f, 3.239f, 18.761f, 1.0f, 16.0f, 1.0f)
                close()
                // Inner circle of radius 3 around the same centre; even-odd leaves it unpainted,
                // so the ring is 5 − 3 = 2 units thick.
                moveTo(13.0f, 6.0f)
                curveTo(13.0f, 4.343f, 14.343f, 3.0f, 16.0f, 3.0f)
                curveTo(17.657f, 3.0f, 19.0f, 4.343f, 19.0f, 6.0f)
                curveTo(19.0f, 7.657f, 17.657f, 9.0f, 16.0f, 9.0f)
                curveTo(14.343f, 9.0f, 13.0f, 7.657f, 13.0f, 6.0f)
                close()
            }
            // This path has a single contour, so its NonZero rule paints the same area EvenOdd
            // would.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Top-left bracket, 2 units thick, with arms ending at x 10 and y 12. Its outer
                // corner has radius 4 and its inner corner radius 2, both centred at (6, 6).
                moveTo(4.0f, 6.0f)
                curveTo(4.0f, 4.895f, 4.895f, 4.0f, 6.0f, 4.0f)
                horizontalLineTo(10.0f)
                verticalLineTo(2.0f)
                horizontalLineTo(6.0f)
                curveTo(3.791f, 2.0f, 2.0f, 3.791f, 2.0f, 6.0f)
                verticalLineTo(12.0f)
                horizontalLineTo(4.0f)
                verticalLineTo(6.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Bottom-right bracket: inner edges at x 20 and y 20, outer edges at x 22 and y
                // 22, arm ends at y 14 and x 12. Its corner radii are 2 and 4, both centred at
                // (18, 18).
                moveTo(20.0f, 14.0f)
                verticalLineTo(18.0f)
                curveTo(20.0f, 19.105f, 19.105f, 20.0f, 18.0f, 20.0f)
                horizontalLineTo(12.0f)
                verticalLineTo(22.0f)
                horizontalLineTo(18.0f)
                curveTo(20.209f, 22.0f, 22.0f, 20.209f, 22.0f, 18.0f)
                verticalLineTo(14.0f)
                horizontalLineTo(20.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer two-lobed contour spans x 2 to 12 and y 13.5 to about 22.47, with its top
                // dip at (7, 13.953).
                moveTo(5.357f, 13.5f)
                curveTo(3.262f, 13.5f, 2.0f, 15.393f, 2.0f, 17.018f)
                curveTo(2.0f, 19.421f, 4.404f, 21.276f, 6.343f, 22.294f)
                curveTo(6.8f, 22.534f, 7.2f, 22.534f, 7.657f, 22.294f)
                curveTo(9.596f, 21.276f, 12.0f, 19.421f, 12.0f, 17.018f)
                curveTo(12.0f, 15.393f, 10.738f, 13.5f, 8.643f, 13.5f)
                curveTo(7.97f, 13.5f, 7.425f, 13.693f, 7.0f, 13.953f)
                curveTo(6.575f, 13.693f, 6.03f, 13.5f, 5.357f, 13.5f)
                close()
                // Inner contour spans x 4 to 10, leaving 2-unit sides. Its top dip reaches about
                // (7, 16.24) and its bottom about (7, 20.35), and even-odd leaves its interior
                // unpainted.
                moveTo(4.0f, 17.018f)
                curveTo(4.0f, 16.214f, 4.63f, 15.5f, 5.357f, 15.5f)
                curveTo(5.796f, 15.5f, 6.07f, 15.703f, 6.245f, 15.904f)
                curveTo(6.638f, 16.357f, 7.362f, 16.357f, 7.755f, 15.904f)
                curveTo(7.93f, 15.703f, 8.204f, 15.5f, 8.643f, 15.5f)
                curveTo(9.37f, 15.5f, 10.0f, 16.214f, 10.0f, 17.018f)
                curveTo(10.0f, 17.364f, 9.861f, 17.756f, 9.562f, 18.19f)
                curveTo(8.956f, 19.069f, 8.045f, 19.745f, 7.14f, 20.289f)
                curveTo(7.01f, 20.368f, 6.99f, 20.368f, 6.86f, 20.289f)
                curveTo(5.779f, 19.638f, 4.0f, 18.457f, 4.0f, 17.018f)
                close()
            }
        }.build()

        return _HeartSearchBold!!
    }

/**
 * Null until the getter's first call; only that getter assigns it.
 */
private var _HeartSearchBold: ImageVector? = null
