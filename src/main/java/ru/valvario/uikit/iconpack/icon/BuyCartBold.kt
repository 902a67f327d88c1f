/*
 * Builds a filled shopping-cart icon once, on first read, and keeps it in a private file-level
 * field that every later read returns. All four contours sit in one opaque black even-odd path:
 * the cart outline with its handle, a hollow cut from inside it, and two wheel discs. The discs
 * lie outside the outline, so they stay filled. The stroke settings have no effect because stroke
 * is null.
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

val IconPack.BuyCartBold: ImageVector
    get() {
        if (_BuyCartBold != null) return _BuyCartBold!!

        _BuyCartBold = ImageVector.Builder(
            name = "BuyCartBold",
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
            // The handle runs between y 6.014 and 7.314, so it is 1.3 units thick, with a rounded
            // left end of radius 0.65 around 6.667, 6.664.
            moveTo(6.017f, 6.664f)
            curveTo(6.017f, 6.305f, 6.308f, 6.014f, 6.667f, 6.014f)
            horizontalLineTo(7.816f)
            curveTo(7.875f, 6.014f, 7.932f, 6.022f, 7.988f, 6.037f)
            curveTo(8.107f, 6.069f, 8.214f, 6.135f, 8.296f, 6.225f)
            curveTo(8.371f, 6.308f, 8.426f, 6.411f, 8.451f, 6.526f)
            // The handle meets the basket's top edge at 8.774, 8.014. From there the contour goes
            // right, down the sloped right wall, along the bottom and back up the left wall.
            lineTo(8.774f, 8.014f)
            horizontalLineTo(16.666f)
            curveTo(17.523f, 8.014f, 18.151f, 8.819f, 17.943f, 9.650f)
            lineTo(17.045f, 13.245f)
            curveTo(16.841f, 14.056f, 16.151f, 14.654f, 15.318f, 14.737f)
            lineTo(10.774f, 15.192f)
            curveTo(9.767f, 15.292f, 8.846f, 14.619f, 8.636f, 13.629f)
            lineTo(7.612f, 8.795f)
            lineTo(7.608f, 8.775f)
            lineTo(7.609f, 8.777f)
            lineTo(7.608f, 8.773f)
            lineTo(7.608f, 8.775f)
            lineTo(7.292f, 7.314f)
            horizontalLineTo(6.667f)
            curveTo(6.308f, 7.314f, 6.017f, 7.023f, 6.017f, 6.664f)

            // Корзина с ручкой
            close()

            // The hollow lies inside the outline, so even-odd fill leaves it unpainted. Its top
            // edge at y 9.314, against the outline's 8.014, gives a 1.3-unit rim.
            moveTo(9.051f, 9.314f)
            lineTo(9.908f, 13.360f)
            curveTo(9.980f, 13.700f, 10.297f, 13.933f, 10.645f, 13.898f)
            lineTo(15.189f, 13.444f)
            curveTo(15.475f, 13.415f, 15.713f, 13.209f, 15.783f, 12.929f)
            lineTo(16.682f, 9.335f)
            curveTo(16.685f, 9.323f, 16.677f, 9.314f, 16.666f, 9.314f)
            horizontalLineTo(9.051f)

            // Внутренность корзины
            close()

            // Four curves trace a circle of radius 0.9 centred at 10.135, 17.087. Its top at y
            // 16.187 stays below the cart bottom near 15.2, so it is counted once and filled.
            moveTo(9.235f, 17.087f)
            curveTo(9.235f, 16.590f, 9.638f, 16.187f, 10.135f, 16.187f)
            curveTo(10.632f, 16.187f, 11.035f, 16.590f, 11.035f, 17.087f)
            curveTo(11.035f, 17.583f, 10.632f, 17.986f, 10.135f, 17.986f)
            curveTo(9.638f, 17.986f, 9.235f, 17.583f, 9.235f, 17.087f)

            // Левая точка корзины
            close()

            moveTo(14.845f, 17.087f)
            curveTo(14.845f, 16.590f, 15.248f, 16.187f, 15.745f, 16.187f)
            curveTo(16.242f, 16.187f, 16.645f, 16.590f, 16.645f, 17.087f)
            curveTo(16.645f, 17.583f, 16.242f, 17.986f, 15.745f, 17.986f)
            curveTo(15.248f, 17.986f, 14.845f, 17.583f, 14.845f, 17.087f)

            // Правая точка корзины
            close()

        }.build()

        return _BuyCartBold!!
    }

private var _BuyCartBold: ImageVector? = null
