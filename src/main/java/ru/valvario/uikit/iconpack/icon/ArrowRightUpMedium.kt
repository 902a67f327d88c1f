/*
 * Builds the 1.5-unit variant of the up-right arrow, cached after the first read. The outline is
 * the same as in the bold icon, but the strokes are thinner and the corner radius is 0.75.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Stays null until the getter first assigns it.
 */
private var cachedIcon: ImageVector? = null

val IconPack.ArrowRightUpMedium: ImageVector
    get() {
        if (cachedIcon != null) {
            return cachedIcon!!
        }

        cachedIcon = ImageVector.Builder(
            name = "ArrowRightUpMedium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(16.95f, 6.3f)
                horizontalLineTo(8.465f)
                verticalLineTo(7.8f)
                // The inner corner sits at (15.139, 7.8), where the diagonal leaves the top arm.
                lineTo(15.139f, 7.8f)
                lineTo(5.813f, 17.126f)
                lineTo(6.874f, 18.187f)
                lineTo(16.2f, 8.861f)
                verticalLineTo(15.536f)
                lineTo(17.7f, 15.536f)
                lineTo(17.7f, 7.05f)
                // Rounds the top-right corner, from (17.7, 7.05) to (16.95, 6.3).
                curveTo(17.7f, 6.636f, 17.364f, 6.3f, 16.95f, 6.3f)
                close()
            }
        }.build()

        return cachedIcon!!
    }
