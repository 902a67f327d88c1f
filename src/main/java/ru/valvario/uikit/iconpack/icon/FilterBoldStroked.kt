/*
 * Builds the outlined form of the two-knob bar icon as a 24 by 24 Compose ImageVector, cached in a
 * file-level variable so that only the first access builds it. Each of the two paths holds an
 * outer contour of bar plus knob and a second, smaller circle inside the knob. The even-odd fill
 * rule leaves the inner disc unpainted, so each knob shows as a ring although no stroke is set.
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
 * Shared cache for every IconPack receiver. It stays null until the getter first runs.
 */
private var cachedFilterBoldStroked: ImageVector? = null

public val IconPack.FilterBoldStroked: ImageVector
    get() {
        if (cachedFilterBoldStroked != null) return cachedFilterBoldStroked!!
        cachedFilterBoldStroked = ImageVector.Builder(
            name = "FilterBoldStroked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Even-odd paints only points enclosed an odd number of times. Points inside the inner
            // circle are enclosed twice, so they stay empty whatever direction either contour is
            // wound.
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
                // The outer contour is the same bar and radius-4 knob outline as in the filled
                // variant, here traced from the bar's lower-left corner.
                moveTo(3.0f, 8.0f)
                lineTo(5.126f, 8.0f)
                curveTo(5.57f, 9.725f, 7.136f, 11.0f, 9.0f, 11.0f)
                curveTo(10.864f, 11.0f, 12.43f, 9.725f, 12.874f, 8.0f)
                lineTo(21.0f, 8.0f)
                verticalLineTo(6.0f)
                lineTo(12.874f, 6.0f)
                curveTo(12.43f, 4.275f, 10.864f, 3.0f, 9.0f, 3.0f)
                curveTo(7.136f, 3.0f, 5.57f, 4.275f, 5.126f, 6.0f)
                lineTo(3.0f, 6.0f)
                verticalLineTo(8.0f)
                close()
                // Inner circle of radius 2 at (9, 7), drawn as four quarter arcs. 7.895 = 9 - 2 ×
                // 0.5523, the usual cubic Bézier circle factor. The ring that remains is 4 - 2 = 2
                // units wide, matching the bar's thickness.
                moveTo(9.0f, 5.0f)
                curveTo(7.895f, 5.0f, 7.0f, 5.895f, 7.0f, 7.0f)
                curveTo(7.0f, 8.105f, 7.895f, 9.0f, 9.0f, 9.0f)
                curveTo(10.105f, 9.0f, 11.0f, 8.105f, 11.0f, 7.0f)
                curveTo(11.0f, 5.895f, 10.105f, 5.0f, 9.0f, 5.0f)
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
                moveTo(11.126f, 18.0f)
                horizontalLineTo(3.0f)
                verticalLineTo(16.0f)
                horizontalLineTo(11.126f)
                curveTo(11.57f, 14.275f, 13.136f, 13.0f, 15.0f, 13.0f)
                curveTo(16.864f, 13.0f, 18.43f, 14.275f, 18.874f, 16.0f)
                horizontalLineTo(21.0f)
                verticalLineTo(18.0f)
                horizontalLineTo(18.874f)
                curveTo(18.43f, 19.725f, 16.864f, 21.0f, 15.0f, 21.0f)
                curveTo(13.136f, 21.0f, 11.57f, 19.725f, 11.126f, 18.0f)
                close()
                // Inner circle of radius 2 around (15, 17), started at its leftmost point, which
                // hollows the lower knob into a ring the same way.
                moveTo(13.0f, 17.0f)
                curveTo(13.0f, 15.895f, 13.895f, 15.0f, 15.0f, 15.0f)
                curveTo(16.105f, 15.0f, 17.0f, 15.895f, 17.0f, 17.0f)
                curveTo(17.0f, 18.105f, 16.105f, 19.0f, 15.0f, 19.0f)
                curveTo(13.895f, 19.0f, 13.0f, 18.105f, 13.0f, 17.0f)
                close()
            }
        }.build()
        return cachedFilterBoldStroked!!
    }
