/*
 * Builds a 24 by 24 icon of an arrow pointing up and right, built once and cached. The path traces
 * the top arm, the diagonal shaft and the right arm, with 2-unit strokes and a radius-1 rounded
 * corner.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null before the first read. Afterwards it holds the shared vector.
 */
private var cachedIcon: ImageVector? = null

val IconPack.ArrowRightUpBold: ImageVector
    get() {
        if (cachedIcon != null) {
            return cachedIcon!!
        }

        cachedIcon = ImageVector.Builder(
            name = "ArrowRightUpBold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                // The path starts just left of the rounded top-right corner.
                moveTo(16.95f, 6.05f)
                horizontalLineTo(8.464f)
                verticalLineTo(8.05f)
                lineTo(14.535f, 8.05f)
                // Runs down the diagonal shaft to the lower-left end, at (5.636, 16.95).
                lineTo(5.636f, 16.95f)
                lineTo(7.05f, 18.364f)
                lineTo(15.95f, 9.464f)
                lineTo(15.95f, 15.536f)
                horizontalLineTo(17.95f)
                verticalLineTo(7.05f)
                // Closes the outline by rounding the corner from (17.95, 7.05) to (16.95, 6.05).
                curveTo(17.95f, 6.498f, 17.502f, 6.05f, 16.95f, 6.05f)
                close()
            }
        }.build()

        return cachedIcon!!
    }
