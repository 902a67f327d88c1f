/*
 * Supplies a 24 by 24 dp vector image as an IconPack extension property, built on first read and
 * cached in a file-private field. One opaque black path holds three closed subpaths under the
 * even-odd rule. The first is an outer outline, and the other two are inner contours that become
 * holes, leaving outlines about 2 units thick.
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

public val IconPack.LikeBoldStroked: ImageVector
    get() {
        if (_LikeBoldStroked != null) {
            return _LikeBoldStroked!!
        }
        _LikeBoldStroked = Builder(name = "LikeBoldStroked", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // EvenOdd is what empties the inner contours: the point (6, 15) lies inside the first
            // and third subpaths, is crossed twice and stays unfilled.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                    DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // Outer contour: runs from the top tip down-left to (7.836, 9.183), around a box
                // from x 3 to 7 and y 9 to 21 with radius-2 corners, back through (8.6, 20.2),
                // then along y 21, the slanted right edge and y 9 up to the tip.
                moveTo(12.288f, 2.5f)
                curveTo(11.741f, 2.5f, 11.239f, 2.801f, 10.982f, 3.283f)
                lineTo(7.836f, 9.183f)
                curveTo(7.582f, 9.065f, 7.298f, 9.0f, 7.0f, 9.0f)
                horizontalLineTo(5.0f)
                curveTo(3.895f, 9.0f, 3.0f, 9.895f, 3.0f, 11.0f)
                verticalLineTo(19.0f)
                curveTo(3.0f, 20.105f, 3.895f, 21.0f, 5.0f, 21.0f)
                horizontalLineTo(7.0f)
                curveTo(7.654f, 21.0f, 8.235f, 20.686f, 8.6f, 20.2f)
                curveTo(9.268f, 20.702f, 10.099f, 21.0f, 11.0f, 21.0f)
                horizontalLineTo(18.0f)
                curveTo(18.442f, 21.0f, 18.831f, 20.71f, 18.958f, 20.287f)
                lineTo(21.185f, 12.862f)
                curveTo(21.763f, 10.937f, 20.322f, 9.0f, 18.312f, 9.0f)
                lineTo(14.757f, 9.0f)
                lineTo(15.365f, 6.368f)
                curveTo(15.821f, 4.389f, 14.318f, 2.5f, 12.288f, 2.5f)
                close()
                // Large hole: sits 2 units inside the outer edges at y 19 and y 11, with its upper
                // corner at (12.58, 4.537).
                moveTo(9.0f, 17.0f)
                curveTo(9.0f, 18.105f, 9.895f, 19.0f, 11.0f, 19.0f)
                horizontalLineTo(17.256f)
                lineTo(19.27f, 12.287f)
                curveTo(19.462f, 11.646f, 18.982f, 11.0f, 18.312f, 11.0f)
                lineTo(13.5f, 11.0f)
                curveTo(12.867f, 11.0f, 12.383f, 10.392f, 12.526f, 9.775f)
                lineTo(13.416f, 5.918f)
                curveTo(13.56f, 5.292f, 13.169f, 4.69f, 12.58f, 4.537f)
                lineTo(9.0f, 11.25f)
                verticalLineTo(17.0f)
                close()
                // Small hole from (5, 11) to (7, 19); the strip from x 7 to 9 between it and the
                // large hole stays filled.
                moveTo(7.0f, 11.0f)
                horizontalLineTo(5.0f)
                verticalLineTo(19.0f)
                horizontalLineTo(7.0f)
                verticalLineTo(11.0f)
                close()
            }
        }
        .build()
        return _LikeBoldStroked!!
    }

/**
 * Cache for the getter: null until the first read, then never set back to null.
 */
private var _LikeBoldStroked: ImageVector? = null
