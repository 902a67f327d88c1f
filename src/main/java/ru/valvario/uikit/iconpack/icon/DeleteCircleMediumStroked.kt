/*
 * Supplies a ringed cross icon via an IconPack getter with a file-private cache. It is drawn as
 * one stroked path holding a closed ring and two open diagonals.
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
 * A circle outline with a cross inside. Built once on first read and cached in _DeleteCircleMediumStroked.
 */
@Suppress("UnusedReceiverParameter")
val IconPack.deleteCircleMediumStroked: ImageVector
    get() {
        if (_DeleteCircleMediumStroked != null) {
            return _DeleteCircleMediumStroked!!
        }
        _DeleteCircleMediumStroked = ImageVector.Builder(
            name = "DeleteCircleMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = null,
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The ring has radius 8.25 and is drawn as two half arcs, since a single arc back
                // to its start point draws nothing.
                moveTo(20.25f, 12.0f)
                arcTo(8.25f, 8.25f, 0f, true, true, 3.75f, 12.0f)
                arcTo(8.25f, 8.25f, 0f, true, true, 20.25f, 12.0f)
                close()
                // The diagonals span 9 to 15. A tip at (9, 9) is about 4.24 from the centre, or
                // 4.99 with its round cap, clear of the ring's inner edge at 7.5.
                moveTo(9.0f, 9.0f)
                lineTo(15.0f, 15.0f)
                moveTo(15.0f, 9.0f)
                lineTo(9.0f, 15.0f)
            }
        }.build()
        return _DeleteCircleMediumStroked!!
    }

private var _DeleteCircleMediumStroked: ImageVector? = null
