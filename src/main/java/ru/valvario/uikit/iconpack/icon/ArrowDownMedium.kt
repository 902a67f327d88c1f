/*
 * Lazily builds a 24 by 24 dp downward arrow as one opaque black filled path, with a shaft and
 * chevron head 1.5 units thick. The first read stores the built ImageVector in a file-private
 * variable, and later reads return that instance.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.ArrowDownMedium: ImageVector
    get() {
        val current = cachedArrowDownMedium
        if (current != null) return current

        return ImageVector.Builder(
            name = "ArrowDownMedium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                moveTo(x = 11.25f, y = 17.189f)
                // The head edges are 1.06 apart on each axis, a 45-degree stroke 1.5 units thick
                // that matches the shaft between x 11.25 and 12.75.
                lineTo(x = 6.53f, y = 12.47f)
                lineTo(x = 5.47f, y = 13.53f)

                lineTo(x = 11.47f, y = 19.53f)
                // Rounds the tip between x 11.47 and 12.53, with control points reaching y 19.823.
                curveTo(
                    11.763f, 19.823f,
                    12.238f, 19.823f,
                    12.53f, 19.53f
                )
                lineTo(x = 18.53f, y = 13.53f)
                lineTo(x = 17.47f, y = 12.47f)
                lineTo(x = 12.75f, y = 17.189f)

                // The shaft reaches up to y 4, then its left edge returns to the start point.
                verticalLineTo(y = 4f)
                horizontalLineTo(x = 11.25f)
                verticalLineTo(y = 17.189f)

                close()
            }
        }.build().also { cachedArrowDownMedium = it }
    }

/**
 * Null until the getter first builds the icon.
 */
private var cachedArrowDownMedium: ImageVector? = null
