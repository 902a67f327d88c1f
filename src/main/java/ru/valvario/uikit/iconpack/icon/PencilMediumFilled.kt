/*
 * Supplies a medium-weight solid pencil icon as an ImageVector extension on IconPack. It builds
 * the icon on first read and keeps it in a file-private variable. Like PencilBoldFilled, it uses
 * three separate filled paths with the default fill type, but with tighter spacing. Both the gap
 * between the top segment and the body and the height of the bottom bar are 1.5 units instead of
 * 2. Once built, every read of the property returns that stored instance.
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
public val IconPack.PencilMediumFilled: ImageVector
    get() {
        if (_PencilMediumFilled != null) {
            // The double-bang is required because a mutable top-level var cannot be smart-cast
            // after the null check.
            return _PencilMediumFilled!!
        }
        _PencilMediumFilled = Builder(
            name = "PencilMediumFilled",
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
                moveTo(19.662f, 2.924f)
                curveTo(18.979f, 2.241f, 17.871f, 2.241f, 17.187f, 2.924f)
                // This edge runs from (15.596, 4.515) to (19.485, 8.404), and the body's facing
                // edge runs from (14.535, 5.576) to (18.424, 9.465). They are offset by 1.061 on
                // each axis, which puts them 1.5 units apart.
                lineTo(15.596f, 4.515f)
                lineTo(19.485f, 8.404f)
                lineTo(21.076f, 6.813f)
                curveTo(21.76f, 6.13f, 21.76f, 5.022f, 21.076f, 4.338f)
                lineTo(19.662f, 2.924f)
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
                moveTo(5.459f, 14.652f)
                lineTo(14.535f, 5.576f)
                lineTo(18.424f, 9.465f)
                lineTo(9.348f, 18.541f)
                curveTo(9.303f, 18.586f, 9.252f, 18.626f, 9.197f, 18.658f)
                lineTo(5.677f, 20.718f)
                // This curve rounds the lower-left point, going from (5.677, 20.718) to (3.282,
                // 18.323) through control points beyond the tip.
                curveTo(4.122f, 21.627f, 2.373f, 19.878f, 3.282f, 18.323f)
                lineTo(5.342f, 14.803f)
                curveTo(5.375f, 14.748f, 5.414f, 14.697f, 5.459f, 14.652f)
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
                moveTo(10.19f, 19.466f)
                // The bar spans y 19.466 to 20.966, so it is 1.5 units tall. Its left edge slants
                // from (7.728, 20.966) up to (10.19, 19.466).
                horizontalLineTo(19.0f)
                verticalLineTo(20.966f)
                horizontalLineTo(7.728f)
                lineTo(10.19f, 19.466f)
                close()
            }
        }
            .build()

        return _PencilMediumFilled!!
    }

/**
 * File-private cache for the built vector, null until the property is first read.
 */
private var _PencilMediumFilled: ImageVector? = null
