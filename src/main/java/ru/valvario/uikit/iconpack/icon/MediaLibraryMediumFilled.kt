/*
 * Builds a 24 by 24 filled vector icon the first time the IconPack extension property is read, and
 * keeps it in a file-private field so every later read returns that same ImageVector. It draws two
 * opaque black paths: a thin rounded band along the top, and below it a rounded rectangle with a
 * triangle cut out of its middle.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the getter first builds the vector; after that, every read returns the stored value
 * without rebuilding.
 */
private var _MediaLibraryMediumFilled: ImageVector? = null

val IconPack.MediaLibraryMediumFilled: ImageVector
    get() {
        val current = _MediaLibraryMediumFilled
        if (current != null) {
            return current
        }
        return Builder(
            name = "MediaLibraryMediumFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Stroke is null and zero wide, so only the fill is drawn and the cap, join and miter
            // settings have no effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Band from y 2.25 to 4.042, stopping short of the rectangle's top edge at 5.25 so
                // a gap separates the two shapes.
                moveTo(7.0f, 2.25f)
                curveTo(5.818f, 2.25f, 4.811f, 2.995f, 4.422f, 4.042f)
                horizontalLineTo(19.578f)
                curveTo(19.189f, 2.995f, 18.182f, 2.25f, 17.0f, 2.25f)
                horizontalLineTo(7.0f)
                close()
            }
            // EvenOdd turns the second subpath into a hole: the point (12, 13.5) lies inside both
            // the rectangle and the triangle, so it stays unpainted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(5.0f, 5.25f)
                // Corner radius is 2.75; the control point 3.481 is 5 − 2.75 × 0.552, the usual
                // cubic approximation of a quarter circle.
                curveTo(3.481f, 5.25f, 2.25f, 6.481f, 2.25f, 8.0f)
                verticalLineTo(19.0f)
                curveTo(2.25f, 20.519f, 3.481f, 21.75f, 5.0f, 21.75f)
                horizontalLineTo(19.0f)
                curveTo(20.519f, 21.75f, 21.75f, 20.519f, 21.75f, 19.0f)
                verticalLineTo(8.0f)
                curveTo(21.75f, 6.481f, 20.519f, 5.25f, 19.0f, 5.25f)
                horizontalLineTo(5.0f)
                close()
                // Right-pointing triangle with softened corners, with its tip near (15.25, 13.5).
                moveTo(10.898f, 10.364f)
                curveTo(10.666f, 10.219f, 10.375f, 10.212f, 10.136f, 10.344f)
                curveTo(9.898f, 10.476f, 9.75f, 10.727f, 9.75f, 11.0f)
                verticalLineTo(16.0f)
                curveTo(9.75f, 16.273f, 9.898f, 16.524f, 10.136f, 16.656f)
                curveTo(10.375f, 16.788f, 10.666f, 16.781f, 10.898f, 16.636f)
                lineTo(14.898f, 14.136f)
                curveTo(15.117f, 13.999f, 15.25f, 13.759f, 15.25f, 13.5f)
                curveTo(15.25f, 13.241f, 15.117f, 13.001f, 14.898f, 12.864f)
                lineTo(10.898f, 10.364f)
                close()
            }
        }.build().also {
            _MediaLibraryMediumFilled = it
        }
    }
