/*
 * Supplies a lightning bolt icon via an IconPack getter. The getter builds a single filled path
 * once into a file-private field and returns that vector on every read.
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

/**
 * A filled lightning bolt. Built once on first read and cached in _FlashMediumFilled.
 */
@Suppress("UnusedReceiverParameter")
val IconPack.flashMediumFilled: ImageVector
    get() {
        if (_FlashMediumFilled != null) {
            return _FlashMediumFilled!!
        }
        _FlashMediumFilled = ImageVector.Builder(
            name = "FlashMediumFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The six corners have point symmetry about (12, 12): each vertex pairs with one
                // whose coordinates sum to 24, such as (13.5, 2) with (10.5, 22). Turning the bolt
                // 180° therefore gives the same shape.
                moveTo(13.5f, 2.0f)
                lineTo(4.5f, 13.5f)
                lineTo(11.0f, 13.5f)
                lineTo(10.5f, 22.0f)
                lineTo(19.5f, 10.5f)
                lineTo(13.0f, 10.5f)
                // close() draws the short edge from (13, 10.5) back to the top tip, which
                // completes the fill region.
                close()
            }
        }.build()
        return _FlashMediumFilled!!
    }

private var _FlashMediumFilled: ImageVector? = null
