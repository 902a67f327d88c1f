/*
 * Builds the thinner magnifier-with-minus icon as a Compose ImageVector on the first read of
 * ZoomMinusMedium and caches it in a private file-level field. A filled bar is drawn first, then
 * an even-odd lens ring with a handle whose hollow centre surrounds the bar. Its strokes are 1.5
 * units thick, against 2 in the bold variant.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

public val IconPack.ZoomMinusMedium: ImageVector
    get() {
        // The field serves as the cache, so the builder below runs only while it is null.
        if (_ZoomMinusMedium != null) {
            return _ZoomMinusMedium!!
        }
        _ZoomMinusMedium = ImageVector.Builder(
            name = "ZoomMinusMedium",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The bar spans x 8 to 14 and y 10.25 to 11.75, which makes it 6 units wide and
                // 1.5 thick.
                moveTo(8.0f, 11.75f)
                horizontalLineTo(14.0f)
                verticalLineTo(10.25f)
                horizontalLineTo(8.0f)
                verticalLineTo(11.75f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer circle has radius 7.812 around (11.062, 11.062). The handle leaves it
                // at the lower right, and its end edge from (20.534, 19.473) to (19.473, 20.534)
                // is about 1.5 units long, matching the ring thickness.
                moveTo(3.25f, 11.062f)
                curveTo(3.25f, 6.748f, 6.748f, 3.25f, 11.062f, 3.25f)
                curveTo(15.376f, 3.25f, 18.874f, 6.748f, 18.874f, 11.062f)
                curveTo(18.874f, 12.949f, 18.205f, 14.68f, 17.091f, 16.03f)
                lineTo(20.534f, 19.473f)
                lineTo(19.473f, 20.534f)
                lineTo(16.03f, 17.091f)
                curveTo(14.68f, 18.205f, 12.949f, 18.874f, 11.062f, 18.874f)
                curveTo(6.748f, 18.874f, 3.25f, 15.376f, 3.25f, 11.062f)
                close()
                // The inner circle has radius 6.312, so 7.812 minus 6.312 gives a 1.5-unit ring.
                // The even-odd rule leaves the region inside it unfilled.
                moveTo(11.062f, 4.75f)
                curveTo(7.576f, 4.75f, 4.75f, 7.576f, 4.75f, 11.062f)
                curveTo(4.75f, 14.548f, 7.576f, 17.374f, 11.062f, 17.374f)
                curveTo(14.548f, 17.374f, 17.374f, 14.548f, 17.374f, 11.062f)
                curveTo(17.374f, 7.576f, 14.548f, 4.75f, 11.062f, 4.75f)
                close()
            }
        }.build()

        return _ZoomMinusMedium!!
    }

/**
 * Stays null until the first read of ZoomMinusMedium, then holds the built vector.
 */
private var _ZoomMinusMedium: ImageVector? = null
