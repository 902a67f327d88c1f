/*
 * Exposes one 24 by 24 vector icon as an extension property on IconPack, built once on first read
 * and cached in a file-private variable. The getter checks that cache first; otherwise it runs the
 * Compose ImageVector builder with a single filled bird-shaped path, stores the result and returns
 * it, so every later read gets the same instance.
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

public val IconPack.Twitter: ImageVector
    get() {
        // The backing field is private to this file and is only ever assigned a built, non-null
        // vector, so the !! here and at the return below cannot meet null.
        if (_Twitter != null) {
            return _Twitter!!
        }
        // Default size equals the viewport, so one path unit maps to one dp at the default 24 dp
        // size, and resizing the icon scales the whole outline together.
        _Twitter = Builder(name = "Twitter", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // A fill-only path: stroke is null, so the width, cap, join and miter arguments have
            // no visible effect, and the default fill type applies.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                // The outline starts and ends at (22.5, 5.519); the last curve returns exactly
                // here, so close() adds a zero-length segment.
                moveTo(22.5f, 5.519f)
                curveTo(21.728f, 5.851f, 20.887f, 6.09f, 20.022f, 6.183f)
                curveTo(20.92f, 5.651f, 21.593f, 4.811f, 21.914f, 3.819f)
                curveTo(21.071f, 4.319f, 20.147f, 4.67f, 19.184f, 4.855f)
                curveTo(18.781f, 4.427f, 18.294f, 4.085f, 17.753f, 3.852f)
                curveTo(17.212f, 3.618f, 16.629f, 3.499f, 16.039f, 3.5f)
                curveTo(13.654f, 3.5f, 11.736f, 5.426f, 11.736f, 7.79f)
                curveTo(11.736f, 8.122f, 11.777f, 8.454f, 11.842f, 8.774f)
                curveTo(8.271f, 8.587f, 5.086f, 6.887f, 2.969f, 4.285f)
                curveTo(2.583f, 4.941f, 2.381f, 5.689f, 2.383f, 6.45f)
                curveTo(2.383f, 7.939f, 3.143f, 9.251f, 4.301f, 10.023f)
                curveTo(3.619f, 9.997f, 2.952f, 9.81f, 2.356f, 9.478f)
                // Short straight edge at x 2.356 from y 9.478 down to 9.53, joining the two
                // neighbouring curves.
                verticalLineTo(9.53f)
                curveTo(2.356f, 11.615f, 3.834f, 13.343f, 5.805f, 13.74f)
                curveTo(5.435f, 13.836f, 5.055f, 13.885f, 4.672f, 13.886f)
                curveTo(4.392f, 13.886f, 4.127f, 13.858f, 3.86f, 13.821f)
                curveTo(4.405f, 15.521f, 5.992f, 16.756f, 7.883f, 16.796f)
                curveTo(6.404f, 17.95f, 4.551f, 18.629f, 2.54f, 18.629f)
                curveTo(2.179f, 18.629f, 1.846f, 18.616f, 1.5f, 18.576f)
                curveTo(3.408f, 19.796f, 5.672f, 20.5f, 8.11f, 20.5f)
                curveTo(16.024f, 20.5f, 20.355f, 13.967f, 20.355f, 8.296f)
                curveTo(20.355f, 8.11f, 20.355f, 7.924f, 20.342f, 7.737f)
                curveTo(21.18f, 7.126f, 21.914f, 6.369f, 22.5f, 5.519f)
                close()
            }
        }
        .build()
        return _Twitter!!
    }

private var _Twitter: ImageVector? = null
