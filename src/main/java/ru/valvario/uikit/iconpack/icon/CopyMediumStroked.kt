/*
 * Lazily builds the medium-weight outline copy icon, 24×24 dp, as one black path whose three
 * subpaths are filled under the even-odd rule. The getter returns the cached instance from the
 * file-private variable when it exists. Otherwise it builds the icon with ImageVector.Builder,
 * stores it and returns it.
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

public val IconPack.CopyMediumStroked: ImageVector
    get() {
        if (_copyMediumStroked != null) {
            return _copyMediumStroked!!
        }
        _copyMediumStroked = Builder(
            name = "CopyMediumStroked", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Under EvenOdd, the two inner subpaths become holes. The strokes that remain are 1.5
            // units wide, for example from x = 3.25 to x = 4.75.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer contour is the union of the front sheet (x 3.25–16.75, y 6.25–21.75)
                // and the back sheet (x 7.25–20.75, y 2.25–17.75), both with corner radius 2.75.
                moveTo(10.0f, 2.25f)
                curveTo(8.481f, 2.25f, 7.25f, 3.481f, 7.25f, 5.0f)
                verticalLineTo(6.25f)
                horizontalLineTo(6.0f)
                curveTo(4.481f, 6.25f, 3.25f, 7.481f, 3.25f, 9.0f)
                verticalLineTo(19.0f)
                curveTo(3.25f, 20.519f, 4.481f, 21.75f, 6.0f, 21.75f)
                horizontalLineTo(14.0f)
                curveTo(15.519f, 21.75f, 16.75f, 20.519f, 16.75f, 19.0f)
                verticalLineTo(17.75f)
                horizontalLineTo(18.0f)
                curveTo(19.519f, 17.75f, 20.75f, 16.519f, 20.75f, 15.0f)
                verticalLineTo(5.0f)
                curveTo(20.75f, 3.481f, 19.519f, 2.25f, 18.0f, 2.25f)
                horizontalLineTo(10.0f)
                close()
                // This is the back sheet's hole, x 8.75–19.25 and y 3.75–16.25. It is cut back
                // along x = 16.75 and y = 6.25, around the front sheet's outer corner, so no hole
                // is punched where the front sheet overlaps.
                moveTo(16.75f, 16.25f)
                horizontalLineTo(18.0f)
                curveTo(18.69f, 16.25f, 19.25f, 15.69f, 19.25f, 15.0f)
                verticalLineTo(5.0f)
                curveTo(19.25f, 4.31f, 18.69f, 3.75f, 18.0f, 3.75f)
                horizontalLineTo(10.0f)
                curveTo(9.31f, 3.75f, 8.75f, 4.31f, 8.75f, 5.0f)
                verticalLineTo(6.25f)
                horizontalLineTo(14.0f)
                curveTo(15.519f, 6.25f, 16.75f, 7.481f, 16.75f, 9.0f)
                verticalLineTo(16.25f)
                close()
                // This is the front sheet's hole, x 4.75–15.25 and y 7.75–20.25. Its corner radius
                // is 1.25, since 6 − 4.75 = 1.25, and control offsets of 0.69 are about 0.552 ×
                // 1.25.
                moveTo(4.75f, 9.0f)
                curveTo(4.75f, 8.31f, 5.31f, 7.75f, 6.0f, 7.75f)
                horizontalLineTo(14.0f)
                curveTo(14.69f, 7.75f, 15.25f, 8.31f, 15.25f, 9.0f)
                verticalLineTo(19.0f)
                curveTo(15.25f, 19.69f, 14.69f, 20.25f, 14.0f, 20.25f)
                horizontalLineTo(6.0f)
                curveTo(5.31f, 20.25f, 4.75f, 19.69f, 4.75f, 19.0f)
                verticalLineTo(9.0f)
                close()
            }
        }
        .build()
        return _copyMediumStroked!!
    }

/**
 * Null until the getter first runs, then holds the built icon for reuse.
 */
private var _copyMediumStroked: ImageVector? = null
