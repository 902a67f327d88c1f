/*
 * Builds the same three-shape stack as the bold filled image with thinner parts: each bar is 1.5
 * units tall instead of 2, and the body is inset by 0.25 on every side. The getter builds the
 * image once through ImageVector.Builder and keeps it in a private field. Later reads return that
 * field.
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

/**
 * Stays null until the getter is first read, then holds the one built image.
 */
private var _CompilationStackMediumFilled: ImageVector? = null

public val IconPack.CompilationStackMediumFilled: ImageVector
    get() {
        if (_CompilationStackMediumFilled != null) return _CompilationStackMediumFilled!!
        _CompilationStackMediumFilled = Builder(
            name = "CompilationStackMediumFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // This is the top bar, from x 7 to 17 and y 2.25 to 3.75. It is 0.25 thinner than the
            // bold bar at each edge.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(7f, 3.75f)
                horizontalLineTo(17f)
                verticalLineTo(2.25f)
                horizontalLineTo(7f)
                verticalLineTo(3.75f)
                close()
            }
            // This is the second bar, from x 5 to 19 and y 5.25 to 6.75. The gaps on both sides
            // are 1.5 units: from 3.75 to 5.25 above and from 6.75 to 8.25 below.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(19f, 6.75f)
                horizontalLineTo(5f)
                verticalLineTo(5.25f)
                horizontalLineTo(19f)
                verticalLineTo(6.75f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // The body spans x 2.25 to 21.75 and y 8.25 to 21.75 with corner radius 2.75,
                // which is 5 minus 2.25. The control offset of 1.519 is about 0.552 times 2.75,
                // the usual factor for drawing a quarter circle as one cubic curve.
                moveTo(5f, 8.25f)
                curveTo(3.481f, 8.25f, 2.25f, 9.481f, 2.25f, 11f)
                verticalLineTo(19f)
                curveTo(2.25f, 20.519f, 3.481f, 21.75f, 5f, 21.75f)
                horizontalLineTo(19f)
                curveTo(20.519f, 21.75f, 21.75f, 20.519f, 21.75f, 19f)
                verticalLineTo(11f)
                curveTo(21.75f, 9.481f, 20.519f, 8.25f, 19f, 8.25f)
                horizontalLineTo(5f)
                close()
            }
        }.build()
        // The field was set just above, so the not-null assertion holds.
        return _CompilationStackMediumFilled!!
    }
