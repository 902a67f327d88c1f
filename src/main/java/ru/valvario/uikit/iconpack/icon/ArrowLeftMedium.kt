/*
 * Lazily builds a 24 by 24 dp left-pointing arrow as one opaque black filled path whose shaft and
 * head are 1.5 units thick. The getter returns a cached instance when present; otherwise it builds
 * one, stores it through also, and returns it.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.ArrowLeftMedium: ImageVector
    get() {
        val current = cachedArrowLeftMedium
        if (current != null) return current

        return ImageVector.Builder(
            name = "ArrowLeftMedium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                moveTo(x = 4.47f, y = 11.47f)
                // The upper head edge rises at 45 degrees, and its partner is offset 1.06 on each
                // axis, giving the 1.5-unit thickness of the shaft between y 11.25 and 12.75.
                lineTo(x = 10.47f, y = 5.47f)
                lineTo(x = 11.53f, y = 6.53f)
                lineTo(x = 6.811f, y = 11.25f)
                // The shaft runs right to x 20, the tail of the arrow.
                horizontalLineTo(x = 20f)
                verticalLineTo(y = 12.75f)
                horizontalLineTo(x = 6.811f)
                lineTo(x = 11.53f, y = 17.47f)
                lineTo(x = 10.47f, y = 18.53f)
                lineTo(x = 4.47f, y = 12.53f)

                // Rounds the tip with control points at x 4.177, ending back at the start point.
                curveTo(
                    x1 = 4.177f, y1 = 12.238f,
                    x2 = 4.177f, y2 = 11.763f,
                    x3 = 4.47f, y3 = 11.47f
                )
                close()
            }
        }.build().also { cachedArrowLeftMedium = it }
    }

/**
 * Null until the getter first builds the icon.
 */
private var cachedArrowLeftMedium: ImageVector? = null
