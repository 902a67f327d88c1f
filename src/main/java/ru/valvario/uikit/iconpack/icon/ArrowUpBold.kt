/*
 * Builds a 24 by 24 up-pointing arrow on first read and caches it. The single closed path walks
 * the left head stroke, the shaft, the right head stroke and a rounded tip.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * After the first assignment, every read returns this instance.
 */
private var cachedIcon: ImageVector? = null

val IconPack.ArrowUpBold: ImageVector
    get() {
        if (cachedIcon != null) {
            return cachedIcon!!
        }

        cachedIcon = ImageVector.Builder(
            name = "ArrowUpBold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                // The tracing starts on the left side of the tip and moves down the left head
                // stroke.
                moveTo(11.293f, 4.293f)
                lineTo(5.293f, 10.293f)
                lineTo(6.707f, 11.707f)
                lineTo(11f, 7.414f)
                // The shaft spans x=11 to 13, which is 2 units wide, and runs from y=7.414 down to
                // 20.
                verticalLineTo(20f)
                horizontalLineTo(13f)
                verticalLineTo(7.414f)
                lineTo(17.293f, 11.707f)
                lineTo(18.707f, 10.293f)
                lineTo(12.707f, 4.293f)
                // The control points at y=3.902 round the tip from (12.707, 4.293) back to the
                // start point.
                curveTo(12.316f, 3.902f, 11.683f, 3.902f, 11.293f, 4.293f)
                close()
            }
        }.build()

        return cachedIcon!!
    }
