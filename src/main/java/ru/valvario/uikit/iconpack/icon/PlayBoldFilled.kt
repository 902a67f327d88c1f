/*
 * Lazily builds and caches a 24 by 24 vector icon made of one filled contour: a right-pointing
 * triangle with rounded corners. The getter returns the cached vector when it is set; otherwise it
 * builds the vector once, stores it and returns it.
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

private var cachedPlayBoldFilled: ImageVector? = null

public val IconPack.playBoldFilled: ImageVector
    get() {
        cachedPlayBoldFilled?.let { return it }
        val icon = ImageVector.Builder(
            name = "PlayBoldFilled",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // NonZero fill with a single contour paints its whole interior; the stroke is null, so
            // the stroke settings draw nothing.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(7.696f, 2.902f)
                curveTo(6.532f, 2.153f, 5f, 2.989f, 5f, 4.374f)
                verticalLineTo(19.626f)
                curveTo(5f, 21.011f, 6.532f, 21.847f, 7.696f, 21.098f)
                lineTo(19.559f, 13.472f)
                // Rounded tip: this curve peaks at t = 0.5 at x = 0.25·19.559 + 0.75·20.631 ≈
                // 20.36, so the shape spans x from 5 to about 20.36.
                curveTo(20.631f, 12.783f, 20.631f, 11.217f, 19.559f, 10.528f)
                lineTo(7.696f, 2.902f)
                close()
            }
        }.build()
        cachedPlayBoldFilled = icon
        return icon
    }
