/*
 * Supplies a solid pencil icon as an ImageVector extension on IconPack, built on first read and
 * cached in a file-private variable for later reads. Unlike the stroked variants, it draws three
 * separate filled paths with the default fill type instead of one even-odd outline. The paths are
 * a short rounded segment at the top right, a long slanted body ending in a point at the lower
 * left, and a horizontal bar along the bottom. The gaps between these pieces come from their
 * coordinates rather than from cut-out subpaths.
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

@Suppress("ObjectPropertyName")
public val IconPack.PencilBoldFilled: ImageVector
    get() {
        if (_PencilBoldFilled != null) {
            // The double-bang is required because a mutable top-level var cannot be smart-cast
            // after the null check.
            return _PencilBoldFilled!!
        }
        // The 24dp default size over a 24-unit viewport maps one path unit to one dp.
        _PencilBoldFilled = Builder(
            name = "PencilBoldFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(19.839f, 2.747f)
                curveTo(19.058f, 1.966f, 17.791f, 1.966f, 17.01f, 2.747f)
                // This edge runs from (15.596, 4.161) to (19.839, 8.404) and faces the body's edge
                // from (14.182, 5.576) to (18.425, 9.818). They are offset by about 1.414 on each
                // axis, which puts them 2 units apart and forms the visible gap between the two
                // pieces.
                lineTo(15.596f, 4.161f)
                lineTo(19.839f, 8.404f)
                lineTo(21.253f, 6.99f)
                curveTo(22.034f, 6.209f, 22.034f, 4.942f, 21.253f, 4.161f)
                lineTo(19.839f, 2.747f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(5.282f, 14.475f)
                lineTo(14.182f, 5.576f)
                lineTo(18.425f, 9.818f)
                lineTo(9.525f, 18.718f)
                curveTo(9.465f, 18.778f, 9.397f, 18.831f, 9.323f, 18.874f)
                lineTo(5.803f, 20.934f)
                // This curve rounds the pointed lower-left end. It bends from (5.803, 20.934)
                // around to (3.067, 18.197) through control points that lie beyond the point.
                curveTo(4.026f, 21.973f, 2.027f, 19.974f, 3.067f, 18.197f)
                lineTo(5.126f, 14.677f)
                curveTo(5.17f, 14.603f, 5.222f, 14.535f, 5.282f, 14.475f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(11.148f, 19.216f)
                // The bar spans y 19.216 to 21.216, so it is 2 units tall. Its left edge slants
                // from (8.29, 21.216) up to (11.148, 19.216).
                horizontalLineTo(19.0f)
                verticalLineTo(21.216f)
                horizontalLineTo(8.29f)
                lineTo(11.148f, 19.216f)
                close()
            }
        }
            .build()

        return _PencilBoldFilled!!
    }

/**
 * File-private cache for the built vector, null until the property is first read.
 */
private var _PencilBoldFilled: ImageVector? = null
