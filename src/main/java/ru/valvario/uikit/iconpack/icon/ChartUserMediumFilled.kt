/*
 * Builds and caches a filled variant of the same 24×24 dp icon as an IconPack extension property,
 * using one lazily filled file-private field. The first path is a panel with three bar-shaped
 * holes and a curved cut-out at its lower left. The next two paths fill that cut-out with a disc
 * and a shoulder shape. Later calls skip building and return the cached ImageVector.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

public val IconPack.ChartUserMediumFilled: ImageVector
    get() {
        if (_ChartUserMediumFilled != null) {
            return _ChartUserMediumFilled!!
        }
        _ChartUserMediumFilled = Builder(name = "ChartUserMediumFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Draws the outer outline, a rectangle from (2.25, 3.25) to (21.75, 20.75) with
            // corners of radius 2.75. Its lower-left edge is replaced by a curve around a circle
            // of radius 3.75 at (7.5, 15), ending at (13.721, 20.75). The three rectangle subpaths
            // lie inside the outline, so even-odd fill turns them into holes. Each hole is 1.5
            // tall and they share a right edge at x = 19.
            path(fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                moveTo(21.75f, 6.0f)
                curveTo(21.75f, 4.481f, 20.519f, 3.25f, 19.0f, 3.25f)
                horizontalLineTo(5.0f)
                curveTo(3.481f, 3.25f, 2.25f, 4.481f, 2.25f, 6.0f)
                // All four points of this curve share x = 2.25, so it draws a straight line down
                // to y = 18.465, where the cut-out begins.
                curveTo(2.25f, 10.155f, 2.25f, 14.31f, 2.25f, 18.465f)
                curveTo(2.802f, 17.829f, 3.58f, 17.359f, 4.419f, 17.139f)
                curveTo(3.997f, 16.532f, 3.75f, 15.795f, 3.75f, 15.0f)
                curveTo(3.75f, 12.929f, 5.429f, 11.25f, 7.5f, 11.25f)
                curveTo(9.571f, 11.25f, 11.25f, 12.929f, 11.25f, 15.0f)
                curveTo(11.25f, 15.795f, 11.003f, 16.532f, 10.581f, 17.139f)
                curveTo(12.248f, 17.576f, 13.516f, 19.0f, 13.721f, 20.75f)
                horizontalLineTo(19.0f)
                curveTo(20.519f, 20.75f, 21.75f, 19.519f, 21.75f, 18.0f)
                verticalLineTo(6.0f)
                close()
                moveTo(19.0f, 9.25f)
                horizontalLineTo(9.0f)
                verticalLineTo(7.75f)
                horizontalLineTo(19.0f)
                verticalLineTo(9.25f)
                close()
                moveTo(13.0f, 12.75f)
                horizontalLineTo(19.0f)
                verticalLineTo(11.25f)
                horizontalLineTo(13.0f)
                verticalLineTo(12.75f)
                close()
                moveTo(19.0f, 16.25f)
                horizontalLineTo(16.0f)
                verticalLineTo(14.75f)
                horizontalLineTo(19.0f)
                verticalLineTo(16.25f)
                close()
            }
            // Draws a solid disc of radius 2.25 at (7.5, 15). It sits inside the panel's
            // 3.75-radius cut-out, leaving a 1.5-unit gap around it.
            path(fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(5.25f, 15.0f)
                curveTo(5.25f, 13.757f, 6.257f, 12.75f, 7.5f, 12.75f)
                curveTo(8.743f, 12.75f, 9.75f, 13.757f, 9.75f, 15.0f)
                curveTo(9.75f, 16.243f, 8.743f, 17.25f, 7.5f, 17.25f)
                curveTo(6.257f, 17.25f, 5.25f, 16.243f, 5.25f, 15.0f)
                close()
            }
            // Fills x 2.75–12.25 from y 18.5 down to 22 with top corners of radius 2.75 and a flat
            // bottom. Its upper edge lies inside the area the panel leaves uncovered below the
            // disc.
            path(fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(5.5f, 18.5f)
                curveTo(3.981f, 18.5f, 2.75f, 19.731f, 2.75f, 21.25f)
                verticalLineTo(22.0f)
                horizontalLineTo(12.25f)
                verticalLineTo(21.25f)
                curveTo(12.25f, 19.731f, 11.019f, 18.5f, 9.5f, 18.5f)
                horizontalLineTo(5.5f)
                close()
            }
        }
        .build()
        // The field was set just above, so the assertion holds.
        return _ChartUserMediumFilled!!
    }

/**
 * Null until first access, after which it holds the one ImageVector that this getter returns.
 */
private var _ChartUserMediumFilled: ImageVector? = null
