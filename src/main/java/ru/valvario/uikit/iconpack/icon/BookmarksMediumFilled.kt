/*
 * Defines a 24 by 24 vector image of two overlapping cards as an extension property on IconPack,
 * with both paths filled in opaque black. The getter builds the ImageVector on its first read and
 * stores it in the file-private field at the end of the file. Later reads return that stored
 * instance instead of parsing the path data again. The back card is drawn first and is cut back so
 * it never touches the front card, so the default fill rule has no overlap to resolve.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

public val IconPack.BookmarksMediumFilled: ImageVector
    get() {
        // A non-null field means an earlier read already built the vector, so it is returned
        // without rebuilding.
        if (_BookmarksMediumFilled != null) {
            return _BookmarksMediumFilled!!
        }
        // The default size is 24dp over a 24-unit viewport, so one path unit maps to 1dp at
        // default size; drawn at 48dp, each unit becomes 2dp.
        _BookmarksMediumFilled = ImageVector.Builder(
            name = "BookmarksMediumFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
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
                pathFillType = DefaultFillType
            ) {
                // Back card: its lower-left edge is stepped in to run along y 5 and x 17, which
                // leaves a 1.25-unit gap around the front card (top at y 6.25, right edge at x
                // 15.75), then slopes down to a ribbon tip near (20.75, 17) before closing along
                // the top at y 2.25.
                moveTo(11.0f, 2.25f)
                curveTo(9.481f, 2.25f, 8.25f, 3.481f, 8.25f, 5.0f)
                horizontalLineTo(13.0f)
                curveTo(15.209f, 5.0f, 17.0f, 6.791f, 17.0f, 9.0f)
                verticalLineTo(15.561f)
                lineTo(19.531f, 17.586f)
                curveTo(20.013f, 17.971f, 20.75f, 17.616f, 20.75f, 17.0f)
                verticalLineTo(5.0f)
                curveTo(20.75f, 3.481f, 19.519f, 2.25f, 18.0f, 2.25f)
                horizontalLineTo(11.0f)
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
                pathFillType = DefaultFillType
            ) {
                // Front card: a body 12.5 units wide, from x 3.25 to 15.75, with rounded top
                // corners of radius 2.75. Its bottom is cut into a V whose apex (9.5, 17.583) sits
                // on the centre line, since (3.25 + 15.75) / 2 = 9.5, and both legs end at y 21.
                moveTo(3.25f, 9.0f)
                curveTo(3.25f, 7.481f, 4.481f, 6.25f, 6.0f, 6.25f)
                horizontalLineTo(13.0f)
                curveTo(14.519f, 6.25f, 15.75f, 7.481f, 15.75f, 9.0f)
                verticalLineTo(21.0f)
                curveTo(15.75f, 21.615f, 15.015f, 21.97f, 14.533f, 21.587f)
                lineTo(9.5f, 17.583f)
                lineTo(4.467f, 21.587f)
                curveTo(3.985f, 21.97f, 3.25f, 21.615f, 3.25f, 21.0f)
                lineTo(3.25f, 9.0f)
                close()
            }
        }.build()
        return _BookmarksMediumFilled!!
    }

/**
 * Cache for the getter above; it is null until the first read and file-private, so only that
 * getter assigns it.
 */
private var _BookmarksMediumFilled: ImageVector? = null
