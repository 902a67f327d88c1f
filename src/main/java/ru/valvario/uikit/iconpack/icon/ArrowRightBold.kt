/*
 * Builds a 24 by 24 icon of a right-pointing arrow on first read and returns the same cached
 * ImageVector afterwards. One filled black path traces the shaft and both head strokes as a single
 * closed outline.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the first getter call. Every call after that returns this instance instead of
 * rebuilding it.
 */
private var cachedIcon: ImageVector? = null

val IconPack.ArrowRightBold: ImageVector
    get() {
        if (cachedIcon != null) {
            return cachedIcon!!
        }

        cachedIcon = ImageVector.Builder(
            name = "ArrowRightBold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                // The tracing starts at the upper side of the tip and walks down the upper head
                // stroke.
                moveTo(19.707f, 11.293f)
                lineTo(13.707f, 5.293f)
                lineTo(12.293f, 6.707f)
                lineTo(16.586f, 11f)
                // The shaft runs from x=4 to 16.586 between y=11 and 13, so it is 2 units thick.
                horizontalLineTo(4f)
                verticalLineTo(13f)
                horizontalLineTo(16.586f)
                lineTo(12.293f, 17.293f)
                lineTo(13.707f, 18.707f)
                lineTo(19.707f, 12.707f)
                // The control points at x=20.098 bulge slightly past the tip, rounding it between
                // y=12.707 and 11.293.
                curveTo(20.098f, 12.316f, 20.098f, 11.683f, 19.707f, 11.293f)
                close()
            }
        }.build()

        return cachedIcon!!
    }
