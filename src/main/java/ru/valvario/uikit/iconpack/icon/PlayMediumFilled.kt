/*
 * Lazily builds and caches a 24 by 24 filled right-pointing triangle with rounded corners, a
 * slightly smaller form of playBoldFilled. The getter returns the cached vector when it is
 * present; otherwise it builds, stores and returns it.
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

private var cachedPlayMediumFilled: ImageVector? = null

public val IconPack.playMediumFilled: ImageVector
    get() {
        cachedPlayMediumFilled?.let { return it }
        val icon = ImageVector.Builder(
            name = "PlayMediumFilled",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // A single contour with NonZero fill and a null stroke paints the whole interior
            // black.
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
                // The left side at x 5.25 rather than 5, and the tip control points at 20.343
                // rather than 20.631, pull each edge inward compared with the bold filled shape.
                moveTo(7.561f, 3.112f)
                curveTo(6.563f, 2.47f, 5.25f, 3.187f, 5.25f, 4.374f)
                verticalLineTo(19.626f)
                curveTo(5.25f, 20.813f, 6.563f, 21.53f, 7.561f, 20.888f)
                lineTo(19.424f, 13.262f)
                curveTo(20.343f, 12.671f, 20.343f, 11.328f, 19.424f, 10.738f)
                lineTo(7.561f, 3.112f)
                close()
            }
        }.build()
        cachedPlayMediumFilled = icon
        return icon
    }
