/*
 * Builds a 24 by 24 filled icon of a document with three rising bars in its lower-right corner,
 * and caches it. The getter checks the file-private field first, so only the first read runs the
 * builder, and later reads return that same ImageVector. The icon is four black paths. An even-odd
 * body leaves a stepped gap for the chart, and three solid bar rectangles sit inside that gap.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.FileChartMediumFilled: ImageVector
    get() {
        val cached = _fileChartMediumFilled
        // A non-null cache ends the getter here. The field is assigned only after build() returns,
        // so a build that throws leaves it null and the next read tries again.
        if (cached != null) return cached

        return ImageVector.Builder(
            name = "FileChartMediumFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // File body with text line cutouts
            path(
                fill = androidx.compose.ui.graphics.SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // File body (folded corner outline)
                moveTo(3.25f, 5f)
                // Rounds the top-left corner with radius 2.75, running from (3.25, 5) to (6,
                // 2.25).
                curveTo(3.25f, 3.481f, 4.481f, 2.25f, 6f, 2.25f)
                horizontalLineTo(16f)
                curveTo(16.199f, 2.25f, 16.39f, 2.329f, 16.53f, 2.47f)
                // This diagonal cuts off the top-right corner from (16.53, 2.47) to (20.53, 6.47),
                // and the short curves on either side round its joins.
                lineTo(20.53f, 6.47f)
                curveTo(20.671f, 6.61f, 20.75f, 6.801f, 20.75f, 7f)
                // From here the outline steps inward around the chart: down to 14.25, in to 18.75,
                // up to 12.25, left to 13.75, down to 16.25, left to 10.25, then down to the
                // bottom at 21.75. Each step sits 1.5 units from a bar; for example, bar 2's top
                // at 13.75 is 1.5 below the edge at 12.25.
                verticalLineTo(14.25f)
                horizontalLineTo(18.75f)
                verticalLineTo(13f)
                curveTo(18.75f, 12.586f, 18.414f, 12.25f, 18f, 12.25f)
                horizontalLineTo(14.5f)
                curveTo(14.086f, 12.25f, 13.75f, 12.586f, 13.75f, 13f)
                verticalLineTo(16.25f)
                horizontalLineTo(11f)
                curveTo(10.586f, 16.25f, 10.25f, 16.586f, 10.25f, 17f)
                verticalLineTo(21.75f)
                horizontalLineTo(6f)
                curveTo(4.481f, 21.75f, 3.25f, 20.519f, 3.25f, 19f)
                verticalLineTo(5f)
                close()
                // Text line cutouts
                moveTo(7f, 12.25f)
                horizontalLineTo(12f)
                verticalLineTo(10.75f)
                horizontalLineTo(7f)
                verticalLineTo(12.25f)
                close()
                moveTo(17f, 8.75f)
                horizontalLineTo(7f)
                verticalLineTo(7.25f)
                horizontalLineTo(17f)
                verticalLineTo(8.75f)
                close()
            }
            // Bar 1
            path(fill = androidx.compose.ui.graphics.SolidColor(Color(0xFF000000))) {
                moveTo(11.75f, 21.75f)
                horizontalLineTo(13.75f)
                verticalLineTo(17.75f)
                horizontalLineTo(11.75f)
                verticalLineTo(21.75f)
                close()
            }
            // Bar 2
            path(fill = androidx.compose.ui.graphics.SolidColor(Color(0xFF000000))) {
                moveTo(15.25f, 21.75f)
                horizontalLineTo(17.25f)
                verticalLineTo(13.75f)
                horizontalLineTo(15.25f)
                verticalLineTo(21.75f)
                close()
            }
            // Bar 3
            path(fill = androidx.compose.ui.graphics.SolidColor(Color(0xFF000000))) {
                moveTo(18.75f, 15.75f)
                horizontalLineTo(20.75f)
                verticalLineTo(21.75f)
                horizontalLineTo(18.75f)
                verticalLineTo(15.75f)
                close()
            }
        }.build().also { _fileChartMediumFilled = it }
    }

/**
 * Holds the built icon once the getter has run, and is null until then.
 */
private var _fileChartMediumFilled: ImageVector? = null
