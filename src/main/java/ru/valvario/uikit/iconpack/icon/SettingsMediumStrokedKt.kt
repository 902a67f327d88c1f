/*
 * Supplies the medium stroked settings gear as a Compose ImageVector on IconPack. It is built on
 * first read into a file-private cache and returned from that cache afterwards. The single
 * even-odd path follows the bold stroked layout with 1.5-unit bands instead of 2. It has an outer
 * gear, an inner gear inset by 1.5, and circles of radius 2.25 and 3.75. The outer gear uses the
 * same points as SettingsMediumFilled, so the two medium icons share one silhouette.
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

/**
 * Stays null until the first read of the property below, then holds the built vector.
 */
private var cachedSettingsMediumStroked: ImageVector? = null

public val IconPack.SettingsMediumStroked: ImageVector
    get() {
        // A top-level var cannot be smart-cast after the null check, so the !! converts it to the
        // non-null ImageVector the getter returns.
        if (cachedSettingsMediumStroked != null) {
            return cachedSettingsMediumStroked!!
        }
        // The default size is 24 by 24 dp over a 24 by 24 viewport, one unit per dp at default
        // size.
        cachedSettingsMediumStroked = Builder(name = "SettingsMediumStroked", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Stroke is null, so only the fill draws and the stroke settings are inert. Under
            // EvenOdd, painted areas are those enclosed by an odd count of subpaths. That gives
            // the band between the two gears (1) and the band between the two circles (3). The
            // gear interior (2) and the center (4) stay empty.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // The outer outline is mirrored about x = 12 and y = 12 (9.268 pairs with 14.732,
                // and 2.837 with 21.163). Edits to a tooth need the mirrored points adjusted to
                // keep the gear even.
                moveTo(9.268f, 2.837f)
                curveTo(9.344f, 2.494f, 9.649f, 2.25f, 10.0f, 2.25f)
                horizontalLineTo(14.0f)
                curveTo(14.352f, 2.25f, 14.656f, 2.494f, 14.732f, 2.837f)
                lineTo(15.206f, 4.968f)
                lineTo(16.496f, 5.705f)
                lineTo(18.569f, 5.053f)
                curveTo(18.904f, 4.947f, 19.268f, 5.089f, 19.444f, 5.393f)
                lineTo(21.444f, 8.857f)
                curveTo(21.62f, 9.161f, 21.56f, 9.547f, 21.301f, 9.785f)
                // This outer valley sits at x = 19.75, and the inner valley sits at x = 18.25,
                // giving a 1.5-unit side band.
                lineTo(19.75f, 11.208f)
                verticalLineTo(12.792f)
                lineTo(21.301f, 14.215f)
                curveTo(21.56f, 14.453f, 21.62f, 14.839f, 21.444f, 15.143f)
                lineTo(19.444f, 18.607f)
                curveTo(19.268f, 18.912f, 18.904f, 19.053f, 18.569f, 18.948f)
                lineTo(16.496f, 18.295f)
                lineTo(15.206f, 19.032f)
                lineTo(14.732f, 21.163f)
                curveTo(14.656f, 21.506f, 14.352f, 21.75f, 14.0f, 21.75f)
                horizontalLineTo(10.0f)
                curveTo(9.649f, 21.75f, 9.344f, 21.506f, 9.268f, 21.163f)
                lineTo(8.794f, 19.032f)
                lineTo(7.504f, 18.295f)
                lineTo(5.431f, 18.948f)
                curveTo(5.096f, 19.053f, 4.732f, 18.912f, 4.556f, 18.607f)
                lineTo(2.556f, 15.143f)
                curveTo(2.381f, 14.839f, 2.44f, 14.453f, 2.699f, 14.215f)
                lineTo(4.25f, 12.792f)
                verticalLineTo(11.208f)
                lineTo(2.699f, 9.785f)
                curveTo(2.44f, 9.547f, 2.381f, 9.161f, 2.556f, 8.857f)
                lineTo(4.556f, 5.393f)
                curveTo(4.732f, 5.089f, 5.096f, 4.947f, 5.431f, 5.053f)
                lineTo(7.504f, 5.705f)
                lineTo(8.794f, 4.968f)
                lineTo(9.268f, 2.837f)
                close()
                // The inner outline starts its top edge at y = 3.75, 1.5 below the outer edge at
                // 2.25. Even-odd subtracts everything inside it from the outer gear.
                moveTo(10.602f, 3.75f)
                lineTo(10.187f, 5.617f)
                // The corner curve keeps its control points on the line coming in from (10.602,
                // 3.75) and on the line going out to (7.964, 7.17). The rounding therefore meets
                // both edges tangentially.
                curveTo(10.141f, 5.824f, 10.01f, 6.001f, 9.827f, 6.106f)
                lineTo(7.964f, 7.17f)
                curveTo(7.783f, 7.274f, 7.566f, 7.297f, 7.367f, 7.234f)
                lineTo(5.555f, 6.664f)
                lineTo(4.156f, 9.086f)
                lineTo(5.507f, 10.325f)
                curveTo(5.662f, 10.467f, 5.75f, 10.668f, 5.75f, 10.878f)
                verticalLineTo(13.122f)
                curveTo(5.75f, 13.332f, 5.662f, 13.533f, 5.507f, 13.675f)
                lineTo(4.156f, 14.914f)
                lineTo(5.555f, 17.336f)
                lineTo(7.367f, 16.766f)
                curveTo(7.566f, 16.703f, 7.783f, 16.726f, 7.964f, 16.83f)
                lineTo(9.827f, 17.894f)
                curveTo(10.01f, 17.999f, 10.141f, 18.177f, 10.187f, 18.383f)
                lineTo(10.602f, 20.25f)
                horizontalLineTo(13.398f)
                lineTo(13.813f, 18.383f)
                curveTo(13.859f, 18.177f, 13.99f, 17.999f, 14.173f, 17.894f)
                lineTo(16.036f, 16.83f)
                curveTo(16.218f, 16.726f, 16.434f, 16.703f, 16.633f, 16.766f)
                lineTo(18.446f, 17.336f)
                lineTo(19.844f, 14.914f)
                lineTo(18.493f, 13.675f)
                curveTo(18.338f, 13.533f, 18.25f, 13.332f, 18.25f, 13.122f)
                verticalLineTo(10.878f)
                curveTo(18.25f, 10.668f, 18.338f, 10.467f, 18.493f, 10.325f)
                lineTo(19.844f, 9.086f)
                lineTo(18.446f, 6.664f)
                lineTo(16.633f, 7.234f)
                curveTo(16.434f, 7.297f, 16.218f, 7.274f, 16.036f, 7.17f)
                lineTo(14.173f, 6.106f)
                curveTo(13.99f, 6.001f, 13.859f, 5.824f, 13.813f, 5.617f)
                lineTo(13.398f, 3.75f)
                horizontalLineTo(10.602f)
                close()
                // This is a radius-2.25 circle about (12, 12). Its control offset 1.243 is about
                // 0.552 × 2.25, the usual cubic quarter-circle factor.
                moveTo(12.0f, 9.75f)
                curveTo(10.757f, 9.75f, 9.75f, 10.757f, 9.75f, 12.0f)
                curveTo(9.75f, 13.243f, 10.757f, 14.25f, 12.0f, 14.25f)
                curveTo(13.243f, 14.25f, 14.25f, 13.243f, 14.25f, 12.0f)
                curveTo(14.25f, 10.757f, 13.243f, 9.75f, 12.0f, 9.75f)
                close()
                // This is a radius-3.75 circle with control offset 2.071 (0.552 × 3.75). Together
                // with the circle above it forms a 1.5-unit ring (3.75 − 2.25), matching the gear
                // band width.
                moveTo(8.25f, 12.0f)
                curveTo(8.25f, 9.929f, 9.929f, 8.25f, 12.0f, 8.25f)
                curveTo(14.071f, 8.25f, 15.75f, 9.929f, 15.75f, 12.0f)
                curveTo(15.75f, 14.071f, 14.071f, 15.75f, 12.0f, 15.75f)
                curveTo(9.929f, 15.75f, 8.25f, 14.071f, 8.25f, 12.0f)
                close()
            }
        }
                .build()
        return cachedSettingsMediumStroked!!
    }
