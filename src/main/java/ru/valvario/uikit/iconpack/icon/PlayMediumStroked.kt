/*
 * Lazily builds and caches a 24 by 24 outlined right-pointing triangle: the playMediumFilled outer
 * contour with a sharp inner triangle cut out by even-odd fill. The getter returns the cached
 * vector when it is present; otherwise it builds, stores and returns it.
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

private var cachedPlayMediumStroked: ImageVector? = null

public val IconPack.playMediumStroked: ImageVector
    get() {
        cachedPlayMediumStroked?.let { return it }
        val icon = ImageVector.Builder(
            name = "PlayMediumStroked",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The same outline as playMediumFilled, traced point for point in the opposite
                // direction, starting at the upper left.
                moveTo(5.25f, 4.374f)
                curveTo(5.25f, 3.187f, 6.563f, 2.47f, 7.561f, 3.112f)
                lineTo(19.424f, 10.738f)
                curveTo(20.343f, 11.328f, 20.343f, 12.671f, 19.424f, 13.262f)
                lineTo(7.561f, 20.888f)
                curveTo(6.563f, 21.53f, 5.25f, 20.813f, 5.25f, 19.626f)
                lineTo(5.25f, 4.374f)
                close()
                // Inner triangle with its left side at x 6.75, which is 1.5 inside the outer x of
                // 5.25, so the medium wall is 1.5 units against 2 in PlayBoldStroked.
                moveTo(18.613f, 12f)
                lineTo(6.75f, 4.374f)
                lineTo(6.75f, 19.626f)
                lineTo(18.613f, 12f)
                close()
            }
        }.build()
        cachedPlayMediumStroked = icon
        return icon
    }
