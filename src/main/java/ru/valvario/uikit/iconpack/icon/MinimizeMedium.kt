/*
 * Supplies a 24 by 24 dp icon of two thinner L-shaped corner marks as an extension property on
 * IconPack. It is built once on first read and then served from a private field. Unlike the bold
 * variant, each mark is a separate path, and each stroke is 1.5 units thick. The two marks mirror
 * each other across the diagonal through the centre.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.MinimizeMedium: ImageVector
    get() {
        if (_MinimizeMedium != null) {
            return _MinimizeMedium!!
        }
        _MinimizeMedium = ImageVector.Builder(
            name = "MinimizeMedium",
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
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Upper-right mark, starting at its inner corner (14.75, 9.249): a horizontal arm
                // out to x 20 between y 9.249 and 10.749, and a vertical arm up to y 4 between x
                // 13.25 and 14.75.
                moveTo(x = 14.75f, y = 9.249f)
                horizontalLineTo(x = 20.0f)
                verticalLineTo(y = 10.749f)
                horizontalLineTo(x = 14.0f)
                // Rounded outer corner from (14, 10.749) to (13.25, 9.999), a radius of 0.75, half
                // the stroke width.
                curveTo(x1 = 13.586f, y1 = 10.749f, x2 = 13.25f, y2 = 10.413f, x3 = 13.25f, y3 = 9.999f)
                verticalLineTo(y = 4.0f)
                horizontalLineTo(x = 14.75f)
                verticalLineTo(y = 9.249f)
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
                // Lower-left mark, starting at its inner corner (9.25, 14.749): a vertical arm
                // down to y 20 and a horizontal arm out to x 3.999, with the rounded corner at
                // (10, 13.249).
                moveTo(x = 9.25f, y = 14.749f)
                verticalLineTo(y = 20.0f)
                horizontalLineTo(x = 10.75f)
                verticalLineTo(y = 13.999f)
                curveTo(x1 = 10.75f, y1 = 13.585f, x2 = 10.414f, y2 = 13.249f, x3 = 10.0f, y3 = 13.249f)
                horizontalLineTo(x = 3.999f)
                verticalLineTo(y = 14.749f)
                horizontalLineTo(x = 9.25f)
                close()
            }
        }.build()
        return _MinimizeMedium!!
    }

/**
 * Cache for MinimizeMedium; null until the first build.
 */
private var _MinimizeMedium: ImageVector? = null
