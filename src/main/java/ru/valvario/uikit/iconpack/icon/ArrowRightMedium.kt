/*
 * Builds a 24 by 24 right arrow with 1.5-unit strokes, caches it on first read, and returns the
 * cached vector afterwards. It mirrors the bold variant, but the shaft and head are narrower.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Keeps the one built instance for all later reads.
 */
private var cachedIcon: ImageVector? = null

val IconPack.ArrowRightMedium: ImageVector
    get() {
        if (cachedIcon != null) {
            return cachedIcon!!
        }

        cachedIcon = ImageVector.Builder(
            name = "ArrowRightMedium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                // The tracing starts on the upper side of the tip.
                moveTo(19.53f, 11.47f)
                lineTo(13.53f, 5.47f)
                lineTo(12.47f, 6.53f)
                lineTo(17.189f, 11.25f)
                // The shaft spans x=4 to 17.189 and y=11.25 to 12.75, which is 1.5 units thick.
                horizontalLineTo(4f)
                verticalLineTo(12.75f)
                horizontalLineTo(17.189f)
                lineTo(12.47f, 17.47f)
                lineTo(13.53f, 18.53f)
                lineTo(19.53f, 12.53f)
                // The control points at x=19.823 round the tip between y=12.53 and 11.47.
                curveTo(19.823f, 12.238f, 19.823f, 11.763f, 19.53f, 11.47f)
                close()
            }
        }.build()

        return cachedIcon!!
    }
