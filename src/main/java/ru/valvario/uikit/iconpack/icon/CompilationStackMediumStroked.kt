/*
 * Builds a 24 by 24 vector image with the two thin bars of the medium filled variant, above a
 * rounded-rectangle outline 1.5 units thick. The getter's first read builds the three paths with
 * ImageVector.Builder and caches the image in a private field. Later reads return the cached
 * instance, and nothing in this file clears it.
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

/**
 * Stays null until the getter runs for the first time.
 */
private var _CompilationStackMediumStroked: ImageVector? = null

public val IconPack.CompilationStackMediumStroked: ImageVector
    get() {
        if (_CompilationStackMediumStroked != null) return _CompilationStackMediumStroked!!
        _CompilationStackMediumStroked = Builder(
            name = "CompilationStackMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // This is the top bar at x 7 to 17 and y 2.25 to 3.75, which makes it 1.5 units tall.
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
            // This is the second bar at x 5 to 19 and y 5.25 to 6.75, with a 1.5-unit gap on each
            // side.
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
            // Even-odd filling treats the area inside both contours as outside, so the second
            // contour cuts a hole whichever way it winds. Only the 1.5-unit band between the
            // contours gets the black fill.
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
                // The outer contour spans x 2.25 to 21.75 and y 8.25 to 21.75 with corner radius
                // 2.75, the same extent as the filled medium body.
                moveTo(2.25f, 11f)
                curveTo(2.25f, 9.481f, 3.481f, 8.25f, 5f, 8.25f)
                horizontalLineTo(19f)
                curveTo(20.519f, 8.25f, 21.75f, 9.481f, 21.75f, 11f)
                verticalLineTo(19f)
                curveTo(21.75f, 20.519f, 20.519f, 21.75f, 19f, 21.75f)
                horizontalLineTo(5f)
                curveTo(3.481f, 21.75f, 2.25f, 20.519f, 2.25f, 19f)
                verticalLineTo(11f)
                close()
                // The inner contour spans x 3.75 to 20.25 and y 9.75 to 20.25 with corner radius
                // 1.25. Its control offset of 0.69 is about 0.552 times 1.25. Each side of the
                // band is 1.5 wide, for example 3.75 minus 2.25 on the left, which matches the
                // bars' thickness.
                moveTo(5f, 9.75f)
                curveTo(4.31f, 9.75f, 3.75f, 10.31f, 3.75f, 11f)
                verticalLineTo(19f)
                curveTo(3.75f, 19.69f, 4.31f, 20.25f, 5f, 20.25f)
                horizontalLineTo(19f)
                curveTo(19.69f, 20.25f, 20.25f, 19.69f, 20.25f, 19f)
                verticalLineTo(11f)
                curveTo(20.25f, 10.31f, 19.69f, 9.75f, 19f, 9.75f)
                horizontalLineTo(5f)
                close()
            }
        }.build()
        // The field was assigned just above, so the assertion holds at this return.
        return _CompilationStackMediumStroked!!
    }
