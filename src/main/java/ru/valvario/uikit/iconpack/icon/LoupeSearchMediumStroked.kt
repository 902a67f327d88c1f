/*
 * Builds the outlined magnifier icon on first read, keeps it in a private file-level variable and
 * returns that cached ImageVector on each later read. The whole shape is one black path with
 * EvenOdd fill: an outer contour traces rim and handle together, and an inner circle becomes the
 * hole.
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

@Suppress("ObjectPropertyName")
private var _loupeSearchMediumStroked: ImageVector? = null

public val IconPack.loupeSearchMediumStroked: ImageVector
    get() {
        if (_loupeSearchMediumStroked != null) {
            return _loupeSearchMediumStroked!!
        }
        _loupeSearchMediumStroked = ImageVector.Builder(
            name = "LoupeSearchMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The inner circle has radius 6.25 around (11.05, 11.05). It lies wholly inside
                // the outer contour, so EvenOdd leaves it unpainted and the lens appears hollow.
                moveTo(11.05f, 4.8f)
                curveTo(7.598f, 4.8f, 4.8f, 7.598f, 4.8f, 11.05f)
                curveTo(4.8f, 14.502f, 7.598f, 17.3f, 11.05f, 17.3f)
                curveTo(14.502f, 17.3f, 17.3f, 14.502f, 17.3f, 11.05f)
                curveTo(17.3f, 7.598f, 14.502f, 4.8f, 11.05f, 4.8f)
                close()
                // The outer contour has radius 7.75. It follows the circle from the left round to
                // the lower right, leaves it at (17.035, 15.974) to run out along the handle and
                // rejoins it at (15.974, 17.035), so rim and handle form one filled region.
                moveTo(3.3f, 11.05f)
                curveTo(3.3f, 6.77f, 6.77f, 3.3f, 11.05f, 3.3f)
                curveTo(15.33f, 3.3f, 18.8f, 6.77f, 18.8f, 11.05f)
                curveTo(18.8f, 12.92f, 18.138f, 14.635f, 17.035f, 15.974f)
                // Moving 1.06 on each axis gives the handle a square end about 1.5 wide, equal to
                // the ring width of 7.75 − 6.25.
                lineTo(20.635f, 19.575f)
                lineTo(19.575f, 20.635f)
                lineTo(15.974f, 17.035f)
                curveTo(14.635f, 18.138f, 12.92f, 18.8f, 11.05f, 18.8f)
                curveTo(6.77f, 18.8f, 3.3f, 15.33f, 3.3f, 11.05f)
                close()
            }
        }.build()

        return _loupeSearchMediumStroked!!
    }
