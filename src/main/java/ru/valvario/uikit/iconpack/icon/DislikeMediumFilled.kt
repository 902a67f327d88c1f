/*
 * Builds and caches a 24 by 24 dp filled icon from two solid black paths with default nonzero
 * fill: a large outline and a separate rounded bar on its right. The getter builds the vector on
 * the first read, stores it in the file-private field and returns that same instance thereafter.
 * Most edges lie a quarter unit off the half-unit grid. For example, the top edge is at y = 3.25,
 * the rounded end reaches y = 21.25 and the bar's right edge is at x = 20.75.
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

public val IconPack.dislikeMediumFilled: ImageVector
    get() {
        if (_DislikeMediumFilled != null) {
            // The !! is needed because a mutable top-level var cannot be smart-cast after the null
            // check.
            return _DislikeMediumFilled!!
        }
        _DislikeMediumFilled = ImageVector.Builder(
            name = "DislikeMediumFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The last curve ends at (11.712, 21.25), the same point as this start, because
                // 21.25f and 21.250f are the same float. close() therefore adds no visible
                // segment.
                moveTo(11.7120f, 21.25f)
                curveTo(12.166f, 21.25f, 12.5830f, 21.0f, 12.7970f, 20.5990f)
                lineTo(16.6620f, 13.3530f)
                curveTo(16.7200f, 13.2440f, 16.750f, 13.1230f, 16.750f, 13.0f)
                verticalLineTo(7.0f)
                curveTo(16.750f, 4.9290f, 15.0710f, 3.250f, 13.0f, 3.250f)
                horizontalLineTo(6.0f)
                curveTo(5.669f, 3.250f, 5.3770f, 3.4670f, 5.2820f, 3.7840f)
                lineTo(3.0540f, 11.2100f)
                curveTo(2.5250f, 12.9740f, 3.8460f, 14.750f, 5.6880f, 14.750f)
                lineTo(9.5570f, 14.750f)
                lineTo(8.8790f, 17.6880f)
                curveTo(8.4590f, 19.510f, 9.8420f, 21.250f, 11.7120f, 21.250f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // Rounded bar from x 17.75 to 20.75 and y 3.25 to 14.75 with corner radius 1.5.
                // For example, the first curve runs from (20.75, 13.25) to (19.25, 14.75). Its
                // left edge at 17.75 leaves a 1-unit gap from the first path's right edge at x =
                // 16.75.
                moveTo(20.750f, 13.250f)
                curveTo(20.750f, 14.0780f, 20.0780f, 14.750f, 19.250f, 14.750f)
                curveTo(18.4220f, 14.750f, 17.750f, 14.0780f, 17.750f, 13.250f)
                verticalLineTo(4.750f)
                curveTo(17.750f, 3.9220f, 18.4220f, 3.250f, 19.250f, 3.250f)
                curveTo(20.0780f, 3.250f, 20.750f, 3.9220f, 20.750f, 4.750f)
                verticalLineTo(13.250f)
                close()
            }
        }.build()
        return _DislikeMediumFilled!!
    }

/**
 * Null until the first read of the getter, which is its only writer.
 */
private var _DislikeMediumFilled: ImageVector? = null
