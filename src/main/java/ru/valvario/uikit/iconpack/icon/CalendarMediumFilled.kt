/*
 * Builds a 24 by 24 dp image from two black paths and stores it in a file-level variable, so the
 * IconPack extension property builds it once and then returns the same instance. The first path
 * fills a top band with two tabs. The second fills a rounded body below a gap and cuts five round
 * holes in it with even-odd filling.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the first read. After that it holds the shared image, and only the getter below
 * touches it.
 */
private var cachedCalendarMediumFilled: ImageVector? = null

val IconPack.CalendarMediumFilled: ImageVector
    get() {
        if (cachedCalendarMediumFilled != null) {
            return cachedCalendarMediumFilled!!
        }
        cachedCalendarMediumFilled = ImageVector.Builder(
            name = "CalendarMediumFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The top band is solid from y 3.25 to 7.75, and its tabs rise to y 2 at x 6.75–8.25
            // and 15.75–17.25. It is a single contour, so the default non-zero fill gives the same
            // result as even-odd.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(6.75f, 3.25f)
                    verticalLineTo(2.0f)
                    horizontalLineTo(8.25f)
                    verticalLineTo(3.25f)
                    horizontalLineTo(15.75f)
                    verticalLineTo(2.0f)
                    horizontalLineTo(17.25f)
                    verticalLineTo(3.25f)
                    horizontalLineTo(19.0f)
                    curveTo(20.519f, 3.25f, 21.75f, 4.481f, 21.75f, 6.0f)
                    verticalLineTo(7.75f)
                    horizontalLineTo(2.25f)
                    verticalLineTo(6.0f)
                    curveTo(2.25f, 4.481f, 3.481f, 3.25f, 5.0f, 3.25f)
                    horizontalLineTo(6.75f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFF000000)),
            )
            // The body starts at y 9.25, which is 1.5 units below the band's bottom edge at 7.75,
            // so a blank gap separates the two paths.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(2.25f, 9.25f)
                    verticalLineTo(18.0f)
                    curveTo(2.25f, 19.519f, 3.481f, 20.75f, 5.0f, 20.75f)
                    horizontalLineTo(19.0f)
                    curveTo(20.519f, 20.75f, 21.75f, 19.519f, 21.75f, 18.0f)
                    verticalLineTo(9.25f)
                    horizontalLineTo(2.25f)
                    close()
                    // Each small contour is a circle of radius 1 made of four cubic arcs joined at
                    // 45-degree points. Here the centre (7, 13) and the start (6.293, 12.293)
                    // differ by 0.707 on each axis, and sqrt(0.707² + 0.707²) ≈ 1.
                    moveTo(6.293f, 12.293f)
                    curveTo(6.683f, 11.902f, 7.317f, 11.902f, 7.707f, 12.293f)
                    curveTo(8.098f, 12.683f, 8.098f, 13.317f, 7.707f, 13.707f)
                    curveTo(7.317f, 14.098f, 6.683f, 14.098f, 6.293f, 13.707f)
                    curveTo(5.902f, 13.317f, 5.902f, 12.683f, 6.293f, 12.293f)
                    close()
                    moveTo(6.293f, 16.293f)
                    curveTo(6.683f, 15.902f, 7.317f, 15.902f, 7.707f, 16.293f)
                    curveTo(8.098f, 16.683f, 8.098f, 17.317f, 7.707f, 17.707f)
                    curveTo(7.317f, 18.098f, 6.683f, 18.098f, 6.293f, 17.707f)
                    curveTo(5.902f, 17.317f, 5.902f, 16.683f, 6.293f, 16.293f)
                    close()
                    // This circle runs in the opposite direction to the one at (7, 13). EvenOdd
                    // makes every circle a hole whatever its direction, while non-zero filling
                    // would leave some of them filled.
                    moveTo(12.707f, 12.293f)
                    curveTo(12.317f, 11.902f, 11.683f, 11.902f, 11.293f, 12.293f)
                    curveTo(10.902f, 12.683f, 10.902f, 13.317f, 11.293f, 13.707f)
                    curveTo(11.683f, 14.098f, 12.317f, 14.098f, 12.707f, 13.707f)
                    curveTo(13.098f, 13.317f, 13.098f, 12.683f, 12.707f, 12.293f)
                    close()
                    moveTo(11.293f, 16.293f)
                    curveTo(11.683f, 15.902f, 12.317f, 15.902f, 12.707f, 16.293f)
                    curveTo(13.098f, 16.683f, 13.098f, 17.317f, 12.707f, 17.707f)
                    curveTo(12.317f, 18.098f, 11.683f, 18.098f, 11.293f, 17.707f)
                    curveTo(10.902f, 17.317f, 10.902f, 16.683f, 11.293f, 16.293f)
                    close()
                    // The five hole centres are (7,13), (7,17), (12,13), (12,17) and (17,13), so
                    // the right column has only the upper hole.
                    moveTo(17.707f, 12.293f)
                    curveTo(17.317f, 11.902f, 16.683f, 11.902f, 16.293f, 12.293f)
                    curveTo(15.902f, 12.683f, 15.902f, 13.317f, 16.293f, 13.707f)
                    curveTo(16.683f, 14.098f, 17.317f, 14.098f, 17.707f, 13.707f)
                    curveTo(18.098f, 13.317f, 18.098f, 12.683f, 17.707f, 12.293f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            )
        }.build()
        // This is non-null because the builder result was just stored above.
        return cachedCalendarMediumFilled!!
    }
