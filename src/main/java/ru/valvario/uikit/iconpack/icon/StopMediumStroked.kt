/*
 * Builds a 24 by 24 unit vector image on first read and keeps it in a file-level variable, so
 * later reads of this IconPack property return the same ImageVector. Its one black even-odd path
 * has an outer rounded square and an inner rounded square, and only the ring between them is
 * painted.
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
private var cachedStopMediumStroked: ImageVector? = null
val IconPack.StopMediumStroked: ImageVector get() {
    if (cachedStopMediumStroked != null) {
        return cachedStopMediumStroked!!
    }
    // The viewport is 24 units on a 24 dp default size, so at default size one path unit is one
    // dp.
    cachedStopMediumStroked = Builder(name = "StopMediumStroked", defaultWidth = 24.0.dp, defaultHeight
            = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
        path(fill = SolidColor(Color(0xFF000000)), pathFillType = EvenOdd) {
            // The outer square spans 4.25 to 19.75 with a corner radius of 2.75; each control
            // point sits 0.552 of the radius from its end (7 - 2.75 × 0.552 ≈ 5.481), the usual
            // cubic approximation of a quarter circle.
            moveTo(x = 4.25f, y = 7.0f)
            curveTo(x1 = 4.25f, y1 = 5.481f, x2 = 5.481f, y2 = 4.25f, x3 = 7.0f, y3
                    = 4.25f)
            horizontalLineTo(x = 17.0f)
            curveTo(x1 = 18.519f, y1 = 4.25f, x2 = 19.75f, y2 = 5.481f, x3 = 19.75f, y3
                    = 7.0f)
            verticalLineTo(y = 17.0f)
            curveTo(x1 = 19.75f, y1 = 18.519f, x2 = 18.519f, y2 = 19.75f, x3 = 17.0f, y3
                    = 19.75f)
            horizontalLineTo(x = 7.0f)
            curveTo(x1 = 5.481f, y1 = 19.75f, x2 = 4.25f, y2 = 18.519f, x3 = 4.25f, y3
                    = 17.0f)
            verticalLineTo(y = 7.0f)
            close()
            // The inner square spans 5.75 to 18.25 with a radius of 1.25, so EvenOdd turns it into
            // a hole and leaves a 1.5 unit outline.
            moveTo(x = 7.0f, y = 5.75f)
            curveTo(x1 = 6.31f, y1 = 5.75f, x2 = 5.75f, y2 = 6.31f, x3 = 5.75f, y3 =
                    7.0f)
            verticalLineTo(y = 17.0f)
            curveTo(x1 = 5.75f, y1 = 17.69f, x2 = 6.31f, y2 = 18.25f, x3 = 7.0f, y3 =
                    18.25f)
            horizontalLineTo(x = 17.0f)
            curveTo(x1 = 17.69f, y1 = 18.25f, x2 = 18.25f, y2 = 17.69f, x3 = 18.25f, y3
                    = 17.0f)
            verticalLineTo(y = 7.0f)
            curveTo(x1 = 18.25f, y1 = 6.31f, x2 = 17.69f, y2 = 5.75f, x3 = 17.0f, y3 =
                    5.75f)
            horizontalLineTo(x = 7.0f)
            close()
        }
    }.build()
    return cachedStopMediumStroked!!
}
