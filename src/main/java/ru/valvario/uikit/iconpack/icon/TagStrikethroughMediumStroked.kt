/*
 * Builds the medium-weight stroked icon of a tag with a strikethrough on a 24-unit viewport and
 * exposes it as an IconPack extension property. Construction happens once, on the first read, and
 * the resulting ImageVector is kept in the file-private field for every later read. It shares the
 * outer geometry and the 1.5-wide strike of the medium filled icon but draws only outlines: a
 * solid dot, an even-odd ring for the upper-left body, and a stroked band for the lower-right
 * corner.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the first read builds the vector.
 */
private var _TagStrikethroughMediumStroked: ImageVector? = null

public val IconPack.TagStrikethroughMediumStroked: ImageVector
    get() {
        // Returns the cached vector, so the builder runs only on the first access.
        if (_TagStrikethroughMediumStroked != null) {
            return _TagStrikethroughMediumStroked!!
        }
        _TagStrikethroughMediumStroked = Builder(
            name = "TagStrikethroughMediumStroked", defaultWidth = 24.0.dp, defaultHeight =
            24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, pathFillType = NonZero,
            ) {
                // Solid dot of radius 1, whereas the filled variant cuts its dot out as a hole.
                moveTo(8.156f, 9.155f)
                curveTo(8.156f, 8.603f, 8.603f, 8.155f, 9.156f, 8.155f)
                curveTo(9.708f, 8.155f, 10.156f, 8.603f, 10.156f, 9.155f)
                curveTo(10.156f, 9.707f, 9.708f, 10.155f, 9.156f, 10.155f)
                curveTo(8.603f, 10.155f, 8.156f, 9.707f, 8.156f, 9.155f)
                close()
            }
            // The outer contour matches the filled variant's shape, and the inner subpath is
            // subtracted by even-odd, leaving a wall 1.5 units thick: the left edge is 4.387
            // outside and 5.887 inside.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, pathFillType = EvenOdd,
            ) {
                moveTo(20.031f, 5.03f)
                lineTo(5.031f, 20.03f)
                lineTo(3.97f, 18.97f)
                lineTo(7.404f, 15.535f)
                lineTo(4.606f, 12.737f)
                curveTo(4.466f, 12.597f, 4.387f, 12.406f, 4.387f, 12.207f)
                verticalLineTo(6.136f)
                curveTo(4.387f, 5.17f, 5.17f, 4.386f, 6.137f, 4.386f)
                horizontalLineTo(12.208f)
                curveTo(12.407f, 4.386f, 12.597f, 4.465f, 12.738f, 4.606f)
                lineTo(15.536f, 7.404f)
                lineTo(18.97f, 3.97f)
                lineTo(20.031f, 5.03f)
                close()
                // The inner edge meets the strike on x+y ≈ 22.94, the band's lower side, so the
                // hole ends flush with the strike. Its top-left corner is rounded with radius
                // 0.25.
                moveTo(14.475f, 8.464f)
                lineTo(8.465f, 14.475f)
                lineTo(5.887f, 11.896f)
                lineTo(5.887f, 6.136f)
                curveTo(5.887f, 5.998f, 5.999f, 5.886f, 6.137f, 5.886f)
                horizontalLineTo(11.897f)
                lineTo(14.475f, 8.464f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, pathFillType = NonZero,
            ) {
                // Lower-right outline whose outer edge traces the filled variant's rounded corner.
                // The inner edge is offset by (1.06, 1.06), about 1.5 units, from the outer one.
                moveTo(9.515f, 17.646f)
                lineTo(10.575f, 16.585f)
                lineTo(12.738f, 18.748f)
                curveTo(13.226f, 19.236f, 14.018f, 19.236f, 14.506f, 18.748f)
                lineTo(18.749f, 14.505f)
                curveTo(19.237f, 14.017f, 19.237f, 13.226f, 18.749f, 12.737f)
                lineTo(16.586f, 10.575f)
                lineTo(17.646f, 9.514f)
                lineTo(19.809f, 11.677f)
                curveTo(20.883f, 12.751f, 20.883f, 14.492f, 19.809f, 15.566f)
                lineTo(15.566f, 19.809f)
                curveTo(14.493f, 20.882f, 12.751f, 20.882f, 11.677f, 19.809f)
                lineTo(9.515f, 17.646f)
                close()
            }
        }
            .build()
        // Non-null, because the assignment above has just run.
        return _TagStrikethroughMediumStroked!!
    }
