/*
 * Builds the medium-weight closed-envelope outline. It uses the same three-contour even-odd path
 * as the bold outline, but the outer contour spans 2.25 to 21.75 and the holes span 3.75 to 20.25,
 * so the frame and flap band are 1.5 units thick. The vector is built on the first read of
 * IconPack.letterClosedMediumStroked, and the cached instance is returned afterwards.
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
 * Stays null until the first read; the getter assigns it once the builder has finished.
 */
private var cachedLetterClosedMediumStroked: ImageVector? = null

public val IconPack.letterClosedMediumStroked: ImageVector
    get() {
        cachedLetterClosedMediumStroked?.let { return it }
        val result = ImageVector.Builder(
            name = "LetterClosedMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Each hole must stay inside the outer contour and apart from the other hole. Wherever
            // even-odd contours overlap, the overlapped area is filled again.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd,
            ) {
                // Outer corners have radius 2.75, so the control offset is 1.519 (2.75 × 0.5523).
                moveTo(5f, 4.25f)
                curveTo(3.481f, 4.25f, 2.25f, 5.481f, 2.25f, 7f)
                verticalLineTo(17f)
                curveTo(2.25f, 18.519f, 3.481f, 19.75f, 5f, 19.75f)
                horizontalLineTo(19f)
                curveTo(20.519f, 19.75f, 21.75f, 18.519f, 21.75f, 17f)
                verticalLineTo(7f)
                curveTo(21.75f, 5.481f, 20.519f, 4.25f, 19f, 4.25f)
                horizontalLineTo(5f)
                close()
                // Upper hole, with inner corner radius 1.25 (control offset 0.69). Its lower edges
                // meet at (12, 13.099).
                moveTo(3.75f, 7f)
                curveTo(3.75f, 6.31f, 4.31f, 5.75f, 5f, 5.75f)
                horizontalLineTo(19f)
                curveTo(19.69f, 5.75f, 20.25f, 6.31f, 20.25f, 7f)
                verticalLineTo(7.599f)
                lineTo(12f, 13.099f)
                lineTo(3.75f, 7.599f)
                verticalLineTo(7f)
                close()
                // Lower hole: it begins 1.802 below the upper hole's side ends. With a slope of
                // 5.5/8.25, that gap is 1.802 / 1.202 ≈ 1.5 units across.
                moveTo(3.75f, 9.401f)
                verticalLineTo(17f)
                curveTo(3.75f, 17.69f, 4.31f, 18.25f, 5f, 18.25f)
                horizontalLineTo(19f)
                curveTo(19.69f, 18.25f, 20.25f, 17.69f, 20.25f, 17f)
                verticalLineTo(9.401f)
                lineTo(12.416f, 14.624f)
                curveTo(12.164f, 14.792f, 11.836f, 14.792f, 11.584f, 14.624f)
                lineTo(3.75f, 9.401f)
                close()
            }
        }.build()

        cachedLetterClosedMediumStroked = result
        return result
    }
