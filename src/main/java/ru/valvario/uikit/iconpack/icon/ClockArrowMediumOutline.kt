/*
 * Supplies a clock icon whose rim ends in an arrow, through an IconPack getter that builds the
 * vector only while the file-private field is null and returns the stored instance afterwards;
 * everything is one stroked path.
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
 * A clock face drawn as an open circle that ends in an arrow head, with two hands. Built once on first read and cached in _ClockArrowMediumOutline.
 */
@Suppress("UnusedReceiverParameter")
val IconPack.clockArrowMediumOutline: ImageVector
    get() {
        if (_ClockArrowMediumOutline != null) {
            return _ClockArrowMediumOutline!!
        }
        _ClockArrowMediumOutline = ImageVector.Builder(
            name = "ClockArrowMediumOutline",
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
                moveTo(3.75f, 12.0f)
                // Starts and ends on a radius-8.25 circle around (12, 12): 12 − 6.166 = 5.834 and
                // 5.834 × √2 ≈ 8.25. The large-arc flag takes the 315° way round, leaving a 45°
                // gap at the upper left.
                arcTo(8.25f, 8.25f, 0f, true, false, 6.166f, 6.166f)
                // Arrow head: a two-leg polyline of 3.25 units per leg, cornered at the arc's end
                // point.
                moveTo(6.166f, 2.916f)
                lineTo(6.166f, 6.166f)
                lineTo(9.416f, 6.166f)
                moveTo(12.0f, 7.5f)
                lineTo(12.0f, 12.0f)
                lineTo(15.0f, 14.0f)
            }
        }.build()
        return _ClockArrowMediumOutline!!
    }

private var _ClockArrowMediumOutline: ImageVector? = null
