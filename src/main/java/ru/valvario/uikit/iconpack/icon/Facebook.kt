/*
 * Lazily builds and caches a 24 by 24 unit vector read through IconPack.Facebook: one filled disc
 * with a notch cut into it. A single NonZero path follows the circle of radius 9.5 centred at (12,
 * 12.059), but leaves it near the bottom, runs inward along straight and curved segments, and
 * rejoins the circle. The notch is therefore simply outside the outline rather than a separate
 * hole.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

private var _Facebook: ImageVector? = null

public val IconPack.Facebook: ImageVector
    get() {
        if (_Facebook != null) {
            return _Facebook!!
        }
        _Facebook = Builder(name = "Facebook", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Starts at the circle's rightmost point, x = 12 + 9.5 = 21.5. The curves run
                // anticlockwise on screen through the top (12, 2.5) and the left (2.5, 12.059),
                // then down to the notch entry at the bottom.
                moveTo(21.5f, 12.059f)
                curveTo(21.5f, 6.778f, 17.245f, 2.5f, 12.0f, 2.5f)
                curveTo(6.752f, 2.5f, 2.5f, 6.778f, 2.5f, 12.059f)
                curveTo(2.5f, 16.829f, 5.973f, 20.784f, 10.516f, 21.5f)
                verticalLineTo(14.823f)
                horizontalLineTo(8.103f)
                verticalLineTo(12.059f)
                horizontalLineTo(10.516f)
                verticalLineTo(9.952f)
                curveTo(10.516f, 7.557f, 11.932f, 6.235f, 14.102f, 6.235f)
                curveTo(15.142f, 6.235f, 16.23f, 6.421f, 16.23f, 6.421f)
                verticalLineTo(8.773f)
                horizontalLineTo(15.031f)
                curveTo(13.852f, 8.773f, 13.484f, 9.511f, 13.484f, 10.267f)
                verticalLineTo(12.059f)
                horizontalLineTo(16.119f)
                // This is a slanted edge: the bar's right end moves in from x 16.119 to 15.696
                // over about 14.822 - 12.059 = 2.763 units of height.
                lineTo(15.696f, 14.822f)
                horizontalLineTo(13.484f)
                verticalLineTo(21.499f)
                curveTo(18.024f, 20.783f, 21.5f, 16.829f, 21.5f, 12.059f)
                close()
            }
        }
        .build()
        return _Facebook!!
    }
