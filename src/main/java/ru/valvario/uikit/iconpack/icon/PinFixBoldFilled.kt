/*
 * Provides a solid push-pin as an ImageVector on IconPack that is built lazily and then cached.
 * The first read builds one black filled path with the default fill rule, saves it in a
 * file-private field and returns it. Later reads get the saved instance.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.PinFixBoldFilled: ImageVector
    get() {
        // Skips building on every read after the first.
        if (_pinFixBoldFilled != null) {
            return _pinFixBoldFilled!!
        }
        _pinFixBoldFilled = Builder(name = "PinFixBoldFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The single closed subpath has no holes, so the default fill type paints the whole
            // shape. Stroke is null, so the width, cap, join and miter settings are unused.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Starts at the head's lower corner, traces the needle, then goes around the head.
                moveTo(12.545f, 19.948f)
                lineTo(9.005f, 16.408f)
                // The needle edges run from (9.005, 16.408) to (4.179, 21.233) and from (2.765,
                // 19.819) to (7.59, 14.993). They are offset by (1.414, 1.414), so the needle is 2
                // units thick.
                lineTo(4.179f, 21.233f)
                lineTo(2.765f, 19.819f)
                lineTo(7.59f, 14.993f)
                lineTo(4.05f, 11.453f)
                curveTo(3.568f, 10.971f, 3.382f, 10.266f, 3.564f, 9.609f)
                curveTo(3.746f, 8.952f, 4.266f, 8.445f, 4.926f, 8.278f)
                // This and the later curves round the head's corners before the path closes back
                // at its start point.
                lineTo(9.756f, 7.03f)
                curveTo(10.07f, 6.951f, 10.293f, 6.789f, 10.344f, 6.712f)
                lineTo(12.327f, 3.738f)
                curveTo(12.79f, 3.043f, 13.54f, 2.592f, 14.372f, 2.51f)
                curveTo(15.203f, 2.428f, 16.027f, 2.723f, 16.618f, 3.313f)
                lineTo(20.685f, 7.381f)
                curveTo(21.276f, 7.971f, 21.57f, 8.795f, 21.488f, 9.627f)
                curveTo(21.406f, 10.458f, 20.955f, 11.208f, 20.26f, 11.672f)
                lineTo(17.286f, 13.654f)
                curveTo(17.123f, 13.763f, 17.006f, 13.929f, 16.959f, 14.119f)
                lineTo(15.722f, 19.068f)
                curveTo(15.637f, 19.407f, 15.462f, 19.709f, 15.223f, 19.948f)
                curveTo(14.996f, 20.175f, 14.71f, 20.345f, 14.39f, 20.434f)
                curveTo(14.053f, 20.527f, 13.704f, 20.524f, 13.378f, 20.434f)
                curveTo(13.069f, 20.348f, 12.78f, 20.183f, 12.545f, 19.948f)
                close()
            }
        }
        .build()
        // Guaranteed non-null by the assignment above.
        return _pinFixBoldFilled!!
    }

/**
 * Cache for the built pin; it is null until the first read.
 */
private var _pinFixBoldFilled: ImageVector? = null
