/*
 * Supplies the icon as a 24x24 vector. The getter checks the file-private field, builds and stores
 * the vector on a miss, and returns the stored value from then on. The circle and the check are
 * two contours of one path, filled black with the EvenOdd rule.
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
 * A filled circle with a check mark cut out of it. Built once on first read and cached in _CheckCircleMediumFilled.
 */
@Suppress("UnusedReceiverParameter")
val IconPack.checkCircleMediumFilled: ImageVector
    get() {
        if (_CheckCircleMediumFilled != null) {
            return _CheckCircleMediumFilled!!
        }
        _CheckCircleMediumFilled = ImageVector.Builder(
            name = "CheckCircleMediumFilled",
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
                moveTo(21.0f, 12.0f)
                // Two half-turn arcs of radius 9, from x 21 to x 3 and back, trace a full circle
                // centred at 12,12; a single arc cannot do this, because its end point would equal
                // its start.
                arcTo(9.0f, 9.0f, 0f, true, true, 3.0f, 12.0f)
                arcTo(9.0f, 9.0f, 0f, true, true, 21.0f, 12.0f)
                close()
                // This second closed contour lies inside the circle; under EvenOdd a point inside
                // both contours is crossed twice and stays unfilled, which opens up the check's
                // shape.
                moveTo(6.7f, 12.3f)
                lineTo(8.1f, 10.9f)
                lineTo(10.6f, 13.4f)
                lineTo(15.9f, 8.1f)
                lineTo(17.3f, 9.5f)
                lineTo(10.6f, 16.2f)
                close()
            }
        }.build()
        return _CheckCircleMediumFilled!!
    }

private var _CheckCircleMediumFilled: ImageVector? = null
