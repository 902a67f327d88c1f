/*
 * Builds a solid four-pointed black star in a 24 by 24 viewport and caches it, so every read after
 * the first returns the stored ImageVector.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

private var cachedStarBoldFilled: ImageVector? = null

public val IconPack.StarBoldFilled: ImageVector
    get() {
        if (cachedStarBoldFilled != null) {
            return cachedStarBoldFilled!!
        }

        cachedStarBoldFilled = ImageVector.Builder(
            name = "StarBoldFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // A single closed contour with the default fill, so its whole interior is painted.
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                // The trace starts at the right tip. Each cubic bows toward the centre (12, 12) to
                // join one arm to the next, and each straight 2-unit segment forms a flat tip; the
                // top tip, for example, runs from x 13 to 11 at y 3. The star spans 3 to 21 on
                // both axes.
                moveTo(x = 21f, y = 11f)
                curveTo(16.602f, 11f, 13f, 7.398f, 13f, 3f)
                horizontalLineTo(11f)
                curveTo(11f, 7.398f, 7.398f, 11f, 3f, 11f)
                verticalLineTo(13f)
                curveTo(7.398f, 13f, 11f, 16.602f, 11f, 21f)
                horizontalLineTo(13f)
                curveTo(13f, 16.602f, 16.602f, 13f, 21f, 13f)
                verticalLineTo(11f)
                close()
            }
        }.build()

        return cachedStarBoldFilled!!
    }
