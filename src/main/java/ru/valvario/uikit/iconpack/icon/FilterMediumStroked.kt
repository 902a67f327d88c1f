/*
 * Builds the medium-weight outlined form of the icon in a 24 by 24 Compose ImageVector, built on
 * first access and then kept in a file-level variable. Each path pairs the outer bar-and-knob
 * contour of the medium filled form with an inner circle. The even-odd fill rule leaves the inner
 * disc unpainted, so each knob becomes a ring without any stroke.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Cache shared across all IconPack receivers. The getter assigns it once and returns it on every
 * later read.
 */
private var cachedFilterMediumStroked: ImageVector? = null

public val IconPack.FilterMediumStroked: ImageVector
    get() {
        if (cachedFilterMediumStroked != null) return cachedFilterMediumStroked!!
        cachedFilterMediumStroked = ImageVector.Builder(
            name = "FilterMediumStroked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Even-odd fill leaves unpainted any point enclosed by both the outer contour and the
            // inner circle, whatever the winding direction of either contour.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer contour of the 1.5-thick bar and radius-3.75 knob, starting at the bar's
                // lower-left corner (3, 7.75).
                moveTo(3.0f, 7.75f)
                lineTo(5.325f, 7.75f)
                curveTo(5.672f, 9.462f, 7.186f, 10.75f, 9.0f, 10.75f)
                curveTo(10.814f, 10.75f, 12.328f, 9.462f, 12.675f, 7.75f)
                lineTo(21.0f, 7.75f)
                verticalLineTo(6.25f)
                lineTo(12.675f, 6.25f)
                curveTo(12.328f, 4.538f, 10.814f, 3.25f, 9.0f, 3.25f)
                curveTo(7.186f, 3.25f, 5.672f, 4.538f, 5.325f, 6.25f)
                lineTo(3.0f, 6.25f)
                verticalLineTo(7.75f)
                close()
                // Inner circle of radius 2.25 around (9, 7). Its control offset 1.243 = 2.25 ×
                // 0.5523, the standard Bézier quarter-circle factor. The ring is 3.75 - 2.25 = 1.5
                // wide, equal to the bar thickness.
                moveTo(9.0f, 4.75f)
                curveTo(7.757f, 4.75f, 6.75f, 5.757f, 6.75f, 7.0f)
                curveTo(6.75f, 8.243f, 7.757f, 9.25f, 9.0f, 9.25f)
                curveTo(10.243f, 9.25f, 11.25f, 8.243f, 11.25f, 7.0f)
                curveTo(11.25f, 5.757f, 10.243f, 4.75f, 9.0f, 4.75f)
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
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The lower bar and knob outline has the same shape as the upper one but is
                // centered at (15, 17).
                moveTo(11.325f, 17.75f)
                horizontalLineTo(3.0f)
                verticalLineTo(16.25f)
                horizontalLineTo(11.325f)
                curveTo(11.672f, 14.538f, 13.186f, 13.25f, 15.0f, 13.25f)
                curveTo(16.814f, 13.25f, 18.327f, 14.538f, 18.675f, 16.25f)
                horizontalLineTo(21.0f)
                verticalLineTo(17.75f)
                horizontalLineTo(18.675f)
                curveTo(18.327f, 19.462f, 16.814f, 20.75f, 15.0f, 20.75f)
                curveTo(13.186f, 20.75f, 11.672f, 19.462f, 11.325f, 17.75f)
                close()
                // Inner radius-2.25 circle around (15, 17), started at its leftmost point, which
                // hollows the lower knob.
                moveTo(12.75f, 17.0f)
                curveTo(12.75f, 15.757f, 13.757f, 14.75f, 15.0f, 14.75f)
                curveTo(16.243f, 14.75f, 17.25f, 15.757f, 17.25f, 17.0f)
                curveTo(17.25f, 18.243f, 16.243f, 19.25f, 15.0f, 19.25f)
                curveTo(13.757f, 19.25f, 12.75f, 18.243f, 12.75f, 17.0f)
                close()
            }
        }.build()
        return cachedFilterMediumStroked!!
    }
