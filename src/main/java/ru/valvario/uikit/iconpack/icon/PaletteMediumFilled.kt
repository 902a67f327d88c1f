/*
 * Builds the filled palette icon lazily and caches it in a private top-level field, just as the
 * getter does for the stroked variant. A single even-odd path draws a solid disc with a notch at
 * the lower right. The same five dot positions are then punched out of it as holes instead of
 * being painted.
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
 * Stays null until the first read, then holds the built vector for every later read.
 */
private var _PaletteMediumFilled: ImageVector? = null

public val IconPack.PaletteMediumFilled: ImageVector
    get() {
        // Once the cache is set, the getter returns it here without rebuilding.
        if (_PaletteMediumFilled != null) {
            return _PaletteMediumFilled!!
        }
        _PaletteMediumFilled = ImageVector.Builder(
            name = "PaletteMediumFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Every contour shares this one path. Even-odd filling leaves each dot, which is
            // enclosed by two contours, unpainted, so the dots show whatever lies beneath the
            // icon.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Draws the disc outline with radius 9.75 about (12, 12), since 12 − 2.25 = 9.75.
                // Its notch is an arc of radius 3.75 about (17.5, 17.5), since 17.5 − 13.75 =
                // 3.75.
                moveTo(2.25f, 12.0f)
                curveTo(2.25f, 6.615f, 6.615f, 2.25f, 12.0f, 2.25f)
                curveTo(17.385f, 2.25f, 21.75f, 6.615f, 21.75f, 12.0f)
                curveTo(21.75f, 12.872f, 21.635f, 13.719f, 21.42f, 14.525f)
                curveTo(21.273f, 15.074f, 20.563f, 15.263f, 20.163f, 14.859f)
                curveTo(19.482f, 14.173f, 18.541f, 13.75f, 17.5f, 13.75f)
                curveTo(15.429f, 13.75f, 13.75f, 15.429f, 13.75f, 17.5f)
                curveTo(13.75f, 18.541f, 14.173f, 19.482f, 14.859f, 20.163f)
                curveTo(15.263f, 20.563f, 15.074f, 21.273f, 14.525f, 21.42f)
                curveTo(13.719f, 21.635f, 12.872f, 21.75f, 12.0f, 21.75f)
                curveTo(6.615f, 21.75f, 2.25f, 17.385f, 2.25f, 12.0f)
                close()
                // Each hole has radius 1, since 12.707 − 12 = 0.707 and 0.707 × √2 ≈ 1. The first
                // is centred at (12, 6.5).
                moveTo(12.707f, 7.207f)
                curveTo(13.098f, 6.817f, 13.098f, 6.183f, 12.707f, 5.793f)
                curveTo(12.317f, 5.402f, 11.683f, 5.402f, 11.293f, 5.793f)
                curveTo(10.902f, 6.183f, 10.902f, 6.817f, 11.293f, 7.207f)
                curveTo(11.683f, 7.598f, 12.317f, 7.598f, 12.707f, 7.207f)
                close()
                // Draws the hole centred at (6.5, 12).
                moveTo(5.793f, 11.293f)
                curveTo(6.183f, 10.902f, 6.817f, 10.902f, 7.207f, 11.293f)
                curveTo(7.598f, 11.683f, 7.598f, 12.317f, 7.207f, 12.707f)
                curveTo(6.817f, 13.098f, 6.183f, 13.098f, 5.793f, 12.707f)
                curveTo(5.402f, 12.317f, 5.402f, 11.683f, 5.793f, 11.293f)
                close()
                // Draws the hole centred at (15.889, 8.111).
                moveTo(16.596f, 7.404f)
                curveTo(16.206f, 7.013f, 15.573f, 7.013f, 15.182f, 7.404f)
                curveTo(14.792f, 7.794f, 14.792f, 8.427f, 15.182f, 8.818f)
                curveTo(15.573f, 9.208f, 16.206f, 9.208f, 16.596f, 8.818f)
                curveTo(16.987f, 8.427f, 16.987f, 7.794f, 16.596f, 7.404f)
                close()
                // Draws the hole centred at (8.111, 15.889).
                moveTo(7.404f, 15.182f)
                curveTo(7.794f, 14.792f, 8.427f, 14.792f, 8.818f, 15.182f)
                curveTo(9.208f, 15.573f, 9.208f, 16.206f, 8.818f, 16.596f)
                curveTo(8.427f, 16.987f, 7.794f, 16.987f, 7.404f, 16.596f)
                curveTo(7.013f, 16.206f, 7.013f, 15.573f, 7.404f, 15.182f)
                close()
                // Draws the hole centred at (8.111, 8.111). These are the same five centres as the
                // stroked variant's dots, which have radius 1.25.
                moveTo(8.818f, 7.404f)
                curveTo(8.427f, 7.013f, 7.794f, 7.013f, 7.404f, 7.404f)
                curveTo(7.013f, 7.794f, 7.013f, 8.427f, 7.404f, 8.818f)
                curveTo(7.794f, 9.208f, 8.427f, 9.208f, 8.818f, 8.818f)
                curveTo(9.208f, 8.427f, 9.208f, 7.794f, 8.818f, 7.404f)
                close()
            }
        }.build()
        // The field was set just above, so the non-null assertion holds.
        return _PaletteMediumFilled!!
    }
