/*
 * Builds a magnifier-with-minus icon as a Compose ImageVector on the first read of zoomMinusBold
 * and keeps it in a private file-level field for later reads. Two filled paths are drawn in order:
 * a horizontal bar, then the lens ring with its handle. The ring uses even-odd filling so its
 * inner disc stays empty, and the bar sits inside that empty disc.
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

public val IconPack.zoomMinusBold: ImageVector
    get() {
        // After the first build the cached vector is returned, and the builder is skipped.
        if (_ZoomMinusBold != null) {
            return _ZoomMinusBold!!
        }
        _ZoomMinusBold = ImageVector.Builder(
            name = "ZoomMinusBold",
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
                // The bar spans x 8 to 14 and y 10 to 12, so it is 6 units wide and 2 thick,
                // centred at (11, 11) near the lens centre.
                moveTo(8.0f, 12.0f)
                horizontalLineTo(14.0f)
                verticalLineTo(10.0f)
                horizontalLineTo(8.0f)
                verticalLineTo(12.0f)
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
                // The outer edge is a circle of radius 8.062 around (11.062, 11.062). The three
                // straight lines leave it at the lower right to form the handle, whose end edge
                // from (20.711, 19.296) to (19.296, 20.71) is about 2 units long.
                moveTo(3.0f, 11.062f)
                curveTo(3.0f, 6.609f, 6.609f, 3.0f, 11.062f, 3.0f)
                curveTo(15.514f, 3.0f, 19.124f, 6.609f, 19.124f, 11.062f)
                curveTo(19.124f, 12.928f, 18.49f, 14.646f, 17.426f, 16.012f)
                lineTo(20.711f, 19.296f)
                lineTo(19.296f, 20.71f)
                lineTo(16.012f, 17.426f)
                curveTo(14.646f, 18.49f, 12.928f, 19.124f, 11.062f, 19.124f)
                curveTo(6.609f, 19.124f, 3.0f, 15.514f, 3.0f, 11.062f)
                close()
                // The inner circle has radius 6.062, leaving a ring 2 units thick. Even-odd fill
                // makes this region a hole in whichever direction it is traced.
                moveTo(11.062f, 5.0f)
                curveTo(7.714f, 5.0f, 5.0f, 7.714f, 5.0f, 11.062f)
                curveTo(5.0f, 14.41f, 7.714f, 17.124f, 11.062f, 17.124f)
                curveTo(14.41f, 17.124f, 17.124f, 14.41f, 17.124f, 11.062f)
                curveTo(17.124f, 7.714f, 14.41f, 5.0f, 11.062f, 5.0f)
                close()
            }
        }.build()

        return _ZoomMinusBold!!
    }

/**
 * Null until zoomMinusBold is first read, then holds the built vector.
 */
private var _ZoomMinusBold: ImageVector? = null
