/*
 * Builds a 24 by 24 unit vector image on first read and keeps it in a file-level variable, so
 * later reads of this IconPack property return the same ImageVector. One black even-odd path draws
 * a solid body with rounded corners, a raised top section, two narrow vertical slots cut up from
 * the bottom edge, and a rounded rectangular opening in the top section.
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
private var cachedSuitcaseBoldFilled: ImageVector? = null
val IconPack.SuitcaseBoldFilled: ImageVector get() {
    if (cachedSuitcaseBoldFilled != null) {
        return cachedSuitcaseBoldFilled!!
    }
    cachedSuitcaseBoldFilled = Builder(name = "SuitcaseBoldFilled", defaultWidth =
            24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
            24.0f).apply {
        path(fill = SolidColor(Color(0xFF000000)), pathFillType = EvenOdd) {
            // The top section's outer edge runs from x 7 to 17 and y 3 to 7, with corner radius 3
            // (10 - 3 × 0.552 ≈ 8.343).
            moveTo(x = 10.0f, y = 3.0f)
            curveTo(x1 = 8.343f, y1 = 3.0f, x2 = 7.0f, y2 = 4.343f, x3 = 7.0f, y3 =
                    6.0f)
            verticalLineTo(y = 7.0f)
            horizontalLineTo(x = 5.0f)
            curveTo(x1 = 3.343f, y1 = 7.0f, x2 = 2.0f, y2 = 8.343f, x3 = 2.0f, y3 =
                    10.0f)
            verticalLineTo(y = 19.0f)
            curveTo(x1 = 2.0f, y1 = 20.657f, x2 = 3.343f, y2 = 22.0f, x3 = 5.0f, y3 =
                    22.0f)
            // Two detours go up from the bottom edge at y 22 to y 10: one from x 7 to 9 and one
            // from x 15 to 17. Each leaves an unpainted slot 2 units wide and 12 units tall.
            horizontalLineTo(x = 7.0f)
            verticalLineTo(y = 10.0f)
            horizontalLineTo(x = 9.0f)
            verticalLineTo(y = 22.0f)
            horizontalLineTo(x = 15.0f)
            verticalLineTo(y = 10.0f)
            horizontalLineTo(x = 17.0f)
            verticalLineTo(y = 22.0f)
            horizontalLineTo(x = 19.0f)
            curveTo(x1 = 20.657f, y1 = 22.0f, x2 = 22.0f, y2 = 20.657f, x3 = 22.0f, y3
                    = 19.0f)
            verticalLineTo(y = 10.0f)
            curveTo(x1 = 22.0f, y1 = 8.343f, x2 = 20.657f, y2 = 7.0f, x3 = 19.0f, y3 =
                    7.0f)
            horizontalLineTo(x = 17.0f)
            verticalLineTo(y = 6.0f)
            curveTo(x1 = 17.0f, y1 = 4.343f, x2 = 15.657f, y2 = 3.0f, x3 = 14.0f, y3 =
                    3.0f)
            horizontalLineTo(x = 10.0f)
            close()
            // This second contour, x 9 to 15 and y 5 to 7 with corner radius 1, lies inside the
            // first, so EvenOdd makes it a hole whatever its direction.
            moveTo(x = 15.0f, y = 7.0f)
            verticalLineTo(y = 6.0f)
            curveTo(x1 = 15.0f, y1 = 5.448f, x2 = 14.552f, y2 = 5.0f, x3 = 14.0f, y3 =
                    5.0f)
            horizontalLineTo(x = 10.0f)
            curveTo(x1 = 9.448f, y1 = 5.0f, x2 = 9.0f, y2 = 5.448f, x3 = 9.0f, y3 =
                    6.0f)
            verticalLineTo(y = 7.0f)
            horizontalLineTo(x = 15.0f)
            close()
        }
    }.build()
    return cachedSuitcaseBoldFilled!!
}
