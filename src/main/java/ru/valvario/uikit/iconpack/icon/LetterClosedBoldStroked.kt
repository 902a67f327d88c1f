/*
 * Builds a 24 by 24 closed-envelope outline icon as one black path, and keeps it in a file-level
 * variable. The ImageVector is built on the first read of the IconPack property, and that same
 * instance is returned on every later read. The path has an outer rounded rectangle and two inner
 * contours. Even-odd filling turns the inner contours into holes, which leaves a frame and a
 * V-shaped flap band, each about 2 units wide.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the getter first runs. Only that getter assigns it, so once set it keeps the built
 * icon from then on.
 */
private var cachedLetterClosedBoldStroked: ImageVector? = null

public val IconPack.LetterClosedBoldStroked: ImageVector
    get() {
        cachedLetterClosedBoldStroked?.let { return it }
        val result = ImageVector.Builder(
            name = "LetterClosedBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd,
            ) {
                // Outer contour: its corners have radius 3. Each cubic control point sits 1.657 (3
                // × 0.5523) from its end point, which is the usual quarter-circle approximation.
                moveTo(5f, 4f)
                curveTo(3.343f, 4f, 2f, 5.343f, 2f, 7f)
                verticalLineTo(17f)
                curveTo(2f, 18.657f, 3.343f, 20f, 5f, 20f)
                horizontalLineTo(19f)
                curveTo(20.657f, 20f, 22f, 18.657f, 22f, 17f)
                verticalLineTo(7f)
                curveTo(22f, 5.343f, 20.657f, 4f, 19f, 4f)
                horizontalLineTo(5f)
                close()
                // Upper hole, the inside of the flap, with top corners of radius 1. Its lower
                // edges meet at (12, 12.798), and because it lies inside the outer contour,
                // even-odd leaves it empty.
                moveTo(4f, 7f)
                curveTo(4f, 6.448f, 4.448f, 6f, 5f, 6f)
                horizontalLineTo(19f)
                curveTo(19.552f, 6f, 20f, 6.448f, 20f, 7f)
                verticalLineTo(7.465f)
                lineTo(12f, 12.798f)
                lineTo(4f, 7.465f)
                verticalLineTo(7f)
                close()
                // Lower hole: it starts 2.403 below the upper hole's side ends. The edge slope is
                // 5.333/8, so that gap is 2.403 / 1.202 ≈ 2 units across, the width of the flap
                // band.
                moveTo(4f, 9.868f)
                verticalLineTo(17f)
                curveTo(4f, 17.552f, 4.448f, 18f, 5f, 18f)
                horizontalLineTo(19f)
                curveTo(19.552f, 18f, 20f, 17.552f, 20f, 17f)
                verticalLineTo(9.868f)
                lineTo(12.555f, 14.832f)
                // Rounds the bottom of the V notch rather than ending it in a sharp point.
                curveTo(12.219f, 15.056f, 11.781f, 15.056f, 11.445f, 14.832f)
                lineTo(4f, 9.868f)
                close()
            }
        }.build()

        cachedLetterClosedBoldStroked = result
        return result
    }
