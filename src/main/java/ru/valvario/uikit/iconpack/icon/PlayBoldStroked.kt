/*
 * Lazily builds and caches a 24 by 24 outlined right-pointing triangle: the same rounded outer
 * contour as playBoldFilled, with a sharp-cornered inner triangle removed by even-odd fill. The
 * getter returns the cached vector if it is present; otherwise it builds, stores and returns it.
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

private var cachedPlayBoldStroked: ImageVector? = null

public val IconPack.PlayBoldStroked: ImageVector
    get() {
        cachedPlayBoldStroked?.let { return it }
        val icon = ImageVector.Builder(
            name = "PlayBoldStroked",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // EvenOdd makes the inner contour a hole whichever contour is drawn first, so the
            // inner-then-outer order here has no effect.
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
                // Inner triangle: its left side at x 7 is 2 units inside the outer side at x 5,
                // which gives the bold wall thickness.
                moveTo(7f, 4.832f)
                lineTo(7f, 19.169f)
                lineTo(18.151f, 12f)
                lineTo(7f, 4.832f)
                close()
                moveTo(5f, 4.374f)
                curveTo(5f, 2.989f, 6.532f, 2.153f, 7.696f, 2.902f)
                lineTo(19.559f, 10.528f)
                curveTo(20.631f, 11.217f, 20.631f, 12.783f, 19.559f, 13.472f)
                lineTo(7.696f, 21.098f)
                curveTo(6.532f, 21.847f, 5f, 21.011f, 5f, 19.626f)
                lineTo(5f, 4.374f)
                close()
            }
        }.build()
        cachedPlayBoldStroked = icon
        return icon
    }
