/*
 * Builds and stores, on first read, an outlined variant of the same diagonal-and-tail drawing as
 * one even-odd path. The path has an outer contour and three inner subpaths, and the even-odd rule
 * cuts the subpaths out as holes. Only the first read runs the builder, and later reads return the
 * stored ImageVector.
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

public val IconPack.PenBoldStroked: ImageVector
    get() {
        if (_penBoldStroked != null) {
            return _penBoldStroked!!
        }
        _penBoldStroked = ImageVector.Builder(
            name = "PenBoldStroked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // EvenOdd is required here, because with the nonzero rule the three inner subpaths
            // could be filled instead of left hollow.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer contour traces the whole outline in one pass, including the rounded
                // lower-left end and the 2-unit-thick tail between y 17 and 19.
                moveTo(20.821f, 3.207f)
                curveTo(19.65f, 2.035f, 17.75f, 2.035f, 16.579f, 3.207f)
                lineTo(4.144f, 15.642f)
                curveTo(4.063f, 15.723f, 3.997f, 15.816f, 3.948f, 15.919f)
                lineTo(2.586f, 18.776f)
                curveTo(2.36f, 19.251f, 2.335f, 19.732f, 2.454f, 20.16f)
                lineTo(2.083f, 20.531f)
                curveTo(1.693f, 20.922f, 1.693f, 21.555f, 2.083f, 21.945f)
                curveTo(2.474f, 22.336f, 3.107f, 22.336f, 3.497f, 21.945f)
                lineTo(3.869f, 21.574f)
                curveTo(4.297f, 21.693f, 4.778f, 21.668f, 5.252f, 21.442f)
                lineTo(8.109f, 20.08f)
                curveTo(8.212f, 20.031f, 8.306f, 19.965f, 8.386f, 19.885f)
                lineTo(19.419f, 8.853f)
                lineTo(19.74f, 9.17f)
                curveTo(20.158f, 9.584f, 20.13f, 10.267f, 19.68f, 10.646f)
                lineTo(15.298f, 14.336f)
                curveTo(13.413f, 15.924f, 14.535f, 19.0f, 17.0f, 19.0f)
                verticalLineTo(17.0f)
                curveTo(16.401f, 17.0f, 16.128f, 16.252f, 16.586f, 15.866f)
                lineTo(20.969f, 12.176f)
                curveTo(22.318f, 11.039f, 22.4f, 8.989f, 21.146f, 7.748f)
                lineTo(20.833f, 7.438f)
                curveTo(21.993f, 6.266f, 21.989f, 4.375f, 20.821f, 3.207f)
                close()
                // First hole: a small rounded cutout near the top-right end, closed by the
                // straight line back to (19.411, 6.032).
                moveTo(19.411f, 6.032f)
                curveTo(19.798f, 5.641f, 19.796f, 5.011f, 19.407f, 4.621f)
                curveTo(19.017f, 4.231f, 18.383f, 4.231f, 17.993f, 4.621f)
                lineTo(19.411f, 6.032f)
                close()
                // Second hole: a pointed piece that runs down to (4.392, 19.636). Its side from
                // (8.094, 14.521) to (9.508, 15.935) is 2 units long.
                moveTo(5.68f, 16.935f)
                lineTo(8.094f, 14.521f)
                lineTo(9.508f, 15.935f)
                lineTo(7.094f, 18.349f)
                lineTo(4.392f, 19.636f)
                lineTo(5.68f, 16.935f)
                close()
                // Third hole: a rectangle turned 45 degrees, with a side from (9.508, 13.106) to
                // (16.579, 6.035) of length 10 and a short side of length 2. The offset of about
                // (1.414, -1.415) from the second hole leaves a solid strip 2 units wide between
                // them.
                moveTo(10.922f, 14.521f)
                lineTo(9.508f, 13.106f)
                lineTo(16.579f, 6.035f)
                lineTo(17.993f, 7.45f)
                lineTo(10.922f, 14.521f)
                close()
            }
        }.build()
        return _penBoldStroked!!
    }

/**
 * Stores the built image and stays null until the first read.
 */
private var _penBoldStroked: ImageVector? = null
