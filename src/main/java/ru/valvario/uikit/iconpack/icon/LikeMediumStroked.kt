/*
 * Lazily builds the outlined counterpart of the filled like icon as one even-odd path and caches
 * it in a file-private variable. The first read of the IconPack extension property builds and
 * stores the ImageVector, and later reads return that same instance. The outline look comes from
 * fill rules rather than strokes: an outer contour is filled, and two inner contours cut holes in
 * it.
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

/**
 * Null until the getter first runs; only that getter assigns it.
 */
private var likeMediumStrokedCache: ImageVector? = null

val IconPack.likeMediumStroked: ImageVector
    get() {
        if (likeMediumStrokedCache != null) return likeMediumStrokedCache!!
        likeMediumStrokedCache = Builder(name = "LikeMediumStroked",
                defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            // EvenOdd is what makes this an outline. A point inside both the outer contour and one
            // of the inner contours is crossed an even number of times and stays unfilled. With
            // the default nonzero rule, the holes could fill in, depending on winding direction.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // Outer contour, covering the bar and the main shape together as a single closed
                // outline.
                moveTo(12.288f, 2.75f)
                curveTo(11.834f, 2.75f, 11.417f, 3.0f, 11.203f, 3.401f)
                lineTo(7.938f, 9.522f)
                curveTo(7.667f, 9.35f, 7.345f, 9.25f, 7.0f, 9.25f)
                horizontalLineTo(5.0f)
                curveTo(4.034f, 9.25f, 3.25f, 10.033f, 3.25f, 11.0f)
                verticalLineTo(19.0f)
                curveTo(3.25f, 19.966f, 4.034f, 20.75f, 5.0f, 20.75f)
                horizontalLineTo(7.0f)
                curveTo(7.666f, 20.75f, 8.245f, 20.378f, 8.541f, 19.831f)
                curveTo(9.199f, 20.403f, 10.059f, 20.75f, 11.0f, 20.75f)
                horizontalLineTo(18.0f)
                curveTo(18.331f, 20.75f, 18.623f, 20.533f, 18.718f, 20.215f)
                lineTo(20.946f, 12.79f)
                curveTo(21.475f, 11.026f, 20.154f, 9.25f, 18.312f, 9.25f)
                lineTo(14.443f, 9.25f)
                lineTo(15.121f, 6.311f)
                curveTo(15.541f, 4.489f, 14.158f, 2.75f, 12.288f, 2.75f)
                close()
                // First hole. It sits 1.5 units inside the outer edge, for example bottom y 19.25
                // against the outer 20.75, which leaves a wall of width 1.5.
                moveTo(8.75f, 17.0f)
                curveTo(8.75f, 18.243f, 9.757f, 19.25f, 11.0f, 19.25f)
                horizontalLineTo(17.442f)
                lineTo(19.509f, 12.359f)
                curveTo(19.75f, 11.557f, 19.149f, 10.75f, 18.312f, 10.75f)
                lineTo(13.5f, 10.75f)
                curveTo(13.025f, 10.75f, 12.663f, 10.294f, 12.769f, 9.831f)
                lineTo(13.659f, 5.974f)
                curveTo(13.851f, 5.144f, 13.269f, 4.35f, 12.445f, 4.259f)
                lineTo(8.75f, 11.188f)
                verticalLineTo(17.0f)
                close()
                // Second hole, inside the bar: x 4.75 to 7.25 and y 10.75 to 19.25. The outer bar
                // edge is at x 3.25 and y 9.25, so this again leaves walls of width 1.5.
                moveTo(7.25f, 11.0f)
                curveTo(7.25f, 10.862f, 7.138f, 10.75f, 7.0f, 10.75f)
                horizontalLineTo(5.0f)
                curveTo(4.862f, 10.75f, 4.75f, 10.862f, 4.75f, 11.0f)
                verticalLineTo(19.0f)
                curveTo(4.75f, 19.138f, 4.862f, 19.25f, 5.0f, 19.25f)
                horizontalLineTo(7.0f)
                curveTo(7.138f, 19.25f, 7.25f, 19.138f, 7.25f, 19.0f)
                verticalLineTo(11.0f)
                close()
            }
        }
        .build()
        // Non-null here because the cache was assigned just above.
        return likeMediumStrokedCache!!
    }
