/*
 * Supplies a radar icon via an IconPack extension named RadarMediumStroked, with a file-private
 * cache. A stroked path draws both rings and the beam, then a filled path puts a dot over the
 * centre.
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
 * Two rings and a sweeping beam around a centre dot. Built once on first read and cached in _RadarMediumStroked.
 */
@Suppress("UnusedReceiverParameter")
val IconPack.RadarMediumStroked: ImageVector
    get() {
        if (_RadarMediumStroked != null) {
            return _RadarMediumStroked!!
        }
        _RadarMediumStroked = ImageVector.Builder(
            name = "RadarMediumStroked",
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
                // The outer ring has radius 8.25 and is made from two half arcs, since one arc
                // back to its start draws nothing.
                moveTo(20.25f, 12.0f)
                arcTo(8.25f, 8.25f, 0f, true, true, 3.75f, 12.0f)
                arcTo(8.25f, 8.25f, 0f, true, true, 20.25f, 12.0f)
                close()
                // The inner ring has radius 4.5 and is a separate closed subpath sharing the
                // centre (12, 12).
                moveTo(16.5f, 12.0f)
                arcTo(4.5f, 4.5f, 0f, true, true, 7.5f, 12.0f)
                arcTo(4.5f, 4.5f, 0f, true, true, 16.5f, 12.0f)
                close()
                // The beam runs from the centre to (17.834, 6.166): 5.834 on each axis, and 5.834
                // × √2 ≈ 8.25, so it lands on the outer ring at 45° upper right.
                moveTo(12.0f, 12.0f)
                lineTo(17.834f, 6.166f)
            }
            // This path is drawn after the strokes, so the solid dot of radius 1.25 covers the
            // point where the beam starts.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(13.25f, 12.0f)
                arcTo(1.25f, 1.25f, 0f, true, true, 10.75f, 12.0f)
                arcTo(1.25f, 1.25f, 0f, true, true, 13.25f, 12.0f)
                close()
            }
        }.build()
        return _RadarMediumStroked!!
    }

private var _RadarMediumStroked: ImageVector? = null
