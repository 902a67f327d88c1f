/*
 * Builds and caches a 24×24 dp vector icon as an extension property on IconPack, made of six
 * filled black paths drawn in order onto one ImageVector. The getter fills the private file-level
 * backing field on its first call and returns that same instance on every later call. Paths use
 * the default non-zero fill except the ring, which uses even-odd so its inner circle is cut out.
 * Every path is fill-only: strokeLineWidth is 0, so the cap, join and miter values have no visible
 * effect.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

public val IconPack.ChartUserBoldStroked: ImageVector
    get() {
        // A non-null field means the icon was already built, so the path building below runs only
        // on the first call.
        if (_ChartUserBoldStroked != null) {
            return _ChartUserBoldStroked!!
        }
        // The viewport is 24×24 and matches the 24 dp default size, so one path unit is one dp
        // when the icon is drawn at its default size.
        _ChartUserBoldStroked = Builder(name = "ChartUserBoldStroked", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Traces a frame 2 units thick with outer corners of radius 3 and inner corners of
            // radius 1. The offset 1.343 is 3 minus 1.657, the control-point distance for a
            // quarter circle of radius 3. The path goes down the right side, then along the bottom
            // only to x = 13.5, then back along the inner edge, and out to x = 2 at y = 12. This
            // leaves the lower-left area (x < 13.5, y > 12) open for the shapes below.
            path(fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(19.0f, 3.0f)
                curveTo(20.657f, 3.0f, 22.0f, 4.343f, 22.0f, 6.0f)
                verticalLineTo(18.0f)
                curveTo(22.0f, 19.657f, 20.657f, 21.0f, 19.0f, 21.0f)
                horizontalLineTo(13.5f)
                verticalLineTo(19.0f)
                horizontalLineTo(19.0f)
                curveTo(19.552f, 19.0f, 20.0f, 18.552f, 20.0f, 18.0f)
                verticalLineTo(6.0f)
                curveTo(20.0f, 5.448f, 19.552f, 5.0f, 19.0f, 5.0f)
                horizontalLineTo(5.0f)
                curveTo(4.448f, 5.0f, 4.0f, 5.448f, 4.0f, 6.0f)
                verticalLineTo(12.0f)
                horizontalLineTo(2.0f)
                verticalLineTo(6.0f)
                curveTo(2.0f, 4.343f, 3.343f, 3.0f, 5.0f, 3.0f)
                horizontalLineTo(19.0f)
                close()
            }
            // Both subpaths are circles centred at (7, 14.75), one of radius 3 and one of radius
            // 1. With even-odd fill the inner disc is covered twice and stays empty, leaving a
            // ring 2 units wide.
            path(fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                moveTo(7.0f, 11.75f)
                curveTo(5.343f, 11.75f, 4.0f, 13.093f, 4.0f, 14.75f)
                curveTo(4.0f, 16.407f, 5.343f, 17.75f, 7.0f, 17.75f)
                curveTo(8.657f, 17.75f, 10.0f, 16.407f, 10.0f, 14.75f)
                curveTo(10.0f, 13.093f, 8.657f, 11.75f, 7.0f, 11.75f)
                close()
                moveTo(6.0f, 14.75f)
                curveTo(6.0f, 14.198f, 6.448f, 13.75f, 7.0f, 13.75f)
                curveTo(7.552f, 13.75f, 8.0f, 14.198f, 8.0f, 14.75f)
                curveTo(8.0f, 15.302f, 7.552f, 15.75f, 7.0f, 15.75f)
                curveTo(6.448f, 15.75f, 6.0f, 15.302f, 6.0f, 14.75f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // Draws an arch from x 2 to 12 with outer corners of radius 3 and inner corners of
                // radius 1. Its inner edge is cut out between x 4 and 10 down to y = 20.25. The
                // bottom at y = 22 stays open, so only the two 2-unit legs reach the base.
                moveTo(2.0f, 21.25f)
                curveTo(2.0f, 19.593f, 3.343f, 18.25f, 5.0f, 18.25f)
                horizontalLineTo(9.0f)
                curveTo(10.657f, 18.25f, 12.0f, 19.593f, 12.0f, 21.25f)
                verticalLineTo(22.0f)
                horizontalLineTo(10.0f)
                verticalLineTo(21.25f)
                curveTo(10.0f, 20.698f, 9.552f, 20.25f, 9.0f, 20.25f)
                horizontalLineTo(5.0f)
                curveTo(4.448f, 20.25f, 4.0f, 20.698f, 4.0f, 21.25f)
                verticalLineTo(22.0f)
                horizontalLineTo(2.0f)
                verticalLineTo(21.25f)
                close()
            }
            // Draws three bars, each 2 units tall, that share a right edge at x = 18. They are 10
            // units long here, 6 in the next path (x 12–18) and 3 in the last (x 15–18).
            path(fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(8.0f, 9.5f)
                horizontalLineTo(18.0f)
                verticalLineTo(7.5f)
                horizontalLineTo(8.0f)
                verticalLineTo(9.5f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(18.0f, 13.0f)
                horizontalLineTo(12.0f)
                verticalLineTo(11.0f)
                horizontalLineTo(18.0f)
                verticalLineTo(13.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(15.0f, 16.5f)
                horizontalLineTo(18.0f)
                verticalLineTo(14.5f)
                horizontalLineTo(15.0f)
                verticalLineTo(16.5f)
                close()
            }
        }
        .build()
        // The field was assigned just above, so the non-null assertion cannot fail here.
        return _ChartUserBoldStroked!!
    }

/**
 * Stays null until the getter's first call. It is private to the file, so only this getter reads
 * or writes it.
 */
private var _ChartUserBoldStroked: ImageVector? = null
