/*
 * Lazily builds a 24 by 24 dp arrow pointing down-left as one opaque black filled path. A
 * right-angle corner at the lower left and a 45-degree shaft are each 1.5 units thick. The first
 * read caches the ImageVector in a file-private variable, and later reads reuse it.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.ArrowLeftDownMedium: ImageVector
    get() {
        val current = cachedArrowLeftDownMedium
        if (current != null) return current

        return ImageVector.Builder(
            name = "ArrowLeftDownMedium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                moveTo(x = 7.8f, y = 15.139f)
                // Vertical arm of the corner, 1.5 units wide from x 6.3 to 7.8, with its top end
                // at y 8.465.
                lineTo(x = 7.8f, y = 8.465f)

                horizontalLineTo(x = 6.3f)

                verticalLineTo(y = 16.95f)

                // Rounds the outer corner with radius 0.75, from (6.3, 16.95) to (7.05, 17.7).
                curveTo(
                    x1 = 6.3f, y1 = 17.364f,
                    x2 = 6.636f, y2 = 17.7f,
                    x3 = 7.05f, y3 = 17.7f
                )

                lineTo(x = 15.536f, y = 17.7f)
                lineTo(x = 15.536f, y = 16.2f)
                horizontalLineTo(x = 8.861f)
                // The shaft edges differ by 1.061 on each axis, a 45-degree stroke 1.5 units
                // thick.
                lineTo(x = 18.187f, y = 6.874f)
                lineTo(x = 17.126f, y = 5.813f)
                lineTo(x = 7.8f, y = 15.139f)

                close()
            }
        }.build().also { cachedArrowLeftDownMedium = it }
    }

/**
 * Null until the first read, then holds the built icon.
 */
private var cachedArrowLeftDownMedium: ImageVector? = null
