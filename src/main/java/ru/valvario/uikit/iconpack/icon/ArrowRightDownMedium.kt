/*
 * Builds the thinner variant of the down-right arrow, cached on first read. The arms are 1.5 units
 * thick instead of 2, and the corner radius is 0.75 instead of 1.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the getter first runs. It then keeps the single built instance.
 */
private var cachedIcon: ImageVector? = null

val IconPack.ArrowRightDownMedium: ImageVector
    get() {
        if (cachedIcon != null) {
            return cachedIcon!!
        }

        cachedIcon = ImageVector.Builder(
            name = "ArrowRightDownMedium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                // The path starts at the inner corner, where the diagonal meets the bottom arm.
                moveTo(15.139f, 16.2f)
                horizontalLineTo(8.465f)
                verticalLineTo(17.7f)
                horizontalLineTo(16.95f)
                // Rounds the outer corner, from (16.95, 17.7) to (17.7, 16.95).
                curveTo(17.364f, 17.7f, 17.7f, 17.364f, 17.7f, 16.95f)
                lineTo(17.7f, 8.464f)
                lineTo(16.2f, 8.464f)
                verticalLineTo(15.139f)
                // Runs back along the diagonal shaft to its far end near the top-left.
                lineTo(6.874f, 5.813f)
                lineTo(5.813f, 6.874f)
                lineTo(15.139f, 16.2f)
                close()
            }
        }.build()

        return cachedIcon!!
    }
