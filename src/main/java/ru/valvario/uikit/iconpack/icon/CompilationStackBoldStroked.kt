/*
 * Builds a 24 by 24 vector image with the same two solid bars as the filled bold variant, above a
 * rounded-rectangle outline instead of a solid body. The getter's first read assembles the three
 * paths with ImageVector.Builder and stores the result in a private field. Every later read
 * returns that stored instance.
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
 * Stays null until the getter's first read. Once it is set, the check below returns it at once and
 * no path is built again.
 */
private var _CompilationStackBoldStroked: ImageVector? = null

public val IconPack.CompilationStackBoldStroked: ImageVector
    get() {
        if (_CompilationStackBoldStroked != null) return _CompilationStackBoldStroked!!
        _CompilationStackBoldStroked = Builder(
            name = "CompilationStackBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // This is the top bar at x 7 to 17 and y 2 to 4. It uses the default nonzero fill
            // because it has only one contour.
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
                moveTo(7f, 4f)
                horizontalLineTo(17f)
                verticalLineTo(2f)
                horizontalLineTo(7f)
                verticalLineTo(4f)
                close()
            }
            // This is the second bar at x 5 to 19 and y 5 to 7, one unit below the first.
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
                moveTo(19f, 7f)
                horizontalLineTo(5f)
                verticalLineTo(5f)
                horizontalLineTo(19f)
                verticalLineTo(7f)
                close()
            }
            // With even-odd filling, a point enclosed by both contours of this path counts as
            // outside. The inner rounded rectangle therefore becomes a hole whatever its winding
            // direction, and only the band between the two contours is painted.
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
                // The outer contour spans x 2 to 22 and y 8 to 22 with corner radius 3. This
                // matches the extent of the solid body in the filled bold variant.
                moveTo(2f, 11f)
                curveTo(2f, 9.343f, 3.343f, 8f, 5f, 8f)
                horizontalLineTo(19f)
                curveTo(20.657f, 8f, 22f, 9.343f, 22f, 11f)
                verticalLineTo(19f)
                curveTo(22f, 20.657f, 20.657f, 22f, 19f, 22f)
                horizontalLineTo(5f)
                curveTo(3.343f, 22f, 2f, 20.657f, 2f, 19f)
                verticalLineTo(11f)
                close()
                // The inner contour spans x 4 to 20 and y 10 to 20 with corner radius 1, using a
                // control offset of 0.552. This leaves an outline 2 units wide on every side: 4
                // minus 2 on the left and 22 minus 20 on the right.
                moveTo(5f, 10f)
                curveTo(4.448f, 10f, 4f, 10.448f, 4f, 11f)
                verticalLineTo(19f)
                curveTo(4f, 19.552f, 4.448f, 20f, 5f, 20f)
                horizontalLineTo(19f)
                curveTo(19.552f, 20f, 20f, 19.552f, 20f, 19f)
                verticalLineTo(11f)
                curveTo(20f, 10.448f, 19.552f, 10f, 19f, 10f)
                horizontalLineTo(5f)
                close()
            }
        }.build()
        // The field was assigned just above, so the assertion holds here.
        return _CompilationStackBoldStroked!!
    }
