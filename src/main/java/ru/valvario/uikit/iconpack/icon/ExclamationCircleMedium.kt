/*
 * Supplies a ringed exclamation mark via an IconPack getter with a file-private cache. The vector
 * holds two paths drawn in order: a stroked ring and stem, then a filled dot.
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
 * A circle outline with an exclamation mark. Built once on first read and cached in _ExclamationCircleMedium.
 */
@Suppress("UnusedReceiverParameter")
val IconPack.exclamationCircleMedium: ImageVector
    get() {
        if (_ExclamationCircleMedium != null) {
            return _ExclamationCircleMedium!!
        }
        _ExclamationCircleMedium = ImageVector.Builder(
            name = "ExclamationCircleMedium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Stroked path: a closed ring of radius 8.25, plus an open stem from y 7.5 to 13.
            path(
                fill = null,
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Two half arcs form the circle, because one arc back to its start would draw
                // nothing.
                moveTo(20.25f, 12.0f)
                arcTo(8.25f, 8.25f, 0f, true, true, 3.75f, 12.0f)
                arcTo(8.25f, 8.25f, 0f, true, true, 20.25f, 12.0f)
                close()
                moveTo(12.0f, 7.5f)
                lineTo(12.0f, 13.0f)
            }
            // A separate filled path makes the dot a solid disc rather than a thin ring. The
            // stroke width, cap and join values have no effect here because stroke is null.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The dot has radius 1 at (12, 16.25), so its top is at 15.25. The stem's round
                // cap ends at 13.75, leaving a 1.5-unit gap.
                moveTo(13.0f, 16.25f)
                arcTo(1.0f, 1.0f, 0f, true, true, 11.0f, 16.25f)
                arcTo(1.0f, 1.0f, 0f, true, true, 13.0f, 16.25f)
                close()
            }
        }.build()
        return _ExclamationCircleMedium!!
    }

private var _ExclamationCircleMedium: ImageVector? = null
