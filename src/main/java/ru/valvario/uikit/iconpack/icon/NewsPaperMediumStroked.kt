/*
 * Builds a 24-by-24 black image once, on the first read of the extension property, and keeps it in
 * a file-private nullable variable so later reads get the same instance. Three paths are plain
 * bars. A fourth path is an outline of three subpaths, and the even-odd rule cuts its two inner
 * areas out. A null variable is the only sign that the build has not run, so the getter must test
 * it before building.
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

/**
 * The getter never reads from the IconPack receiver; the receiver only scopes where the name can
 * be used.
 */
public val IconPack.newsPaperMediumStroked: ImageVector
    get() {
        // The !! is needed because Kotlin does not smart-cast a top-level var after a null check.
        if (_NewsPaperMediumStroked != null) {
            return _NewsPaperMediumStroked!!
        }
        // Viewport and default size are both 24, so one path unit is one dp at default size and
        // scales in proportion when drawn at another size.
        _NewsPaperMediumStroked = Builder(name = "NewsPaperMediumStroked", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Each bar is 1.5 units tall; this one spans x 6 to 14 and y 7.25 to 8.75. Stroke is
            // null with width 0, so only the fill is painted.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(6.0f, 8.75f)
                horizontalLineTo(14.0f)
                verticalLineTo(7.25f)
                horizontalLineTo(6.0f)
                verticalLineTo(8.75f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(6.0f, 12.75f)
                horizontalLineTo(14.0f)
                verticalLineTo(11.25f)
                horizontalLineTo(6.0f)
                verticalLineTo(12.75f)
                close()
            }
            // This shorter bar spans x 6 to 10 and y 15.25 to 16.75 and is traced right to left;
            // for a lone rectangle the direction does not change what is filled.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(10.0f, 16.75f)
                horizontalLineTo(6.0f)
                verticalLineTo(15.25f)
                horizontalLineTo(10.0f)
                verticalLineTo(16.75f)
                close()
            }
            // Even-odd matters here because both later subpaths lie inside this outline: points
            // covered twice stay empty, so only 1.5-unit bands between the edges are painted.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                // The outer edge runs x 2.25 to 17.75 from y 3.25 and widens to x 21.75 from y
                // 11.25; its bottom corners curve with radius 2.75 and its top corners with 0.75.
                moveTo(2.25f, 4.0f)
                curveTo(2.25f, 3.586f, 2.586f, 3.25f, 3.0f, 3.25f)
                horizontalLineTo(17.0f)
                curveTo(17.414f, 3.25f, 17.75f, 3.586f, 17.75f, 4.0f)
                verticalLineTo(11.25f)
                horizontalLineTo(21.0f)
                curveTo(21.414f, 11.25f, 21.75f, 11.586f, 21.75f, 12.0f)
                verticalLineTo(19.0f)
                curveTo(21.75f, 20.519f, 20.519f, 21.75f, 19.0f, 21.75f)
                horizontalLineTo(4.998f)
                curveTo(3.478f, 21.75f, 2.25f, 20.518f, 2.25f, 19.0f)
                verticalLineTo(4.0f)
                close()
                // First hole: x 17.75 to 20.25, from y 12.75 down to a curved bottom. It sits 1.5
                // units inside the widened part at the top and right.
                moveTo(17.75f, 19.0f)
                verticalLineTo(12.75f)
                horizontalLineTo(20.25f)
                verticalLineTo(19.0f)
                curveTo(20.25f, 20.612f, 17.75f, 20.612f, 17.75f, 19.0f)
                close()
                // Second hole: x 3.75 to 16.25 and y 4.75 to 20.25. The 1.5-unit gap between x
                // 16.25 and 17.75 is the band left between the two holes.
                moveTo(16.25f, 4.75f)
                verticalLineTo(19.0f)
                curveTo(16.25f, 19.45f, 16.358f, 19.875f, 16.55f, 20.25f)
                horizontalLineTo(4.998f)
                curveTo(4.308f, 20.25f, 3.75f, 19.691f, 3.75f, 19.0f)
                verticalLineTo(4.75f)
                horizontalLineTo(16.25f)
                close()
            }
        }
        .build()
        // This is reached only after the assignment above, so the value is non-null here.
        return _NewsPaperMediumStroked!!
    }

/**
 * Being private, this is written only by the getter above; it starts null and holds the built
 * image from the first read on.
 */
private var _NewsPaperMediumStroked: ImageVector? = null
