/*
 * Builds a 24 by 24 icon holding one opaque black closed contour on the first read of an IconPack
 * extension property, caching it in a file-private variable so later reads return the same
 * instance.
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

private var _HeartBoldFilled: ImageVector? = null

val IconPack.HeartBoldFilled: ImageVector
    get() {
        // A non-null value means the icon is already built, so the path is not rebuilt.
        if (_HeartBoldFilled != null) {
            return _HeartBoldFilled!!
        }
        _HeartBoldFilled = Builder(
            name = "HeartBoldFilled",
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
                pathFillType = NonZero,
            ) {
                // The contour is mirror-symmetric about x 12 (8.304 and 15.696 both lie 3.696
                // away): it spans x 2 to 22, dips to y 4.313 at the top centre and bottoms out
                // near y 20.95 between the two endpoints at y 20.673.
                moveTo(8.304f, 3.0f)
                curveTo(4.431f, 3.0f, 2.0f, 6.585f, 2.0f, 9.755f)
                curveTo(2.0f, 14.69f, 7.145f, 18.566f, 11.097f, 20.673f)
                curveTo(11.788f, 21.042f, 12.212f, 21.042f, 12.903f, 20.673f)
                curveTo(16.855f, 18.566f, 22.0f, 14.69f, 22.0f, 9.755f)
                curveTo(22.0f, 6.585f, 19.569f, 3.0f, 15.696f, 3.0f)
                curveTo(14.071f, 3.0f, 12.854f, 3.608f, 12.0f, 4.313f)
                curveTo(11.146f, 3.608f, 9.929f, 3.0f, 8.304f, 3.0f)
                close()
            }
        }.build()
        // Set from build() above, so the assertion cannot fail here.
        return _HeartBoldFilled!!
    }
