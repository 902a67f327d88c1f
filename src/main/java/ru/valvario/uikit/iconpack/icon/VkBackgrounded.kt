/*
 * Defines a 24 by 24 icon on IconPack: a filled black rounded square with a glyph-shaped hole cut
 * out of it. The getter builds the ImageVector on first read, stores it in the private field and
 * returns that stored value on every later read. Because the glyph is a hole rather than a painted
 * shape, whatever lies behind the icon shows through it.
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

public val IconPack.VkBackgrounded: ImageVector
    get() {
        if (_vkBackgrounded != null) {
            return _vkBackgrounded!!
        }
        _vkBackgrounded = Builder(
            name = "VkBackgrounded", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // EvenOdd turns the second contour into a hole. Its points lie inside both contours,
            // are crossed twice and are left unfilled.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = PathFillType.EvenOdd
            ) {
                // The square spans 3.001 to 21.001 by 3.0 to 21.0, 18 units each way. Each side is
                // straight only between 11.64 and 12.36, a run of 0.72 units. The remaining 8.64
                // units at each end belong to two cubics per corner, so the edge curves
                // continuously rather than following a circular arc.
                moveTo(4.266f, 4.265f)
                curveTo(3.001f, 5.53f, 3.001f, 7.567f, 3.001f, 11.64f)
                verticalLineTo(12.36f)
                curveTo(3.001f, 16.433f, 3.001f, 18.469f, 4.266f, 19.735f)
                curveTo(5.531f, 21.0f, 7.568f, 21.0f, 11.641f, 21.0f)
                horizontalLineTo(12.361f)
                curveTo(16.434f, 21.0f, 18.47f, 21.0f, 19.736f, 19.735f)
                curveTo(21.001f, 18.469f, 21.001f, 16.433f, 21.001f, 12.36f)
                verticalLineTo(11.64f)
                curveTo(21.001f, 7.567f, 21.001f, 5.53f, 19.736f, 4.265f)
                curveTo(18.47f, 3.0f, 16.434f, 3.0f, 12.361f, 3.0f)
                horizontalLineTo(11.641f)
                curveTo(7.568f, 3.0f, 5.531f, 3.0f, 4.266f, 4.265f)
                close()
                // The glyph contour spans x 6.028 to 18.055 and y 8.481 to 16.009. It uses the
                // same points as the white path in VkBackgroundedColored, walked in reverse order,
                // and even-odd does not depend on direction.
                moveTo(6.028f, 8.481f)
                curveTo(6.125f, 13.183f, 8.469f, 16.009f, 12.578f,
                    16.009f)
                horizontalLineTo(12.811f)
                verticalLineTo(13.319f)
                curveTo(14.321f, 13.469f, 15.463f, 14.577f, 15.922f, 16.009f)
                horizontalLineTo(18.055f)
                curveTo(17.469f, 13.869f, 15.929f, 12.686f, 14.967f, 12.234f)
                curveTo(15.929f, 11.676f, 17.281f, 10.32f, 17.604f, 8.481f)
                horizontalLineTo(15.666f)
                curveTo(15.245f, 9.973f, 13.998f, 11.33f, 12.811f,
                    11.458f)
                verticalLineTo(8.481f)
                horizontalLineTo(10.873f)
                verticalLineTo(13.696f)
                curveTo(9.671f, 13.394f, 8.154f, 11.932f, 8.086f, 8.481f)
                horizontalLineTo(6.028f)
                close()
            }
        }.build()

        return _vkBackgrounded!!
    }

/**
 * This cache is read by the getter and stays null until the first build.
 */
private var _vkBackgrounded: ImageVector? = null
