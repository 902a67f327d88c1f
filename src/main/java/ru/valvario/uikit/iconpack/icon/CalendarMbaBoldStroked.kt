/*
 * Draws the layout of CalendarMbaBoldFilled as outlines about 2 units thick in a 24-by-24 black
 * ImageVector, built on the first read of its IconPack property and then cached in a file-private
 * variable. Each of the two paths has one outer contour followed by inner ones and uses the
 * even-odd rule, so every inner contour cuts a hole instead of adding area.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the first read; afterwards holds the vector every read returns.
 */
private var _CalendarMbaBoldStroked: ImageVector? = null

val IconPack.CalendarMbaBoldStroked: ImageVector
    get() {
        if (_CalendarMbaBoldStroked != null) {
            return _CalendarMbaBoldStroked!!
        }
        _CalendarMbaBoldStroked = ImageVector.Builder(
            name = "CalendarMbaBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Frame: the outer contour goes round the left side, stops at x 11.5 along the bottom
            // and at y 12 on the right, leaving the lower right open for the diamond and bowl.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(6.5f, 3f)
                horizontalLineTo(5f)
                curveTo(3.343f, 3f, 2f, 4.343f, 2f, 6f)
                verticalLineTo(18f)
                curveTo(2f, 19.657f, 3.343f, 21f, 5f, 21f)
                horizontalLineTo(11.5f)
                verticalLineTo(19f)
                horizontalLineTo(5f)
                curveTo(4.448f, 19f, 4f, 18.552f, 4f, 18f)
                // Inner edges at x 4 and y 19 leave walls 2 thick against the outer edges at x 2
                // and y 21; the edge at y 9.499 is the lower side of the divider.
                verticalLineTo(9.499f)
                horizontalLineTo(20f)
                verticalLineTo(12f)
                horizontalLineTo(22f)
                verticalLineTo(6f)
                curveTo(22f, 4.343f, 20.657f, 3f, 19f, 3f)
                horizontalLineTo(17.5f)
                verticalLineTo(2f)
                horizontalLineTo(15.5f)
                verticalLineTo(3f)
                horizontalLineTo(8.5f)
                verticalLineTo(2f)
                horizontalLineTo(6.5f)
                verticalLineTo(3f)
                close()
                // Hole in the top band, y 5 to 7.499, stepping down to y 6 under each tab so the
                // tabs stay solid from y 2 to 6; the divider below it spans 7.499 to 9.499.
                moveTo(6.5f, 5f)
                verticalLineTo(6f)
                horizontalLineTo(8.5f)
                verticalLineTo(5f)
                horizontalLineTo(15.5f)
                verticalLineTo(6f)
                horizontalLineTo(17.5f)
                verticalLineTo(5f)
                horizontalLineTo(19f)
                curveTo(19.552f, 5f, 20f, 5.448f, 20f, 6f)
                verticalLineTo(7.499f)
                horizontalLineTo(4f)
                verticalLineTo(6f)
                curveTo(4f, 5.448f, 4.448f, 5f, 5f, 5f)
                horizontalLineTo(6.5f)
                close()
            }
            // Diamond with the bowl hanging from its lower sides as one outer contour, followed by
            // holes for the bowl and for the diamond.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(13f, 17.118f)
                verticalLineTo(19.219f)
                // Outer base arc, controls at y 23.601: lowest point 0.25·19.219 + 0.75·23.601 ≈
                // 22.51.
                curveTo(13f, 23.601f, 21f, 23.601f, 21f, 19.219f)
                verticalLineTo(17.118f)
                lineTo(22.447f, 16.394f)
                curveTo(23.17f, 16.033f, 23.17f, 14.967f, 22.447f, 14.606f)
                lineTo(18.342f, 12.553f)
                curveTo(17.497f, 12.13f, 16.503f, 12.13f, 15.658f, 12.553f)
                lineTo(11.553f, 14.606f)
                curveTo(10.83f, 14.967f, 10.83f, 16.033f, 11.553f, 16.394f)
                lineTo(13f, 17.118f)
                close()
                // Bowl hole, x 15 to 19; its arc bottoms out near 20.56, leaving the base about
                // 1.95 thick.
                moveTo(15f, 18.118f)
                verticalLineTo(19.219f)
                curveTo(15f, 21.006f, 19f, 21.006f, 19f, 19.219f)
                verticalLineTo(18.118f)
                lineTo(18.342f, 18.447f)
                curveTo(17.497f, 18.869f, 16.503f, 18.869f, 15.658f, 18.447f)
                lineTo(15f, 18.118f)
                close()
                // Diamond hole with tips at x 14.236 and 19.764, centred on (17, 15.5) like the
                // outer outline.
                moveTo(16.553f, 14.342f)
                curveTo(16.834f, 14.201f, 17.166f, 14.201f, 17.447f, 14.342f)
                lineTo(19.764f, 15.5f)
                lineTo(17.447f, 16.658f)
                curveTo(17.166f, 16.799f, 16.834f, 16.799f, 16.553f, 16.658f)
                lineTo(14.236f, 15.5f)
                lineTo(16.553f, 14.342f)
                close()
            }
        }.build()
        return _CalendarMbaBoldStroked!!
    }
