/*
 * Lazily builds and caches a 24×24 share icon for IconPack: three rings centred at (18,6), (6,12)
 * and (18,18), with bands joining the left ring to the other two. The getter returns the
 * file-private field once it is set. Otherwise it builds the vector and stores it there, so later
 * reads return the same instance.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the getter below first builds the icon, and only that getter assigns it.
 */
private var _ShareLinkMediumStroked: ImageVector? = null

val IconPack.ShareLinkMediumStroked: ImageVector
    get() {
        val existing = _ShareLinkMediumStroked
        if (existing != null) {
            return existing
        }

        val built = ImageVector.Builder(
            name = "ShareLinkMediumStroked",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Even-odd fill turns the three inner subpaths into holes, because each lies inside
            // the outer outline and so is enclosed twice.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
            ) {
                // Outer outline. The circle radius is 3.75 (18 − 14.25), and control offsets such
                // as 2.071 ≈ 0.552 × 3.75 give the usual cubic approximation of a quarter circle.
                moveTo(18f, 2.25f)
                curveTo(15.929f, 2.25f, 14.25f, 3.929f, 14.25f, 6f)
                curveTo(14.25f, 6.336f, 14.294f, 6.663f, 14.377f, 6.973f)
                lineTo(8.951f, 9.686f)
                curveTo(8.265f, 8.812f, 7.198f, 8.25f, 6f, 8.25f)
                curveTo(3.929f, 8.25f, 2.25f, 9.929f, 2.25f, 12f)
                curveTo(2.25f, 14.071f, 3.929f, 15.75f, 6f, 15.75f)
                curveTo(7.198f, 15.75f, 8.265f, 15.188f, 8.951f, 14.314f)
                lineTo(14.377f, 17.027f)
                curveTo(14.294f, 17.337f, 14.25f, 17.664f, 14.25f, 18f)
                curveTo(14.25f, 20.071f, 15.929f, 21.75f, 18f, 21.75f)
                curveTo(20.071f, 21.75f, 21.75f, 20.071f, 21.75f, 18f)
                curveTo(21.75f, 15.929f, 20.071f, 14.25f, 18f, 14.25f)
                curveTo(16.802f, 14.25f, 15.736f, 14.812f, 15.049f, 15.686f)
                lineTo(9.623f, 12.973f)
                // Right side of the left circle between the two bands. With both controls at
                // 9.789, the curve peaks near 9.623 + 0.75 × 0.166 ≈ 9.75, which is 6 + 3.75.
                curveTo(9.789f, 12.352f, 9.789f, 11.648f, 9.623f, 11.027f)
                lineTo(15.049f, 8.314f)
                curveTo(15.736f, 9.188f, 16.802f, 9.75f, 18f, 9.75f)
                curveTo(20.071f, 9.75f, 21.75f, 8.071f, 21.75f, 6f)
                curveTo(21.75f, 3.929f, 20.071f, 2.25f, 18f, 2.25f)
                close()
                // Each hole has radius 2.25, leaving rings 3.75 − 2.25 = 1.5 units wide. That is
                // 1.5 dp at the default size, because the viewport and the dp size are both 24.
                moveTo(15.75f, 6f)
                curveTo(15.75f, 4.757f, 16.757f, 3.75f, 18f, 3.75f)
                curveTo(19.243f, 3.75f, 20.25f, 4.757f, 20.25f, 6f)
                curveTo(20.25f, 7.243f, 19.243f, 8.25f, 18f, 8.25f)
                curveTo(16.757f, 8.25f, 15.75f, 7.243f, 15.75f, 6f)
                close()
                moveTo(3.75f, 12f)
                curveTo(3.75f, 10.757f, 4.757f, 9.75f, 6f, 9.75f)
                curveTo(7.243f, 9.75f, 8.25f, 10.757f, 8.25f, 12f)
                curveTo(8.25f, 13.243f, 7.243f, 14.25f, 6f, 14.25f)
                curveTo(4.757f, 14.25f, 3.75f, 13.243f, 3.75f, 12f)
                close()
                moveTo(18f, 15.75f)
                curveTo(16.757f, 15.75f, 15.75f, 16.757f, 15.75f, 18f)
                curveTo(15.75f, 19.243f, 16.757f, 20.25f, 18f, 20.25f)
                curveTo(19.243f, 20.25f, 20.25f, 19.243f, 20.25f, 18f)
                curveTo(20.25f, 16.757f, 19.243f, 15.75f, 18f, 15.75f)
                close()
            }
        }.build()

        // Stored so that the next read takes the early return above.
        _ShareLinkMediumStroked = built
        return built
    }
