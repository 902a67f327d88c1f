/*
 * Builds a 24 by 24 unit vector image on first read and keeps it in a file-level variable, so
 * later reads of this IconPack property return the same ImageVector. One black even-odd path draws
 * a solid body with rounded corners, a raised top section, and two vertical slots cut up from the
 * bottom edge. A second contour cuts an opening in the top section. Edges are inset by 0.25
 * compared with the 2 unit variant, so walls and slots are 1.5 units wide.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the first read of the property below, which builds the image and stores it here.
 */
private var cachedSuitcaseMediumFilled: ImageVector? = null
val IconPack.SuitcaseMediumFilled: ImageVector get() {
    if (cachedSuitcaseMediumFilled != null) {
        return cachedSuitcaseMediumFilled!!
    }
    cachedSuitcaseMediumFilled = Builder(name = "SuitcaseMediumFilled", defaultWidth
            = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight
            = 24.0f).apply {
        path(fill = SolidColor(Color(0xFF000000)), pathFillType = EvenOdd) {
            moveTo(x = 10.0f, y = 3.25f)
            curveTo(x1 = 8.481f, y1 = 3.25f, x2 = 7.25f, y2 = 4.481f, x3 = 7.25f, y3 =
                    6.0f)
            verticalLineTo(y = 7.25f)
            horizontalLineTo(x = 5.0f)
            // The body spans x 2.25 to 21.75 with corner radius 2.75 (5 - 2.75 × 0.552 ≈ 3.481).
            curveTo(x1 = 3.481f, y1 = 7.25f, x2 = 2.25f, y2 = 8.481f, x3 = 2.25f, y3 =
                    10.0f)
            verticalLineTo(y = 19.0f)
            curveTo(x1 = 2.25f, y1 = 20.519f, x2 = 3.481f, y2 = 21.75f, x3 = 5.0f, y3 =
                    21.75f)
            // The slots run from x 7.25 to 8.75 and from x 15.25 to 16.75. Each is 1.5 units wide
            // and rises from y 21.75 to y 10.
            horizontalLineTo(x = 7.25f)
            verticalLineTo(y = 10.0f)
            horizontalLineTo(x = 8.75f)
            verticalLineTo(y = 21.75f)
            horizontalLineTo(x = 15.25f)
            verticalLineTo(y = 10.0f)
            horizontalLineTo(x = 16.75f)
            verticalLineTo(y = 21.75f)
            horizontalLineTo(x = 19.0f)
            curveTo(x1 = 20.519f, y1 = 21.75f, x2 = 21.75f, y2 = 20.519f, x3 = 21.75f,
                    y3 = 19.0f)
            verticalLineTo(y = 10.0f)
            curveTo(x1 = 21.75f, y1 = 8.481f, x2 = 20.519f, y2 = 7.25f, x3 = 19.0f, y3
                    = 7.25f)
            horizontalLineTo(x = 16.75f)
            verticalLineTo(y = 6.0f)
            curveTo(x1 = 16.75f, y1 = 4.481f, x2 = 15.519f, y2 = 3.25f, x3 = 14.0f, y3
                    = 3.25f)
            horizontalLineTo(x = 10.0f)
            close()
            // The opening spans x 8.75 to 15.25 and y 4.75 to 7.25 with radius 1.25. Under EvenOdd
            // it is a hole, leaving a 1.5 unit wall below the top edge at y 3.25.
            moveTo(x = 15.25f, y = 7.25f)
            verticalLineTo(y = 6.0f)
            curveTo(x1 = 15.25f, y1 = 5.31f, x2 = 14.69f, y2 = 4.75f, x3 = 14.0f, y3 =
                    4.75f)
            horizontalLineTo(x = 10.0f)
            curveTo(x1 = 9.31f, y1 = 4.75f, x2 = 8.75f, y2 = 5.31f, x3 = 8.75f, y3 =
                    6.0f)
            verticalLineTo(y = 7.25f)
            horizontalLineTo(x = 15.25f)
            close()
        }
    }.build()
    return cachedSuitcaseMediumFilled!!
}
