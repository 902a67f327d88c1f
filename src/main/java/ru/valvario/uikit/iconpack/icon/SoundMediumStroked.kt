/*
 * Builds and caches the thinner variant of the five-bar sound icon. It uses the same 24 by 24
 * layout of vertical black capsules, with heights 3.7, 12.994, 24, 15.4 and 7.7 from left to
 * right, but each bar is 2.4 units wide instead of 2.888. Every bar keeps its left edge and
 * vertical extent, and only its right edge and centre line move left. The getter returns the
 * cached ImageVector when one is present and otherwise builds, stores and returns it.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

/**
 * Cache for this variant alone. It is separate from the bold icon's field, so each icon is built
 * on its own first read.
 */
private var cachedSoundMediumStroked: ImageVector? = null

public val IconPack.soundMediumStroked: ImageVector
    get() {
        // The getter checks the cache before building, like the other icons. The !! is required
        // because the top-level var cannot be smart-cast.
        if (cachedSoundMediumStroked != null) {
            return cachedSoundMediumStroked!!
        }

        // The built ImageVector carries this name string. Default size and viewport are both 24,
        // one unit per dp.
        cachedSoundMediumStroked = ImageVector.Builder(
            name = "SoundMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // EmptyPath means no clip, so the group only holds the five paths.
            group(
                clipPathData = EmptyPath,
            ) {
                // This bar is 2.4 wide: x 0.6 to 3.0, centre x 1.8. The caps still reach 1.444
                // beyond the straight section (13.85 - 12.406), which is more than the half-width
                // of 1.2. Each end is therefore a curve taller than it is wide rather than a half
                // circle, while the overall height of 3.7 matches the bold icon.
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    moveTo(x = 3.0f, y = 11.594f)
                    verticalLineTo(12.406f)
                    curveTo(3.0f, 13.188f, 2.45f, 13.85f, 1.8f, 13.85f)
                    curveTo(1.15f, 13.85f, 0.6f, 13.188f, 0.6f, 12.406f)
                    verticalLineTo(11.594f)
                    curveTo(0.6f, 10.812f, 1.15f, 10.15f, 1.8f, 10.15f)
                    curveTo(2.45f, 10.15f, 3.0f, 10.812f, 3.0f, 11.594f)
                    close()
                }
                // x 5.593 to 7.993, centre 6.793. This bar is 0.488 narrower than the bold one,
                // whose right edge is at 8.481.
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    moveTo(x = 7.993f, y = 6.947f)
                    verticalLineTo(17.053f)
                    curveTo(7.993f, 17.835f, 7.443f, 18.497f, 6.793f, 18.497f)
                    curveTo(6.143f, 18.497f, 5.593f, 17.835f, 5.593f, 17.053f)
                    verticalLineTo(6.947f)
                    curveTo(5.593f, 6.165f, 6.143f, 5.503f, 6.793f, 5.503f)
                    curveTo(7.443f, 5.503f, 7.993f, 6.165f, 7.993f, 6.947f)
                    close()
                }
                // Middle bar: reaches from y 0 to 24, centre x 11.726.
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    moveTo(x = 12.926f, y = 1.444f)
                    verticalLineTo(22.556f)
                    curveTo(12.926f, 23.338f, 12.376f, 24.0f, 11.726f, 24.0f)
                    curveTo(11.076f, 24.0f, 10.526f, 23.338f, 10.526f, 22.556f)
                    verticalLineTo(1.444f)
                    curveTo(10.526f, 0.662f, 11.076f, 0.0f, 11.726f, 0.0f)
                    curveTo(12.376f, 0.0f, 12.926f, 0.662f, 12.926f, 1.444f)
                    close()
                }
                // Rightmost bar: x 20.513 to 22.913, height 7.7. It is listed before the fourth
                // bar, and with no overlap the order does not matter.
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    moveTo(x = 22.913f, y = 9.594f)
                    verticalLineTo(14.406f)
                    curveTo(22.913f, 15.188f, 22.362f, 15.85f, 21.712f, 15.85f)
                    curveTo(21.063f, 15.85f, 20.513f, 15.188f, 20.513f, 14.406f)
                    verticalLineTo(9.594f)
                    curveTo(20.513f, 8.812f, 21.063f, 8.15f, 21.712f, 8.15f)
                    curveTo(22.362f, 8.15f, 22.913f, 8.812f, 22.913f, 9.594f)
                    close()
                }
                // Fourth bar: x 15.519 to 17.919, height 15.4. Narrower bars widen each gap by
                // 0.488 compared with the bold icon, e.g. 10.526 - 7.993 = 2.533.
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    moveTo(x = 17.919f, y = 5.744f)
                    verticalLineTo(18.257f)
                    curveTo(17.919f, 19.039f, 17.369f, 19.7f, 16.719f, 19.7f)
                    curveTo(16.069f, 19.7f, 15.519f, 19.039f, 15.519f, 18.257f)
                    verticalLineTo(5.744f)
                    curveTo(15.519f, 4.962f, 16.069f, 4.3f, 16.719f, 4.3f)
                    curveTo(17.369f, 4.3f, 17.919f, 4.962f, 17.919f, 5.744f)
                    close()
                }
            }
        }.build()

        return cachedSoundMediumStroked!!
    }
