/*
 * Supplies a filled disc with a cross-shaped hole via an IconPack getter that builds once into a
 * file-private field. A single filled path with even-odd filling makes the hole, with no stroke at
 * all.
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
 * A filled circle with a cross cut out of it. Built once on first read and cached in _DeleteCircleMediumFilled.
 */
@Suppress("UnusedReceiverParameter")
val IconPack.deleteCircleMediumFilled: ImageVector
    get() {
        if (_DeleteCircleMediumFilled != null) {
            return _DeleteCircleMediumFilled!!
        }
        _DeleteCircleMediumFilled = ImageVector.Builder(
            name = "DeleteCircleMediumFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // EvenOdd leaves the cross unpainted: a point inside it crosses both the circle and
            // the cross outline, an even count, whichever way each subpath winds.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Radius 9 around (12, 12) puts the disc edge at 3 and 21, the same extent as the
                // outer edge of the stroked rings (8.25 + 0.75).
                moveTo(21.0f, 12.0f)
                arcTo(9.0f, 9.0f, 0f, true, true, 3.0f, 12.0f)
                arcTo(9.0f, 9.0f, 0f, true, true, 21.0f, 12.0f)
                close()
                // Twelve-corner cross: arm corners differ by 1.061 on each axis, so each arm is
                // 1.061 × √2 ≈ 1.5 wide. The arm ends sit 5 units from the centre along the
                // diagonals.
                moveTo(8.995f, 16.066f)
                lineTo(12.0f, 13.061f)
                lineTo(15.005f, 16.066f)
                lineTo(16.066f, 15.005f)
                lineTo(13.061f, 12.0f)
                lineTo(16.066f, 8.995f)
                lineTo(15.005f, 7.934f)
                lineTo(12.0f, 10.939f)
                lineTo(8.995f, 7.934f)
                lineTo(7.934f, 8.995f)
                lineTo(10.939f, 12.0f)
                lineTo(7.934f, 15.005f)
                close()
            }
        }.build()
        return _DeleteCircleMediumFilled!!
    }

private var _DeleteCircleMediumFilled: ImageVector? = null
