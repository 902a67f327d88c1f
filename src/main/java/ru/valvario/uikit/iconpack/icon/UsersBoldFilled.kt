/*
 * Lazily builds a 24 by 24 icon of two people, each a solid round head over a solid body, and
 * caches it in the file-private variable on the first read. If the cache is filled, the getter
 * returns it. Otherwise it adds four separately filled black paths to an ImageVector.Builder,
 * stores the built image and returns it. The paths are drawn in this order: front head, front
 * body, back body, back head.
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

val IconPack.UsersBoldFilled: ImageVector
    get() {
        // The cache is a mutable top-level var, which cannot be smart-cast after this check; that
        // is why the returns use !!.
        if (_UsersBoldFilled != null) {
            return _UsersBoldFilled!!
        }
        _UsersBoldFilled = ImageVector.Builder(
            name = "UsersBoldFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Front head: a solid circle of radius about 4.49 centred at (8.003, 7.491). It has no
            // hole, so the default non-zero rule is enough.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(8.003f, 3.0f)
                curveTo(5.522f, 3.0f, 3.511f, 5.011f, 3.511f, 7.491f)
                curveTo(3.511f, 9.972f, 5.522f, 11.983f, 8.003f, 11.983f)
                curveTo(10.483f, 11.983f, 12.494f, 9.972f, 12.494f, 7.491f)
                curveTo(12.494f, 5.011f, 10.483f, 3.0f, 8.003f, 3.0f)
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
                // Front body: a straight top edge from x 11.046 to 4.958, then a rounded corner of
                // radius about 3.96 down to (1, 16.944). A flat base at y = 20.005 runs out to x =
                // 15.005, and a matching corner returns to the start.
                moveTo(11.046f, 12.984f)
                lineTo(4.958f, 12.984f)
                curveTo(2.77f, 12.984f, 1.0f, 14.758f, 1.0f, 16.944f)
                lineTo(1.0f, 20.005f)
                horizontalLineTo(15.005f)
                verticalLineTo(16.944f)
                curveTo(15.005f, 14.757f, 13.233f, 12.984f, 11.046f, 12.984f)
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
                // Back body: it starts on the same base line, y = 20.005, at x 16.4, which leaves
                // a gap of 1.395 units to the front body's edge at x 15.005. Its left side then
                // curves in to x 14.427 at the top.
                moveTo(16.4f, 20.005f)
                verticalLineTo(16.963f)
                curveTo(16.4f, 15.346f, 15.625f, 13.909f, 14.427f, 13.003f)
                horizontalLineTo(19.028f)
                curveTo(21.215f, 13.003f, 22.988f, 14.776f, 22.988f, 16.963f)
                // All four x values are 22.988 and the y values step by 1.014 (16.963, 17.977,
                // 18.991, 20.005), so this curve draws a straight vertical right edge.
                curveTo(22.988f, 17.977f, 22.988f, 18.991f, 22.988f, 20.005f)
                horizontalLineTo(16.4f)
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
                // Back head: a circle of radius about 3.5 centred at (16.901, 8.501), smaller than
                // the front head. Its leftmost point, x 13.4, is 0.906 to the right of the front
                // head's rightmost point, x 12.494.
                moveTo(13.4f, 8.501f)
                curveTo(13.4f, 6.567f, 14.967f, 5.0f, 16.901f, 5.0f)
                curveTo(18.834f, 5.0f, 20.402f, 6.567f, 20.402f, 8.501f)
                curveTo(20.402f, 10.435f, 18.834f, 12.002f, 16.901f, 12.002f)
                curveTo(14.967f, 12.002f, 13.4f, 10.435f, 13.4f, 8.501f)
                close()
            }
        }.build()

        return _UsersBoldFilled!!
    }

/**
 * Stays null until the first read, then holds the built icon.
 */
private var _UsersBoldFilled: ImageVector? = null
