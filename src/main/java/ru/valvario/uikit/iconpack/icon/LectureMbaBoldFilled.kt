/*
 * Builds a 24 by 24 vector from two filled black shapes on first read. The upper shape is a wide
 * rhombus with rounded corners. The lower one is a band whose top edge runs parallel to the
 * rhombus's lower edges, so the two shapes never touch. The getter keeps the built vector in a
 * private file-level slot and returns that instance on later reads. Neither path has a stroke, so
 * all that shows comes from the fill.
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
 * Null until the accessor below is first read; being private to this file, only that getter
 * assigns it.
 */
private var _LectureMbaBoldFilled: ImageVector? = null

/** Icon accessor on [IconPack]; the vector is built once and cached. */
val IconPack.LectureMbaBoldFilled: ImageVector
    get() {
        if (_LectureMbaBoldFilled != null) {
            return _LectureMbaBoldFilled!!
        }
        
        // The viewport matches the 24 dp default size, so one path unit is drawn as one dp at
        // default size.
        _LectureMbaBoldFilled = ImageVector.Builder(
            name = "LectureMbaBoldFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
            // Rhombus: each straight edge has slope 0.5 in magnitude (3.264 rise over 6.528 run),
            // and each curve rounds one corner; the side tips reach about x = 1.85 and 22.15.
            moveTo(14.236f, 3.0f)
            curveTo(12.828f, 2.296f, 11.172f, 2.296f, 9.764f, 3.0f)
            lineTo(3.236f, 6.264f)
            curveTo(1.393f, 7.185f, 1.393f, 9.815f, 3.236f, 10.736f)
            lineTo(9.764f, 14.0f)
            curveTo(11.172f, 14.704f, 12.828f, 14.704f, 14.236f, 14.0f)
            lineTo(20.764f, 10.736f)
            curveTo(22.607f, 9.815f, 22.607f, 7.185f, 20.764f, 6.264f)
            lineTo(14.236f, 3.0f)
            close()
        }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
            // The band's top edges share the rhombus's 0.5 slope. At x = 19 the rhombus edge is at
            // 10.736 + 1.764 × 0.5 = 11.618 and the band at 13.295, a vertical gap of 1.677.
            moveTo(19.0f, 13.295f)
            lineTo(14.907f, 15.342f)
            curveTo(13.077f, 16.257f, 10.923f, 16.257f, 9.093f, 15.342f)
            lineTo(5.0f, 13.295f)
            // The sides at x = 5 and 19 run down to 16.043, and the three curves round the bottom,
            // whose lowest point is about y = 20.88.
            verticalLineTo(16.043f)
            curveTo(5.0f, 17.621f, 5.892f, 19.064f, 7.304f, 19.77f)
            curveTo(10.26f, 21.248f, 13.74f, 21.248f, 16.696f, 19.77f)
            curveTo(18.108f, 19.064f, 19.0f, 17.621f, 19.0f, 16.043f)
            verticalLineTo(13.295f)
            close()
        }
        }.build()
        // The non-null assertion holds because the slot was assigned just above.
        return _LectureMbaBoldFilled!!
    }
