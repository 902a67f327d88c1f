/*
 * Builds, once, a 24 dp icon with the same two-triangle layout as RbcProGold. The upper-left
 * triangle is shaded with a two-stop linear gradient, and the lower-right one is filled with a
 * separate flat colour. The IconPack getter keeps the built ImageVector in a file-private field
 * and returns it on each later read.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the first read; only the getter below assigns it.
 */
private var _rbcProGoldGradient: ImageVector? = null

public val IconPack.RbcProGoldGradient: ImageVector
    get() {
        if (_rbcProGoldGradient != null) {
            return _rbcProGoldGradient!!
        }
        _rbcProGoldGradient = ImageVector.Builder(
            name = "RbcProGoldGradient",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Upper-left triangle with gold gradient fill
            path(
                fill = Brush.linearGradient(
                    0f to Color(0xFFE8D3A6),
                    1f to Color(0xFFBFA674),
                    start = Offset(4f, 4f),
                    end = Offset(11.333f, 11.333f),
                ),
                stroke = null,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                // The gradient runs from the right-angle corner (4,4) to (11.333,11.333), the
                // midpoint of the hypotenuse from (18.667,4) to (4,18.667). The triangle therefore
                // spans stops 0 to 1 exactly: the first colour is at the corner and the second
                // lies along the diagonal edge.
                moveTo(4f, 18.667f)
                verticalLineTo(4f)
                horizontalLineTo(18.667f)
                lineTo(4f, 18.667f)
                close()
            }
            // Lower-right triangle with solid gold fill
            path(
                fill = SolidColor(Color(0xFFB39966)),
                stroke = null,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(20f, 5.333f)
                lineTo(5.333f, 20f)
                horizontalLineTo(20f)
                verticalLineTo(5.333f)
                close()
            }
        }.build()
        return _rbcProGoldGradient!!
    }
