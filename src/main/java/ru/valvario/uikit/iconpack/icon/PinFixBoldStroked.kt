/*
 * Provides an outlined push-pin as an ImageVector on IconPack that is built lazily and then
 * cached. The first read builds one black path with two subpaths, stores it in a file-private
 * field and returns it; later reads return the stored instance. The second subpath has the same
 * points as the PinFixBoldFilled outline, traced in reverse. The first subpath lies inside that
 * outline's head, so the even-odd rule turns the head into a ring while the needle stays solid.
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

public val IconPack.PinFixBoldStroked: ImageVector
    get() {
        // Reads after the first return the cached vector here.
        if (_pinFixBoldStroked != null) {
            return _pinFixBoldStroked!!
        }
        _pinFixBoldStroked = Builder(name = "PinFixBoldStroked", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Under even-odd, a point covered by both subpaths is left unfilled, and the direction
            // each subpath is traced does not matter.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // Inner cut-out matching the head's interior. Its edge from (5.596, 10.17) to
                // (13.827, 18.401) forms the inside of the head's base.
                moveTo(15.203f, 4.727f)
                curveTo(15.036f, 4.56f, 14.804f, 4.477f, 14.569f, 4.5f)
                curveTo(14.334f, 4.524f, 14.122f, 4.651f, 13.991f, 4.847f)
                lineTo(12.008f, 7.821f)
                curveTo(11.567f, 8.483f, 10.793f, 8.831f, 10.245f, 8.969f)
                lineTo(5.596f, 10.17f)
                lineTo(13.827f, 18.401f)
                lineTo(15.019f, 13.634f)
                curveTo(15.187f, 12.961f, 15.6f, 12.375f, 16.177f, 11.99f)
                lineTo(19.151f, 10.007f)
                curveTo(19.347f, 9.877f, 19.475f, 9.664f, 19.498f, 9.43f)
                curveTo(19.521f, 9.195f, 19.438f, 8.962f, 19.271f, 8.795f)
                lineTo(15.203f, 4.727f)
                close()
                // Outer outline, starting where the needle meets the head. It uses the same
                // coordinates as the filled pin in reverse order.
                moveTo(9.005f, 16.408f)
                lineTo(12.545f, 19.948f)
                curveTo(12.78f, 20.183f, 13.069f, 20.348f, 13.378f, 20.434f)
                curveTo(13.704f, 20.524f, 14.053f, 20.527f, 14.39f, 20.434f)
                curveTo(14.71f, 20.345f, 14.996f, 20.175f, 15.223f, 19.948f)
                curveTo(15.462f, 19.709f, 15.637f, 19.407f, 15.722f, 19.068f)
                lineTo(16.959f, 14.119f)
                curveTo(17.006f, 13.929f, 17.123f, 13.763f, 17.286f, 13.654f)
                lineTo(20.26f, 11.672f)
                curveTo(20.955f, 11.208f, 21.406f, 10.458f, 21.488f, 9.627f)
                curveTo(21.57f, 8.795f, 21.276f, 7.971f, 20.685f, 7.381f)
                lineTo(16.618f, 3.313f)
                curveTo(16.027f, 2.723f, 15.203f, 2.428f, 14.372f, 2.51f)
                curveTo(13.54f, 2.592f, 12.79f, 3.043f, 12.327f, 3.738f)
                lineTo(10.344f, 6.712f)
                curveTo(10.293f, 6.789f, 10.07f, 6.951f, 9.756f, 7.03f)
                lineTo(4.926f, 8.278f)
                curveTo(4.266f, 8.445f, 3.746f, 8.952f, 3.564f, 9.609f)
                curveTo(3.382f, 10.266f, 3.568f, 10.971f, 4.05f, 11.453f)
                lineTo(7.59f, 14.993f)
                // Needle sides, 2 units apart. For example, (2.765, 19.819) and (4.179, 21.233)
                // differ by (1.414, 1.414).
                lineTo(2.765f, 19.819f)
                lineTo(4.179f, 21.233f)
                lineTo(9.005f, 16.408f)
                close()
            }
        }
        .build()
        // Non-null because the field was assigned just above.
        return _pinFixBoldStroked!!
    }

/**
 * Holds the built vector; it is null until the getter first runs.
 */
private var _pinFixBoldStroked: ImageVector? = null
