/*
 * Lazily builds and caches an outlined star read through IconPack.FavoriteStarBoldStroked, 24 by
 * 24 units at 24 dp. One EvenOdd path holds two subpaths: the same rounded outer star as
 * FavoriteStarBoldFilled, and a smaller inner star. The inner region is crossed twice and stays
 * empty, so only the band between the two stars is painted. The first read builds and stores the
 * vector, and later reads return it.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

private var _FavoriteStarBoldStroked: ImageVector? = null

public val IconPack.FavoriteStarBoldStroked: ImageVector
    get() {
        if (_FavoriteStarBoldStroked != null) {
            return _FavoriteStarBoldStroked!!
        }
        _FavoriteStarBoldStroked = Builder(name = "FavoriteStarBoldStroked", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // The outer star is traced clockwise on screen, the reverse of the filled star.
                // With EvenOdd, direction has no effect on which areas are filled.
                moveTo(12.907f, 2.33f)
                lineTo(15.491f, 7.909f)
                lineTo(21.617f, 8.632f)
                curveTo(22.448f, 8.731f, 22.793f, 9.794f, 22.177f, 10.361f)
                lineTo(17.65f, 14.531f)
                lineTo(18.852f, 20.554f)
                curveTo(19.015f, 21.374f, 18.114f, 22.03f, 17.384f, 21.623f)
                lineTo(12.0f, 18.621f)
                lineTo(6.615f, 21.623f)
                curveTo(5.886f, 22.03f, 4.984f, 21.374f, 5.148f, 20.554f)
                lineTo(6.349f, 14.531f)
                lineTo(1.822f, 10.361f)
                curveTo(1.206f, 9.794f, 1.551f, 8.731f, 2.382f, 8.632f)
                lineTo(8.509f, 7.909f)
                lineTo(11.092f, 2.33f)
                curveTo(11.443f, 1.572f, 12.556f, 1.572f, 12.907f, 2.33f)
                close()
                // The inner star reverses the outer one's corner style: its tips, such as (12,
                // 5.13), are sharp, and its inner corners are rounded by short curves. The band is
                // not uniform; at the bottom centre it runs from y 18.621 up to about 16.476, the
                // curve's midpoint (16.603 + 6 × 16.434 + 16.603) / 8.
                moveTo(12.0f, 5.13f)
                lineTo(10.089f, 9.256f)
                curveTo(9.943f, 9.572f, 9.644f, 9.789f, 9.299f, 9.829f)
                lineTo(4.777f, 10.363f)
                lineTo(8.117f, 13.441f)
                curveTo(8.374f, 13.677f, 8.489f, 14.03f, 8.42f, 14.372f)
                lineTo(7.533f, 18.822f)
                lineTo(11.513f, 16.603f)
                curveTo(11.816f, 16.434f, 12.184f, 16.434f, 12.487f, 16.603f)
                lineTo(16.467f, 18.822f)
                lineTo(15.579f, 14.372f)
                curveTo(15.511f, 14.03f, 15.626f, 13.677f, 15.882f, 13.441f)
                lineTo(19.223f, 10.363f)
                lineTo(14.701f, 9.829f)
                curveTo(14.356f, 9.789f, 14.057f, 9.572f, 13.91f, 9.256f)
                lineTo(12.0f, 5.13f)
                close()
            }
        }
        .build()
        return _FavoriteStarBoldStroked!!
    }
