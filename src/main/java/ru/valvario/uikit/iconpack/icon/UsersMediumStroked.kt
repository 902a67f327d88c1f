/*
 * Defines a 24 by 24 vector icon as an extension property on IconPack and builds it only once. The
 * getter reads the file-private cache field. It builds the ImageVector only while that field is
 * null, stores it there and returns the stored value, so every later read gets the same object.
 * The icon is one black even-odd path made of two rings and two bent bars, each band 1.5 viewport
 * units thick.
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

public val IconPack.UsersMediumStroked: ImageVector
    get() {
        if (_usersMediumStroked != null) {
            return _usersMediumStroked!!
        }
        // The viewport is 24 units and the default size is 24dp, so one path unit maps to one dp
        // at default size.
        _usersMediumStroked = Builder(
            name = "UsersMediumStroked", defaultWidth = 24.0.dp, defaultHeight =
            24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // EvenOdd makes each ring's inner circle a hole. Points inside both the inner and the
            // outer contour are crossed twice and stay unfilled, whichever direction each contour
            // runs.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth
                = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(8.002f, 5.257f)
                // Each quarter arc is a cubic whose handles sit about 0.552 of the radius from the
                // arc's end point. With radius 2.741 around (8.002, 7.998) the handle offset is
                // 1.514, so 8.002 - 1.514 = 6.488.
                curveTo(6.488f, 5.257f, 5.261f, 6.484f, 5.261f, 7.998f)
                curveTo(5.261f, 9.512f, 6.488f, 10.74f, 8.002f, 10.74f)
                curveTo(9.516f, 10.74f, 10.744f, 9.512f, 10.744f, 7.998f)
                curveTo(10.744f, 6.484f, 9.516f, 5.257f, 8.002f, 5.257f)
                close()
                // This is the outer circle of the first ring, 3.761 to 12.244 across, so its
                // radius is 4.241. The band is therefore 4.241 - 2.741 = 1.5 wide.
                moveTo(3.761f, 7.998f)
                curveTo(3.761f, 5.656f, 5.66f, 3.757f, 8.002f, 3.757f)
                curveTo(10.345f, 3.757f, 12.244f, 5.656f, 12.244f, 7.998f)
                curveTo(12.244f,10.341f, 10.345f, 12.24f, 8.002f, 12.24f)
                curveTo(5.66f, 12.24f, 3.761f, 10.341f, 3.761f, 7.998f)
                close()
                // The second, smaller ring is centred at (16.506, 8.989). Its inner radius is
                // 1.751 here and its outer radius is 3.251 in the next contour, again 1.5 apart.
                moveTo(16.506f, 7.238f)
                curveTo(15.539f, 7.238f, 14.755f, 8.022f, 14.755f, 8.989f)
                curveTo(14.755f, 9.956f, 15.539f, 10.74f, 16.506f, 10.74f)
                curveTo(17.473f, 10.74f, 18.257f, 9.956f, 18.257f, 8.989f)
                curveTo(18.257f, 8.022f, 17.473f, 7.238f, 16.506f, 7.238f)
                close()
                moveTo(13.255f, 8.989f)
                curveTo(13.255f, 7.193f, 14.71f, 5.738f, 16.506f, 5.738f)
                curveTo(18.301f, 5.738f, 19.757f, 7.193f, 19.757f, 8.989f)
                curveTo(19.757f, 10.784f, 18.301f, 12.24f, 16.506f, 12.24f)
                curveTo(14.71f, 12.24f, 13.255f, 10.784f, 13.255f, 8.989f)
                close()
                // The right bar is straight from x 16.506 between y 13.741 and 15.241, then turns
                // down to y 19.493. The outer corner radius is 22.343 - 18.633 = 3.71 and the
                // inner one is 20.843 - 18.633 = 2.21.
                moveTo(18.633f, 15.241f)
                horizontalLineTo(16.506f)
                verticalLineTo(13.741f)
                horizontalLineTo(18.633f)
                curveTo(20.682f, 13.741f, 22.343f, 15.402f, 22.343f, 17.451f)
                verticalLineTo(19.493f)
                horizontalLineTo(20.843f)
                verticalLineTo(17.451f)
                curveTo(20.843f, 16.23f, 19.854f, 15.241f, 18.633f, 15.241f)
                close()
                // The left bar spans x 1.25 to 14.755, with a rounded leg at each end reaching
                // down to y 19.493. It overlaps no other contour, so even-odd leaves it fully
                // filled.
                moveTo(11.046f, 15.241f)
                lineTo(4.958f, 15.241f)
                curveTo(3.738f, 15.241f, 2.75f, 16.23f, 2.75f, 17.451f)
                lineTo(2.75f, 19.493f)
                lineTo(1.25f, 19.493f)
                lineTo(1.25f, 17.451f)
                curveTo(1.25f, 15.403f, 2.908f, 13.741f, 4.958f, 13.741f)
                lineTo(11.046f, 13.741f)
                curveTo(13.095f, 13.741f, 14.755f, 15.402f, 14.755f, 17.451f)
                verticalLineTo(19.493f)
                horizontalLineTo(13.255f)
                verticalLineTo(17.451f)
                curveTo(13.255f, 16.23f, 12.266f, 15.241f, 11.046f, 15.241f)
                close()
            }
        }.build()

        return _usersMediumStroked!!
    }

/**
 * This is the getter's cache. It stays null until the first read and nothing in this file resets
 * it.
 */
private var _usersMediumStroked: ImageVector? = null
