/*
 * Builds a 24-by-24 black icon from four separate filled shapes and serves it through an IconPack
 * extension property. The getter checks a file-private cache first, so the builder runs only on
 * the first read and later reads get the same ImageVector. The shapes are a top band with two
 * tabs, a body notched around a diamond, a bowl under the diamond, and the diamond itself, each
 * kept apart from the others by background gaps.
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
 * Holds the built vector; null until the first read of the property below.
 */
private var _CalendarMbaBoldFilled: ImageVector? = null

val IconPack.CalendarMbaBoldFilled: ImageVector
    get() {
        if (_CalendarMbaBoldFilled != null) {
            return _CalendarMbaBoldFilled!!
        }
        // Viewport and default size are both 24, so at default size one path unit is one dp.
        _CalendarMbaBoldFilled = ImageVector.Builder(
            name = "CalendarMbaBoldFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Top band, y 2 to 7.5, with tabs 2 wide at x 6.5 and 15.5 rising above its top edge
            // at y 3; control points 1.657 from each corner give near-circular corners of radius
            // 3.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(6.5f, 2f)
                verticalLineTo(3f)
                horizontalLineTo(5f)
                curveTo(3.343f, 3f, 2f, 4.343f, 2f, 6f)
                verticalLineTo(7.5f)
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
                close()
            }
            // Body starts at y 9.5, leaving a 2-unit gap below the band; its right side is a notch
            // that follows the diamond drawn last.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(2f, 18f)
                verticalLineTo(9.5f)
                horizontalLineTo(22f)
                verticalLineTo(12.425f)
                lineTo(19.124f, 10.988f)
                curveTo(17.787f, 10.319f, 16.213f, 10.319f, 14.876f, 10.988f)
                lineTo(10.77f, 13.04f)
                // The notch reaches x 9.25 at y 15.5, while the diamond's left arc peaks at about
                // 0.25·11.553 + 0.75·10.83 ≈ 11.01, leaving roughly 1.76 units clear.
                curveTo(9.839f, 13.506f, 9.25f, 14.458f, 9.25f, 15.5f)
                curveTo(9.25f, 16.542f, 9.839f, 17.494f, 10.77f, 17.96f)
                lineTo(11.25f, 18.2f)
                curveTo(11.25f, 19.157f, 11.23f, 20.091f, 11.591f, 21f)
                horizontalLineTo(5f)
                curveTo(3.343f, 21f, 2f, 19.657f, 2f, 18f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(12.75f, 19.219f)
                verticalLineTo(18.95f)
                lineTo(14.876f, 20.013f)
                curveTo(16.213f, 20.681f, 17.787f, 20.681f, 19.124f, 20.013f)
                lineTo(21.25f, 18.95f)
                verticalLineTo(19.219f)
                // With both controls at y 23.925, the bottom arc's lowest point is 0.25·19.219 +
                // 0.75·23.925 ≈ 22.75.
                curveTo(21.25f, 23.925f, 12.75f, 23.925f, 12.75f, 19.219f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                // Diamond centred on (17, 15.5): vertices at y 12.553 and 18.447, side tips
                // mirrored about x 17, the same centre as the bowl's span 12.75 to 21.25.
                moveTo(18.342f, 12.553f)
                curveTo(17.497f, 12.13f, 16.503f, 12.13f, 15.658f, 12.553f)
                lineTo(11.553f, 14.606f)
                curveTo(10.83f, 14.967f, 10.83f, 16.033f, 11.553f, 16.394f)
                lineTo(15.658f, 18.447f)
                curveTo(16.503f, 18.869f, 17.497f, 18.869f, 18.342f, 18.447f)
                lineTo(22.447f, 16.394f)
                curveTo(23.17f, 16.033f, 23.17f, 14.967f, 22.447f, 14.606f)
                lineTo(18.342f, 12.553f)
                close()
            }
        }.build()
        return _CalendarMbaBoldFilled!!
    }
