/*
 * Builds a 24 by 24 dp image from two black paths filled even-odd and keeps it in a file-level
 * variable. The IconPack extension property builds it on first read and returns that same
 * ImageVector afterwards. The first path draws a rounded outline 1.5 units wide with two top tabs
 * and an inner bar, leaving its bottom-right corner open. The second path puts a separate outlined
 * shape into that corner.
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
 * Null until the getter first runs. Only the getter in this file reads or writes it.
 */
private var cachedCalendarMbaMediumStroked: ImageVector? = null

val IconPack.CalendarMbaMediumStroked: ImageVector
    get() {
        // Every read after the first returns the stored instance, so callers share one ImageVector
        // instead of rebuilding the paths.
        if (cachedCalendarMbaMediumStroked != null) {
            return cachedCalendarMbaMediumStroked!!
        }
        // The viewport matches the default size, so one path unit equals one dp at default size.
        cachedCalendarMbaMediumStroked = ImageVector.Builder(
            name = "CalendarMbaMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The outer contour steps back inward along y 19.25 and y 9.249, so it encloses a ring
            // 1.5 units wide. It stops at x 11.5 on the bottom and at y 12 on the right, leaving
            // the lower-right area for the second path.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(6.75f, 3.25f)
                    horizontalLineTo(5.0f)
                    curveTo(3.481f, 3.25f, 2.25f, 4.481f, 2.25f, 6.0f)
                    verticalLineTo(18.0f)
                    curveTo(2.25f, 19.519f, 3.481f, 20.75f, 5.0f, 20.75f)
                    horizontalLineTo(11.5f)
                    verticalLineTo(19.25f)
                    horizontalLineTo(5.0f)
                    curveTo(4.31f, 19.25f, 3.75f, 18.69f, 3.75f, 18.0f)
                    verticalLineTo(9.249f)
                    horizontalLineTo(20.25f)
                    verticalLineTo(12.0f)
                    horizontalLineTo(21.75f)
                    verticalLineTo(6.0f)
                    curveTo(21.75f, 4.481f, 20.519f, 3.25f, 19.0f, 3.25f)
                    horizontalLineTo(17.25f)
                    verticalLineTo(2.0f)
                    horizontalLineTo(15.75f)
                    verticalLineTo(3.25f)
                    horizontalLineTo(8.25f)
                    verticalLineTo(2.0f)
                    horizontalLineTo(6.75f)
                    verticalLineTo(3.25f)
                    close()
                    // This contour lies inside the first, so EvenOdd cuts it out, leaving a solid
                    // band from y 3.25 to 4.75 and a bar from y 7.749 to 9.249. The hole dips to y
                    // 6 under x 6.75–8.25 and 15.75–17.25, so the tabs stay solid from y 2 to y 6.
                    moveTo(6.75f, 4.75f)
                    verticalLineTo(6.0f)
                    horizontalLineTo(8.25f)
                    verticalLineTo(4.75f)
                    horizontalLineTo(15.75f)
                    verticalLineTo(6.0f)
                    horizontalLineTo(17.25f)
                    verticalLineTo(4.75f)
                    horizontalLineTo(19.0f)
                    curveTo(19.69f, 4.75f, 20.25f, 5.31f, 20.25f, 6.0f)
                    verticalLineTo(7.749f)
                    horizontalLineTo(3.75f)
                    verticalLineTo(6.0f)
                    curveTo(3.75f, 5.31f, 4.31f, 4.75f, 5.0f, 4.75f)
                    horizontalLineTo(6.75f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            )
            // This path has three contours: the outer shape, one starting at (14.75, 17.713) and
            // one around (17, 15.5). Under EvenOdd the two inner contours become holes in the
            // outer shape.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(13.25f, 16.963f)
                    verticalLineTo(19.219f)
                    curveTo(13.25f, 23.278f, 20.75f, 23.278f, 20.75f, 19.219f)
                    verticalLineTo(16.963f)
                    lineTo(22.335f, 16.171f)
                    curveTo(22.877f, 15.9f, 22.877f, 15.1f, 22.335f, 14.829f)
                    lineTo(18.23f, 12.776f)
                    curveTo(17.456f, 12.389f, 16.544f, 12.389f, 15.77f, 12.776f)
                    lineTo(11.665f, 14.829f)
                    curveTo(11.123f, 15.1f, 11.123f, 15.9f, 11.665f, 16.171f)
                    lineTo(13.25f, 16.963f)
                    close()
                    moveTo(14.75f, 17.713f)
                    verticalLineTo(19.219f)
                    curveTo(14.75f, 21.333f, 19.25f, 21.333f, 19.25f, 19.219f)
                    verticalLineTo(17.713f)
                    lineTo(18.23f, 18.224f)
                    curveTo(17.456f, 18.611f, 16.544f, 18.611f, 15.77f, 18.224f)
                    lineTo(14.75f, 17.713f)
                    close()
                    moveTo(13.677f, 15.5f)
                    lineTo(16.441f, 14.118f)
                    curveTo(16.793f, 13.942f, 17.207f, 13.942f, 17.559f, 14.118f)
                    lineTo(20.323f, 15.5f)
                    lineTo(17.559f, 16.882f)
                    curveTo(17.207f, 17.058f, 16.793f, 17.058f, 16.441f, 16.882f)
                    lineTo(13.677f, 15.5f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            )
        }.build()
        // This is non-null because the assignment above has just run.
        return cachedCalendarMbaMediumStroked!!
    }
