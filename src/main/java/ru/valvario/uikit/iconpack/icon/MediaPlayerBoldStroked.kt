/*
 * Builds a 24 by 24 vector image on the first read of this IconPack extension property and stores
 * it in a file-level variable, so every later read returns that same ImageVector. The image is
 * four black paths in viewport units: a rounded play triangle with a triangular hole, a rounded
 * rectangular frame, and two bottom shapes forming a bar with a raised block. Holes come from the
 * even-odd fill rule, which leaves only the band between each outer and inner subpath painted.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

/**
 * Stays null until the getter first runs; from then on it holds the built vector.
 */
private var _MediaPlayerBoldStroked: ImageVector? = null

public val IconPack.MediaPlayerBoldStroked: ImageVector
    get() {
        // Once the cache is filled, this early return means the path commands below run only on
        // the first read.
        if (_MediaPlayerBoldStroked != null) return _MediaPlayerBoldStroked!!

        _MediaPlayerBoldStroked = ImageVector.Builder(
            name = "MediaPlayerBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.EvenOdd) {
                moveTo(9.5f, 7.434f)
                curveTo(9.5f, 6.236f, 10.835f, 5.522f, 11.832f, 6.186f)
                lineTo(14.931f, 8.252f)
                curveTo(15.821f, 8.846f, 15.821f, 10.154f, 14.931f, 10.748f)
                lineTo(11.832f, 12.814f)
                curveTo(10.835f, 13.478f, 9.5f, 12.764f, 9.5f, 11.566f)
                verticalLineTo(7.434f)
                close()
                // This inner triangle lies inside the outer one. Under EvenOdd the overlap is left
                // unpainted, so the result is an outline about two units wide on the left side (x
                // 9.5 to 11.5).
                moveTo(11.5f, 10.632f)
                lineTo(13.197f, 9.5f)
                lineTo(11.5f, 8.369f)
                verticalLineTo(10.632f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.EvenOdd) {
                moveTo(2f, 5f)
                // Control points 1.657 in from the corner approximate a quarter circle of radius
                // 3. The outer frame spans x 2 to 22 and y 2 to 17.
                curveTo(2f, 3.343f, 3.343f, 2f, 5f, 2f)
                horizontalLineTo(19f)
                curveTo(20.657f, 2f, 22f, 3.343f, 22f, 5f)
                verticalLineTo(14f)
                curveTo(22f, 15.657f, 20.657f, 17f, 19f, 17f)
                horizontalLineTo(5f)
                curveTo(3.343f, 17f, 2f, 15.657f, 2f, 14f)
                verticalLineTo(5f)
                close()
                // This inner rectangle (x 4 to 20, y 4 to 15, corner radius 1) becomes the hole,
                // which leaves a frame two units thick.
                moveTo(5f, 4f)
                curveTo(4.448f, 4f, 4f, 4.448f, 4f, 5f)
                verticalLineTo(14f)
                curveTo(4f, 14.552f, 4.448f, 15f, 5f, 15f)
                horizontalLineTo(19f)
                curveTo(19.552f, 15f, 20f, 14.552f, 20f, 14f)
                verticalLineTo(5f)
                curveTo(20f, 4.448f, 19.552f, 4f, 19f, 4f)
                horizontalLineTo(5f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.NonZero) {
                // A single polygon: a bar from x 3 to 6 at y 19 to 21, joined to a block at x 6 to
                // 8 that spans y 18 to 22.
                moveTo(3f, 19f)
                verticalLineTo(21f)
                horizontalLineTo(6f)
                verticalLineTo(22f)
                horizontalLineTo(8f)
                verticalLineTo(18f)
                horizontalLineTo(6f)
                verticalLineTo(19f)
                horizontalLineTo(3f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.NonZero) {
                // A separate bar from x 9 to 21, which leaves a one-unit gap after the block ends
                // at x 8.
                moveTo(9f, 21f)
                horizontalLineTo(21f)
                verticalLineTo(19f)
                horizontalLineTo(9f)
                verticalLineTo(21f)
                close()
            }
        }.build()

        return _MediaPlayerBoldStroked!!
    }
