/*
 * Builds a 24 by 24 dp vector image from one black closed path and caches it in a private
 * top-level variable. The extension property on IconPack constructs the ImageVector only on its
 * first read and returns that same instance on later reads. The path uses the default non-zero
 * fill, so every area its outline encloses is painted solid.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.PinFixMediumFilled: ImageVector
    get() {
        // A non-null cache means an earlier read already built the image, so the path data is not
        // rebuilt.
        if (_pinFixMediumFilled != null) {
            return _pinFixMediumFilled!!
        }
        // The viewport and the default size are both 24, so one path unit maps to one dp at the
        // default size.
        _pinFixMediumFilled = ImageVector.Builder(
            name = "PinFixMediumFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The outline starts at (8.895, 16.054), traces the rounded head and then runs a
            // diagonal bar toward the lower left. The bar's end edge, from (2.858, 19.97) to
            // (3.919, 21.03), is about 1.5 units long, which sets the bar's width.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(8.895f, 16.054f)
                lineTo(12.612f, 19.771f)
                curveTo(13.031f, 20.19f, 13.642f, 20.351f, 14.213f, 20.193f)
                curveTo(14.784f, 20.035f, 15.226f, 19.582f, 15.369f, 19.007f)
                lineTo(16.607f, 14.058f)
                curveTo(16.669f, 13.808f, 16.823f, 13.589f, 17.038f, 13.446f)
                lineTo(20.012f, 11.464f)
                curveTo(20.644f, 11.042f, 21.055f, 10.359f, 21.129f, 9.602f)
                curveTo(21.204f, 8.845f, 20.936f, 8.095f, 20.399f, 7.557f)
                lineTo(16.331f, 3.49f)
                curveTo(15.793f, 2.952f, 15.043f, 2.684f, 14.286f, 2.759f)
                curveTo(13.53f, 2.834f, 12.847f, 3.244f, 12.425f, 3.877f)
                lineTo(10.442f, 6.851f)
                curveTo(10.342f, 7.001f, 10.05f, 7.186f, 9.707f, 7.272f)
                lineTo(4.878f, 8.52f)
                curveTo(4.305f, 8.665f, 3.853f, 9.106f, 3.695f, 9.675f)
                curveTo(3.537f, 10.246f, 3.699f, 10.858f, 4.117f, 11.276f)
                lineTo(7.834f, 14.993f)
                lineTo(2.858f, 19.97f)
                lineTo(3.919f, 21.03f)
                lineTo(8.895f, 16.054f)
                close()
            }
        }
        .build()
        // The `!!` is needed even right after the assignment because Kotlin does not smart-cast a
        // mutable top-level property. The value is non-null here because it was just built.
        return _pinFixMediumFilled!!
    }

/**
 * Backing cache for the getter; it stays null until the first read.
 */
private var _pinFixMediumFilled: ImageVector? = null
