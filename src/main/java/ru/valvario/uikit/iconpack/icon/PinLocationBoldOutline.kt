/*
 * Builds and caches a 24 by 24 dp black vector image from two paths drawn in order: a solid dot,
 * then an even-odd band around it. The second path's inner and outer contours leave only the strip
 * between them painted. The dot sits inside that band's unpainted middle, so the result is a ring
 * with a separate centre dot. The ImageVector is constructed on the first read, stored in a
 * private top-level variable and returned from there on later reads.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.PinLocationBoldOutline: ImageVector
    get() {
        // A non-null cache means both paths were already built on an earlier read.
        if (_pinLocationBoldOutline != null) {
            return _pinLocationBoldOutline!!
        }
        _pinLocationBoldOutline = ImageVector.Builder(
            name = "PinLocationBoldOutline",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The dot is a circle of radius 1.75 about (12, 10), with control offsets 0.967 ≈ 1.75
            // × 0.5523. As its own non-zero path, it is painted solid no matter how the second
            // path's contours lie around it.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(12.0f, 8.25f)
                curveTo(11.033f, 8.25f, 10.25f, 9.034f, 10.25f, 10.0f)
                curveTo(10.25f, 10.967f, 11.033f, 11.75f, 12.0f, 11.75f)
                curveTo(12.967f, 11.75f, 13.75f, 10.967f, 13.75f, 10.0f)
                curveTo(13.75f, 9.034f, 12.967f, 8.25f, 12.0f, 8.25f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // The inner contour has radius 6 about (12, 10) on top, with control offset 3.314
                // = 6 × 0.5523, hence 8.686. It closes at a flat edge at y = 20 from x 11.524 to
                // 12.476, and everything inside it stays clear under even-odd fill.
                moveTo(12.0f, 4.0f)
                curveTo(8.686f, 4.0f, 6.0f, 6.686f, 6.0f, 10.0f)
                curveTo(6.0f, 11.882f, 6.952f, 13.812f, 8.224f, 15.669f)
                curveTo(8.852f, 16.585f, 9.532f, 17.447f, 10.17f, 18.25f)
                curveTo(10.209f, 18.3f, 10.249f, 18.35f, 10.289f, 18.4f)
                curveTo(10.733f, 18.959f, 11.165f, 19.502f, 11.524f, 20.0f)
                horizontalLineTo(12.476f)
                curveTo(12.835f, 19.502f, 13.267f, 18.959f, 13.711f, 18.4f)
                curveTo(13.751f, 18.35f, 13.791f, 18.3f, 13.83f, 18.25f)
                curveTo(14.469f, 17.447f, 15.148f, 16.585f, 15.776f, 15.669f)
                curveTo(17.048f, 13.812f, 18.0f, 11.882f, 18.0f, 10.0f)
                curveTo(18.0f, 6.686f, 15.314f, 4.0f, 12.0f, 4.0f)
                close()
                // The outer contour is the same shape at radius 8, with its bottom edge at y = 22
                // from x 10.461 to 13.539. The painted band is therefore 2 units thick both at the
                // top (4 − 2) and at the bottom tip (22 − 20).
                moveTo(4.0f, 10.0f)
                curveTo(4.0f, 5.582f, 7.582f, 2.0f, 12.0f, 2.0f)
                curveTo(16.418f, 2.0f, 20.0f, 5.582f, 20.0f, 10.0f)
                curveTo(20.0f, 12.51f, 18.753f, 14.863f, 17.426f, 16.8f)
                curveTo(16.753f, 17.781f, 16.033f, 18.693f, 15.396f, 19.495f)
                // This short curve and its mirror near (8.604, 19.495) join the long side curves
                // to the straight segments that lead into the bottom edge.
                curveTo(15.365f, 19.533f, 15.335f, 19.571f, 15.305f, 19.609f)
                curveTo(14.695f, 20.377f, 14.188f, 21.015f, 13.835f, 21.55f)
                lineTo(13.539f, 22.0f)
                horizontalLineTo(10.461f)
                lineTo(10.165f, 21.55f)
                curveTo(9.812f, 21.015f, 9.305f, 20.377f, 8.695f, 19.609f)
                curveTo(8.665f, 19.572f, 8.635f, 19.533f, 8.604f, 19.495f)
                curveTo(7.967f, 18.693f, 7.247f, 17.781f, 6.575f, 16.8f)
                curveTo(5.247f, 14.863f, 4.0f, 12.51f, 4.0f, 10.0f)
                close()
            }
        }
        .build()
        // The `!!` is needed because the mutable top-level cache is not smart-cast, even though it
        // was just assigned.
        return _pinLocationBoldOutline!!
    }

/**
 * Backing cache for the getter; it stays null until the first read.
 */
private var _pinLocationBoldOutline: ImageVector? = null
