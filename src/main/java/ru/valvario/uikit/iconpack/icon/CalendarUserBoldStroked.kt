/*
 * Builds a 24 by 24 vector icon of a calendar with a person figure in its lower right corner the
 * first time it is read, then returns that same ImageVector on every later read of the IconPack
 * extension property. The getter checks the private backing field and runs the ImageVector.Builder
 * only while the field is null. The builder gets three black paths, and the result is stored
 * before it is returned. Every outline is a filled shape two units wide rather than a stroke, so
 * stroke stays null on each path.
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
 * Cache shared by every read of CalendarUserBoldStroked; it stays null until the first read builds
 * the icon.
 */
private var _CalendarUserBoldStroked: ImageVector? = null

val IconPack.CalendarUserBoldStroked: ImageVector
    get() {
        // The !! is needed because Kotlin cannot smart-cast a mutable top-level var after a null
        // check.
        if (_CalendarUserBoldStroked != null) return _CalendarUserBoldStroked!!

        // The viewport and the default size are both 24, so one path unit maps to one dp at the
        // default size.
        _CalendarUserBoldStroked = ImageVector.Builder(
            name         = "CalendarUserBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight= 24.dp,
            viewportWidth = 24f,
            viewportHeight= 24f
        ).apply {
            // Calendar frame. Even-odd fill turns the second contour into a hole. That leaves a
            // two-unit border, a solid divider bar from y 7.499 to 9.499, and an open lower right
            // corner where the person figure sits.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke=null, strokeLineCap = DefaultStrokeLineCap, pathFillType = PathFillType.EvenOdd) {
                // Outer contour. The left border runs from x 2 to 4, the bottom border stops at x
                // 10.5, and the right border stops at y 12. The two tabs rise to y 2 at x 6.5 to
                // 8.5 and at x 15.5 to 17.5.
                moveTo(6.5f, 3.0f)
                horizontalLineTo(5.0f)
                curveTo(3.343f, 3.0f, 2.0f, 4.343f, 2.0f, 6.0f)
                verticalLineTo(18.0f)
                curveTo(2.0f, 19.657f, 3.343f, 21.0f, 5.0f, 21.0f)
                horizontalLineTo(10.5f)
                verticalLineTo(19.0f)
                horizontalLineTo(5.0f)
                curveTo(4.448f, 19.0f, 4.0f, 18.552f, 4.0f, 18.0f)
                verticalLineTo(9.499f)
                horizontalLineTo(20.0f)
                verticalLineTo(12.0f)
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
                verticalLineTo(3.0f)
                close()
                // Inner contour, cut out by even-odd fill. It is the header area from y 5 to
                // 7.499, notched up to y 5 and down to y 6 under each tab, so the tabs keep a
                // two-unit stem.
                moveTo(6.5f, 5.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(8.5f)
                verticalLineTo(5.0f)
                horizontalLineTo(15.5f)
                verticalLineTo(6.0f)
                horizontalLineTo(17.5f)
                verticalLineTo(5.0f)
                horizontalLineTo(19.0f)
                curveTo(19.552f, 5.0f, 20.0f, 5.448f, 20.0f, 6.0f)
                verticalLineTo(7.499f)
                horizontalLineTo(4.0f)
                verticalLineTo(6.0f)
                curveTo(4.0f, 5.448f, 4.448f, 5.0f, 5.0f, 5.0f)
                horizontalLineTo(6.5f)
                close()
            }
            // Head: a radius 3 circle around (17, 14.75) minus a radius 1 circle, which gives a
            // two-unit ring under even-odd fill. Each quarter arc uses a control offset of 1.657,
            // about 0.552 times 3, to approximate a circle.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke=null, strokeLineCap = DefaultStrokeLineCap, pathFillType = PathFillType.EvenOdd) {
                moveTo(14.0f, 14.75f)
                curveTo(14.0f, 13.093f, 15.343f, 11.75f, 17.0f, 11.75f)
                curveTo(18.657f, 11.75f, 20.0f, 13.093f, 20.0f, 14.75f)
                curveTo(20.0f, 16.407f, 18.657f, 17.75f, 17.0f, 17.75f)
                curveTo(15.343f, 17.75f, 14.0f, 16.407f, 14.0f, 14.75f)
                close()
                moveTo(17.0f, 13.75f)
                curveTo(16.448f, 13.75f, 16.0f, 14.198f, 16.0f, 14.75f)
                curveTo(16.0f, 15.302f, 16.448f, 15.75f, 17.0f, 15.75f)
                curveTo(17.552f, 15.75f, 18.0f, 15.302f, 18.0f, 14.75f)
                curveTo(18.0f, 14.198f, 17.552f, 13.75f, 17.0f, 13.75f)
                close()
            }
            // Shoulders: a single contour, so the default fill type is enough. It is a band two
            // units thick starting at y 18.25, and its legs end at y 22 over x 12 to 14 and x 20
            // to 22.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke=null, strokeLineCap = DefaultStrokeLineCap, pathFillType = DefaultFillType) {
                moveTo(15.0f, 18.25f)
                curveTo(13.343f, 18.25f, 12.0f, 19.593f, 12.0f, 21.25f)
                verticalLineTo(22.0f)
                horizontalLineTo(14.0f)
                verticalLineTo(21.25f)
                curveTo(14.0f, 20.698f, 14.448f, 20.25f, 15.0f, 20.25f)
                horizontalLineTo(19.0f)
                curveTo(19.552f, 20.25f, 20.0f, 20.698f, 20.0f, 21.25f)
                verticalLineTo(22.0f)
                horizontalLineTo(22.0f)
                verticalLineTo(21.25f)
                curveTo(22.0f, 19.593f, 20.657f, 18.25f, 19.0f, 18.25f)
                horizontalLineTo(15.0f)
                close()
            }
        }.build()

        // Every caller receives this one cached instance.
        return _CalendarUserBoldStroked!!
    }
