/*
 * Builds the filled magnifier icon the first time it is read, stores it in a private file-level
 * variable and returns that same ImageVector on every later read. The image is three black paths
 * painted in order: a solid disc as the lens, a short diagonal bar as the handle and a ring around
 * the disc.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

@Suppress("ObjectPropertyName")
private var _loupeSearchMediumFilled: ImageVector? = null

public val IconPack.LoupeSearchMediumFilled: ImageVector
    get() {
        if (_loupeSearchMediumFilled != null) {
            return _loupeSearchMediumFilled!!
        }
        _loupeSearchMediumFilled = ImageVector.Builder(
            name = "LoupeSearchMediumFilled",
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
                pathFillType = DefaultFillType
            ) {
                // Solid disc of radius 4.75 centred near (11.05, 11.05), drawn as four cubic
                // quarter arcs. Each control point sits 2.624 from its endpoint, and 2.624 / 4.75
                // ≈ 0.552 of the radius is the usual factor for bending a cubic Bézier curve into
                // a quarter circle.
                moveTo(15.803f, 11.054f)
                curveTo(15.803f, 13.677f, 13.677f, 15.804f, 11.053f, 15.804f)
                curveTo(8.43f, 15.804f, 6.303f, 13.677f, 6.303f, 11.054f)
                curveTo(6.303f, 8.43f, 8.43f, 6.303f, 11.053f, 6.303f)
                curveTo(13.677f, 6.303f, 15.803f, 8.43f, 15.803f, 11.054f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The handle is a parallelogram running 4 units down and to the right at 45
                // degrees. Its end edge, from (20.635, 19.575) to (19.575, 20.636), is about 1.06
                // × √2 ≈ 1.5 wide.
                moveTo(16.635f, 15.575f)
                lineTo(20.635f, 19.575f)
                lineTo(19.575f, 20.636f)
                lineTo(15.575f, 16.636f)
                lineTo(16.635f, 15.575f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The first contour is a circle of radius 6.25 and the second a circle of radius
                // 7.75 on the same centre. Under EvenOdd the area inside both is crossed twice and
                // stays empty, so only a 1.5-wide band is painted, with a 1.5 gap between it and
                // the 4.75 disc.
                moveTo(11.05f, 17.3f)
                curveTo(14.502f, 17.3f, 17.3f, 14.502f, 17.3f, 11.05f)
                curveTo(17.3f, 7.598f, 14.502f, 4.8f, 11.05f, 4.8f)
                curveTo(7.598f, 4.8f, 4.8f, 7.598f, 4.8f, 11.05f)
                curveTo(4.8f, 14.502f, 7.598f, 17.3f, 11.05f, 17.3f)
                close()
                moveTo(11.05f, 18.8f)
                curveTo(15.33f, 18.8f, 18.8f, 15.33f, 18.8f, 11.05f)
                curveTo(18.8f, 6.77f, 15.33f, 3.3f, 11.05f, 3.3f)
                curveTo(6.77f, 3.3f, 3.3f, 6.77f, 3.3f, 11.05f)
                curveTo(3.3f, 15.33f, 6.77f, 18.8f, 11.05f, 18.8f)
                close()
            }
        }.build()

        // This is non-null here because the assignment above has just run.
        return _loupeSearchMediumFilled!!
    }
