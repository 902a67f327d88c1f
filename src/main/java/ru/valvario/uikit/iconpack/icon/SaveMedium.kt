/*
 * Uses the same build-once pattern as SaveBold: the first read fills a file-private field with a
 * 24 by 24 black image, and later reads return it. It draws the same arrow-over-bar outline, but
 * with 1.5-unit strokes instead of 2.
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

public val IconPack.saveMedium: ImageVector
    get() {
        if (_saveMedium != null) {
            return _saveMedium!!
        }
        _saveMedium = ImageVector.Builder(
            name = "SaveMedium",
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
                // The shaft runs x 11.25 to 12.75, and the diagonal edges step 1.06 on each axis,
                // about 1.5 units across the slant, which matches the shaft width.
                moveTo(11.25f, 16.189f)
                verticalLineTo(3f)
                horizontalLineTo(12.75f)
                verticalLineTo(16.189f)
                lineTo(17.47f, 11.47f)
                lineTo(18.53f, 12.53f)
                lineTo(12.53f, 18.53f)
                // Rounds the tip around x 12, ending it near 18.82 instead of at a point.
                curveTo(12.237f, 18.823f, 11.763f, 18.823f, 11.47f, 18.53f)
                lineTo(5.47f, 12.53f)
                lineTo(6.53f, 11.47f)
                lineTo(11.25f, 16.189f)
                close()
                // The bar covers x 4 to 20 and y 20.25 to 21.75, apart from the arrow, so the
                // even-odd fill leaves both solid.
                moveTo(20f, 20.25f)
                verticalLineTo(21.75f)
                horizontalLineTo(4f)
                verticalLineTo(20.25f)
                horizontalLineTo(20f)
                close()
            }
        }.build()
        return _saveMedium!!
    }

private var _saveMedium: ImageVector? = null
