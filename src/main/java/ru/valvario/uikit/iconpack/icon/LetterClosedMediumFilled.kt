/*
 * Builds a filled closed-envelope icon from two black non-zero paths: a top flap triangle and the
 * body below it. The result is cached in a file-level variable on the first read of the IconPack
 * property. The two shapes never overlap, and the empty strip between their parallel diagonal
 * edges draws the flap line, so no hole contours are needed.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the first read; after that the getter returns this instance.
 */
private var cachedLetterClosedMediumFilled: ImageVector? = null

public val IconPack.LetterClosedMediumFilled: ImageVector
    get() {
        cachedLetterClosedMediumFilled?.let { return it }
        val result = ImageVector.Builder(
            name = "LetterClosedMediumFilled",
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
                pathFillType = NonZero,
            ) {
                // Flap: top corners of radius 2.75 end at (2.279, 6.602) and (21.722, 6.602), and
                // the shape runs down to a point at (12, 13.098).
                moveTo(2.279f, 6.602f)
                curveTo(2.471f, 5.272f, 3.616f, 4.25f, 5f, 4.25f)
                horizontalLineTo(19f)
                curveTo(20.384f, 4.25f, 21.529f, 5.272f, 21.722f, 6.602f)
                lineTo(12f, 13.098f)
                lineTo(2.279f, 6.602f)
                close()
            }
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // Body: its top edges run parallel to the flap's, at a slope of about 0.668. At x
                // = 11.583 the flap edge is at y ≈ 12.82 and the body edge at 14.624, a vertical
                // gap of 1.8 that is about 1.5 units across.
                moveTo(2.25f, 8.387f)
                verticalLineTo(17f)
                curveTo(2.25f, 18.519f, 3.481f, 19.75f, 5f, 19.75f)
                horizontalLineTo(19f)
                curveTo(20.519f, 19.75f, 21.75f, 18.519f, 21.75f, 17f)
                verticalLineTo(8.387f)
                // Rounds the bottom of the notch using control points at y = 14.792.
                lineTo(12.417f, 14.624f)
                curveTo(12.165f, 14.792f, 11.835f, 14.792f, 11.583f, 14.624f)
                lineTo(2.25f, 8.387f)
                close()
            }
        }.build()

        cachedLetterClosedMediumFilled = result
        return result
    }
