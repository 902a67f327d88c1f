/*
 * Builds, on first access, a 24 by 24 black vector icon from a single even-odd path: a rounded
 * case body with a top handle, from which the handle opening and an S-shaped mark with stems above
 * and below are cut out. The getter returns the instance held in the private field, and builds and
 * stores one only while that field is null.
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

public val IconPack.SuitcaseMoneyBoldFilled: ImageVector
    get() {
        if (_SuitcaseMoneyBoldFilled != null) {
            return _SuitcaseMoneyBoldFilled!!
        }
        // Viewport and default size are both 24, so one path unit equals one dp when the icon is
        // drawn at its default size.
        _SuitcaseMoneyBoldFilled = ImageVector.Builder(name = "SuitcaseMoneyBoldFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Even-odd filling turns the second and third contours into holes: each lies wholly
            // inside the outer body, so points in them are enclosed twice and stay unpainted.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(10.0f, 3.0f)
                // Corners are cubic Béziers that approximate quarter circles. For radius 3 the
                // control points sit 1.657 (about 0.552 × 3) from the ends, so the curve from (10,
                // 3) has its control points at (8.343, 3) and (7, 4.343).
                curveTo(8.343f, 3.0f, 7.0f, 4.343f, 7.0f, 6.0f)
                verticalLineTo(7.0f)
                horizontalLineTo(5.0f)
                curveTo(3.343f, 7.0f, 2.0f, 8.343f, 2.0f, 10.0f)
                verticalLineTo(19.0f)
                curveTo(2.0f, 20.657f, 3.343f, 22.0f, 5.0f, 22.0f)
                horizontalLineTo(19.0f)
                curveTo(20.657f, 22.0f, 22.0f, 20.657f, 22.0f, 19.0f)
                verticalLineTo(10.0f)
                curveTo(22.0f, 8.343f, 20.657f, 7.0f, 19.0f, 7.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(6.0f)
                curveTo(17.0f, 4.343f, 15.657f, 3.0f, 14.0f, 3.0f)
                horizontalLineTo(10.0f)
                close()
                // The handle opening spans x 9 to 15 and y 5 to 7, which leaves a handle bar 2
                // units thick around it.
                moveTo(15.0f, 7.0f)
                verticalLineTo(6.0f)
                curveTo(15.0f, 5.448f, 14.552f, 5.0f, 14.0f, 5.0f)
                horizontalLineTo(10.0f)
                curveTo(9.448f, 5.0f, 9.0f, 5.448f, 9.0f, 6.0f)
                verticalLineTo(7.0f)
                horizontalLineTo(15.0f)
                close()
                // S-shaped cutout whose stems are 2 units wide, between x 11 and 13, reaching up
                // to y 10 and down to y 19.
                moveTo(11.0f, 10.534f)
                curveTo(9.865f, 10.726f, 9.0f, 11.714f, 9.0f, 12.904f)
                curveTo(9.0f, 14.007f, 9.751f, 14.969f, 10.821f, 15.236f)
                lineTo(12.694f, 15.704f)
                curveTo(12.874f, 15.749f, 13.0f, 15.911f, 13.0f, 16.096f)
                curveTo(13.0f, 16.771f, 11.0f, 16.744f, 11.0f, 16.0f)
                horizontalLineTo(9.0f)
                curveTo(9.0f, 17.209f, 9.859f, 18.218f, 11.0f, 18.45f)
                verticalLineTo(19.0f)
                horizontalLineTo(13.0f)
                verticalLineTo(18.466f)
                curveTo(14.135f, 18.274f, 15.0f, 17.286f, 15.0f, 16.096f)
                curveTo(15.0f, 14.993f, 14.249f, 14.031f, 13.179f, 13.764f)
                lineTo(11.306f, 13.296f)
                curveTo(11.126f, 13.251f, 11.0f, 13.089f, 11.0f, 12.904f)
                curveTo(11.0f, 12.245f, 12.75f, 12.291f, 12.75f, 13.0f)
                horizontalLineTo(14.75f)
                curveTo(14.75f, 11.881f, 14.014f, 10.933f, 13.0f, 10.615f)
                verticalLineTo(10.0f)
                horizontalLineTo(11.0f)
                verticalLineTo(10.534f)
                close()
            }
        }
        .build()
        return _SuitcaseMoneyBoldFilled!!
    }

/**
 * Cached icon, null until the first getter call and never reset in this file.
 */
private var _SuitcaseMoneyBoldFilled: ImageVector? = null
