/*
 * Builds the bold opened-envelope outline as one black even-odd path. It has an outer silhouette
 * with a pointed roof and three inner contours that become holes. What remains are 2-unit lines
 * for the walls, the front flap V, the roof, and the outline of a sheet sticking out of the
 * envelope. As with the other icons, it is built on the first read of the IconPack property and
 * cached in a file-level variable.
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
 * Null until the first read; after that the getter returns this instance.
 */
private var cachedLetterOpenedBoldStroked: ImageVector? = null

public val IconPack.LetterOpenedBoldStroked: ImageVector
    get() {
        cachedLetterOpenedBoldStroked?.let { return it }
        val result = ImageVector.Builder(
            name = "LetterOpenedBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Each hole lies inside the outer contour and apart from the others. Wherever even-odd
            // contours overlap, the overlapped area is filled again.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd,
            ) {
                // Outer silhouette: straight walls from y = 9 downward, bottom corners of radius
                // 3, and roof edges that slope up to a rounded peak near y = 1.
                moveTo(2f, 9f)
                verticalLineTo(19f)
                curveTo(2f, 20.657f, 3.343f, 22f, 5f, 22f)
                horizontalLineTo(19f)
                curveTo(20.657f, 22f, 22f, 20.657f, 22f, 19f)
                verticalLineTo(9f)
                curveTo(22f, 8.041f, 21.521f, 7.145f, 20.723f, 6.613f)
                lineTo(12.555f, 1.168f)
                curveTo(12.219f, 0.944f, 11.781f, 0.944f, 11.445f, 1.168f)
                lineTo(3.277f, 6.613f)
                curveTo(2.479f, 7.145f, 2f, 8.041f, 2f, 9f)
                close()
                // Lower hole under the front V. Its walls at x = 4 and x = 20 and its bottom at y
                // = 20 keep the outline 2 units thick.
                moveTo(12.555f, 16.832f)
                lineTo(20f, 11.868f)
                verticalLineTo(19f)
                curveTo(20f, 19.552f, 19.552f, 20f, 19f, 20f)
                horizontalLineTo(5f)
                curveTo(4.448f, 20f, 4f, 19.552f, 4f, 19f)
                verticalLineTo(11.868f)
                lineTo(11.445f, 16.832f)
                curveTo(11.781f, 17.056f, 12.219f, 17.056f, 12.555f, 16.832f)
                close()
                // Roof interior: this hole is traced around the sheet's rounded top (radius 2, at
                // y = 8), so the strip from y = 8 to 10 stays filled as the sheet's top line. Its
                // roof edges lie 2.404 below the outer ones, which is about 2 units across at a
                // slope of 2/3.
                moveTo(19.613f, 9.723f)
                curveTo(20.12f, 9.385f, 20.12f, 8.615f, 19.613f, 8.277f)
                lineTo(12f, 3.202f)
                lineTo(4.387f, 8.277f)
                curveTo(3.88f, 8.615f, 3.88f, 9.385f, 4.387f, 9.723f)
                lineTo(5f, 10.131f)
                verticalLineTo(10f)
                curveTo(5f, 8.895f, 5.895f, 8f, 7f, 8f)
                horizontalLineTo(17f)
                curveTo(18.105f, 8f, 19f, 8.895f, 19f, 10f)
                verticalLineTo(10.131f)
                lineTo(19.613f, 9.723f)
                close()
                // Hole inside the sheet: its sides at x = 7 and x = 17 sit 2 units inside the
                // sheet's outer line at x = 5 and x = 19.
                moveTo(17f, 11.465f)
                lineTo(12f, 14.798f)
                lineTo(7f, 11.465f)
                verticalLineTo(10f)
                horizontalLineTo(17f)
                lineTo(17f, 11.465f)
                close()
            }
        }.build()

        cachedLetterOpenedBoldStroked = result
        return result
    }
