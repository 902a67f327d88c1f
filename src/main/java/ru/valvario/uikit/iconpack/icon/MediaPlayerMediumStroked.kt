/*
 * Builds and caches an outlined variant whose lines are 1.5 units thick, with the same arrangement
 * of a play triangle, a rounded frame and a bottom bar with a block. The getter checks the
 * file-level variable and runs ImageVector.Builder only when it is null, then returns the stored
 * vector. The first two paths use EvenOdd, so each one pairs an outer subpath with an inner
 * subpath that becomes its hole. The last two use NonZero, because they are single solid shapes.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

private var _MediaPlayerMediumStroked: ImageVector? = null

public val IconPack.MediaPlayerMediumStroked: ImageVector
    get() {
        // Returns the vector built by an earlier read, skipping the builder.
        if (_MediaPlayerMediumStroked != null) return _MediaPlayerMediumStroked!!

        _MediaPlayerMediumStroked = ImageVector.Builder(
            name = "MediaPlayerMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.EvenOdd) {
                moveTo(9.75f, 7.434f)
                curveTo(9.75f, 6.436f, 10.863f, 5.84f, 11.693f, 6.394f)
                lineTo(14.792f, 8.46f)
                curveTo(15.534f, 8.955f, 15.534f, 10.045f, 14.792f, 10.54f)
                lineTo(11.693f, 12.606f)
                curveTo(10.863f, 13.16f, 9.75f, 12.564f, 9.75f, 11.566f)
                verticalLineTo(7.434f)
                close()
                // Inner triangle with vertices (11.25, 7.901), (13.648, 9.5) and (11.25, 11.099).
                // Its left edge sits 1.5 inside the outer edge at x 9.75, which gives the outline
                // its thickness.
                moveTo(11.25f, 11.099f)
                lineTo(13.648f, 9.5f)
                lineTo(11.25f, 7.901f)
                verticalLineTo(11.099f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.EvenOdd) {
                moveTo(2.25f, 5f)
                // Control offsets of 1.519 approximate a radius-2.75 corner. The outer frame spans
                // x 2.25 to 21.75 and y 2.25 to 16.75.
                curveTo(2.25f, 3.481f, 3.481f, 2.25f, 5f, 2.25f)
                horizontalLineTo(19f)
                curveTo(20.519f, 2.25f, 21.75f, 3.481f, 21.75f, 5f)
                verticalLineTo(14f)
                curveTo(21.75f, 15.519f, 20.519f, 16.75f, 19f, 16.75f)
                horizontalLineTo(5f)
                curveTo(3.481f, 16.75f, 2.25f, 15.519f, 2.25f, 14f)
                verticalLineTo(5f)
                close()
                // The inner rectangle is inset by 1.5 (x 3.75 to 20.25, y 3.75 to 15.25), with
                // corners of radius 1.25 from control offsets of 0.69. Even-odd fill turns it into
                // the hole.
                moveTo(5f, 3.75f)
                curveTo(4.31f, 3.75f, 3.75f, 4.31f, 3.75f, 5f)
                verticalLineTo(14f)
                curveTo(3.75f, 14.69f, 4.31f, 15.25f, 5f, 15.25f)
                horizontalLineTo(19f)
                curveTo(19.69f, 15.25f, 20.25f, 14.69f, 20.25f, 14f)
                verticalLineTo(5f)
                curveTo(20.25f, 4.31f, 19.69f, 3.75f, 19f, 3.75f)
                horizontalLineTo(5f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.NonZero) {
                // A bar from x 3 to 6.25 at y 19.25 to 20.75, joined to a block at x 6.25 to 7.75
                // that spans y 18 to 22.
                moveTo(3f, 19.25f)
                verticalLineTo(20.75f)
                horizontalLineTo(6.25f)
                verticalLineTo(22f)
                horizontalLineTo(7.75f)
                verticalLineTo(18f)
                horizontalLineTo(6.25f)
                verticalLineTo(19.25f)
                horizontalLineTo(3f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.NonZero) {
                // A separate bar from x 9 to 21 at the same height, leaving a 1.25 gap after the
                // block.
                moveTo(9f, 20.75f)
                horizontalLineTo(21f)
                verticalLineTo(19.25f)
                horizontalLineTo(9f)
                verticalLineTo(20.75f)
                close()
            }
        }.build()

        return _MediaPlayerMediumStroked!!
    }
