/*
 * Builds and caches a 24 by 24 dp black vector image from one even-odd path: a rounded outer
 * outline with a small circle cut out of it. The getter constructs the ImageVector on its first
 * read and stores it in a private top-level variable. Later reads return that stored instance.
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

public val IconPack.PinLocationBoldFilled: ImageVector
    get() {
        // A non-null cache means an earlier read already built the image.
        if (_pinLocationBoldFilled != null) {
            return _pinLocationBoldFilled!!
        }
        _pinLocationBoldFilled = ImageVector.Builder(
            name = "PinLocationBoldFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // The outer contour's top is a half circle of radius 8 about (12, 10). Each
                // quarter uses Bézier control points offset 4.418 from its ends, about 8 × 0.5523,
                // the usual cubic approximation of a quarter circle; hence 7.582 = 12 − 4.418.
                moveTo(12.0f, 2.0f)
                curveTo(7.582f, 2.0f, 4.0f, 5.582f, 4.0f, 10.0f)
                curveTo(4.0f, 12.51f, 5.247f, 14.863f, 6.575f, 16.8f)
                curveTo(7.247f, 17.781f, 7.967f, 18.693f, 8.604f, 19.495f)
                lineTo(8.695f, 19.609f)
                curveTo(9.305f, 20.377f, 9.812f, 21.015f, 10.165f, 21.55f)
                // The contour narrows to a flat bottom edge at y = 22 running from x 10.461 to
                // 13.539, which is 3.078 units wide.
                lineTo(10.461f, 22.0f)
                horizontalLineTo(13.539f)
                lineTo(13.835f, 21.55f)
                curveTo(14.188f, 21.015f, 14.695f, 20.377f, 15.305f, 19.609f)
                lineTo(15.396f, 19.495f)
                curveTo(16.033f, 18.693f, 16.753f, 17.781f, 17.426f, 16.8f)
                curveTo(18.753f, 14.863f, 20.0f, 12.51f, 20.0f, 10.0f)
                curveTo(20.0f, 5.582f, 16.418f, 2.0f, 12.0f, 2.0f)
                close()
                // The second contour is a circle of radius 1.125 about (12, 10), with control
                // offsets 0.621 ≈ 1.125 × 0.5523. Because it lies inside the outer contour,
                // even-odd fill leaves it unpainted.
                moveTo(10.875f, 10.0f)
                curveTo(10.875f, 10.622f, 11.379f, 11.125f, 12.0f, 11.125f)
                curveTo(12.621f, 11.125f, 13.125f, 10.622f, 13.125f, 10.0f)
                curveTo(13.125f, 9.379f, 12.621f, 8.875f, 12.0f, 8.875f)
                curveTo(11.379f, 8.875f, 10.875f, 9.379f, 10.875f, 10.0f)
                close()
            }
        }
        .build()
        // The `!!` is required because Kotlin cannot smart-cast the mutable top-level cache,
        // though it was just assigned.
        return _pinLocationBoldFilled!!
    }

/**
 * Backing cache for the getter; it stays null until the first read.
 */
private var _pinLocationBoldFilled: ImageVector? = null
