/*
 * Builds a 24 by 24 vector from two filled black shapes on first read: an upper piece whose top
 * has rounded corners and whose lower edges meet in a point, and a rounded rectangle body whose
 * top is cut into a V. The V runs parallel to the upper piece's diagonals, and the unfilled strip
 * between them separates the two shapes. Both use the default fill rule and no stroke. The built
 * vector is stored in a private slot and returned on later reads.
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

/**
 * Null until the accessor below is first read; only that getter assigns it.
 */
private var _LetterClosedBoldFilled: ImageVector? = null

/** Icon accessor on [IconPack]; the vector is built once and cached. */
val IconPack.LetterClosedBoldFilled: ImageVector
    get() {
        if (_LetterClosedBoldFilled != null) {
            return _LetterClosedBoldFilled!!
        }
        
        _LetterClosedBoldFilled = ImageVector.Builder(
            name = "LetterClosedBoldFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
            // Upper piece: it crosses the top at y = 4 between x = 5 and 19, and its two diagonals
            // meet at the point (12, 12.797).
            moveTo(2.111f, 6.19f)
            curveTo(2.464f, 4.926f, 3.624f, 4.0f, 5.0f, 4.0f)
            horizontalLineTo(19.0f)
            curveTo(20.376f, 4.0f, 21.536f, 4.926f, 21.889f, 6.19f)
            lineTo(12.0f, 12.797f)
            lineTo(2.111f, 6.19f)
            close()
        }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
            // Body: the sides run from y = 8.521 to 17, and the bottom corners are rounded with
            // radius 3, their control points 1.657 ≈ 3 × 0.552 from each end. The V's slope, 6.311
            // over 9.444 ≈ 0.668, matches the upper piece's diagonals.
            moveTo(2.0f, 8.521f)
            verticalLineTo(17.0f)
            curveTo(2.0f, 18.657f, 3.343f, 20.0f, 5.0f, 20.0f)
            horizontalLineTo(19.0f)
            curveTo(20.657f, 20.0f, 22.0f, 18.657f, 22.0f, 17.0f)
            verticalLineTo(8.521f)
            // The V's tip is a short curve whose midpoint is near (12, 15.0), about 2.2 below the
            // upper piece's point, which keeps the gap visible at the center.
            lineTo(12.556f, 14.832f)
            curveTo(12.219f, 15.056f, 11.781f, 15.056f, 11.444f, 14.832f)
            lineTo(2.0f, 8.521f)
            close()
        }
        }.build()
        // Non-null because the slot was assigned just above.
        return _LetterClosedBoldFilled!!
    }
