/*
 * Builds and caches an outlined four-pointed star. It has the same outer contour as the filled
 * star, with a smaller concave star cut out of its middle so that only a band remains. The getter
 * returns the stored ImageVector once it has been built.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

private var cachedStarBoldStroked: ImageVector? = null

public val IconPack.StarBoldStroked: ImageVector
    get() {
        if (cachedStarBoldStroked != null) {
            return cachedStarBoldStroked!!
        }

        cachedStarBoldStroked = ImageVector.Builder(
            name = "StarBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // EvenOdd leaves unpainted every point enclosed by both contours. The inner shape
            // therefore becomes a hole whichever direction each contour runs.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(x = 21f, y = 11f)
                curveTo(16.602f, 11f, 13f, 7.398f, 13f, 3f)
                horizontalLineTo(11f)
                curveTo(11f, 7.398f, 7.398f, 11f, 3f, 11f)
                verticalLineTo(13f)
                curveTo(7.398f, 13f, 11f, 16.602f, 11f, 21f)
                horizontalLineTo(13f)
                curveTo(13f, 16.602f, 16.602f, 13f, 21f, 13f)
                verticalLineTo(11f)
                close()
                // The inner contour is four cubics through (16.652, 12), (12, 16.652), (7.348, 12)
                // and (12, 7.348), each bowing toward the centre like the outer sides. The hole
                // reaches 4.652 from the centre along each axis while the outer tips reach 9, so
                // at each tip the painted band is 21 - 16.652 = 4.348 thick.
                moveTo(16.652f, 12f)
                curveTo(14.63f, 12.984f, 12.984f, 14.63f, 12f, 16.652f)
                curveTo(11.016f, 14.63f, 9.37f, 12.984f, 7.348f, 12f)
                curveTo(9.37f, 11.016f, 11.016f, 9.37f, 12f, 7.348f)
                curveTo(12.984f, 9.37f, 14.63f, 11.016f, 16.652f, 12f)
                close()
            }
        }.build()

        return cachedStarBoldStroked!!
    }
