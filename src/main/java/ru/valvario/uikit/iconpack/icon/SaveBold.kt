/*
 * Lazily builds a 24 by 24 black vector image and keeps it in a file-private field, so only the
 * first read of the property runs the builder. The single path holds two closed subpaths: a
 * downward arrow with a rounded tip, and a bar under it.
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

public val IconPack.SaveBold: ImageVector
    get() {
        if (_saveBold != null) {
            return _saveBold!!
        }
        _saveBold = ImageVector.Builder(
            name = "SaveBold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outline starts at the shaft's lower left corner; the shaft is 2 units wide
                // (x 11 to 13), and the diagonal edges step 1.414 on each axis, which also
                // measures 2 units across the slant.
                moveTo(11f, 14.586f)
                verticalLineTo(2f)
                horizontalLineTo(13f)
                verticalLineTo(14.586f)
                lineTo(17.293f, 10.293f)
                lineTo(18.707f, 11.707f)
                lineTo(12.707f, 17.707f)
                // Rounds the arrow tip around x 12 instead of meeting in a sharp point at 12,18.
                curveTo(12.317f, 18.098f, 11.683f, 18.098f, 11.293f, 17.707f)
                lineTo(5.293f, 11.707f)
                lineTo(6.707f, 10.293f)
                lineTo(11f, 14.586f)
                close()
                // The bar spans x 4 to 20 and y 19 to 21 and does not overlap the arrow, so the
                // even-odd rule fills both shapes solid.
                moveTo(20f, 19f)
                verticalLineTo(21f)
                horizontalLineTo(4f)
                verticalLineTo(19f)
                horizontalLineTo(20f)
                close()
            }
        }.build()
        return _saveBold!!
    }

private var _saveBold: ImageVector? = null
