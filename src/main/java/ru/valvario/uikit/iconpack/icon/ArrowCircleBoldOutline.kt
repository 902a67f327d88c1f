/*
 * Lazily builds a 24 by 24 dp black icon and keeps it in a file-private field, so later reads
 * reuse it. It draws one closed outline: a ring 2 units thick around the centre (12, 12) that ends
 * in an L-shaped arrowhead near the top right.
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

@Suppress("UnusedReceiverParameter")
val IconPack.ArrowCircleBoldOutline: ImageVector
    get() {
        if (arrowCircleBoldOutlineCache != null) {
            return arrowCircleBoldOutlineCache!!
        }
        arrowCircleBoldOutlineCache = ImageVector.Builder(
            name = "ArrowCircleBoldOutline",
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
                pathFillType = PathFillType.NonZero
            ) {
                // The outer arc has radius 10. Its cubic control points sit 5.523 units from each
                // end, which is the usual 0.5523 × radius used to approximate a quarter circle.
                moveTo(12.0f, 2.0f)
                curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
                curveTo(2.0f, 17.522f, 6.477f, 22.0f, 12.0f, 22.0f)
                curveTo(17.522f, 22.0f, 22.0f, 17.522f, 22.0f, 12.0f)
                // This steps 2 units inward to the inner radius of 8, so the ring is 2 units
                // thick.
                horizontalLineTo(20.0f)
                curveTo(20.0f, 16.418f, 16.418f, 20.0f, 12.0f, 20.0f)
                curveTo(7.582f, 20.0f, 4.0f, 16.418f, 4.0f, 12.0f)
                // Here the same rule gives 8 × 0.5523 ≈ 4.418 for the control offsets of the inner
                // arc.
                curveTo(4.0f, 7.582f, 7.582f, 4.0f, 12.0f, 4.0f)
                curveTo(14.382f, 4.0f, 16.522f, 5.042f, 17.988f, 6.697f)
                // The arrowhead is a 2-unit-wide L whose outer corner at (21.424, 8.697) is
                // rounded with radius 1. Its vertical arm rises to y 3.42.
                horizontalLineTo(16.15f)
                verticalLineTo(8.697f)
                horizontalLineTo(20.424f)
                curveTo(20.976f, 8.697f, 21.424f, 8.249f, 21.424f, 7.697f)
                verticalLineTo(3.42f)
                horizontalLineTo(19.424f)
                verticalLineTo(5.302f)
                curveTo(17.595f, 3.276f, 14.947f, 2.0f, 12.0f, 2.0f)
                close()
            }
        }.build()
        return arrowCircleBoldOutlineCache!!
    }

/**
 * Null until the first read builds the icon; nothing here resets it.
 */
private var arrowCircleBoldOutlineCache: ImageVector? = null
