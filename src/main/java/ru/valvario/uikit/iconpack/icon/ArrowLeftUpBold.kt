/*
 * Lazily builds a 24 by 24 dp arrow pointing up-left as one opaque black filled path. A
 * right-angle corner at the upper left meets a 45-degree shaft, and all parts are 2 units thick.
 * The first read caches the ImageVector in a file-private variable, and later reads return that
 * instance.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.ArrowLeftUpBold: ImageVector
    get() {
        val current = cachedArrowLeftUpBold
        if (current != null) return current

        return ImageVector.Builder(
            name = "ArrowLeftUpBold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                moveTo(x = 6.05f, y = 7.05f)
                // Vertical arm of the corner, from x 6.05 to 8.05, reaching down to y 15.536.
                verticalLineTo(y = 15.536f)
                horizontalLineTo(x = 8.05f)
                lineTo(x = 8.05f, y = 9.465f)
                // The shaft edges differ by 1.414 on each axis, a 45-degree stroke 2 units thick
                // running to the lower right.
                lineTo(x = 16.95f, y = 18.364f)
                lineTo(x = 18.364f, y = 16.95f)
                lineTo(x = 9.464f, y = 8.05f)
                lineTo(x = 15.536f, y = 8.05f)
                verticalLineTo(y = 6.05f)
                horizontalLineTo(x = 7.05f)

                // Rounds the outer corner with radius 1, from (7.05, 6.05) back to the start
                // point.
                curveTo(
                    x1 = 6.498f, y1 = 6.05f,
                    x2 = 6.05f, y2 = 6.498f,
                    x3 = 6.05f, y3 = 7.05f
                )
                close()
            }
        }.build().also { cachedArrowLeftUpBold = it }
    }

/**
 * Null until the first read, then holds the built icon.
 */
private var cachedArrowLeftUpBold: ImageVector? = null
