/*
 * Builds the outlined 24 by 24 version of the chart document icon and caches it the same way: the
 * getter returns the file-private field when it is set, and otherwise builds, stores and returns a
 * new ImageVector. The frame is one closed band 1.5 units wide that stops short of the lower-right
 * corner. The two text lines are separate solid rectangles. The chart is one even-odd path whose
 * three holes leave outlined bars.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.FileChartMediumStroked: ImageVector
    get() {
        val cached = _fileChartMediumStroked
        // Only the first read, or a read after a build that threw, reaches the builder below.
        if (cached != null) return cached

        return ImageVector.Builder(
            name = "FileChartMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // File body
            path(
                fill = androidx.compose.ui.graphics.SolidColor(Color(0xFF000000)),
            ) {
                // The band is traced as one loop, outer edge first and then inner edge. Its
                // 1.5-unit thickness comes from the outer left edge at 3.25 and the inner one at
                // 4.75, so it needs no even-odd rule.
                moveTo(6f, 2.25f)
                curveTo(4.481f, 2.25f, 3.25f, 3.481f, 3.25f, 5f)
                verticalLineTo(19f)
                curveTo(3.25f, 20.519f, 4.481f, 21.75f, 6f, 21.75f)
                // The band ends at x 9 along the bottom and at y 13 on the right. That leaves a
                // 1.25-unit gap before the chart region, which starts at x 10.25 and y 14.25.
                horizontalLineTo(9f)
                verticalLineTo(20.25f)
                horizontalLineTo(6f)
                curveTo(5.31f, 20.25f, 4.75f, 19.69f, 4.75f, 19f)
                verticalLineTo(5f)
                curveTo(4.75f, 4.31f, 5.31f, 3.75f, 6f, 3.75f)
                // The inner diagonal runs from (15.689, 3.75) to (19.25, 7.311), alongside the
                // outer one.
                horizontalLineTo(15.689f)
                lineTo(19.25f, 7.311f)
                verticalLineTo(13f)
                horizontalLineTo(20.75f)
                verticalLineTo(7f)
                curveTo(20.75f, 6.801f, 20.671f, 6.61f, 20.53f, 6.47f)
                lineTo(16.53f, 2.47f)
                curveTo(16.39f, 2.329f, 16.199f, 2.25f, 16f, 2.25f)
                horizontalLineTo(6f)
                close()
            }
            // Upper text line
            path(
                fill = androidx.compose.ui.graphics.SolidColor(Color(0xFF000000)),
            ) {
                // This rectangle spans x 7 to 17 and y 7.25 to 8.75. It sits fully inside the
                // band's inner edges at 4.75 and 19.25, so default fill draws it solid.
                moveTo(7f, 8.75f)
                horizontalLineTo(17f)
                verticalLineTo(7.25f)
                horizontalLineTo(7f)
                verticalLineTo(8.75f)
                close()
            }
            // Lower text line
            path(
                fill = androidx.compose.ui.graphics.SolidColor(Color(0xFF000000)),
            ) {
                // This half-length line spans x 7 to 12 and y 10.75 to 12.25, ending left of the
                // chart region, which begins at x 13.25.
                moveTo(7f, 12.25f)
                horizontalLineTo(12f)
                verticalLineTo(10.75f)
                horizontalLineTo(7f)
                verticalLineTo(12.25f)
                close()
            }
            // Chart bars region (single path with even-odd for cutouts)
            path(
                fill = androidx.compose.ui.graphics.SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Region background
                moveTo(13.25f, 13f)
                // The outer outline has three steps with tops at 16.25, 12.25 and 14.25, each 1.5
                // above its matching hole. Its corners are rounded with radius 0.75.
                curveTo(13.25f, 12.586f, 13.586f, 12.25f, 14f, 12.25f)
                horizontalLineTo(17f)
                curveTo(17.414f, 12.25f, 17.75f, 12.586f, 17.75f, 13f)
                verticalLineTo(14.25f)
                horizontalLineTo(20f)
                curveTo(20.414f, 14.25f, 20.75f, 14.586f, 20.75f, 15f)
                verticalLineTo(21f)
                curveTo(20.75f, 21.414f, 20.414f, 21.75f, 20f, 21.75f)
                horizontalLineTo(11f)
                curveTo(10.586f, 21.75f, 10.25f, 21.414f, 10.25f, 21f)
                verticalLineTo(17f)
                curveTo(10.25f, 16.586f, 10.586f, 16.25f, 11f, 16.25f)
                horizontalLineTo(13.25f)
                verticalLineTo(13f)
                close()
                // Bar 1 cutout
                moveTo(11.75f, 17.75f)
                horizontalLineTo(13.25f)
                verticalLineTo(20.25f)
                horizontalLineTo(11.75f)
                verticalLineTo(17.75f)
                close()
                // Bar 2 cutout
                moveTo(16.25f, 20.25f)
                horizontalLineTo(14.75f)
                verticalLineTo(13.75f)
                horizontalLineTo(16.25f)
                verticalLineTo(20.25f)
                close()
                // Bar 3 cutout
                moveTo(17.75f, 20.25f)
                horizontalLineTo(19.25f)
                verticalLineTo(15.75f)
                horizontalLineTo(17.75f)
                verticalLineTo(20.25f)
                close()
            }
        }.build().also { _fileChartMediumStroked = it }
    }

/**
 * Cache for the stroked icon, set on the first build that completes.
 */
private var _fileChartMediumStroked: ImageVector? = null
