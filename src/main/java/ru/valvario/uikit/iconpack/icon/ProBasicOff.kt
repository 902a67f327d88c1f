/*
 * Lazily builds a 24 by 24 icon from three filled layers and caches it in a private top-level
 * variable, so the ImageVector is created once and reused on each read of the extension property.
 * Paths paint in the order they are added: the lowest shape first, then the top shape, then the
 * middle band, whose edges meet its neighbours along shared lines.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.ProBasicOff: ImageVector
    get() {
        if (_proBasicOff != null) {
            return _proBasicOff!!
        }
        _proBasicOff = Builder(name = "ProBasicOff", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Lowest layer: its upper edge from (20.318, 13.822) through the curve at y 18.087 to
            // (4.102, 14.058) lies on the lower edge of the middle band added last.
            path(fill = SolidColor(Color(0xFF1C1C1C))) {
                moveTo(4.102f, 14.058f)
                lineTo(1.582f, 15.476f)
                // The control points at x 1.073 sit left of the curve's ends at x 1.582, which
                // rounds the left tip of the layer; the curve on the right mirrors this near x
                // 23.768.
                curveTo(1.073f, 15.762f, 1.073f, 16.496f, 1.582f, 16.783f)
                lineTo(11.685f, 22.465f)
                curveTo(12.142f, 22.722f, 12.699f, 22.722f, 13.156f, 22.465f)
                lineTo(23.258f, 16.783f)
                curveTo(23.768f, 16.496f, 23.768f, 15.762f, 23.258f, 15.476f)
                lineTo(20.318f, 13.822f)
                lineTo(12.735f, 18.087f)
                curveTo(12.278f, 18.344f, 11.721f, 18.344f, 11.264f, 18.087f)
                lineTo(4.102f, 14.058f)
                close()
            }
            path(fill = SolidColor(Color(0xFFE2E2E2))) {
                moveTo(1.162f, 7.905f)
                curveTo(0.652f, 7.618f, 0.652f, 6.884f, 1.162f, 6.597f)
                lineTo(11.264f, 0.915f)
                curveTo(11.721f, 0.658f, 12.278f, 0.658f, 12.735f, 0.915f)
                lineTo(22.837f, 6.597f)
                curveTo(23.347f, 6.884f, 23.347f, 7.618f, 22.837f, 7.905f)
                lineTo(12.735f, 13.587f)
                curveTo(12.278f, 13.844f, 11.721f, 13.844f, 11.264f, 13.587f)
                lineTo(1.162f, 7.905f)
                close()
            }
            // This fill is the one colour that ProBasicOn changes; the band's top edge repeats the
            // top layer's lower curve at y 13.587.
            path(fill = SolidColor(Color(0xFFAEAEAE))) {
                moveTo(3.999f, 9.501f)
                lineTo(1.162f, 11.097f)
                curveTo(0.652f, 11.384f, 0.652f, 12.118f, 1.162f, 12.405f)
                lineTo(11.264f, 18.087f)
                curveTo(11.721f, 18.344f, 12.278f, 18.344f, 12.735f, 18.087f)
                lineTo(22.837f, 12.405f)
                curveTo(23.347f, 12.118f, 23.347f, 11.384f, 22.837f, 11.097f)
                lineTo(20.0f, 9.501f)
                lineTo(12.735f, 13.587f)
                curveTo(12.278f, 13.844f, 11.721f, 13.844f, 11.264f, 13.587f)
                lineTo(3.999f, 9.501f)
                close()
            }
        }
            .build()
        return _proBasicOff!!
    }

private var _proBasicOff: ImageVector? = null
