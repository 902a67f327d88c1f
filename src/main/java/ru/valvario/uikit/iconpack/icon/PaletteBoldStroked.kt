/*
 * Builds the palette icon once, on first read, and caches it in a private top-level field so later
 * reads return the same ImageVector. All shapes are black fills on a 24 by 24 grid. Five dots are
 * separate paths, and an even-odd path draws a 2-unit ring with a rounded notch at the lower
 * right.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

/**
 * Stays null until the getter first runs, then holds the built vector for every later call.
 */
private var _PaletteBoldStroked: ImageVector? = null

public val IconPack.PaletteBoldStroked: ImageVector
    get() {
        // Once the cache is set, the getter returns it here and skips the whole builder.
        if (_PaletteBoldStroked != null) {
            return _PaletteBoldStroked!!
        }
        // Default size and viewport are both 24, so one path unit equals one dp at the default
        // size.
        _PaletteBoldStroked = ImageVector.Builder(
            name = "PaletteBoldStroked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Draws a dot centred at (12, 6.5) with four cubic quarter arcs. Its radius is 1.25,
            // since 12.884 − 12 = 0.884 and 0.884 × √2 ≈ 1.25.
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                moveTo(12.884f, 7.384f)
                curveTo(13.372f, 6.896f, 13.372f, 6.104f, 12.884f, 5.616f)
                curveTo(12.396f, 5.128f, 11.604f, 5.128f, 11.116f, 5.616f)
                curveTo(10.628f, 6.104f, 10.628f, 6.896f, 11.116f, 7.384f)
                curveTo(11.604f, 7.872f, 12.396f, 7.872f, 12.884f, 7.384f)
                close()
            }
            // Draws the same dot shape centred at (6.5, 12).
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                moveTo(5.616f, 11.116f)
                curveTo(6.104f, 10.628f, 6.896f, 10.628f, 7.384f, 11.116f)
                curveTo(7.872f, 11.604f, 7.872f, 12.396f, 7.384f, 12.884f)
                curveTo(6.896f, 13.372f, 6.104f, 13.372f, 5.616f, 12.884f)
                curveTo(5.128f, 12.396f, 5.128f, 11.604f, 5.616f, 11.116f)
                close()
            }
            // Draws the same dot centred at (15.889, 8.111), because 16.773 − 15.889 = 0.884.
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                moveTo(16.773f, 7.227f)
                curveTo(16.285f, 6.739f, 15.493f, 6.739f, 15.005f, 7.227f)
                curveTo(14.517f, 7.715f, 14.517f, 8.507f, 15.005f, 8.995f)
                curveTo(15.493f, 9.483f, 16.285f, 9.483f, 16.773f, 8.995f)
                curveTo(17.261f, 8.507f, 17.261f, 7.715f, 16.773f, 7.227f)
                close()
            }
            // Draws the same dot centred at (8.111, 15.889).
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                moveTo(7.227f, 15.005f)
                curveTo(7.715f, 14.517f, 8.507f, 14.517f, 8.995f, 15.005f)
                curveTo(9.483f, 15.493f, 9.483f, 16.285f, 8.995f, 16.773f)
                curveTo(8.507f, 17.261f, 7.715f, 17.261f, 7.227f, 16.773f)
                curveTo(6.739f, 16.285f, 6.739f, 15.493f, 7.227f, 15.005f)
                close()
            }
            // Draws the same dot centred at (8.111, 8.111). The dots lie inside the ring's hole
            // and overlap nothing, so the default fill rule is enough for them.
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                moveTo(8.995f, 7.227f)
                curveTo(8.507f, 6.739f, 7.715f, 6.739f, 7.227f, 7.227f)
                curveTo(6.739f, 7.715f, 6.739f, 8.507f, 7.227f, 8.995f)
                curveTo(7.715f, 9.483f, 8.507f, 9.483f, 8.995f, 8.995f)
                curveTo(9.483f, 8.507f, 9.483f, 7.715f, 8.995f, 7.227f)
                close()
            }
            // Even-odd filling turns the second subpath into a hole, so only the band between the
            // two contours is painted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Draws the outer contour, a circle of radius 10 about (12, 12). Between (14.59,
                // 21.661) and (21.661, 14.59) it bends inward along an arc of radius 3.5 about
                // (17.5, 17.5), since 17.5 − 14 = 3.5, with short rounded joins at both ends.
                moveTo(12.0f, 2.0f)
                curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
                curveTo(2.0f, 17.523f, 6.477f, 22.0f, 12.0f, 22.0f)
                curveTo(12.894f, 22.0f, 13.762f, 21.882f, 14.59f, 21.661f)
                curveTo(15.321f, 21.465f, 15.573f, 20.519f, 15.035f, 19.985f)
                curveTo(14.395f, 19.35f, 14.0f, 18.472f, 14.0f, 17.5f)
                curveTo(14.0f, 15.567f, 15.567f, 14.0f, 17.5f, 14.0f)
                curveTo(18.472f, 14.0f, 19.35f, 14.395f, 19.985f, 15.035f)
                curveTo(20.519f, 15.573f, 21.465f, 15.321f, 21.661f, 14.59f)
                curveTo(21.882f, 13.762f, 22.0f, 12.894f, 22.0f, 12.0f)
                curveTo(22.0f, 6.477f, 17.523f, 2.0f, 12.0f, 2.0f)
                close()
                // Draws the inner contour, a circle of radius 8 with a notch of radius 5.5 about
                // (17.5, 17.5). The band stays 2 units wide everywhere: 10 − 8 = 2, and 5.5 − 3.5
                // = 2 at the notch.
                moveTo(4.0f, 12.0f)
                curveTo(4.0f, 7.582f, 7.582f, 4.0f, 12.0f, 4.0f)
                curveTo(16.418f, 4.0f, 20.0f, 7.582f, 20.0f, 12.0f)
                curveTo(20.0f, 12.198f, 19.993f, 12.395f, 19.979f, 12.589f)
                curveTo(19.234f, 12.212f, 18.391f, 12.0f, 17.5f, 12.0f)
                curveTo(14.462f, 12.0f, 12.0f, 14.462f, 12.0f, 17.5f)
                curveTo(12.0f, 18.391f, 12.212f, 19.234f, 12.589f, 19.979f)
                curveTo(12.395f, 19.993f, 12.198f, 20.0f, 12.0f, 20.0f)
                curveTo(7.582f, 20.0f, 4.0f, 16.418f, 4.0f, 12.0f)
                close()
            }
        }.build()
        // The field was assigned just above, so the non-null assertion holds here.
        return _PaletteBoldStroked!!
    }
