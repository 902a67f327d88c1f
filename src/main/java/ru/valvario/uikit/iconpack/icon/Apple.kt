/*
 * Lazily builds a 24 by 24 dp black icon and caches it in a file-private field, so later reads
 * return the same ImageVector. One non-zero path holds two closed outlines that do not overlap, so
 * the fill rule does not affect the result: a large rounded body and a small separate shape above
 * it.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

@Suppress("UnusedReceiverParameter")
val IconPack.Apple: ImageVector
    get() {
        if (appleCache != null) {
            return appleCache!!
        }
        appleCache = ImageVector.Builder(
            name = "Apple",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // A single path is enough here because the two outlines never intersect, so both are
            // simply painted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The body starts at its top-right lobe and runs left across the top dip near x
                // 12.136, y 7.442. It then goes down the left side, around the bottom near y 21,
                // and up the right side.
                moveTo(15.867f, 6.54f)
                curveTo(14.374f, 6.39f, 12.873f, 7.442f, 12.136f, 7.442f)
                curveTo(11.399f, 7.442f, 10.158f, 6.594f, 8.89f, 6.612f)
                curveTo(7.234f, 6.657f, 5.655f, 7.554f, 4.822f, 8.995f)
                curveTo(3.087f, 11.91f, 4.384f, 16.215f, 6.072f, 18.589f)
                curveTo(6.903f, 19.744f, 7.882f, 21.044f, 9.179f, 20.999f)
                curveTo(10.476f, 20.954f, 10.895f, 20.223f, 12.406f, 20.223f)
                curveTo(13.918f, 20.223f, 14.337f, 20.999f, 15.653f, 20.981f)
                curveTo(16.968f, 20.963f, 17.817f, 19.771f, 18.638f, 18.661f)
                // From (20, 15.954) the outline bends inward to about x 17.36 and back out to
                // (19.487, 8.489). This makes the concave notch on the right side.
                curveTo(19.23f, 17.83f, 19.689f, 16.917f, 20.0f, 15.954f)
                curveTo(18.448f, 15.315f, 17.363f, 13.79f, 17.36f, 12.1f)
                curveTo(17.377f, 10.615f, 18.213f, 9.238f, 19.487f, 8.489f)
                curveTo(18.635f, 7.33f, 17.28f, 6.681f, 15.867f, 6.54f)
                close()
                // The small shape spans roughly x 11.9 to 16 and y 2 to 6.4. Its lowest point,
                // about y 6.39, stays above the body's top dip at y 7.442, so the two never touch.
                moveTo(14.869f, 5.042f)
                curveTo(15.613f, 4.199f, 15.982f, 3.105f, 15.895f, 2.0f)
                curveTo(14.774f, 2.107f, 13.736f, 2.623f, 12.994f, 3.444f)
                curveTo(12.257f, 4.24f, 11.874f, 5.32f, 11.949f, 6.386f)
                curveTo(13.071f, 6.401f, 14.174f, 5.893f, 14.869f, 5.042f)
                close()
            }
        }.build()
        return appleCache!!
    }

/**
 * Null until the first read builds the icon; nothing here resets it.
 */
private var appleCache: ImageVector? = null
