/*
 * Lazily builds a filled info-circle icon on a 24 by 24 grid and caches it in a file-private
 * variable. One path holds three contours: a disc, a stem and a dot. With the even-odd rule, the
 * stem and dot, which lie inside the disc, are cut out of it. The letter therefore shows as
 * transparent on a solid circle. The first read builds and stores the vector, and later reads
 * return it.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.InfoCircleBoldFilled: ImageVector
    get() {
        // Returns the stored vector when present, so the three contours are built only once.
        if (infoCircleBoldFilledCache != null) return infoCircleBoldFilledCache!!

        infoCircleBoldFilledCache = ImageVector.Builder(
            name = "InfoCircleBoldFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Only the fill is drawn. Even-odd is what turns the inner contours into holes, since
            // each of them lies entirely inside the disc.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The disc has radius 10 around (12, 12), made of four cubic quarter arcs. Their
                // control points sit 5.523 units from each end point; for example, 12 − 5.523 =
                // 6.477.
                moveTo(12f, 2f)
                curveTo(6.477f, 2f, 2f, 6.477f, 2f, 12f)
                curveTo(2f, 17.523f, 6.477f, 22f, 12f, 22f)
                curveTo(17.523f, 22f, 22f, 17.523f, 22f, 12f)
                curveTo(22f, 6.477f, 17.523f, 2f, 12f, 2f)
                close()
                // The stem starts at (10.5, 10.5) and is 2.747 wide, running from x 10.5 to
                // 13.247. Its top-left part extends only down to y 12.5, which forms a small
                // serif. The full-width part below runs to y 17, the bottom of the stem.
                moveTo(10.5f, 10.5f)
                verticalLineTo(12.5f)
                horizontalLineTo(11.247f)
                verticalLineTo(17f)
                horizontalLineTo(13.247f)
                verticalLineTo(10.5f)
                horizontalLineTo(10.5f)
                close()
                // The dot is a circle of radius about 1.375 around (12, 8.007). It is drawn as
                // four arcs joining points at 45° around the centre, such as (11.028, 7.034) and
                // (12.972, 7.034).
                moveTo(11.028f, 7.034f)
                curveTo(11.565f, 6.497f, 12.435f, 6.497f, 12.972f, 7.034f)
                curveTo(13.509f, 7.571f, 13.509f, 8.442f, 12.972f, 8.979f)
                curveTo(12.435f, 9.516f, 11.565f, 9.516f, 11.028f, 8.979f)
                curveTo(10.491f, 8.442f, 10.491f, 7.571f, 11.028f, 7.034f)
                close()
            }
        }.build()
        return infoCircleBoldFilledCache!!
    }

/**
 * Null until InfoCircleBoldFilled is first read; only that getter assigns it.
 */
private var infoCircleBoldFilledCache: ImageVector? = null
