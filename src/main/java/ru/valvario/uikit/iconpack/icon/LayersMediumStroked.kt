/*
 * Draws the medium-weight outline of the three-layer stack as one even-odd path, built on the
 * first read of the IconPack property and cached in a private field. The first contour traces the
 * outer edge of the stack. The three contours after it lie inside that edge, so even-odd filling
 * makes them holes and leaves a band that is thinner than in the bold outline.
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
private var _LayersMediumStroked: ImageVector? = null

val IconPack.LayersMediumStroked: ImageVector
    get() {
        // Later reads return the cached vector.
        _LayersMediumStroked?.let { return it }

        _LayersMediumStroked = ImageVector.Builder(
            name = "LayersMediumStroked",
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
                moveTo(11.665f, 2.329f)
                // The curve midpoint of this apex is at y 2.25 and the top cutout's apex is at y
                // 3.839, so the band is about 1.6 units tall there.
                curveTo(11.876f, 2.224f, 12.124f, 2.224f, 12.335f, 2.329f)
                lineTo(21.335f, 6.829f)
                curveTo(21.877f, 7.1f, 21.877f, 7.9f, 21.335f, 8.171f)
                // This notch between the top and middle layers sits at y 9.75, halfway between y
                // 7.5 and y 12. It reaches x 18.177, shallower than the bold outline's x 18.736.
                lineTo(18.177f, 9.75f)
                lineTo(21.335f, 11.329f)
                curveTo(21.877f, 11.6f, 21.877f, 12.4f, 21.335f, 12.671f)
                // This notch between the middle and bottom layers sits at y 14.25, halfway between
                // y 12 and y 16.5.
                lineTo(18.177f, 14.25f)
                lineTo(21.335f, 15.829f)
                curveTo(21.877f, 16.1f, 21.877f, 16.9f, 21.335f, 17.171f)
                lineTo(12.335f, 21.671f)
                curveTo(12.124f, 21.776f, 11.876f, 21.776f, 11.665f, 21.671f)
                lineTo(2.665f, 17.171f)
                curveTo(2.123f, 16.9f, 2.123f, 16.1f, 2.665f, 15.829f)
                lineTo(5.823f, 14.25f)
                lineTo(2.665f, 12.671f)
                curveTo(2.123f, 12.4f, 2.123f, 11.6f, 2.665f, 11.329f)
                lineTo(5.823f, 9.75f)
                lineTo(2.665f, 8.171f)
                curveTo(2.123f, 7.9f, 2.123f, 7.1f, 2.665f, 6.829f)
                lineTo(11.665f, 2.329f)
                close()

                // Bottom layer cutout
                moveTo(7.5f, 15.089f)
                // This chevron's upper edge tracks the middle layer's lower edge, which keeps the
                // gap between those layers painted.
                lineTo(4.677f, 16.5f)
                lineTo(12.0f, 20.162f)
                lineTo(19.323f, 16.5f)
                lineTo(16.5f, 15.089f)
                lineTo(12.335f, 17.171f)
                curveTo(12.124f, 17.276f, 11.876f, 17.276f, 11.665f, 17.171f)
                lineTo(7.5f, 15.089f)
                close()

                // Middle layer cutout
                moveTo(19.323f, 12.0f)
                // This is the same chevron moved up 4.5 units, from 15.089 to 10.589.
                lineTo(16.5f, 10.589f)
                lineTo(12.335f, 12.671f)
                curveTo(12.124f, 12.776f, 11.876f, 12.776f, 11.665f, 12.671f)
                lineTo(7.5f, 10.589f)
                lineTo(4.677f, 12.0f)
                lineTo(12.0f, 15.661f)
                lineTo(19.323f, 12.0f)
                close()

                // Top layer cutout
                moveTo(19.323f, 7.5f)
                // This rhombus has half-width 7.323 and half-height 3.661, which keeps the 0.5
                // edge slope.
                lineTo(12.0f, 11.161f)
                lineTo(4.677f, 7.5f)
                lineTo(12.0f, 3.839f)
                lineTo(19.323f, 7.5f)
                close()
            }
        }.build()

        // The assertion holds because the field was set just above.
        return _LayersMediumStroked!!
    }
