/*
 * Builds a 24 by 24 calendar glyph as a Compose ImageVector and keeps it in a private file-level
 * field, so later reads of this IconPack extension property hand back the stored instance. The
 * getter checks that field and runs the builder only while it is null. The builder adds two solid
 * black paths: a header band with two raised tabs, and a body panel with five round holes cut out
 * by even-odd filling.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * The "CalendarBoldFilled" icon, built on first access and cached afterwards.
 */
public val IconPack.CalendarBoldFilled: ImageVector
    get() {
        // A non-null cache skips the build. The double-bang is needed because a mutable top-level
        // var is never smart-cast after a null check.
        if (_CalendarBoldFilled != null) {
            return _CalendarBoldFilled!!;
        }
        // Viewport and default size are both 24, so at default size one path unit maps to one dp.
        // The built vector is stored before it is returned.
        _CalendarBoldFilled = ImageVector.Builder(name = "CalendarBoldFilled", defaultWidth = 24.0.dp, defaultHeight =
        24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // Header outline, traced clockwise: tabs at x 6.5–8.5 and 15.5–17.5 rise from y 3
                // to y 2, then the band drops to y 7.5 across the full width from x 2 to x 22.
                moveTo(6.5f, 3.0f)
                verticalLineTo(2.0f)
                horizontalLineTo(8.5f)
                verticalLineTo(3.0f)
                horizontalLineTo(15.5f)
                verticalLineTo(2.0f)
                horizontalLineTo(17.5f)
                verticalLineTo(3.0f)
                horizontalLineTo(19.0f)
                // Control points offset by 1.657 (3 × 0.5523) approximate a quarter circle of
                // radius 3, giving the rounded top-right corner. The curve two steps later mirrors
                // it at the top-left.
                curveTo(20.657f, 3.0f, 22.0f, 4.343f, 22.0f, 6.0f)
                verticalLineTo(7.5f)
                horizontalLineTo(2.0f)
                verticalLineTo(6.0f)
                curveTo(2.0f, 4.343f, 3.343f, 3.0f, 5.0f, 3.0f)
                horizontalLineTo(6.5f)
                close()
            }
            // Even-odd filling makes every dot subpath below a hole in the body panel, whichever
            // direction it is traced in. The dots are not all traced the same way round.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                // Body panel from y 9.5 to y 21 with radius-3 bottom corners. The 2-unit strip
                // between the header's y 7.5 and this top edge stays empty, separating the two
                // paths.
                moveTo(2.0f, 9.5f)
                verticalLineTo(18.0f)
                curveTo(2.0f, 19.657f, 3.343f, 21.0f, 5.0f, 21.0f)
                horizontalLineTo(19.0f)
                curveTo(20.657f, 21.0f, 22.0f, 19.657f, 22.0f, 18.0f)
                verticalLineTo(9.5f)
                horizontalLineTo(2.0f)
                close()
                // Each dot is a circle of radius 1.25, here centred on (7, 13). It is drawn as
                // four cubic arcs starting at the 45-degree point (7 − 0.884, 13 − 0.884), since
                // 0.884 ≈ 1.25 / √2.
                moveTo(6.116f, 12.116f)
                curveTo(6.604f, 11.628f, 7.396f, 11.628f, 7.884f, 12.116f)
                curveTo(8.372f, 12.604f, 8.372f, 13.396f, 7.884f, 13.884f)
                curveTo(7.396f, 14.372f, 6.604f, 14.372f, 6.116f, 13.884f)
                curveTo(5.628f, 13.396f, 5.628f, 12.604f, 6.116f, 12.116f)
                close()
                // Same circle shifted down 4 units, centre (7, 17).
                moveTo(6.116f, 16.116f)
                curveTo(6.604f, 15.628f, 7.396f, 15.628f, 7.884f, 16.116f)
                curveTo(8.372f, 16.604f, 8.372f, 17.396f, 7.884f, 17.884f)
                curveTo(7.396f, 18.372f, 6.604f, 18.372f, 6.116f, 17.884f)
                curveTo(5.628f, 17.396f, 5.628f, 16.604f, 6.116f, 16.116f)
                close()
                // Centre (12, 13), traced from its top-right point in the opposite direction.
                moveTo(12.884f, 12.116f)
                curveTo(12.396f, 11.628f, 11.604f, 11.628f, 11.116f, 12.116f)
                curveTo(10.628f, 12.604f, 10.628f, 13.396f, 11.116f, 13.884f)
                curveTo(11.604f, 14.372f, 12.396f, 14.372f, 12.884f, 13.884f)
                curveTo(13.372f, 13.396f, 13.372f, 12.604f, 12.884f, 12.116f)
                close()
                // Centre (12, 17).
                moveTo(11.116f, 16.116f)
                curveTo(11.604f, 15.628f, 12.396f, 15.628f, 12.884f, 16.116f)
                curveTo(13.372f, 16.604f, 13.372f, 17.396f, 12.884f, 17.884f)
                curveTo(12.396f, 18.372f, 11.604f, 18.372f, 11.116f, 17.884f)
                curveTo(10.628f, 17.396f, 10.628f, 16.604f, 11.116f, 16.116f)
                close()
                // Centre (17, 13), the fifth and last dot; no dot is drawn at (17, 17).
                moveTo(17.884f, 12.116f)
                curveTo(17.396f, 11.628f, 16.604f, 11.628f, 16.116f, 12.116f)
                curveTo(15.628f, 12.604f, 15.628f, 13.396f, 16.116f, 13.884f)
                curveTo(16.604f, 14.372f, 17.396f, 14.372f, 17.884f, 13.884f)
                curveTo(18.372f, 13.396f, 18.372f, 12.604f, 17.884f, 12.116f)
                close()
            }
        }
                .build()
        return _CalendarBoldFilled!!
    }

/**
 * Cache read and written only by the getter above; it stays null until the first read.
 */
private var _CalendarBoldFilled: ImageVector? = null
