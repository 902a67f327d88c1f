/*
 * Lazily builds a 24 by 24 dp black vector icon and stores it in a file-private field, so later
 * reads return the same ImageVector. It is drawn as one even-odd path of three closed subpaths: a
 * bottom bar, a two-legged upper shape, and a triangle inside that shape which is left as a hole.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

@Suppress("UnusedReceiverParameter")
val IconPack.AlfaBank: ImageVector
    get() {
        if (alfaBankCache != null) {
            return alfaBankCache!!
        }
        alfaBankCache = ImageVector.Builder(
            name = "AlfaBank",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Even-odd fill leaves the inner triangle unpainted whatever direction its outline
            // runs.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The bar is 18.524 - 5.476 = 13.048 units wide and 23 - 20.269 = 2.731 tall; a
                // 24-unit viewport on 24 dp makes one unit one dp at default size.
                moveTo(5.476f, 23.0f)
                verticalLineTo(20.269f)
                horizontalLineTo(18.524f)
                verticalLineTo(23.0f)
                horizontalLineTo(5.476f)
                close()
                moveTo(10.136f, 11.49f)
                horizontalLineTo(13.763f)
                lineTo(12.034f, 6.011f)
                horizontalLineTo(11.966f)
                lineTo(10.136f, 11.49f)
                horizontalLineTo(10.136f)
                close()
                moveTo(14.372f, 5.0f)
                lineTo(18.219f, 16.559f)
                horizontalLineTo(15.372f)
                lineTo(14.508f, 13.811f)
                horizontalLineTo(9.356f)
                lineTo(8.424f, 16.559f)
                horizontalLineTo(5.747f)
                lineTo(9.785f, 5.0f)
                curveTo(10.176f, 3.879f, 10.632f, 3.0f, 12.102f, 3.0f)
                curveTo(13.571f, 3.0f, 14.0f, 3.882f, 14.372f, 5.0f)
                close()
            }
        }.build()
        return alfaBankCache!!
    }

/**
 * Null until the first read builds the icon; nothing here resets it.
 */
private var alfaBankCache: ImageVector? = null
