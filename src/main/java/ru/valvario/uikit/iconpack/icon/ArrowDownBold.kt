/*
 * Lazily builds a 24 by 24 dp downward arrow as one opaque black filled path, with a 2-unit shaft
 * and a chevron head. The built ImageVector is kept in a file-private variable, so later reads
 * return it instead of running the builder again.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.ArrowDownBold: ImageVector
    get() {
        val current = cachedArrowDownBold
        if (current != null) return current

        return ImageVector.Builder(
            name = "ArrowDownBold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                moveTo(x = 11f, y = 16.586f)
                // The two head edges are offset by 1.414 on each axis, which at 45 degrees is a
                // stroke 2 units thick, matching the shaft from x 11 to 13.
                lineTo(x = 6.707f, y = 12.293f)
                lineTo(x = 5.293f, y = 13.707f)
                lineTo(x = 11.293f, y = 19.707f)

                // Rounds the tip between x 11.293 and 12.707 rather than meeting in a sharp point
                // near y 20.
                curveTo(
                    11.683f, 20.098f,
                    12.316f, 20.098f,
                    12.707f, 19.707f
                )

                lineTo(x = 18.707f, y = 13.707f)
                lineTo(x = 17.293f, y = 12.293f)
                lineTo(x = 13f, y = 16.586f)

                verticalLineTo(y = 4f)
                horizontalLineTo(x = 11f)
                verticalLineTo(y = 16.586f)

                close()
            }
        }.build().also { cachedArrowDownBold = it }
    }

/**
 * Null until the first read, then holds the built icon.
 */
private var cachedArrowDownBold: ImageVector? = null
