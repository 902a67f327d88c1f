/*
 * Builds a stacked three-layer icon as a Compose ImageVector the first time the IconPack extension
 * property is read, then returns that same cached instance on later reads. Each layer is its own
 * opaque black path in a 24 by 24 viewport. The two lower layers are notched so that a thin gap
 * separates each of them from the layer above.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the getter first runs, then holds the built vector.
 */
private var _LayersBoldFilled: ImageVector? = null

val IconPack.LayersBoldFilled: ImageVector
    get() {
        // Later reads return here, so the paths are not built again.
        _LayersBoldFilled?.let { return it }

        // The viewport matches the 24 dp default size, so one path unit equals one dp.
        _LayersBoldFilled = ImageVector.Builder(
            name = "LayersBoldFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Top layer
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                // This is a rhombus centred near (12, 7.5), and each curveTo rounds one of its
                // four corners.
                moveTo(12.447f, 2.106f)
                curveTo(12.166f, 1.965f, 11.834f, 1.965f, 11.553f, 2.106f)
                lineTo(2.553f, 6.606f)
                curveTo(1.83f, 6.967f, 1.83f, 8.033f, 2.553f, 8.394f)
                lineTo(11.553f, 12.894f)
                curveTo(11.834f, 13.035f, 12.166f, 13.035f, 12.447f, 12.894f)
                lineTo(21.447f, 8.394f)
                curveTo(22.17f, 8.033f, 22.17f, 6.967f, 21.447f, 6.606f)
                lineTo(12.447f, 2.106f)
                close()
            }

            // Middle layer
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                // This is the top outline moved down 4.5 units (6.606 becomes 11.105). Its upper
                // edge is a line with slope 0.5, parallel to the top layer's lower edge, which
                // leaves the gap.
                moveTo(10.882f, 14.236f)
                lineTo(3.587f, 10.588f)
                lineTo(2.553f, 11.105f)
                curveTo(1.83f, 11.467f, 1.83f, 12.533f, 2.553f, 12.894f)
                lineTo(11.553f, 17.394f)
                curveTo(11.834f, 17.535f, 12.166f, 17.535f, 12.447f, 17.394f)
                lineTo(21.447f, 12.894f)
                curveTo(22.17f, 12.533f, 22.17f, 11.467f, 21.447f, 11.105f)
                lineTo(20.413f, 10.588f)
                lineTo(13.118f, 14.236f)
                // The dip's curve midpoint lies at y 14.5 and the top layer's lower corner at y
                // 13.0, so the gap there is 1.5 units.
                curveTo(12.414f, 14.588f, 11.586f, 14.588f, 10.882f, 14.236f)
                close()
            }

            // Bottom layer
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                // This repeats the middle layer 4.5 units lower, so 14.236 becomes 18.736.
                moveTo(10.882f, 18.736f)
                lineTo(3.587f, 15.088f)
                lineTo(2.553f, 15.605f)
                curveTo(1.83f, 15.967f, 1.83f, 17.033f, 2.553f, 17.394f)
                lineTo(11.553f, 21.894f)
                curveTo(11.834f, 22.035f, 12.166f, 22.035f, 12.447f, 21.894f)
                lineTo(21.447f, 17.394f)
                curveTo(22.17f, 17.033f, 22.17f, 15.967f, 21.447f, 15.605f)
                lineTo(20.413f, 15.088f)
                lineTo(13.118f, 18.736f)
                curveTo(12.414f, 19.088f, 11.586f, 19.088f, 10.882f, 18.736f)
                close()
            }
        }.build()

        // The field was assigned just above, so the assertion holds.
        return _LayersBoldFilled!!
    }
