/*
 * Supplies a 24 by 24 dp vector image as an IconPack extension property, built once on first read
 * and cached in a file-private field. The builder adds two separate opaque black filled paths with
 * no stroke: a large shape on the right and a narrow bar on the left. An empty 1-unit strip
 * between x 6 and 7 separates them.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.LikeBoldFilled: ImageVector
    get() {
        if (_LikeBoldFilled != null) {
            return _LikeBoldFilled!!
        }
        _LikeBoldFilled = Builder(name = "LikeBoldFilled", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Large shape: climbs diagonally from (7.118, 10.529) to a rounded tip at y 2.5, steps
            // back to y 9, then runs down a slanted right edge to y 21 and back along it to a
            // radius-4 bottom-left corner at x 7.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                    DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(10.982f, 3.283f)
                curveTo(11.239f, 2.801f, 11.741f, 2.5f, 12.288f, 2.5f)
                curveTo(14.318f, 2.5f, 15.821f, 4.389f, 15.365f, 6.368f)
                lineTo(14.757f, 9.0f)
                lineTo(18.312f, 9.0f)
                curveTo(20.322f, 9.0f, 21.763f, 10.937f, 21.185f, 12.862f)
                lineTo(18.958f, 20.287f)
                curveTo(18.831f, 20.71f, 18.442f, 21.0f, 18.0f, 21.0f)
                horizontalLineTo(11.0f)
                curveTo(8.791f, 21.0f, 7.0f, 19.209f, 7.0f, 17.0f)
                verticalLineTo(11.0f)
                curveTo(7.0f, 10.836f, 7.04f, 10.674f, 7.118f, 10.529f)
                lineTo(10.982f, 3.283f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                    DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Narrow bar: 3 units wide and 12 tall, from (3, 9) to (6, 21), with radius 1.5
                // ends, so each end is a half-circle.
                moveTo(4.5f, 9.0f)
                curveTo(3.672f, 9.0f, 3.0f, 9.672f, 3.0f, 10.5f)
                verticalLineTo(19.5f)
                curveTo(3.0f, 20.328f, 3.672f, 21.0f, 4.5f, 21.0f)
                curveTo(5.328f, 21.0f, 6.0f, 20.328f, 6.0f, 19.5f)
                verticalLineTo(10.5f)
                curveTo(6.0f, 9.672f, 5.328f, 9.0f, 4.5f, 9.0f)
                close()
            }
        }
        .build()
        return _LikeBoldFilled!!
    }

/**
 * Cache for the getter: null until the first read, then never set back to null.
 */
private var _LikeBoldFilled: ImageVector? = null
