/*
 * Builds a 24 by 24 outlined icon of a calendar with a person figure on first read and returns the
 * cached ImageVector on every later read. It has the same layout as the bold outlined variant, but
 * every outline is a filled band 1.5 units wide instead of 2. Three black paths go into the
 * builder: an even-odd calendar frame, an even-odd ring for the head, and a single-contour
 * shoulder band.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the first read builds the icon; every later read returns this value.
 */
private var _CalendarUserMediumStroked: ImageVector? = null

val IconPack.CalendarUserMediumStroked: ImageVector
    get() {
        // The !! is needed because Kotlin does not smart-cast a mutable top-level var.
        if (_CalendarUserMediumStroked != null) return _CalendarUserMediumStroked!!

        // Viewport and default size match, so one path unit equals one dp at the default size.
        _CalendarUserMediumStroked = ImageVector.Builder(
            name         = "CalendarUserMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight= 24.dp,
            viewportWidth = 24f,
            viewportHeight= 24f
        ).apply {
            // Calendar frame drawn with even-odd fill, so the second contour becomes a hole. What
            // remains is a 1.5-unit border, a divider bar from y 7.749 to 9.249, and an open lower
            // right area for the person.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke=null, strokeLineCap = DefaultStrokeLineCap, pathFillType = PathFillType.EvenOdd) {
                // Outer contour. The left border spans x 2.25 to 3.75 and the bottom border spans
                // y 19.25 to 20.75 only as far as x 10.5. The right border spans x 20.25 to 21.75
                // and only reaches down to y 12.
                moveTo(6.75f, 3.25f)
                horizontalLineTo(5.0f)
                curveTo(3.481f, 3.25f, 2.25f, 4.481f, 2.25f, 6.0f)
                verticalLineTo(18.0f)
                curveTo(2.25f, 19.519f, 3.481f, 20.75f, 5.0f, 20.75f)
                horizontalLineTo(10.5f)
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
                // Inner contour, cut out by even-odd fill. It is the header from y 4.75 to 7.749,
                // notched down to y 6 under the tabs at x 6.75 to 8.25 and x 15.75 to 17.25.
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
            }
            // Head ring: a radius 2.75 circle around (17, 14.75) minus a radius 1.25 circle,
            // leaving a band 1.5 wide. The outer control offset 1.519 is about 0.552 times 2.75.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke=null, strokeLineCap = DefaultStrokeLineCap, pathFillType = PathFillType.EvenOdd) {
                moveTo(14.25f, 14.75f)
                curveTo(14.25f, 13.231f, 15.481f, 12.0f, 17.0f, 12.0f)
                curveTo(18.519f, 12.0f, 19.75f, 13.231f, 19.75f, 14.75f)
                curveTo(19.75f, 16.269f, 18.519f, 17.5f, 17.0f, 17.5f)
                curveTo(15.481f, 17.5f, 14.25f, 16.269f, 14.25f, 14.75f)
                close()
                // The inner circle uses control offset 0.69, about 0.552 times 1.25. It sits
                // inside the outer one, so even-odd fill makes it a hole.
                moveTo(17.0f, 13.5f)
                curveTo(16.31f, 13.5f, 15.75f, 14.06f, 15.75f, 14.75f)
                curveTo(15.75f, 15.44f, 16.31f, 16.0f, 17.0f, 16.0f)
                curveTo(17.69f, 16.0f, 18.25f, 15.44f, 18.25f, 14.75f)
                curveTo(18.25f, 14.06f, 17.69f, 13.5f, 17.0f, 13.5f)
                close()
            }
            // Shoulders: one contour with default fill, a band 1.5 thick from y 18.5 to 20. Its
            // legs reach y 22 at x 12.25 to 13.75 and x 20.25 to 21.75.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke=null, strokeLineCap = DefaultStrokeLineCap, pathFillType = DefaultFillType) {
                moveTo(15.0f, 18.5f)
                curveTo(13.481f, 18.5f, 12.25f, 19.731f, 12.25f, 21.25f)
                verticalLineTo(22.0f)
                horizontalLineTo(13.75f)
                verticalLineTo(21.25f)
                curveTo(13.75f, 20.56f, 14.31f, 20.0f, 15.0f, 20.0f)
                horizontalLineTo(19.0f)
                curveTo(19.69f, 20.0f, 20.25f, 20.56f, 20.25f, 21.25f)
                verticalLineTo(22.0f)
                horizontalLineTo(21.75f)
                verticalLineTo(21.25f)
                curveTo(21.75f, 19.731f, 20.519f, 18.5f, 19.0f, 18.5f)
                horizontalLineTo(15.0f)
                close()
            }
        }.build()

        // Every caller receives this one cached instance.
        return _CalendarUserMediumStroked!!
    }
