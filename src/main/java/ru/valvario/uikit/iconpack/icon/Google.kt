/*
 * Lazily builds and caches a 24×24 dp G-shaped glyph as an ImageVector on IconPack. The first read
 * draws one closed black path and stores it in a private field, and later reads return that stored
 * vector.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.Google: ImageVector
    get() {
        // When a vector is already cached it is returned and the builder is skipped.
        if (_google != null) {
            return _google!!
        }
        _google = ImageVector.Builder(
            name = "Google",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // This is a single closed contour filled with the default fill type, so its whole
            // interior is painted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(15.72f, 8.019f)
                curveTo(14.763f, 7.107f, 13.552f, 6.64f, 12.196f, 6.64f)
                curveTo(9.208f, 6.64f, 6.747f, 9.256f, 6.747f, 12.195f)
                curveTo(6.747f, 15.134f, 9.206f, 17.751f, 12.196f, 17.751f)
                curveTo(14.453f, 17.751f, 16.695f, 16.459f, 17.153f, 14.118f)
                // Crossbar: from (17.153, 14.118) the path runs left to x 12.195, up to y 10.663
                // and right to x 20.854, which makes the bar 3.455 units tall.
                horizontalLineTo(12.195f)
                verticalLineTo(10.663f)
                horizontalLineTo(20.854f)
                curveTo(20.946f, 11.222f, 21.0f, 11.797f, 21.0f, 12.402f)
                curveTo(21.0f, 17.482f, 17.313f, 21.391f, 12.196f, 21.391f)
                curveTo(7.192f, 21.391f, 3.0f, 17.161f, 3.0f, 12.195f)
                curveTo(3.0f, 7.229f, 7.192f, 3.0f, 12.196f, 3.0f)
                curveTo(14.678f, 3.0f, 16.755f, 3.912f, 18.341f, 5.398f)
                // A straight edge from (18.341, 5.398) back to the start point closes the opening
                // at the upper right of the letter.
                lineTo(15.72f, 8.019f)
                close()
            }
        }.build()
        return _google!!
    }

private var _google: ImageVector? = null
