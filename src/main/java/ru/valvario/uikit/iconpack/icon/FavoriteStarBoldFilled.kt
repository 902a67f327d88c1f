/*
 * Lazily builds and caches a solid five-pointed star, 24 by 24 units at 24 dp, returned from
 * IconPack.FavoriteStarBoldFilled. The first read runs the Builder with one NonZero black path and
 * stores the result, and later reads return the stored vector.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

private var _FavoriteStarBoldFilled: ImageVector? = null

public val IconPack.FavoriteStarBoldFilled: ImageVector
    get() {
        if (_FavoriteStarBoldFilled != null) {
            return _FavoriteStarBoldFilled!!
        }
        _FavoriteStarBoldFilled = Builder(name = "FavoriteStarBoldFilled", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Walks the outline from the top tip anticlockwise on screen. Each outer tip is a
                // cubic curve that rounds the point, and each inner corner is a sharp lineTo. The
                // shape mirrors about x = 12; for example, the inner corners 8.509 and 15.491 sum
                // to 24.
                moveTo(12.907f, 2.33f)
                curveTo(12.556f, 1.572f, 11.443f, 1.572f, 11.092f, 2.33f)
                lineTo(8.509f, 7.909f)
                lineTo(2.382f, 8.632f)
                curveTo(1.551f, 8.731f, 1.206f, 9.794f, 1.822f, 10.361f)
                lineTo(6.349f, 14.531f)
                lineTo(5.148f, 20.554f)
                curveTo(4.984f, 21.374f, 5.886f, 22.03f, 6.615f, 21.623f)
                lineTo(12.0f, 18.621f)
                lineTo(17.384f, 21.623f)
                curveTo(18.114f, 22.03f, 19.015f, 21.374f, 18.852f, 20.554f)
                lineTo(17.65f, 14.531f)
                lineTo(22.177f, 10.361f)
                curveTo(22.793f, 9.794f, 22.448f, 8.731f, 21.617f, 8.632f)
                lineTo(15.491f, 7.909f)
                // Returns exactly to the start point before close(), so the closing segment has
                // zero length.
                lineTo(12.907f, 2.33f)
                close()
            }
        }
        .build()
        return _FavoriteStarBoldFilled!!
    }
