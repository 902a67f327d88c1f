/*
 * Lazily builds a 24 by 24 icon from four filled paths and caches it in a private top-level
 * variable for reuse on later reads. A central pointed shape spans y 1.56 to 18. Two side pieces
 * reach from it out to x 1.5 and x 22.5 and end on its points (9.75, 15.75) and (14.25, 15.75). A
 * separate round dot sits below.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.ProHealthOff: ImageVector
    get() {
        if (_proHealthOff != null) {
            return _proHealthOff!!
        }
        _proHealthOff = Builder(name = "ProHealthOff", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFFE2E2E2))) {
                moveTo(12.001f, 1.56f)
                lineTo(14.25f, 3.75f)
                curveTo(17.524f, 7.022f, 17.523f, 12.477f, 14.25f, 15.75f)
                lineTo(12.0f, 18.0f)
                lineTo(9.75f, 15.75f)
                curveTo(6.477f, 12.477f, 6.478f, 7.023f, 9.75f, 3.75f)
                lineTo(12.001f, 1.56f)
                close()
            }
            path(fill = SolidColor(Color(0xFFAEAEAE))) {
                // The left piece mirrors the darker right piece about x 12: its top point at x
                // 7.947 is 4.053 left of centre, and the right one's 16.054 is 4.054 right.
                moveTo(7.947f, 6.454f)
                curveTo(7.225f, 6.17f, 6.439f, 6.012f, 5.616f, 6.01f)
                lineTo(1.5f, 6.0f)
                verticalLineTo(11.6f)
                // Rounds the bottom-left corner from (1.5, 11.6) to (7.9, 18), a span of 6.4 units
                // each way.
                curveTo(1.5f, 15.135f, 4.365f, 18.0f, 7.9f, 18.0f)
                horizontalLineTo(12.0f)
                lineTo(9.75f, 15.75f)
                curveTo(7.271f, 13.271f, 6.67f, 9.541f, 7.947f, 6.454f)
                close()
            }
            path(fill = SolidColor(Color(0xFF1C1C1C))) {
                moveTo(12.0f, 18.0f)
                horizontalLineTo(16.1f)
                curveTo(19.635f, 18.0f, 22.5f, 15.135f, 22.5f, 11.6f)
                verticalLineTo(6.0f)
                lineTo(18.384f, 6.01f)
                curveTo(17.562f, 6.012f, 16.776f, 6.169f, 16.054f, 6.454f)
                curveTo(17.331f, 9.54f, 16.729f, 13.271f, 14.25f, 15.75f)
                lineTo(12.0f, 18.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF1C1C1C))) {
                // A circle of radius 1.5 around (12, 21), drawn as four Bézier quarters; each
                // control offset of 0.828 is about 0.552 times the radius, the usual factor for
                // approximating a quarter circle.
                moveTo(13.5f, 21.0f)
                curveTo(13.5f, 21.828f, 12.828f, 22.5f, 12.0f, 22.5f)
                curveTo(11.172f, 22.5f, 10.5f, 21.828f, 10.5f, 21.0f)
                curveTo(10.5f, 20.172f, 11.172f, 19.5f, 12.0f, 19.5f)
                curveTo(12.828f, 19.5f, 13.5f, 20.172f, 13.5f, 21.0f)
                close()
            }
        }
            .build()
        return _proHealthOff!!
    }

private var _proHealthOff: ImageVector? = null
