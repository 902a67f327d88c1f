/*
 * Supplies a plus sign icon via an IconPack getter backed by a file-private cache. It is drawn as
 * one stroked path with two open lines.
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
 * A plus sign. Built once on first read and cached in _PlusMedium.
 */
@Suppress("UnusedReceiverParameter")
val IconPack.plusMedium: ImageVector
    get() {
        if (_PlusMedium != null) {
            return _PlusMedium!!
        }
        _PlusMedium = ImageVector.Builder(
            name = "PlusMedium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // There is no fill; the 1.5-unit black stroke with round caps is the only paint.
            path(
                fill = null,
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Both bars run from 5 to 19 and cross at their midpoints, (12, 12). The moveTo
                // starts the horizontal bar without drawing a line from the vertical bar's end.
                moveTo(12.0f, 5.0f)
                lineTo(12.0f, 19.0f)
                moveTo(5.0f, 12.0f)
                lineTo(19.0f, 12.0f)
            }
        }.build()
        return _PlusMedium!!
    }

private var _PlusMedium: ImageVector? = null
