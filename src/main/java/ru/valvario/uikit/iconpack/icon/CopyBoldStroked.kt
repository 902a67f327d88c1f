/*
 * Lazily builds a 24×24 dp outline of the same two-sheet copy shape as one path with three
 * subpaths, filled black under the even-odd rule. The getter returns the cached instance from the
 * file-private variable when it is set. Otherwise it builds the icon once, stores it and returns
 * it.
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

public val IconPack.CopyBoldStroked: ImageVector
    get() {
        if (_copyBoldStroked != null) {
            return _copyBoldStroked!!
        }
        _copyBoldStroked = Builder(
            name = "CopyBoldStroked", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Under EvenOdd, each subpath that lies inside the outer outline is drawn as a hole.
            // This leaves only outlines 2 units wide, for example from the outer edge at x = 3 to
            // the inner edge at x = 5.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer contour traces the union of both sheets: the front sheet spans x 3–17
                // and y 6–22, the back sheet x 7–21 and y 2–18, and both have corner radius 3.
                moveTo(10.0f, 2.0f)
                curveTo(8.343f, 2.0f, 7.0f, 3.343f, 7.0f, 5.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(6.0f)
                curveTo(4.343f, 6.0f, 3.0f, 7.343f, 3.0f, 9.0f)
                verticalLineTo(19.0f)
                curveTo(3.0f, 20.657f, 4.343f, 22.0f, 6.0f, 22.0f)
                horizontalLineTo(14.0f)
                curveTo(15.657f, 22.0f, 17.0f, 20.657f, 17.0f, 19.0f)
                verticalLineTo(18.0f)
                horizontalLineTo(18.0f)
                curveTo(19.657f, 18.0f, 21.0f, 16.657f, 21.0f, 15.0f)
                verticalLineTo(5.0f)
                curveTo(21.0f, 3.343f, 19.657f, 2.0f, 18.0f, 2.0f)
                horizontalLineTo(10.0f)
                close()
                // This is the back sheet's hole, x 9–19 and y 4–16. It goes around the front
                // sheet's outer corner and follows the line x = 17 and the line y = 6, so the
                // region covered by the front sheet stays unpunched and the front sheet looks
                // stacked on top.
                moveTo(17.0f, 16.0f)
                horizontalLineTo(18.0f)
                curveTo(18.552f, 16.0f, 19.0f, 15.552f, 19.0f, 15.0f)
                verticalLineTo(5.0f)
                curveTo(19.0f, 4.448f, 18.552f, 4.0f, 18.0f, 4.0f)
                horizontalLineTo(10.0f)
                curveTo(9.448f, 4.0f, 9.0f, 4.448f, 9.0f, 5.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(14.0f)
                curveTo(15.657f, 6.0f, 17.0f, 7.343f, 17.0f, 9.0f)
                verticalLineTo(16.0f)
                close()
                // This is the front sheet's hole, x 5–15 and y 8–20 with corner radius 1. The
                // control offset of 0.552 approximates a quarter circle of radius 1.
                moveTo(5.0f, 9.0f)
                curveTo(5.0f, 8.448f, 5.448f, 8.0f, 6.0f, 8.0f)
                horizontalLineTo(14.0f)
                curveTo(14.552f, 8.0f, 15.0f, 8.448f, 15.0f, 9.0f)
                verticalLineTo(19.0f)
                curveTo(15.0f, 19.552f, 14.552f, 20.0f, 14.0f, 20.0f)
                horizontalLineTo(6.0f)
                curveTo(5.448f, 20.0f, 5.0f, 19.552f, 5.0f, 19.0f)
                verticalLineTo(9.0f)
                close()
            }
        }
        .build()
        return _copyBoldStroked!!
    }

/**
 * Null until the getter first runs, then holds the built icon for reuse.
 */
private var _copyBoldStroked: ImageVector? = null
