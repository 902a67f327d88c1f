/*
 * Builds a 24 by 24 vector icon on first read and reuses it on every later read. The getter fills
 * the file-private cache from a single black path, and then returns that cache.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Starts null. The getter assigns it once, and from then on it is what every read returns.
 */
private var cachedIcon: ImageVector? = null

val IconPack.ArrowLeftUpMedium: ImageVector
    get() {
        if (cachedIcon != null) {
            return cachedIcon!!
        }

        // The viewport of 24 units matches the default 24dp, so at default size one path unit is
        // one dp.
        cachedIcon = ImageVector.Builder(
            name = "ArrowLeftUpMedium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(6.3f, 7.05f)
                verticalLineTo(15.536f)
                horizontalLineTo(7.8f)
                // The outline is 1.5 units thick: x runs from 6.3 to 7.8 along the vertical arm,
                // and y runs from 6.3 to 7.8 along the horizontal arm.
                lineTo(7.8f, 8.861f)
                lineTo(17.126f, 18.187f)
                lineTo(18.187f, 17.127f)
                lineTo(8.861f, 7.8f)
                lineTo(15.536f, 7.8f)
                lineTo(15.536f, 6.3f)
                horizontalLineTo(7.05f)
                // Rounds the outer corner with radius 0.75, from (7.05, 6.3) back to the start
                // point at (6.3, 7.05).
                curveTo(6.636f, 6.3f, 6.3f, 6.636f, 6.3f, 7.05f)
                close()
            }
        }.build()

        return cachedIcon!!
    }
