/*
 * Supplies a 24 by 24 dp icon of two L-shaped corner marks as a lazily built, cached extension
 * property on IconPack. Both marks sit in one path as two closed subpaths. One mark is in the
 * upper right and the other, its mirror across the main diagonal, is in the lower left. Their
 * strokes are 2.1 units thick.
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

public val IconPack.MinimizeBold: ImageVector
    get() {
        if (_MinimizeBold != null) {
            return _MinimizeBold!!
        }
        _MinimizeBold = ImageVector.Builder(
            name = "MinimizeBold",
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
                // Upper-right mark: a vertical arm from x 13.95 to 16.05 running up to y 3, joined
                // to a horizontal arm from y 7.95 to 10.05 running out to x 21.
                moveTo(x = 16.05f, y = 7.95f)
                verticalLineTo(y = 3.0f)
                horizontalLineTo(x = 13.95f)
                verticalLineTo(y = 9.0f)
                // Rounds the outer corner of the L: the curve goes from (13.95, 9) to (15, 10.05),
                // a quarter turn of radius 1.05 with control points on the arm edges.
                curveTo(x1 = 13.95f, y1 = 9.58f, x2 = 14.42f, y2 = 10.05f, x3 = 15.0f, y3 = 10.05f)
                horizontalLineTo(x = 21.0f)
                verticalLineTo(y = 7.95f)
                horizontalLineTo(x = 16.05f)
                close()
                // Second subpath, the same L with x and y swapped; the two subpaths do not
                // overlap, so the even-odd rule fills both.
                moveTo(x = 7.95f, y = 16.05f)
                horizontalLineTo(x = 3.0f)
                verticalLineTo(y = 13.95f)
                horizontalLineTo(x = 9.0f)
                curveTo(x1 = 9.58f, y1 = 13.95f, x2 = 10.05f, y2 = 14.42f, x3 = 10.05f, y3 = 15.0f)
                verticalLineTo(y = 21.0f)
                horizontalLineTo(x = 7.95f)
                verticalLineTo(y = 16.05f)
                close()
            }
        }.build()
        return _MinimizeBold!!
    }

private var _MinimizeBold: ImageVector? = null
