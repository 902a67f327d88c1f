/*
 * Builds a 24 by 24 dp icon on first access and then caches it. The icon is two filled black
 * shapes, each a thick arc band joined to an L-shaped bracket. The second shape is the first
 * turned 180 degrees about (12, 12): each point (x, y) of one has a partner (24 − x, 24 − y) in
 * the other, such as (5.572, 7.25) and (18.428, 16.75).
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Cache for the built vector; it stays null until the getter first runs.
 */
private var _RotateBold: ImageVector? = null

val IconPack.rotateBold: ImageVector
    get() {
        if (_RotateBold != null) {
            return _RotateBold!!
        }
        // The name string is capitalised "RotateBold", unlike the property name. Because the
        // viewport equals the dp size, one path unit is one dp.
        _RotateBold = ImageVector.Builder(
            name = "RotateBold",
            24.dp,
            24.dp,
            24f,
            24f
        ).apply {
            // Only colour, stroke and miter are passed, so the path uses the builder's default
            // fill type, and with a null stroke only the fill is drawn.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineMiter = 4f
            ) {
                moveTo(5.572f, 7.25f)
                horizontalLineTo(7.75f)
                verticalLineTo(9.25f)
                horizontalLineTo(3.25f)
                // Rounds the bracket's outer corner with radius 1, going from (3.25, 9.25) to
                // (2.25, 8.25).
                curveTo(2.698f, 9.25f, 2.25f, 8.802f, 2.25f, 8.25f)
                verticalLineTo(3.75f)
                horizontalLineTo(4.25f)
                verticalLineTo(5.693f)
                // The band's outer edge has radius 10 around (12, 12), running from the top (12,
                // 2) to the right (22, 12). The return edge uses radius 8, so the band is 2 units
                // thick, the same as the bracket arms (x 2.25 to 4.25, y 7.25 to 9.25).
                curveTo(6.08f, 3.442f, 8.869f, 2f, 12f, 2f)
                curveTo(17.523f, 2f, 22f, 6.477f, 22f, 12f)
                horizontalLineTo(20f)
                curveTo(20f, 7.581f, 16.419f, 4f, 12f, 4f)
                curveTo(9.365f, 4f, 7.029f, 5.278f, 5.572f, 7.25f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineMiter = 4f
            ) {
                moveTo(19.75f, 18.307f)
                verticalLineTo(20.25f)
                horizontalLineTo(21.75f)
                verticalLineTo(15.75f)
                curveTo(21.75f, 15.198f, 21.302f, 14.75f, 20.75f, 14.75f)
                horizontalLineTo(16.25f)
                verticalLineTo(16.75f)
                horizontalLineTo(18.428f)
                curveTo(16.971f, 18.722f, 14.635f, 20f, 12f, 20f)
                curveTo(7.581f, 20f, 4f, 16.419f, 4f, 12f)
                horizontalLineTo(2f)
                curveTo(2f, 17.523f, 6.477f, 22f, 12f, 22f)
                curveTo(15.131f, 22f, 17.92f, 20.558f, 19.75f, 18.307f)
                close()
            }
        }.build()
        // Set by the assignment above, so the assertion cannot fail here.
        return _RotateBold!!
    }
