/*
 * Lazily builds and caches a 24 by 24 dp icon made of two black paths and exposes it as an
 * IconPack extension property. The first read constructs the ImageVector and stores it in the
 * file-private field, and every later read returns that stored object. The first path is a single
 * closed contour painted solid, and the second is a separate curved band.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

val IconPack.VolumeMediumBoldFilled: ImageVector
    get() {
        // Once the field holds a built icon, it is returned directly and the builder never runs
        // again.
        if (_VolumeMediumBoldFilled != null) {
            return _VolumeMediumBoldFilled!!
        }
        // With a 24 by 24 viewport and 24 dp default size, path coordinates map one to one onto dp
        // at default size.
        _VolumeMediumBoldFilled = Builder(name = "VolumeMediumBoldFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // DefaultFillType is the nonzero rule; since this path has only one contour, it paints
            // the same area even-odd would.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // The contour spans x 2.0 to 13.0; its left edge runs straight from y 8.625 to
                // 15.375 between corners of radius 1 (3.0 to 2.0 in x, 7.625 to 8.625 in y).
                moveTo(9.707f, 4.491f)
                curveTo(11.008f, 3.389f, 13.0f, 4.315f, 13.0f, 6.017f)
                verticalLineTo(17.982f)
                curveTo(13.0f, 19.684f, 11.007f, 20.611f, 9.707f, 19.508f)
                lineTo(9.707f, 19.507f)
                lineTo(6.008f, 16.374f)
                curveTo(5.006f, 16.375f, 4.003f, 16.375f, 3.0f, 16.375f)
                curveTo(2.735f, 16.375f, 2.48f, 16.27f, 2.293f, 16.082f)
                curveTo(2.105f, 15.895f, 2.0f, 15.64f, 2.0f, 15.375f)
                lineTo(2.0f, 8.625f)
                curveTo(2.0f, 8.36f, 2.105f, 8.105f, 2.293f, 7.918f)
                curveTo(2.48f, 7.73f, 2.735f, 7.625f, 3.0f, 7.625f)
                lineTo(6.008f, 7.625f)
                lineTo(9.707f, 4.491f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // The band's outer arc peaks at x 17.963 and its inner arc at 15.963, making it 2
                // units thick at y 12.005.
                moveTo(15.533f, 7.176f)
                curveTo(17.033f, 8.119f, 17.963f, 9.972f, 17.963f, 12.005f)
                curveTo(17.963f, 14.037f, 17.033f, 15.892f, 15.528f, 16.827f)
                lineTo(14.472f, 15.129f)
                curveTo(15.291f, 14.62f, 15.963f, 13.471f, 15.963f, 12.005f)
                curveTo(15.963f, 10.54f, 15.291f, 9.387f, 14.467f, 8.868f)
                lineTo(15.533f, 7.176f)
                close()
            }
        }
                .build()
        // The field was assigned just above, so this assertion cannot fail.
        return _VolumeMediumBoldFilled!!
    }

/**
 * File-private cache, null until the getter's first read fills it.
 */
private var _VolumeMediumBoldFilled: ImageVector? = null
