/*
 * Supplies a pen-shaped outline icon as a Compose ImageVector, exposed as an extension property on
 * IconPack. The getter checks a file-private cache. On the first read it builds one black path
 * with even-odd filling on a 24 by 24 viewport and stores the result, and later reads return the
 * stored instance. The first subpath traces the outer silhouette. The three closed subpaths after
 * it lie inside that outline, so the even-odd rule leaves them unfilled, which gives the icon its
 * stroked look.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

@Suppress("ObjectPropertyName")
public val IconPack.PenMediumStroked: ImageVector
    get() {
        if (_PenMediumStroked != null) {
            // The double-bang is needed because Kotlin cannot smart-cast a mutable top-level var
            // after a null check, even though the value was just tested as non-null.
            return _PenMediumStroked!!
        }
        // The default size of 24dp matches the 24-unit viewport, so one path unit draws as one dp
        // unless the caller sizes the icon differently.
        _PenMediumStroked = Builder(
            name = "PenMediumStroked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Stroke is null, so the stroke width, cap, join and miter values have no visible
            // effect and only the solid fill is drawn.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(20.645f, 3.384f)
                curveTo(19.571f, 2.31f, 17.83f, 2.31f, 16.756f, 3.384f)
                lineTo(4.32f, 15.819f)
                curveTo(4.26f, 15.879f, 4.21f, 15.95f, 4.174f, 16.027f)
                lineTo(2.812f, 18.884f)
                curveTo(2.59f, 19.349f, 2.59f, 19.821f, 2.74f, 20.228f)
                // These two curves round off a short end cap from (2.26, 20.708) to (3.321,
                // 21.769). That is an offset of 1.061 on each axis, so the cap is about 1.5 units
                // wide along the diagonal.
                lineTo(2.26f, 20.708f)
                curveTo(1.967f, 21.001f, 1.967f, 21.476f, 2.26f, 21.769f)
                curveTo(2.553f, 22.062f, 3.028f, 22.062f, 3.321f, 21.769f)
                lineTo(3.8f, 21.289f)
                curveTo(4.207f, 21.439f, 4.679f, 21.438f, 5.145f, 21.216f)
                lineTo(8.002f, 19.855f)
                curveTo(8.079f, 19.818f, 8.149f, 19.768f, 8.21f, 19.708f)
                lineTo(19.407f, 8.51f)
                curveTo(19.935f, 9.038f, 19.992f, 9.894f, 19.393f, 10.405f)
                lineTo(14.726f, 14.381f)
                curveTo(13.089f, 15.775f, 14.075f, 18.453f, 16.225f, 18.453f)
                // Moving from y 18.453 up to 16.953 makes this edge 1.5 units long, the same width
                // as the curved band that it closes.
                verticalLineTo(16.953f)
                curveTo(15.47f, 16.953f, 15.124f, 16.012f, 15.699f, 15.523f)
                lineTo(20.366f, 11.547f)
                curveTo(21.623f, 10.476f, 21.607f, 8.589f, 20.468f, 7.45f)
                lineTo(20.645f, 7.273f)
                curveTo(21.719f, 6.199f, 21.719f, 4.458f, 20.645f, 3.384f)
                close()
                // Under even-odd filling, this closed shape and the two after it lie inside the
                // outer outline and so are left unfilled, showing as gaps.
                moveTo(19.407f, 6.389f)
                lineTo(19.584f, 6.212f)
                curveTo(20.072f, 5.724f, 20.072f, 4.933f, 19.584f, 4.444f)
                curveTo(19.096f, 3.956f, 18.304f, 3.956f, 17.816f, 4.444f)
                lineTo(17.639f, 4.621f)
                lineTo(19.407f, 6.389f)
                close()
                moveTo(16.579f, 5.682f)
                lineTo(9.154f, 13.106f)
                lineTo(10.922f, 14.874f)
                lineTo(18.347f, 7.45f)
                lineTo(16.579f, 5.682f)
                close()
                moveTo(5.472f, 16.788f)
                lineTo(8.094f, 14.167f)
                lineTo(9.861f, 15.935f)
                lineTo(7.24f, 18.556f)
                lineTo(4.499f, 19.862f)
                curveTo(4.287f, 19.963f, 4.065f, 19.742f, 4.166f, 19.529f)
                lineTo(5.472f, 16.788f)
                close()
            }
        }
            .build()

        // The cache was assigned just above, so the assertion returns the freshly built vector.
        return _PenMediumStroked!!
    }

/**
 * Holds the built vector. It stays null until the first read of the property and is visible only
 * within this file.
 */
private var _PenMediumStroked: ImageVector? = null
