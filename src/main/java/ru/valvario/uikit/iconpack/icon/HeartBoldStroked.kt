/*
 * Builds and caches, on the first read of an IconPack extension property, a 24 by 24 icon made of
 * one opaque black path with two closed contours. Under the even-odd rule the area inside both
 * contours stays empty, so only the ring between them is filled.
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

private var _HeartBoldStroked: ImageVector? = null

val IconPack.HeartBoldStroked: ImageVector
    get() {
        // The cached instance is reused, so the two contours are built once.
        if (_HeartBoldStroked != null) {
            return _HeartBoldStroked!!
        }
        _HeartBoldStroked = Builder(
            name = "HeartBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // Inner contour: it spans x 4 to 20, its top is at y 5 and its bottom point is at
                // (12, 18.888), with the top-centre dip reaching about y 6.7 between (12.76,
                // 6.361) and (11.24, 6.361).
                moveTo(8.304f, 5.0f)
                curveTo(5.827f, 5.0f, 4.0f, 7.375f, 4.0f, 9.755f)
                curveTo(4.0f, 10.898f, 4.449f, 12.048f, 5.211f, 13.171f)
                curveTo(6.86f, 15.6f, 9.432f, 17.508f, 12.0f, 18.888f)
                curveTo(15.351f, 17.087f, 20.0f, 14.003f, 20.0f, 9.755f)
                curveTo(20.0f, 7.375f, 18.173f, 5.0f, 15.696f, 5.0f)
                curveTo(14.255f, 5.0f, 13.32f, 5.706f, 12.76f, 6.361f)
                curveTo(12.367f, 6.821f, 11.633f, 6.821f, 11.24f, 6.361f)
                curveTo(10.68f, 5.706f, 9.745f, 5.0f, 8.304f, 5.0f)
                close()
                // Outer contour, with the same points as the outline in HeartBoldFilled's getter;
                // against the inner one it gives a ring 2 units wide at the sides (2 vs 4, 20 vs
                // 22) and at the top (3 vs 5).
                moveTo(2.0f, 9.755f)
                curveTo(2.0f, 6.585f, 4.431f, 3.0f, 8.304f, 3.0f)
                curveTo(9.929f, 3.0f, 11.146f, 3.608f, 12.0f, 4.313f)
                curveTo(12.854f, 3.608f, 14.071f, 3.0f, 15.696f, 3.0f)
                curveTo(19.569f, 3.0f, 22.0f, 6.585f, 22.0f, 9.755f)
                curveTo(22.0f, 14.69f, 16.855f, 18.566f, 12.903f, 20.673f)
                curveTo(12.212f, 21.042f, 11.788f, 21.042f, 11.097f, 20.673f)
                curveTo(7.145f, 18.566f, 2.0f, 14.69f, 2.0f, 9.755f)
                close()
            }
        }.build()
        return _HeartBoldStroked!!
    }
