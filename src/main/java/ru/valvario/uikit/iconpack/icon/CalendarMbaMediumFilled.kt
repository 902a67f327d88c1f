/*
 * Builds a 24-by-24 black ImageVector with the four-shape layout of CalendarMbaBoldFilled but
 * thinner parts: tabs 1.5 wide instead of 2, sides inset to x 2.25 and 21.75, and a 1.5-unit gap
 * under the top band. It is built on the first read of its IconPack property and served from a
 * file-private cache afterwards.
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
 * Null until the first read of the property; then the one instance every read returns.
 */
private var _CalendarMbaMediumFilled: ImageVector? = null

val IconPack.CalendarMbaMediumFilled: ImageVector
    get() {
        if (_CalendarMbaMediumFilled != null) {
            return _CalendarMbaMediumFilled!!
        }
        _CalendarMbaMediumFilled = ImageVector.Builder(
            name = "CalendarMbaMediumFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Top band, y 2 to 7.75; control points 1.519 from each corner give near-circular
            // corners of radius 2.75, the inset 5 − 2.25.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(6.75f, 2f)
                verticalLineTo(3.25f)
                horizontalLineTo(5f)
                curveTo(3.481f, 3.25f, 2.25f, 4.481f, 2.25f, 6f)
                verticalLineTo(7.75f)
                horizontalLineTo(21.75f)
                verticalLineTo(6f)
                curveTo(21.75f, 4.481f, 20.519f, 3.25f, 19f, 3.25f)
                horizontalLineTo(17.25f)
                verticalLineTo(2f)
                horizontalLineTo(15.75f)
                verticalLineTo(3.25f)
                horizontalLineTo(8.25f)
                verticalLineTo(2f)
                horizontalLineTo(6.75f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                // Body from y 9.25, 1.5 below the band; from (21.75, 12.859) its edge runs around
                // the diamond and reaches x 9.75, while the diamond's left arc peaks near
                // 0.25·11.665 + 0.75·11.123 ≈ 11.26.
                moveTo(2.25f, 18f)
                verticalLineTo(9.25f)
                horizontalLineTo(21.75f)
                verticalLineTo(12.859f)
                lineTo(18.901f, 11.435f)
                curveTo(17.704f, 10.837f, 16.296f, 10.837f, 15.099f, 11.435f)
                lineTo(10.994f, 13.488f)
                curveTo(10.231f, 13.869f, 9.75f, 14.648f, 9.75f, 15.5f)
                curveTo(9.75f, 16.352f, 10.231f, 17.131f, 10.994f, 17.513f)
                // The notch ends at (11.75, 17.891) and curves to x 12.03 at the bottom, left of
                // the bowl's edge at 13.25.
                lineTo(11.75f, 17.891f)
                curveTo(11.75f, 18.856f, 11.682f, 19.83f, 12.03f, 20.75f)
                horizontalLineTo(5f)
                curveTo(3.481f, 20.75f, 2.25f, 19.519f, 2.25f, 18f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                // Bowl spanning x 13.25 to 20.75, centred on x 17 like the diamond; controls at y
                // 23.278 put its lowest point at 0.25·19.219 + 0.75·23.278 ≈ 22.26.
                moveTo(13.25f, 19.219f)
                verticalLineTo(18.641f)
                lineTo(15.099f, 19.565f)
                curveTo(16.296f, 20.163f, 17.704f, 20.163f, 18.901f, 19.565f)
                lineTo(20.75f, 18.641f)
                verticalLineTo(19.219f)
                curveTo(20.75f, 23.278f, 13.25f, 23.278f, 13.25f, 19.219f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                // Diamond centred on (17, 15.5) with vertices at y 12.776 and 18.224, each 2.724
                // from the centre.
                moveTo(18.23f, 12.776f)
                curveTo(17.456f, 12.389f, 16.544f, 12.389f, 15.77f, 12.776f)
                lineTo(11.665f, 14.829f)
                curveTo(11.123f, 15.1f, 11.123f, 15.9f, 11.665f, 16.171f)
                lineTo(15.77f, 18.224f)
                curveTo(16.544f, 18.611f, 17.456f, 18.611f, 18.23f, 18.224f)
                lineTo(22.335f, 16.171f)
                curveTo(22.877f, 15.9f, 22.877f, 15.1f, 22.335f, 14.829f)
                lineTo(18.23f, 12.776f)
                close()
            }
        }.build()
        return _CalendarMbaMediumFilled!!
    }
