/*
 * Supplies a plain clock icon through an IconPack getter. The getter returns the file-private
 * vector once it is built; otherwise it builds the vector with ImageVector.Builder, stores it and
 * returns it.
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
 * A clock face with two hands. Built once on first read and cached in _ClockMediumStroked.
 */
@Suppress("UnusedReceiverParameter")
val IconPack.clockMediumStroked: ImageVector
    get() {
        if (_ClockMediumStroked != null) {
            return _ClockMediumStroked!!
        }
        _ClockMediumStroked = ImageVector.Builder(
            name = "ClockMediumStroked",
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
                // A full circle needs two half arcs, because under SVG arc rules an arc back to
                // its own start point draws nothing. Radius 8.25 plus half the 1.5 stroke keeps
                // the ring between 3 and 21.
                moveTo(20.25f, 12.0f)
                arcTo(8.25f, 8.25f, 0f, true, true, 3.75f, 12.0f)
                arcTo(8.25f, 8.25f, 0f, true, true, 20.25f, 12.0f)
                close()
                // Hands from the centre: one runs 4.5 units straight up, the other 3 right and 2
                // down, about 3.6 long.
                moveTo(12.0f, 7.5f)
                lineTo(12.0f, 12.0f)
                lineTo(15.0f, 14.0f)
            }
        }.build()
        return _ClockMediumStroked!!
    }

private var _ClockMediumStroked: ImageVector? = null
