/*
 * Defines a 24 by 24 two-colour icon on IconPack: a blue rounded square with a white glyph painted
 * on top, both inside a square clip group. The getter builds the ImageVector on first read, stores
 * it in the private field and returns that same instance afterwards. VkBackgrounded cuts the glyph
 * out as a hole; here the glyph is a separate opaque white path. So it stays white whatever is
 * behind the icon.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

public val IconPack.VkBackgroundedColored: ImageVector
    get() {
        if (_vkBackgroundedColored != null) {
            return _vkBackgroundedColored!!
        }
        _vkBackgroundedColored = Builder(
            name = "VkBackgroundedColored", defaultWidth = 24.0.dp, defaultHeight =
            24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // The clip is the 18 by 18 square from (3.001, 3.0) to (21.001, 21.0), built with
            // relative moves. It matches the rounded square's bounding box, so it trims nothing
            // either path draws.
            group(
                clipPathData = PathData {
                    moveTo(3.001f, 3.0f)
                    horizontalLineToRelative(18.0f)
                    verticalLineToRelative(18.0f)
                    horizontalLineToRelative(-18.0f)
                    close()
                }
            ) {
                // Colour literals are ARGB, and the leading FF makes both fills fully opaque.
                // Paths draw in declaration order, so this background must come before the glyph
                // or it would cover it.
                path(
                    fill = SolidColor(Color(0xFF0077FF)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                        DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType
                ) {
                    // This is the same rounded-square outline as in VkBackgrounded. It starts on
                    // the left side's straight part at y 11.64 instead of at a corner.
                    moveTo(3.001f, 11.64f)
                    curveTo(3.001f,7.567f, 3.001f, 5.53f, 4.266f, 4.265f)
                    curveTo(5.531f, 3.0f, 7.568f, 3.0f, 11.641f, 3.0f)
                    horizontalLineTo(12.361f)
                    curveTo(16.434f, 3.0f, 18.47f, 3.0f, 19.736f, 4.265f)
                    curveTo(21.001f, 5.53f, 21.001f, 7.567f, 21.001f, 11.64f)
                    verticalLineTo(12.36f)
                    curveTo(21.001f, 16.433f, 21.001f, 18.469f, 19.736f, 19.735f)
                    curveTo(18.47f, 21.0f, 16.434f, 21.0f, 12.361f, 21.0f)
                    horizontalLineTo(11.641f)
                    curveTo(7.568f, 21.0f, 5.531f, 21.0f, 4.266f, 19.735f)
                    curveTo(3.001f, 18.469f, 3.001f, 16.433f, 3.001f, 12.36f)
                    verticalLineTo(11.64f)
                    close()
                }
                // The white glyph is drawn second, over the blue square. It is one contour with no
                // hole, so the default fill type is enough.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth
                    = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType
                ) {
                    // The points match the VkBackgrounded cut-out contour in reverse order. The
                    // glyph spans x 6.028 to 18.055 and y 8.481 to 16.009, inside the 3 to 21
                    // square.
                    moveTo(12.578f, 16.009f)
                    curveTo(8.469f, 16.009f, 6.125f, 13.183f, 6.028f, 8.481f)
                    horizontalLineTo(8.086f)
                    curveTo(8.154f, 11.932f, 9.671f, 13.394f, 10.873f, 13.696f)
                    verticalLineTo(8.481f)
                    horizontalLineTo(12.811f)
                    verticalLineTo(11.458f)
                    curveTo(13.998f, 11.33f, 15.245f, 9.973f, 15.666f, 8.481f)
                    horizontalLineTo(17.604f)
                    curveTo(17.281f, 10.32f, 15.929f, 11.676f, 14.967f, 12.234f)
                    curveTo(15.929f, 12.686f, 17.469f, 13.869f, 18.055f, 16.009f)
                    horizontalLineTo(15.922f)
                    curveTo(15.463f, 14.577f, 14.321f, 13.469f, 12.811f, 13.319f)
                    verticalLineTo(16.009f)
                    horizontalLineTo(12.578f)
                    close()
                }
            }
        }.build()

        return _vkBackgroundedColored!!
    }

/**
 * This cache is read by the getter and stays null until the first build.
 */
private var _vkBackgroundedColored: ImageVector? = null
