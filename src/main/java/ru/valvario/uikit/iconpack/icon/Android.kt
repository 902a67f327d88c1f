/*
 * Lazily builds a 24 by 24 dp black icon from four separate paths and keeps it in a file-private
 * field, so later reads skip the builder. The first path is the rounded top shape with two thin
 * diagonal strokes and two small holes. The second path is a block with two downward extensions.
 * The last two paths are matching side capsules. Each path is filled on its own, so only the first
 * needs even-odd filling for its holes.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

@Suppress("UnusedReceiverParameter")
val IconPack.Android: ImageVector
    get() {
        if (androidCache != null) {
            return androidCache!!
        }
        androidCache = ImageVector.Builder(
            name = "Android",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Even-odd fill is what makes the two small closed loops inside this outline show as
            // holes rather than painted spots.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outline starts at the left stroke's tip, (7.094, 1.94), and runs down to the
                // dome. The flat base at y 7.177 spans x 6.325 to 17.675, and the path then climbs
                // the right stroke and returns.
                moveTo(7.094f, 1.94f)
                curveTo(6.987f, 1.758f, 6.754f, 1.697f, 6.572f, 1.801f)
                curveTo(6.389f, 1.905f, 6.325f, 2.139f, 6.432f, 2.323f)
                lineTo(7.534f, 4.216f)
                curveTo(6.79f, 5.034f, 6.341f, 6.06f, 6.325f, 7.177f)
                horizontalLineTo(17.675f)
                curveTo(17.659f, 6.06f, 17.21f, 5.034f, 16.466f, 4.216f)
                lineTo(17.568f, 2.323f)
                curveTo(17.675f, 2.139f, 17.611f, 1.906f, 17.428f, 1.801f)
                curveTo(17.246f, 1.697f, 17.013f, 1.758f, 16.907f, 1.94f)
                lineTo(15.896f, 3.677f)
                curveTo(13.725f, 1.91f, 10.275f, 1.91f, 8.104f, 3.677f)
                lineTo(7.094f, 1.94f)
                close()
                // Each hole is about 10.309 - 9.007 = 1.302 units wide and 5.576 - 4.311 = 1.265
                // tall. The right one is the left one moved 4.86 units along x.
                moveTo(10.309f, 4.943f)
                curveTo(10.311f, 5.292f, 10.02f, 5.575f, 9.66f, 5.576f)
                curveTo(9.301f, 5.577f, 9.008f, 5.295f, 9.007f, 4.947f)
                verticalLineTo(4.943f)
                curveTo(9.006f, 4.595f, 9.297f, 4.312f, 9.657f, 4.311f)
                curveTo(10.016f, 4.31f, 10.308f, 4.591f, 10.309f, 4.94f)
                verticalLineTo(4.943f)
                close()
                moveTo(15.169f, 4.943f)
                curveTo(15.17f, 5.292f, 14.88f, 5.575f, 14.52f, 5.576f)
                curveTo(14.161f, 5.577f, 13.868f, 5.295f, 13.867f, 4.947f)
                verticalLineTo(4.943f)
                curveTo(13.866f, 4.595f, 14.157f, 4.312f, 14.517f, 4.311f)
                curveTo(14.876f, 4.31f, 15.168f, 4.591f, 15.169f, 4.94f)
                verticalLineTo(4.943f)
                close()
            }
            // Non-zero fill is enough here because this outline does not cross itself and has no
            // inner loops.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Its top edge, y 7.71, sits 7.71 - 7.177 = 0.533 units below the base of the
                // first path, which leaves a thin unpainted gap between them.
                moveTo(16.097f, 17.542f)
                horizontalLineTo(16.159f)
                curveTo(17.023f, 17.542f, 17.719f, 16.84f, 17.719f, 15.967f)
                curveTo(17.719f, 13.247f, 17.714f, 7.71f, 17.714f, 7.71f)
                horizontalLineTo(6.288f)
                curveTo(6.288f, 7.71f, 6.28f, 13.248f, 6.28f, 15.967f)
                curveTo(6.28f, 16.84f, 6.977f, 17.542f, 7.841f, 17.542f)
                horizontalLineTo(7.903f)
                // Each extension is 10.42 - 7.903 = 2.517 units wide and has a rounded end at y
                // 22. The gap between them runs from x 10.42 to 13.58.
                verticalLineTo(20.752f)
                curveTo(7.903f, 21.441f, 8.466f, 22.0f, 9.161f, 22.0f)
                curveTo(9.856f, 22.0f, 10.42f, 21.441f, 10.42f, 20.752f)
                verticalLineTo(17.542f)
                horizontalLineTo(13.58f)
                verticalLineTo(20.752f)
                curveTo(13.58f, 21.441f, 14.144f, 22.0f, 14.839f, 22.0f)
                curveTo(15.534f, 22.0f, 16.097f, 21.441f, 16.097f, 20.752f)
                verticalLineTo(17.542f)
                close()
            }
            // The left capsule spans x 3 to 5.517 and y 8.432 to 16.284. Its 1.258-unit end curves
            // make the corners round.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(4.258f, 8.432f)
                curveTo(4.953f, 8.432f, 5.517f, 8.991f, 5.517f, 9.68f)
                verticalLineTo(15.035f)
                curveTo(5.517f, 15.725f, 4.953f, 16.284f, 4.258f, 16.284f)
                curveTo(3.563f, 16.284f, 3.0f, 15.725f, 3.0f, 15.035f)
                verticalLineTo(9.68f)
                curveTo(3.0f, 8.991f, 3.563f, 8.432f, 4.258f, 8.432f)
                close()
            }
            // This mirrors the left capsule about x = 12, since 3 + 21 = 24 and 5.517 + 18.483 =
            // 24.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(19.742f, 8.432f)
                curveTo(20.437f, 8.432f, 21.0f, 8.991f, 21.0f, 9.68f)
                verticalLineTo(15.035f)
                curveTo(21.0f, 15.725f, 20.437f, 16.284f, 19.742f, 16.284f)
                curveTo(19.047f, 16.284f, 18.483f, 15.725f, 18.483f, 15.035f)
                verticalLineTo(9.68f)
                curveTo(18.483f, 8.991f, 19.047f, 8.432f, 19.742f, 8.432f)
                close()
            }
        }.build()
        return androidCache!!
    }

/**
 * Null until the first read builds the icon; nothing here resets it.
 */
private var androidCache: ImageVector? = null
