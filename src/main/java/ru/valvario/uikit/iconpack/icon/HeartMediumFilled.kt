/*
 * Builds a 24 by 24 icon of one opaque black closed contour on the first read of an IconPack
 * extension property and keeps it in a file-private variable, so later reads return the same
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

private var _HeartMediumFilled: ImageVector? = null

val IconPack.HeartMediumFilled: ImageVector
    get() {
        if (_HeartMediumFilled != null) {
            return _HeartMediumFilled!!
        }
        _HeartMediumFilled = Builder(
            name = "HeartMediumFilled",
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
                // Same layout as the contour in HeartBoldFilled's getter but drawn inside it:
                // edges at x 2.25 and 21.75 instead of 2 and 22, top at y 3.25 instead of 3, and
                // the top-centre dip at y 4.642 instead of 4.313.
                moveTo(8.304f, 3.25f)
                curveTo(4.606f, 3.25f, 2.25f, 6.684f, 2.25f, 9.755f)
                curveTo(2.25f, 14.701f, 7.262f, 18.345f, 11.214f, 20.453f)
                // Bottom point: endpoints at y 20.453 with control points at 20.787 put the lowest
                // point at 20.453 + 0.75 × 0.334 ≈ 20.70.
                curveTo(11.842f, 20.787f, 12.158f, 20.787f, 12.786f, 20.453f)
                curveTo(16.738f, 18.345f, 21.75f, 14.701f, 21.75f, 9.755f)
                curveTo(21.75f, 6.684f, 19.394f, 3.25f, 15.696f, 3.25f)
                curveTo(14.037f, 3.25f, 12.823f, 3.911f, 12.0f, 4.642f)
                curveTo(11.177f, 3.911f, 9.963f, 3.25f, 8.304f, 3.25f)
                close()
            }
        }.build()
        return _HeartMediumFilled!!
    }
