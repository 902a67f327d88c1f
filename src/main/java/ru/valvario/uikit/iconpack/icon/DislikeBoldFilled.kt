/*
 * Builds and caches a 24 by 24 dp filled icon from two solid black paths: a large outline and a
 * separate rounded bar to its right. On the first read the getter builds the vector and stores it
 * in the file-private field. Every later read returns that stored instance. Both paths use the
 * default nonzero fill, so each closed contour is painted solid with no holes.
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

public val IconPack.DislikeBoldFilled: ImageVector
    get() {
        if (_DislikeBoldFilled != null) {
            // The !! is needed because a mutable top-level var cannot be smart-cast after the null
            // check.
            return _DislikeBoldFilled!!
        }
        _DislikeBoldFilled = ImageVector.Builder(
            name = "DislikeBoldFilled",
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
                // Viewport y grows downward, so the rounded end near y = 21.5 sits at the bottom
                // and the flat edge along y = 3 sits at the top. The contour runs from the rounded
                // end down its left side to the step at y = 15 (x 5.688 to 9.243). It then follows
                // the slanted side to the top edge (x 6 to 13) and returns down the right side at
                // x = 17 to y = 13.
                moveTo(13.0180f, 20.7170f)
                curveTo(12.761f, 21.1990f, 12.2590f, 21.5f, 11.7120f, 21.5f)
                curveTo(9.6820f, 21.5f, 8.1790f, 19.6110f, 8.6350f, 17.6320f)
                lineTo(9.2430f, 15.0f)
                lineTo(5.6880f, 15.0f)
                curveTo(3.6780f, 15.0f, 2.2370f, 13.0630f, 2.8150f, 11.1380f)
                lineTo(5.0420f, 3.7130f)
                curveTo(5.1690f, 3.2900f, 5.5580f, 3.0f, 6.0f, 3.0f)
                horizontalLineTo(13.0f)
                curveTo(15.2090f, 3.0f, 17.0f, 4.7910f, 17.0f, 7.0f)
                verticalLineTo(13.0f)
                curveTo(17.0f, 13.1640f, 16.9590f, 13.3260f, 16.8820f, 13.4710f)
                lineTo(13.0180f, 20.7170f)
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
                // Rounded rectangle from x 18 to 21 and y 3 to 15 with corner radius 1.5. For
                // example, the first curve bends from (19.5, 15) to (21, 13.5). Its left edge at x
                // = 18 leaves a 1-unit gap from the first path's right edge at x = 17.
                moveTo(19.5f, 15.0f)
                curveTo(20.3280f, 15.0f, 21.0f, 14.3280f, 21.0f, 13.5f)
                verticalLineTo(4.5f)
                curveTo(21.0f, 3.6720f, 20.3280f, 3.0f, 19.5f, 3.0f)
                curveTo(18.6710f, 3.0f, 18.0f, 3.6720f, 18.0f, 4.5f)
                verticalLineTo(13.5f)
                curveTo(18.0f, 14.3280f, 18.6710f, 15.0f, 19.5f, 15.0f)
                close()
            }
        }.build()
        return _DislikeBoldFilled!!
    }

/**
 * Null until the first read of the getter, which is the only place that assigns it.
 */
private var _DislikeBoldFilled: ImageVector? = null
