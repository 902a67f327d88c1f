/*
 * Builds the medium-weight filled three-layer icon as a Compose ImageVector once, caches it in a
 * private field, and returns that cached vector on later reads of the IconPack property. The three
 * separate filled paths sit 4.5 units apart. Compared with the bold shapes, their corners are
 * tighter and the gaps between them narrower.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the getter first builds the vector.
 */
private var _LayersMediumFilled: ImageVector? = null

val IconPack.LayersMediumFilled: ImageVector
    get() {
        // This cache hit skips rebuilding the paths.
        _LayersMediumFilled?.let { return it }

        _LayersMediumFilled = ImageVector.Builder(
            name = "LayersMediumFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Top layer
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                // The rhombus spans x 2.665 to 21.335 around a centre near (12, 7.5), and each
                // curveTo rounds one corner.
                moveTo(12.335f, 2.329f)
                curveTo(12.124f, 2.224f, 11.876f, 2.224f, 11.665f, 2.329f)
                lineTo(2.665f, 6.829f)
                curveTo(2.123f, 7.1f, 2.123f, 7.9f, 2.665f, 8.171f)
                lineTo(11.665f, 12.671f)
                curveTo(11.876f, 12.776f, 12.124f, 12.776f, 12.335f, 12.671f)
                lineTo(21.335f, 8.171f)
                curveTo(21.877f, 7.9f, 21.877f, 7.1f, 21.335f, 6.829f)
                lineTo(12.335f, 2.329f)
                close()
            }

            // Middle layer
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                // This is the top outline shifted down 4.5 units, with a notched upper edge
                // running parallel to the top layer's lower edge.
                moveTo(11.106f, 13.789f)
                lineTo(4.425f, 10.449f)
                lineTo(2.665f, 11.329f)
                curveTo(2.123f, 11.6f, 2.123f, 12.4f, 2.665f, 12.671f)
                lineTo(11.665f, 17.171f)
                curveTo(11.876f, 17.276f, 12.124f, 17.276f, 12.335f, 17.171f)
                lineTo(21.335f, 12.671f)
                curveTo(21.877f, 12.4f, 21.877f, 11.6f, 21.335f, 11.329f)
                lineTo(19.574f, 10.449f)
                lineTo(12.894f, 13.789f)
                // The dip's midpoint is at y 14.0 and the top layer's lower corner at y 12.75, so
                // the gap is 1.25 units.
                curveTo(12.331f, 14.07f, 11.669f, 14.07f, 11.106f, 13.789f)
                close()
            }

            // Bottom layer
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                // This is the middle layer repeated 4.5 units lower, so 13.789 becomes 18.289.
                moveTo(11.106f, 18.289f)
                lineTo(4.425f, 14.949f)
                lineTo(2.665f, 15.829f)
                curveTo(2.123f, 16.1f, 2.123f, 16.9f, 2.665f, 17.171f)
                lineTo(11.665f, 21.671f)
                curveTo(11.876f, 21.776f, 12.124f, 21.776f, 12.335f, 21.671f)
                lineTo(21.335f, 17.171f)
                curveTo(21.877f, 16.9f, 21.877f, 16.1f, 21.335f, 15.829f)
                lineTo(19.574f, 14.949f)
                lineTo(12.894f, 18.289f)
                curveTo(12.331f, 18.57f, 11.669f, 18.57f, 11.106f, 18.289f)
                close()
            }
        }.build()

        // The assertion holds because the field was assigned just above.
        return _LayersMediumFilled!!
    }
