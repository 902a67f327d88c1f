/*
 * Lazily builds the 24 by 24 layered icon and caches it in a private top-level variable, returning
 * the same ImageVector on later reads. Its outlines match ProBasicOff except for a 0.001
 * difference at the tips of the lowest layer; only the colour of the middle band, added last,
 * differs.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.ProBasicOn: ImageVector
    get() {
        // The not-null assertions below rely on this check and on the assignment just before the
        // final return.
        if (_proBasicOn != null) {
            return _proBasicOn!!
        }
        _proBasicOn = Builder(name = "ProBasicOn", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF1C1C1C))) {
                // Lowest layer; its upper-right corner at (20.318, 13.822) lies on the middle
                // band's lower right edge, so the two shapes meet along that line.
                moveTo(4.102f, 14.058f)
                lineTo(1.582f, 15.475f)
                curveTo(1.073f, 15.762f, 1.073f, 16.496f, 1.582f, 16.783f)
                lineTo(11.685f, 22.465f)
                curveTo(12.142f, 22.722f, 12.699f, 22.722f, 13.156f, 22.465f)
                lineTo(23.258f, 16.783f)
                curveTo(23.768f, 16.496f, 23.768f, 15.762f, 23.258f, 15.475f)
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
            // The band's top edge lies on the top layer's edge from (22.837, 7.905) to (12.735,
            // 13.587), whose slope is 5.682 / 10.102 = 0.5625; at x 20 that gives y = 7.905 +
            // 2.837 × 0.5625 ≈ 9.501, the start point here.
            path(fill = SolidColor(Color(0xFFFFCF4B))) {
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
        return _proBasicOn!!
    }

private var _proBasicOn: ImageVector? = null
