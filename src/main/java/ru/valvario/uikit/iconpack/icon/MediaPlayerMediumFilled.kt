/*
 * Builds and caches a filled variant of the same layout: a solid rounded screen with a play
 * triangle cut out of it, placed above a bar with a raised block and a longer bar. The first read
 * of the IconPack property builds the ImageVector and stores it, and later reads return the stored
 * instance. The bars are 1.5 units tall instead of 2.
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
 * Null until the first read, then it holds the built vector for the rest of the process.
 */
private var _MediaPlayerMediumFilled: ImageVector? = null

public val IconPack.MediaPlayerMediumFilled: ImageVector
    get() {
        if (_MediaPlayerMediumFilled != null) return _MediaPlayerMediumFilled!!

        _MediaPlayerMediumFilled = ImageVector.Builder(
            name = "MediaPlayerMediumFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // EvenOdd matters here because the triangle subpath drawn inside the rectangle becomes
            // a transparent cutout rather than adding to the fill.
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.EvenOdd) {
                moveTo(5f, 2.25f)
                // Control points 1.519 from the edge give corners of radius 2.75. The rectangle
                // spans x 2.25 to 21.75 and y 2.25 to 16.75.
                curveTo(3.481f, 2.25f, 2.25f, 3.481f, 2.25f, 5f)
                verticalLineTo(14f)
                curveTo(2.25f, 15.519f, 3.481f, 16.75f, 5f, 16.75f)
                horizontalLineTo(19f)
                curveTo(20.519f, 16.75f, 21.75f, 15.519f, 21.75f, 14f)
                verticalLineTo(5f)
                curveTo(21.75f, 3.481f, 20.519f, 2.25f, 19f, 2.25f)
                horizontalLineTo(5f)
                close()
                // The triangle runs down the left edge at x 10.5, then its rounded tip at about x
                // 14.6 sits at the vertical centre y 9.5.
                moveTo(10.5f, 7.434f)
                verticalLineTo(11.566f)
                curveTo(10.5f, 11.965f, 10.945f, 12.203f, 11.277f, 11.982f)
                lineTo(14.376f, 9.916f)
                curveTo(14.673f, 9.718f, 14.673f, 9.282f, 14.376f, 9.084f)
                lineTo(11.277f, 7.018f)
                curveTo(10.945f, 6.797f, 10.5f, 7.035f, 10.5f, 7.434f)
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
                // A separate bar from x 9 to 21, leaving a gap after the block ends at x 7.75.
                moveTo(9f, 20.75f)
                horizontalLineTo(21f)
                verticalLineTo(19.25f)
                horizontalLineTo(9f)
                verticalLineTo(20.75f)
                close()
            }
        }.build()

        return _MediaPlayerMediumFilled!!
    }
