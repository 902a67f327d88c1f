/*
 * Draws the outline form of the three-layer stack as a single even-odd path, cached in a private
 * field the first time the IconPack property is read. The first contour traces the outside of the
 * whole stack. The three contours after it lie inside the first one, so even-odd filling leaves
 * them empty and paints only the band between. Even-odd filling ignores the direction of each
 * contour.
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
 * Null until the first read, then holds the built vector.
 */
private var _LayersBoldStroked: ImageVector? = null

val IconPack.LayersBoldStroked: ImageVector
    get() {
        // Later reads return the cached vector.
        _LayersBoldStroked?.let { return it }

        _LayersBoldStroked = ImageVector.Builder(
            name = "LayersBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Outer boundary of the whole stack with the layer interiors cut out (even-odd)
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer boundary
                moveTo(11.553f, 2.106f)
                // The curve midpoint of this rounded apex is at y 2.0. The top cutout's apex is at
                // y 4.118, so the band is about 2.1 units tall there.
                curveTo(11.834f, 1.965f, 12.166f, 1.965f, 12.447f, 2.106f)
                lineTo(21.447f, 6.606f)
                curveTo(22.17f, 6.967f, 22.17f, 8.033f, 21.447f, 8.394f)
                // This inward notch sits where the top and middle layers meet, halfway between
                // their centre lines: (7.5 + 12) / 2 = 9.75.
                lineTo(18.736f, 9.75f)
                lineTo(21.447f, 11.106f)
                curveTo(22.17f, 11.467f, 22.17f, 12.533f, 21.447f, 12.894f)
                // This is the same notch between the middle and bottom layers: (12 + 16.5) / 2 =
                // 14.25.
                lineTo(18.736f, 14.25f)
                lineTo(21.447f, 15.606f)
                curveTo(22.17f, 15.967f, 22.17f, 17.033f, 21.447f, 17.394f)
                lineTo(12.447f, 21.894f)
                curveTo(12.166f, 22.035f, 11.834f, 22.035f, 11.553f, 21.894f)
                lineTo(2.553f, 17.394f)
                curveTo(1.83f, 17.033f, 1.83f, 15.967f, 2.553f, 15.606f)
                lineTo(5.264f, 14.25f)
                lineTo(2.553f, 12.894f)
                curveTo(1.83f, 12.533f, 1.83f, 11.467f, 2.553f, 11.106f)
                lineTo(5.264f, 9.75f)
                lineTo(2.553f, 8.394f)
                curveTo(1.83f, 8.033f, 1.83f, 6.967f, 2.553f, 6.606f)
                lineTo(11.553f, 2.106f)
                close()

                // Bottom layer cutout
                moveTo(7.5f, 15.368f)
                // This chevron's upper edge follows the middle layer's lower edge, so the painted
                // gap between those two layers survives.
                lineTo(5.236f, 16.5f)
                lineTo(12.0f, 19.882f)
                lineTo(18.764f, 16.5f)
                lineTo(16.5f, 15.368f)
                lineTo(12.447f, 17.394f)
                curveTo(12.166f, 17.535f, 11.834f, 17.535f, 11.553f, 17.394f)
                lineTo(7.5f, 15.368f)
                close()

                // Middle layer cutout
                moveTo(18.764f, 12.0f)
                // This is the same chevron moved up 4.5 units, from 15.368 to 10.868, and it sits
                // under the top layer.
                lineTo(16.5f, 10.868f)
                lineTo(12.447f, 12.894f)
                curveTo(12.166f, 13.035f, 11.834f, 13.035f, 11.553f, 12.894f)
                lineTo(7.5f, 10.868f)
                lineTo(5.236f, 12.0f)
                lineTo(12.0f, 15.382f)
                lineTo(18.764f, 12.0f)
                close()

                // Top layer cutout
                moveTo(18.764f, 7.5f)
                // This is a plain rhombus with half-width 6.764 and half-height 3.382, which keeps
                // the 0.5 slope of the outer edges.
                lineTo(12.0f, 10.882f)
                lineTo(5.236f, 7.5f)
                lineTo(12.0f, 4.118f)
                lineTo(18.764f, 7.5f)
                close()
            }
        }.build()

        // The assertion holds because the field was set just above.
        return _LayersBoldStroked!!
    }
