/*
 * Lazily builds a 24 by 24 dp left-pointing arrow as one opaque black filled path, with stroke
 * parts 2 units thick. The getter returns a cached instance when present; otherwise it builds one
 * and stores it through also before returning.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.ArrowLeftBold: ImageVector
    get() {
        val current = cachedArrowLeftBold
        if (current != null) return current

        return ImageVector.Builder(
            name = "ArrowLeftBold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                moveTo(x = 4.293f, y = 11.293f)
                // The upper head edge rises at 45 degrees, and its partner is offset 1.414 on each
                // axis, giving the same 2-unit thickness as the shaft between y 11 and 13.
                lineTo(x = 10.293f, y = 5.293f)
                lineTo(x = 11.707f, y = 6.707f)
                lineTo(x = 7.414f, y = 11f)
                // The shaft runs right to x 20, the tail of the arrow.
                horizontalLineTo(x = 20f)
                verticalLineTo(y = 13f)
                horizontalLineTo(x = 7.414f)
                lineTo(x = 11.707f, y = 17.293f)
                lineTo(x = 10.293f, y = 18.707f)
                lineTo(x = 4.293f, y = 12.707f)

                // Rounds the tip near x 4 with control points at x 3.902, ending back at the start
                // point.
                curveTo(
                    x1 = 3.902f, y1 = 12.316f,
                    x2 = 3.902f, y2 = 11.683f,
                    x3 = 4.293f, y3 = 11.293f
                )
                close()
            }
        }.build().also { cachedArrowLeftBold = it }
    }

/**
 * Null until the first read, then holds the built icon.
 */
private var cachedArrowLeftBold: ImageVector? = null
