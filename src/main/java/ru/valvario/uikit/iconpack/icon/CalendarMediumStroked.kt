/*
 * Builds a 24×24 dp calendar icon as a Compose ImageVector on first access and returns the same
 * cached instance after that. The extension getter on IconPack checks a file-private nullable
 * holder, and only when it is empty does it run ImageVector.Builder, add six black-filled paths in
 * order and store the built result. Five of the paths are small round dots laid out in a grid. The
 * last path is the outlined calendar body, and it uses even-odd filling so that its inner subpaths
 * cut holes rather than adding area.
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
 * Holds the built icon between reads; it stays null until the getter first runs, and no other code
 * in this file writes to it.
 */
private var _CalendarMediumStroked: ImageVector? = null

public val IconPack.CalendarMediumStroked: ImageVector
    get() {
        // On a cache hit the stored vector is returned without rebuilding, so every read after the
        // first gets the same instance.
        if (_CalendarMediumStroked != null) {
            return _CalendarMediumStroked!!
        }
        // The viewport matches the 24 dp default size, so one path unit maps to one dp when the
        // icon is drawn at its default size.
        _CalendarMediumStroked = ImageVector.Builder(
            name = "CalendarMediumStroked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Each dot is four cubic curves through points 0.707 units off its centre on both
            // axes, which makes a circle of radius 1. Here the points (7.707, 11.543), (6.293,
            // 11.543), (6.293, 12.957) and (7.707, 12.957) put the centre at (7, 12.25).
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(7.707f, 11.543f)
                curveTo(7.317f, 11.152f, 6.683f, 11.152f, 6.293f, 11.543f)
                curveTo(5.902f, 11.933f, 5.902f, 12.567f, 6.293f, 12.957f)
                curveTo(6.683f, 13.348f, 7.317f, 13.348f, 7.707f, 12.957f)
                curveTo(8.098f, 12.567f, 8.098f, 11.933f, 7.707f, 11.543f)
                close()
            }
            // This is the same circle moved down 4 units to centre (7, 16.25), and it starts the
            // second row of dots.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(7.707f, 15.543f)
                curveTo(7.317f, 15.152f, 6.683f, 15.152f, 6.293f, 15.543f)
                curveTo(5.902f, 15.933f, 5.902f, 16.567f, 6.293f, 16.957f)
                curveTo(6.683f, 17.348f, 7.317f, 17.348f, 7.707f, 16.957f)
                curveTo(8.098f, 16.567f, 8.098f, 15.933f, 7.707f, 15.543f)
                close()
            }
            // This dot is centred at (12, 12.25), 5 units right of the first; it is traced in the
            // opposite direction, which does not change how a single closed filled shape renders.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(11.293f, 11.543f)
                curveTo(11.683f, 11.152f, 12.317f, 11.152f, 12.707f, 11.543f)
                curveTo(13.098f, 11.933f, 13.098f, 12.567f, 12.707f, 12.957f)
                curveTo(12.317f, 13.348f, 11.683f, 13.348f, 11.293f, 12.957f)
                curveTo(10.902f, 12.567f, 10.902f, 11.933f, 11.293f, 11.543f)
                close()
            }
            // This dot is centred at (12, 16.25) and completes the second row, which has two dots
            // against three in the top row.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(12.707f, 15.543f)
                curveTo(12.317f, 15.152f, 11.683f, 15.152f, 11.293f, 15.543f)
                curveTo(10.902f, 15.933f, 10.902f, 16.567f, 11.293f, 16.957f)
                curveTo(11.683f, 17.348f, 12.317f, 17.348f, 12.707f, 16.957f)
                curveTo(13.098f, 16.567f, 13.098f, 15.933f, 12.707f, 15.543f)
                close()
            }
            // This dot is centred at (17, 12.25); no dot is drawn below it at (17, 16.25).
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(16.293f, 11.543f)
                curveTo(16.683f, 11.152f, 17.317f, 11.152f, 17.707f, 11.543f)
                curveTo(18.098f, 11.933f, 18.098f, 12.567f, 17.707f, 12.957f)
                curveTo(17.317f, 13.348f, 16.683f, 13.348f, 16.293f, 12.957f)
                curveTo(15.902f, 12.567f, 15.902f, 11.933f, 16.293f, 11.543f)
                close()
            }
            // EvenOdd fill matters here: the three later subpaths lie inside the first, and any
            // point covered twice is left unfilled. The inner shapes therefore become holes, and
            // only a 1.5-unit frame and a divider bar stay black.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer outline is a rectangle from x 2.25 to 21.75 and y 3.25 to 20.75 with a
                // corner radius of 2.75, plus two tabs that rise to y 2 between x 6.75–8.25 and x
                // 15.75–17.25.
                moveTo(5.0f, 3.25f)
                horizontalLineTo(6.75f)
                verticalLineTo(2.0f)
                horizontalLineTo(8.25f)
                verticalLineTo(3.25f)
                horizontalLineTo(15.75f)
                verticalLineTo(2.0f)
                horizontalLineTo(17.25f)
                verticalLineTo(3.25f)
                horizontalLineTo(19.0f)
                curveTo(20.519f, 3.25f, 21.75f, 4.481f, 21.75f, 6.0f)
                verticalLineTo(18.0f)
                curveTo(21.75f, 19.519f, 20.519f, 20.75f, 19.0f, 20.75f)
                horizontalLineTo(5.0f)
                curveTo(3.481f, 20.75f, 2.25f, 19.519f, 2.25f, 18.0f)
                verticalLineTo(6.0f)
                curveTo(2.25f, 4.481f, 3.481f, 3.25f, 5.0f, 3.25f)
                close()
                // This is the header hole, running from y 4.75 down to 7.749; under each tab it
                // starts lower, at y 6, so each tab stays solid from y 2 to 6.
                moveTo(6.75f, 6.0f)
                verticalLineTo(4.75f)
                horizontalLineTo(5.0f)
                curveTo(4.31f, 4.75f, 3.75f, 5.31f, 3.75f, 6.0f)
                verticalLineTo(7.749f)
                horizontalLineTo(20.25f)
                verticalLineTo(6.0f)
                curveTo(20.25f, 5.31f, 19.69f, 4.75f, 19.0f, 4.75f)
                horizontalLineTo(17.25f)
                verticalLineTo(6.0f)
                horizontalLineTo(15.75f)
                verticalLineTo(4.75f)
                horizontalLineTo(8.25f)
                verticalLineTo(6.0f)
                horizontalLineTo(6.75f)
                close()
                // This is the body hole, running from y 9.249 to 19.25; the 1.5-unit strip between
                // 7.749 and 9.249, left between the two holes, forms the divider bar under the
                // header.
                moveTo(3.75f, 18.0f)
                verticalLineTo(9.249f)
                horizontalLineTo(20.25f)
                verticalLineTo(18.0f)
                curveTo(20.25f, 18.69f, 19.69f, 19.25f, 19.0f, 19.25f)
                horizontalLineTo(5.0f)
                curveTo(4.31f, 19.25f, 3.75f, 18.69f, 3.75f, 18.0f)
                close()
            }
        }
            .build()
        return _CalendarMediumStroked!!
    }
