/*
 * Builds a double check mark icon on first read, caches it in a private file-level variable and
 * returns the cached ImageVector from then on. Two dark grey paths with nonzero fill draw the
 * right tick and then the left tick. Each arm is a band about 2 units thick, since corner offsets
 * of 1.416 on both axes give 1.416 × √2 ≈ 2.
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

@Suppress("ObjectPropertyName")
private var _markAsReadBold: ImageVector? = null

public val IconPack.MarkAsReadBold: ImageVector
    get() {
        if (_markAsReadBold != null) {
            return _markAsReadBold!!
        }
        _markAsReadBold = ImageVector.Builder(
            name = "MarkAsReadBold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF1C1C1C)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The right tick has a long arm from the top right down to its vertex at (12.002,
                // 16.082), then only a short left arm. That arm's end edge lies on x + y = 25.568,
                // past the left tick's upper edge on x + y = 24.331. This keeps the ticks apart by
                // about (25.568 − 24.331) / √2 ≈ 0.87.
                moveTo(24f, 6.917f)
                lineTo(22.584f, 5.5f)
                lineTo(12.002f, 16.082f)
                lineTo(10.744f, 14.824f)
                lineTo(9.328f, 16.241f)
                lineTo(11.295f, 18.206f)
                // A single curve whose controls dip to y 18.597 rounds the vertex, reaching about
                // y 18.5 at its lowest point.
                curveTo(11.686f, 18.597f, 12.32f, 18.597f, 12.711f, 18.206f)
                lineTo(24f, 6.917f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF1C1C1C)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The left tick is drawn in full: a long arm from (17.414, 6.917) down to its
                // vertex at (5.416, 16.082), and a short arm running out to the left edge at x 0.
                moveTo(17.414f, 6.917f)
                lineTo(15.998f, 5.5f)
                lineTo(5.416f, 16.082f)
                lineTo(1.416f, 12.082f)
                lineTo(0f, 13.498f)
                lineTo(4.708f, 18.206f)
                // Two curves that meet at (5.416, 18.5) round the left tick's vertex.
                curveTo(4.896f, 18.394f, 5.151f, 18.5f, 5.416f, 18.5f)
                curveTo(5.682f, 18.5f, 5.937f, 18.394f, 6.124f, 18.206f)
                lineTo(17.414f, 6.917f)
                close()
            }
        }.build()

        return _markAsReadBold!!
    }
