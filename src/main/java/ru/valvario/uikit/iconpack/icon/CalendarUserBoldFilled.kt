/*
 * Builds a 24×24 dp filled calendar icon with a person figure in its lower right corner. The
 * ImageVector is cached in a file-private holder, so only the first read of the IconPack extension
 * runs the builder. Four black paths use the default nonzero fill: the header with its tabs, the
 * lower body with a cut-out around the figure, the figure's head, and its shoulders. The cut-out
 * is larger than the head and shoulders, so a clear gap separates the figure from the body.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the first read; the getter fills it once and returns it from then on.
 */
private var _CalendarUserBoldFilled: ImageVector? = null

public val IconPack.CalendarUserBoldFilled: ImageVector
    get() {
        // Later reads return the stored instance, so the builder is skipped once a build has been
        // stored.
        if (_CalendarUserBoldFilled != null) {
            return _CalendarUserBoldFilled!!
        }
        _CalendarUserBoldFilled = ImageVector.Builder(
            name = "CalendarUserBoldFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The header spans x 2–22 and y 3–7.5 with radius-3 top corners, and tabs rise to y 2
            // between x 6.5–8.5 and x 15.5–17.5.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(6.5f, 2.0f)
                verticalLineTo(3.0f)
                horizontalLineTo(5.0f)
                curveTo(3.343f, 3.0f, 2.0f, 4.343f, 2.0f, 6.0f)
                verticalLineTo(7.5f)
                horizontalLineTo(22.0f)
                verticalLineTo(6.0f)
                curveTo(22.0f, 4.343f, 20.657f, 3.0f, 19.0f, 3.0f)
                horizontalLineTo(17.5f)
                verticalLineTo(2.0f)
                horizontalLineTo(15.5f)
                verticalLineTo(3.0f)
                horizontalLineTo(8.5f)
                verticalLineTo(2.0f)
                horizontalLineTo(6.5f)
                close()
            }
            // The body starts at y 9.5, leaving a 2-unit unfilled strip below the header. Its
            // lower right corner is replaced by an arc of radius 4.25 around (16.5, 15) that runs
            // down to (9.756, 21), so the body stops short of the figure.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(2.0f, 18.0f)
                verticalLineTo(9.5f)
                horizontalLineTo(22.0f)
                verticalLineTo(18.0f)
                lineTo(22.0f, 18.038f)
                curveTo(21.536f, 17.533f, 20.965f, 17.129f, 20.322f, 16.862f)
                curveTo(20.596f, 16.3f, 20.75f, 15.668f, 20.75f, 15.0f)
                curveTo(20.75f, 12.653f, 18.847f, 10.75f, 16.5f, 10.75f)
                curveTo(14.153f, 10.75f, 12.25f, 12.653f, 12.25f, 15.0f)
                curveTo(12.25f, 15.668f, 12.404f, 16.3f, 12.678f, 16.862f)
                curveTo(11.032f, 17.546f, 9.853f, 19.13f, 9.756f, 21.0f)
                horizontalLineTo(5.0f)
                curveTo(3.343f, 21.0f, 2.0f, 19.657f, 2.0f, 18.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The head is a circle of radius 2.5 centred at (16.5, 15), which leaves 1.75
                // units (4.25 − 2.5) of clear space before the body's arc.
                moveTo(14.0f, 15.0f)
                curveTo(14.0f, 13.619f, 15.119f, 12.5f, 16.5f, 12.5f)
                curveTo(17.881f, 12.5f, 19.0f, 13.619f, 19.0f, 15.0f)
                curveTo(19.0f, 16.381f, 17.881f, 17.5f, 16.5f, 17.5f)
                curveTo(15.119f, 17.5f, 14.0f, 16.381f, 14.0f, 15.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The shoulders span x 11.5 to 21.5 and y 18.25 to 22 with radius-3 top corners;
                // they reach y 22, one unit below the body's bottom edge at y 21.
                moveTo(14.5f, 18.25f)
                curveTo(12.843f, 18.25f, 11.5f, 19.593f, 11.5f, 21.25f)
                verticalLineTo(22.0f)
                horizontalLineTo(21.5f)
                verticalLineTo(21.25f)
                curveTo(21.5f, 19.593f, 20.157f, 18.25f, 18.5f, 18.25f)
                horizontalLineTo(14.5f)
                close()
            }
        }
            .build()
        return _CalendarUserBoldFilled!!
    }
