/*
 * Builds a 24 by 24 unit vector image on first read and keeps it in a file-level variable, so
 * later reads of this IconPack property return the same ImageVector. One black even-odd path has
 * an outer contour with no slots and four inner contours. Because the fill rule is EvenOdd, each
 * inner contour becomes a hole. What is left is a 2 unit outline plus two 2 unit vertical bars
 * inside the body.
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
private var cachedSuitcaseBoldStroked: ImageVector? = null
val IconPack.SuitcaseBoldStroked: ImageVector get() {
    if (cachedSuitcaseBoldStroked != null) {
        return cachedSuitcaseBoldStroked!!
    }
    cachedSuitcaseBoldStroked = Builder(name = "SuitcaseBoldStroked", defaultWidth =
            24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
            24.0f).apply {
        path(fill = SolidColor(Color(0xFF000000)), pathFillType = EvenOdd) {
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
            // The bottom edge runs straight from x 5 to 19, unlike the slotted version. The body
            // is therefore closed here, and the inner contours below make the gaps.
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
            // This hole spans x 9 to 15 and y 5 to 7 with corner radius 1, so the top section
            // keeps 2 unit walls around it (top section outer edge from y 3, hole from y 5).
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
            // This middle hole spans x 9 to 15 and y 9 to 20. It leaves 2 unit bands at the body's
            // top (y 7 to 9) and bottom (y 20 to 22).
            moveTo(x = 9.0f, y = 9.0f)
            horizontalLineTo(x = 15.0f)
            verticalLineTo(y = 20.0f)
            horizontalLineTo(x = 9.0f)
            verticalLineTo(y = 9.0f)
            close()
            // This left hole runs from x 4 to 7 with corner radius 1. The painted bar between it
            // and the middle hole is x 7 to 9.
            moveTo(x = 7.0f, y = 9.0f)
            horizontalLineTo(x = 5.0f)
            curveTo(x1 = 4.448f, y1 = 9.0f, x2 = 4.0f, y2 = 9.448f, x3 = 4.0f, y3 =
                    10.0f)
            verticalLineTo(y = 19.0f)
            curveTo(x1 = 4.0f, y1 = 19.552f, x2 = 4.448f, y2 = 20.0f, x3 = 5.0f, y3 =
                    20.0f)
            horizontalLineTo(x = 7.0f)
            verticalLineTo(y = 9.0f)
            close()
            // This right hole runs from x 17 to 20, mirroring the left one. It leaves a painted
            // bar from x 15 to 17 and an outer wall from x 20 to 22.
            moveTo(x = 17.0f, y = 20.0f)
            verticalLineTo(y = 9.0f)
            horizontalLineTo(x = 19.0f)
            curveTo(x1 = 19.552f, y1 = 9.0f, x2 = 20.0f, y2 = 9.448f, x3 = 20.0f, y3 =
                    10.0f)
            verticalLineTo(y = 19.0f)
            curveTo(x1 = 20.0f, y1 = 19.552f, x2 = 19.552f, y2 = 20.0f, x3 = 19.0f, y3
                    = 20.0f)
            horizontalLineTo(x = 17.0f)
            close()
        }
    }.build()
    return cachedSuitcaseBoldStroked!!
}
