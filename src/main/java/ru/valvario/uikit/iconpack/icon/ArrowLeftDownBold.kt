/*
 * Lazily builds a 24 by 24 dp arrow pointing down-left as one opaque black filled path. A
 * right-angle corner at the lower left meets a 45-degree shaft, and all parts are 2 units thick.
 * The first read caches the ImageVector in a file-private variable, and later reads return it.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.ArrowLeftDownBold: ImageVector
    get() {
        val current = cachedArrowLeftDownBold
        if (current != null) return current

        return ImageVector.Builder(
            name = "ArrowLeftDownBold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                moveTo(x = 8.05f, y = 14.535f)
                // Vertical arm of the corner, 2 units wide from x 6.05 to 8.05, with its top end
                // at y 8.464.
                lineTo(x = 8.05f, y = 8.464f)
                horizontalLineTo(x = 6.05f)
                verticalLineTo(y = 16.95f)

                // Rounds the outer corner with radius 1, from (6.05, 16.95) to (7.05, 17.95).
                curveTo(
                    x1 = 6.05f, y1 = 17.502f,
                    x2 = 6.498f, y2 = 17.95f,
                    x3 = 7.05f, y3 = 17.95f
                )

                horizontalLineTo(x = 15.536f)
                verticalLineTo(y = 15.95f)
                lineTo(x = 9.464f, y = 15.95f)
                // The shaft edges differ by 1.414 on each axis, a 45-degree stroke 2 units thick
                // that joins the inner side of the corner.
                lineTo(x = 18.364f, y = 7.05f)
                lineTo(x = 16.95f, y = 5.636f)
                lineTo(x = 8.05f, y = 14.535f)

                close()
            }
        }.build().also { cachedArrowLeftDownBold = it }
    }

/**
 * Null until the getter first builds the icon.
 */
private var cachedArrowLeftDownBold: ImageVector? = null
