/*
 * Builds a lighter shopping-cart icon once, on first read, and keeps it in a private file-level
 * field that every later read returns. The vector holds three opaque black paths added in order:
 * an even-odd path with the cart outline and the hollow cut from it, then one non-zero path per
 * wheel. Each wheel path has a single closed circle, so its fill rule does not change the result.
 * No contour overlaps another path, so drawing order does not change the picture either.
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

val IconPack.BuyCartMedium: ImageVector
    get() {
        if (_BuyCartMedium != null) return _BuyCartMedium!!

        _BuyCartMedium = ImageVector.Builder(
            name = "BuyCartMedium",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Корзина с ручкой
            moveTo(6.667f, 6.164f)
            // The contour starts at the top of the handle's rounded left end, which has radius 0.5
            // around 6.667, 6.664. The handle spans y 6.164 to 7.164, so it is 1 unit thick.
            curveTo(6.391f, 6.164f, 6.167f, 6.387f, 6.167f, 6.664f)
            curveTo(6.167f, 6.940f, 6.391f, 7.164f, 6.667f, 7.164f)
            horizontalLineTo(7.413f)
            // From the handle's lower edge the contour drops down the left wall, crosses the
            // bottom, climbs the right wall and returns along the top edge at y 8.164 to the
            // handle.
            lineTo(7.755f, 8.745f)
            lineTo(7.760f, 8.767f)
            lineTo(8.783f, 13.598f)
            curveTo(8.977f, 14.513f, 9.829f, 15.135f, 10.759f, 15.042f)
            lineTo(15.303f, 14.588f)
            curveTo(16.073f, 14.511f, 16.711f, 13.959f, 16.899f, 13.208f)
            lineTo(17.798f, 9.614f)
            curveTo(17.982f, 8.877f, 17.426f, 8.164f, 16.666f, 8.164f)
            horizontalLineTo(8.653f)
            lineTo(8.305f, 6.558f)
            curveTo(8.285f, 6.469f, 8.243f, 6.390f, 8.185f, 6.326f)
            curveTo(8.122f, 6.257f, 8.040f, 6.206f, 7.948f, 6.181f)
            curveTo(7.906f, 6.170f, 7.861f, 6.164f, 7.816f, 6.164f)
            horizontalLineTo(6.667f)

            close()

            // Внутренности корзины (кроме точек)
            moveTo(9.761f, 13.391f)
            lineTo(8.866f, 9.164f)
            horizontalLineTo(16.666f)
            curveTo(16.775f, 9.164f, 16.854f, 9.265f, 16.828f, 9.371f)
            lineTo(15.929f, 12.966f)
            curveTo(15.844f, 13.307f, 15.554f, 13.558f, 15.204f, 13.593f)
            lineTo(10.660f, 14.047f)
            curveTo(10.236f, 14.090f, 9.849f, 13.806f, 9.761f, 13.391f)

            // Внутренности корзины (кроме точек)
            close()

        }.path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Правая точка корзины
            moveTo(16.495f, 17.086f)
            // Circle of radius 0.75 centred at 15.745, 17.086, drawn with four quarter curves
            // starting from its right edge.
            curveTo(16.495f, 17.501f, 16.159f, 17.836f, 15.745f, 17.836f)
            curveTo(15.331f, 17.836f, 14.995f, 17.501f, 14.995f, 17.086f)
            curveTo(14.995f, 16.672f, 15.331f, 16.336f, 15.745f, 16.336f)
            curveTo(16.159f, 16.336f, 16.495f, 16.672f, 16.495f, 17.086f)

            close()

        }.path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Левая точка корзины
            moveTo(10.135f, 17.836f)
            // Left wheel with the same radius around 10.135, 17.086, 5.61 units left of the right
            // one, traced from its bottom point.
            curveTo(10.549f, 17.836f, 10.885f, 17.501f, 10.885f, 17.086f)
            curveTo(10.885f, 16.672f, 10.549f, 16.336f, 10.135f, 16.336f)
            curveTo(9.721f, 16.336f, 9.385f, 16.672f, 9.385f, 17.086f)
            curveTo(9.385f, 17.501f, 9.721f, 17.836f, 10.135f, 17.836f)

            close()

        }.build()

        return _BuyCartMedium!!
    }

private var _BuyCartMedium: ImageVector? = null
