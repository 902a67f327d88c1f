/*
 * Builds a 24 by 24 vector image on first access and caches it in a private top-level variable, so
 * every later read returns the same instance. It uses the same four-path layout as
 * HeartSearchBold: an even-odd ring with a diagonal bar, two L-shaped corner brackets, and an
 * even-odd two-lobed outline. Each painted band here is 1.5 units wide instead of 2, and the outer
 * circle, bracket corners and lobed outline sit 0.25 units further in. All four paths share one
 * opaque black fill, so their order does not affect the result.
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

val IconPack.HeartSearchMedium: ImageVector
    get() {
        // !! is needed because Kotlin will not smart-cast a mutable top-level var after checking
        // it for null.
        if (_HeartSearchMedium != null) return _HeartSearchMedium!!

        // Viewport units equal dp when the image is drawn at its 24dp default size.
        _HeartSearchMedium = ImageVector.Builder(
            name = "HeartSearchMedium",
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
                // Outer circle has radius 4.75 and is centred at (16, 6); its control points lie
                // 2.623 from each on-curve point, and 2.623 / 4.75 ≈ 0.552. The bar leaves the
                // circle at (18.787, 9.847) and (19.847, 8.787). It ends in an edge 1.5 units
                // wide, from (20.47, 11.53) to (21.53, 10.47).
                moveTo(16.0f, 1.25f)
                curveTo(13.377f, 1.25f, 11.25f, 3.377f, 11.25f, 6.0f)
                curveTo(11.25f, 8.623f, 13.377f, 10.75f, 16.0f, 10.75f)
                curveTo(17.041f, 10.75f, 18.004f, 10.415f, 18.787f, 9.847f)
                lineTo(20.47f, 11.53f)
                lineTo(21.53f, 10.47f)
                lineTo(19.847f, 8.787f)
                curveTo(20.415f, 8.004f, 20.75f, 7.041f, 20.75f, 6.0f)
                curveTo(20.75f, 3.377f, 18.623f, 1.25f, 16.0f, 1.25f)
                close()
                // Inner circle of radius 3.25, left unpainted by even-odd, which gives a ring 4.75
                // − 3.25 = 1.5 units wide.
                moveTo(12.75f, 6.0f)
                curveTo(12.75f, 4.205f, 14.205f, 2.75f, 16.0f, 2.75f)
                curveTo(17.795f, 2.75f, 19.25f, 4.205f, 19.25f, 6.0f)
                curveTo(19.25f, 7.795f, 17.795f, 9.25f, 16.0f, 9.25f)
                curveTo(14.205f, 9.25f, 12.75f, 7.795f, 12.75f, 6.0f)
                close()
            }
            // This path has a single contour, so NonZero paints the same area EvenOdd would.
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
                // Top-left bracket, 1.5 units thick, with arms ending at x 10 and y 12. Its outer
                // corner radius is 3.75 and its inner corner radius 2.25, both centred at (6, 6).
                moveTo(3.75f, 6.0f)
                curveTo(3.75f, 4.757f, 4.757f, 3.75f, 6.0f, 3.75f)
                horizontalLineTo(10.0f)
                verticalLineTo(2.25f)
                horizontalLineTo(6.0f)
                curveTo(3.929f, 2.25f, 2.25f, 3.929f, 2.25f, 6.0f)
                verticalLineTo(12.0f)
                horizontalLineTo(3.75f)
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
                // Bottom-right bracket: inner edges at x 20.25 and y 20.25, outer edges at 21.75,
                // arm ends at y 14 and x 12. Its corner radii are 2.25 and 3.75, both around (18,
                // 18).
                moveTo(20.25f, 14.0f)
                verticalLineTo(18.0f)
                curveTo(20.25f, 19.243f, 19.243f, 20.25f, 18.0f, 20.25f)
                horizontalLineTo(12.0f)
                verticalLineTo(21.75f)
                horizontalLineTo(18.0f)
                curveTo(20.071f, 21.75f, 21.75f, 20.071f, 21.75f, 18.0f)
                verticalLineTo(14.0f)
                horizontalLineTo(20.25f)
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
                // Outer lobed contour spans x 2.25 to 11.75, running from its top dip at (7,
                // 14.25) down to about y 22.23.
                moveTo(5.357f, 13.75f)
                curveTo(3.433f, 13.75f, 2.25f, 15.496f, 2.25f, 17.018f)
                curveTo(2.25f, 19.319f, 4.608f, 21.101f, 6.459f, 22.073f)
                curveTo(6.847f, 22.276f, 7.153f, 22.276f, 7.541f, 22.073f)
                curveTo(9.425f, 21.083f, 11.75f, 19.363f, 11.75f, 17.018f)
                curveTo(11.75f, 15.496f, 10.567f, 13.75f, 8.643f, 13.75f)
                curveTo(7.952f, 13.75f, 7.408f, 13.97f, 7.0f, 14.25f)
                curveTo(6.592f, 13.97f, 6.048f, 13.75f, 5.357f, 13.75f)
                close()
                // Inner contour spans x 3.75 to 10.25, with its top dip near (7, 15.995) and its
                // bottom near (7, 20.62). Even-odd leaves it empty, so the sides are 1.5 units
                // thick.
                moveTo(3.75f, 17.018f)
                curveTo(3.75f, 16.112f, 4.459f, 15.25f, 5.357f, 15.25f)
                curveTo(5.888f, 15.25f, 6.226f, 15.502f, 6.434f, 15.74f)
                curveTo(6.728f, 16.08f, 7.272f, 16.08f, 7.566f, 15.74f)
                curveTo(7.774f, 15.502f, 8.112f, 15.25f, 8.643f, 15.25f)
                curveTo(9.541f, 15.25f, 10.25f, 16.112f, 10.25f, 17.018f)
                curveTo(10.25f, 18.56f, 8.437f, 19.801f, 7.268f, 20.504f)
                curveTo(7.02f, 20.653f, 6.98f, 20.653f, 6.732f, 20.504f)
                curveTo(5.796f, 19.941f, 4.858f, 19.24f, 4.232f, 18.332f)
                curveTo(3.916f, 17.873f, 3.75f, 17.432f, 3.75f, 17.018f)
                close()
            }
        }.build()

        return _HeartSearchMedium!!
    }

/**
 * Set only by the getter above, on its first call; it is null before that.
 */
private var _HeartSearchMedium: ImageVector? = null
