/*
 * Builds the outlined calendar glyph as a 24 by 24 ImageVector and caches it in a private
 * file-level field after the first read of this IconPack extension property. Six solid black paths
 * are added in order: five separate filled dots, then one even-odd outline. The outline has an
 * outer rounded rectangle with two inner cut-outs, which leaves a 2-unit frame, two header tabs
 * and a divider bar painted. Reads after the first return the stored vector without running the
 * builder again.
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
 * The "CalendarBoldStroked" icon, built on first access and cached afterwards.
 */
public val IconPack.CalendarBoldStroked: ImageVector
    get() {
        // A non-null cache returns at once. The double-bang is required because Kotlin never
        // smart-casts a mutable top-level var.
        if (_CalendarBoldStroked != null) {
            return _CalendarBoldStroked!!;
        }
        // At the 24 dp default size one viewport unit equals one dp. The vector is assigned to the
        // cache before the getter returns it.
        _CalendarBoldStroked = ImageVector.Builder(name = "CalendarBoldStroked", defaultWidth = 24.0.dp, defaultHeight =
        24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // First dot: a circle of radius 1.25 centred at (7, 12.25), since 11.366 = 12.25 −
            // 0.884. Each dot is its own path under the default nonzero rule, so it is painted
            // solid whichever way it is traced. These centres sit 0.75 higher than the ones in
            // CalendarBoldFilled.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(7.884f, 11.366f)
                curveTo(7.396f, 10.878f, 6.604f, 10.878f, 6.116f, 11.366f)
                curveTo(5.628f, 11.854f, 5.628f, 12.646f, 6.116f, 13.134f)
                curveTo(6.604f, 13.622f, 7.396f, 13.622f, 7.884f, 13.134f)
                curveTo(8.372f, 12.646f, 8.372f, 11.854f, 7.884f, 11.366f)
                close()
            }
            // Same dot 4 units lower, centre (7, 16.25).
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(7.884f, 15.366f)
                curveTo(7.396f, 14.878f, 6.604f, 14.878f, 6.116f, 15.366f)
                curveTo(5.628f, 15.854f, 5.628f, 16.646f, 6.116f, 17.134f)
                curveTo(6.604f, 17.622f, 7.396f, 17.622f, 7.884f, 17.134f)
                curveTo(8.372f, 16.646f, 8.372f, 15.854f, 7.884f, 15.366f)
                close()
            }
            // Centre (12, 12.25), traced clockwise from its top-left point.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(11.116f, 11.366f)
                curveTo(11.604f, 10.878f, 12.396f, 10.878f, 12.884f, 11.366f)
                curveTo(13.372f, 11.854f, 13.372f, 12.646f, 12.884f, 13.134f)
                curveTo(12.396f, 13.622f, 11.604f, 13.622f, 11.116f, 13.134f)
                curveTo(10.628f, 12.646f, 10.628f, 11.854f, 11.116f, 11.366f)
                close()
            }
            // Centre (12, 16.25).
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(12.884f, 15.366f)
                curveTo(12.396f, 14.878f, 11.604f, 14.878f, 11.116f, 15.366f)
                curveTo(10.628f, 15.854f, 10.628f, 16.646f, 11.116f, 17.134f)
                curveTo(11.604f, 17.622f, 12.396f, 17.622f, 12.884f, 17.134f)
                curveTo(13.372f, 16.646f, 13.372f, 15.854f, 12.884f, 15.366f)
                close()
            }
            // Centre (17, 12.25), the fifth dot; nothing is drawn at (17, 16.25).
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(16.116f, 11.366f)
                curveTo(16.604f, 10.878f, 17.396f, 10.878f, 17.884f, 11.366f)
                curveTo(18.372f, 11.854f, 18.372f, 12.646f, 17.884f, 13.134f)
                curveTo(17.396f, 13.622f, 16.604f, 13.622f, 16.116f, 13.134f)
                curveTo(15.628f, 12.646f, 15.628f, 11.854f, 16.116f, 11.366f)
                close()
            }
            // Even-odd is required here. Both inner subpaths lie wholly inside the outer one, so
            // their areas are left unpainted and only the material between them is filled.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                // Outer boundary: a rounded rectangle spanning x 2–22 and y 3–21 with corner
                // radius 3 (control offset 1.657). Two tabs at x 6.5–8.5 and 15.5–17.5 rise from
                // it to y 2.
                moveTo(5.0f, 3.0f)
                horizontalLineTo(6.5f)
                verticalLineTo(2.0f)
                horizontalLineTo(8.5f)
                verticalLineTo(3.0f)
                horizontalLineTo(15.5f)
                verticalLineTo(2.0f)
                horizontalLineTo(17.5f)
                verticalLineTo(3.0f)
                horizontalLineTo(19.0f)
                curveTo(20.657f, 3.0f, 22.0f, 4.343f, 22.0f, 6.0f)
                verticalLineTo(18.0f)
                curveTo(22.0f, 19.657f, 20.657f, 21.0f, 19.0f, 21.0f)
                horizontalLineTo(5.0f)
                curveTo(3.343f, 21.0f, 2.0f, 19.657f, 2.0f, 18.0f)
                verticalLineTo(6.0f)
                curveTo(2.0f, 4.343f, 3.343f, 3.0f, 5.0f, 3.0f)
                close()
                // First hole is the header interior, x 4–20 and y 5–7.499, with radius-1 top
                // corners (control offset 0.552). Its top edge drops to y 6 under each tab, so
                // each tab stays solid from y 2 down to y 6.
                moveTo(6.5f, 6.0f)
                verticalLineTo(5.0f)
                horizontalLineTo(5.0f)
                curveTo(4.448f, 5.0f, 4.0f, 5.448f, 4.0f, 6.0f)
                verticalLineTo(7.499f)
                horizontalLineTo(20.0f)
                verticalLineTo(6.0f)
                curveTo(20.0f, 5.448f, 19.552f, 5.0f, 19.0f, 5.0f)
                horizontalLineTo(17.5f)
                verticalLineTo(6.0f)
                horizontalLineTo(15.5f)
                verticalLineTo(5.0f)
                horizontalLineTo(8.5f)
                verticalLineTo(6.0f)
                horizontalLineTo(6.5f)
                close()
                // Second hole is the body interior, x 4–20 and y 9.499–18, with square top corners
                // and radius-1 bottom corners. The strip between y 7.499 and y 9.499 stays painted
                // as a 2-unit divider between header and body.
                moveTo(4.0f, 18.0f)
                verticalLineTo(9.499f)
                horizontalLineTo(20.0f)
                verticalLineTo(18.0f)
                curveTo(20.0f, 18.552f, 19.552f, 19.0f, 19.0f, 19.0f)
                horizontalLineTo(5.0f)
                curveTo(4.448f, 19.0f, 4.0f, 18.552f, 4.0f, 18.0f)
                close()
            }
        }
                .build()
        return _CalendarBoldStroked!!
    }

/**
 * Backing cache used only by the getter above; it is null until the first read.
 */
private var _CalendarBoldStroked: ImageVector? = null
