/*
 * Builds a 24 by 24 black image from two separate paths on first read and caches it in a
 * file-private field for later reads. The first path is a nearly closed ring with a gap at the
 * upper right. The second is a bent band whose right end reaches into that gap. Both paths use the
 * default nonzero fill and the same opaque color, so wherever they touch the result is plain
 * black.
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

public val IconPack.Sber: ImageVector
    get() {
        if (_sber != null) {
            return _sber!!
        }
        _sber = ImageVector.Builder(
            name = "Sber",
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
                pathFillType = DefaultFillType,
            ) {
                // One contour traces the ring. The outer edge, about 9.5 from the centre 12,12,
                // runs from the gap's lower side clockwise round to 17.966,4.574. The inner edge,
                // about 7.3 from the centre, then runs back the other way, so the band fills
                // without needing a hole.
                moveTo(21.347f, 10.29f)
                curveTo(21.447f, 10.845f, 21.5f, 11.416f, 21.5f, 12f)
                lineTo(21.5f, 12f)
                curveTo(21.5f, 17.27f, 17.247f, 21.543f, 12f, 21.543f)
                curveTo(6.753f, 21.543f, 2.5f, 17.27f, 2.5f, 12f)
                curveTo(2.5f, 6.729f, 6.753f, 2.457f, 12f, 2.457f)
                curveTo(14.26f, 2.457f, 16.335f, 3.25f, 17.966f, 4.574f)
                // This short step crosses the gap's upper side from the outer edge to the inner
                // edge.
                lineTo(16.118f, 5.942f)
                curveTo(14.945f, 5.135f, 13.526f, 4.661f, 12f, 4.661f)
                curveTo(7.972f, 4.661f, 4.694f, 7.954f, 4.694f, 12f)
                curveTo(4.694f, 16.046f, 7.972f, 19.338f, 12f, 19.338f)
                curveTo(16.028f, 19.338f, 19.305f, 16.046f, 19.305f, 12f)
                curveTo(19.305f, 11.935f, 19.304f, 11.869f, 19.302f, 11.804f)
                lineTo(21.347f, 10.29f)
                close()
            }
            // This second path is drawn after the ring with its own fill settings.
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
                // The band is 2.739 units thick vertically: at x 8.387 it spans y 9.454 to 12.193,
                // and at x 12.014 it spans y 11.731 to 14.47.
                moveTo(8.387f, 9.454f)
                lineTo(12.014f, 11.731f)
                lineTo(19.555f, 6.165f)
                // This curve closes the band's right end between 19.555,6.165 and 20.697,8.062,
                // inside the ring's gap.
                curveTo(20.005f, 6.748f, 20.389f, 7.384f, 20.697f, 8.062f)
                lineTo(12.014f, 14.47f)
                lineTo(8.387f, 12.193f)
                verticalLineTo(9.454f)
                close()
            }
        }.build()
        return _sber!!
    }

private var _sber: ImageVector? = null
