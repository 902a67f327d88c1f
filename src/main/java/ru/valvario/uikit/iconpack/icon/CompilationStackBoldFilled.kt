/*
 * Builds a 24 by 24 vector image of three solid black shapes stacked top to bottom: a short bar, a
 * wider bar and a large rounded rectangle. The getter builds the image with ImageVector.Builder on
 * its first read and stores it in a private field. Every later read returns that same instance
 * without building it again.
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
 * Stays null until the getter below is first read, and no code in this file resets it afterwards.
 */
private var _CompilationStackBoldFilled: ImageVector? = null

public val IconPack.CompilationStackBoldFilled: ImageVector
    get() {
        if (_CompilationStackBoldFilled != null) return _CompilationStackBoldFilled!!
        // Each viewport unit maps to 1 dp at the default 24 dp size, so the coordinates below are
        // in dp when the icon is shown at that size.
        _CompilationStackBoldFilled = Builder(
            name = "CompilationStackBoldFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // This is the top bar, a closed rectangle from x 7 to 17 and y 2 to 4. The viewport's
            // y axis grows downward, so this shape sits highest.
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
            // This is the middle bar, from x 5 to 19 and y 5 to 7. It leaves a 1-unit gap below
            // the top bar and another above the body, which starts at y 8.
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
                // This is the body, a rectangle from x 2 to 22 and y 8 to 22 with corner radius 3.
                // Each corner is one cubic curve whose control points sit 1.657 units, about 0.552
                // times the radius, from its ends. For example, the curve runs from (5, 8) through
                // (3.343, 8) and (2, 9.343) to (2, 11).
                moveTo(5f, 8f)
                curveTo(3.343f, 8f, 2f, 9.343f, 2f, 11f)
                verticalLineTo(19f)
                curveTo(2f, 20.657f, 3.343f, 22f, 5f, 22f)
                horizontalLineTo(19f)
                curveTo(20.657f, 22f, 22f, 20.657f, 22f, 19f)
                verticalLineTo(11f)
                curveTo(22f, 9.343f, 20.657f, 8f, 19f, 8f)
                horizontalLineTo(5f)
                close()
            }
        }.build()
        // The field was assigned just above, so this assertion cannot fail at this point.
        return _CompilationStackBoldFilled!!
    }
