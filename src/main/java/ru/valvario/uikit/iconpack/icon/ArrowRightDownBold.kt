/*
 * Builds a 24 by 24 icon of an arrow pointing down and right, cached after the first read. The
 * single closed path runs along the diagonal shaft, then the bottom arm, the rounded corner and
 * the right arm, all 2 units thick.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Holds the built vector so that later reads skip the Builder.
 */
private var cachedIcon: ImageVector? = null

val IconPack.ArrowRightDownBold: ImageVector
    get() {
        if (cachedIcon != null) {
            return cachedIcon!!
        }

        cachedIcon = ImageVector.Builder(
            name = "ArrowRightDownBold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(15.95f, 14.535f)
                lineTo(7.05f, 5.636f)
                lineTo(5.636f, 7.05f)
                // The shaft's lower edge ends here, at the inner corner of the two head arms.
                lineTo(14.535f, 15.95f)
                // Draws the bottom arm, from x=8.464 to 16.95 with y from 15.95 to 17.95.
                horizontalLineTo(8.464f)
                verticalLineTo(17.95f)
                horizontalLineTo(16.95f)
                // Rounds the bottom-right corner with radius 1 around (16.95, 16.95).
                curveTo(17.502f, 17.95f, 17.95f, 17.502f, 17.95f, 16.95f)
                verticalLineTo(8.464f)
                lineTo(15.95f, 8.464f)
                lineTo(15.95f, 14.535f)
                close()
            }
        }.build()

        return cachedIcon!!
    }
