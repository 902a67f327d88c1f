/*
 * Supplies a clock face ringed by a circular arrow as a Compose ImageVector on IconPack. It is
 * built on the first read and cached in a file-private field. Two filled paths are added in order:
 * the ring with its arrowhead, then the hands. Each path fills on its own, so the even-odd rule
 * applies only within each one.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.ClockArrowBoldOutline: ImageVector
    get() {
        if (_ClockArrowBoldOutline != null) {
            return _ClockArrowBoldOutline!!
        }
        _ClockArrowBoldOutline = Builder(name = "ClockArrowBoldOutline", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(12.0f, 4.0f)
                // The inner edge runs at radius 8 around (12, 12), from the top (12, 4) through
                // the left and bottom to just below the right, where it meets the arrowhead.
                curveTo(7.582f, 4.0f, 4.0f, 7.582f, 4.0f, 12.0f)
                curveTo(4.0f, 16.418f, 7.582f, 20.0f, 12.0f, 20.0f)
                curveTo(16.276f, 20.0f, 19.768f, 16.646f, 19.989f, 12.425f)
                lineTo(19.442f, 12.972f)
                lineTo(18.028f, 11.557f)
                // The arrowhead has 45° wings that round to a point at (21, 9), so the arrow
                // points up along the ring's right side.
                lineTo(20.293f, 9.293f)
                curveTo(20.48f, 9.105f, 20.735f, 9.0f, 21.0f, 9.0f)
                curveTo(21.265f, 9.0f, 21.52f, 9.105f, 21.707f, 9.293f)
                lineTo(23.971f, 11.558f)
                lineTo(22.556f, 12.972f)
                lineTo(21.992f, 12.407f)
                // The outer edge returns at radius 10 through the bottom, left and top to (19.777,
                // 5.714). The line to (18.223, 6.972) closes off the ring's end and leaves a gap
                // at the upper right.
                curveTo(21.778f, 17.741f, 17.386f, 22.0f, 12.0f, 22.0f)
                curveTo(6.477f, 22.0f, 2.0f, 17.523f, 2.0f, 12.0f)
                curveTo(2.0f, 6.477f, 6.477f, 2.0f, 12.0f, 2.0f)
                curveTo(15.142f, 2.0f, 17.946f, 3.45f, 19.777f, 5.714f)
                lineTo(18.223f, 6.972f)
                curveTo(16.754f, 5.157f, 14.513f, 4.0f, 12.0f, 4.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // The hands are a 2-unit-wide bar from y = 7 down to about 12, then a bar toward
                // the lower right; 16.486, 14.126 to 15.514, 15.874 is ≈ 2 apart.
                moveTo(10.77f, 12.651f)
                verticalLineTo(7.0f)
                horizontalLineTo(12.77f)
                verticalLineTo(12.063f)
                lineTo(16.486f, 14.126f)
                lineTo(15.514f, 15.874f)
                lineTo(11.285f, 13.525f)
                curveTo(10.967f, 13.349f, 10.77f, 13.014f, 10.77f, 12.651f)
                close()
            }
        }
        .build()
        return _ClockArrowBoldOutline!!
    }

/**
 * Cache for the getter; it is null only before the first read.
 */
private var _ClockArrowBoldOutline: ImageVector? = null
