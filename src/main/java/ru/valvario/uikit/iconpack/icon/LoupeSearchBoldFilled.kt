/*
 * Builds a 24 by 24 dp magnifier icon from three black paths and exposes it as an extension
 * property on IconPack. The three paths are a lens ring, a diagonal handle and a solid disc inside
 * the lens. The getter builds the icon on its first read and caches it in the private field at the
 * end of the file, then returns the cached instance on later reads. The ring and handle use
 * even-odd filling, and the disc uses the default fill type.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.LoupeSearchBoldFilled: ImageVector
    get() {
        // A cached vector is returned as is, so the three paths are only built when the field is
        // still null.
        if (_loupeSearchBoldFilled != null) {
            return _loupeSearchBoldFilled!!
        }
        _loupeSearchBoldFilled = Builder(name = "LoupeSearchBoldFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Two concentric circles around (11.3, 11.3), first radius 6 and then radius 8. Under
            // the even-odd rule the area inside both cancels, which leaves a 2-unit ring with an
            // empty centre.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(11.3f, 5.3f)
                curveTo(7.986f, 5.3f, 5.3f, 7.986f, 5.3f, 11.3f)
                curveTo(5.3f, 14.614f, 7.986f, 17.3f, 11.3f, 17.3f)
                curveTo(14.614f, 17.3f, 17.3f, 14.614f, 17.3f, 11.3f)
                curveTo(17.3f, 7.986f, 14.614f, 5.3f, 11.3f, 5.3f)
                close()
                moveTo(3.3f, 11.3f)
                curveTo(3.3f, 6.882f, 6.882f, 3.3f, 11.3f, 3.3f)
                curveTo(15.718f, 3.3f, 19.3f, 6.882f, 19.3f, 11.3f)
                curveTo(19.3f, 15.718f, 15.718f, 19.3f, 11.3f, 19.3f)
                curveTo(6.882f, 19.3f, 3.3f, 15.718f, 3.3f, 11.3f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Handle: a bar 2 units wide at 45 degrees, running from the ring's lower right
                // out to (21.062, 19.648) and (19.648, 21.062).
                moveTo(17.062f, 15.648f)
                lineTo(21.062f, 19.648f)
                lineTo(19.648f, 21.062f)
                lineTo(15.648f, 17.062f)
                lineTo(17.062f, 15.648f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Disc of radius 4 inside the radius-6 hole, so a 2-unit gap separates it from the
                // ring. As a single contour it fills solidly under the default rule.
                moveTo(15.303f, 11.304f)
                curveTo(15.303f, 13.513f, 13.512f, 15.304f, 11.303f, 15.304f)
                curveTo(9.094f, 15.304f, 7.303f, 13.513f, 7.303f, 11.304f)
                curveTo(7.303f, 9.094f, 9.094f, 7.303f, 11.303f, 7.303f)
                curveTo(13.512f, 7.303f, 15.303f, 9.094f, 15.303f, 11.304f)
                close()
            }
        }
        .build()
        return _loupeSearchBoldFilled!!
    }

/**
 * Null until the first read of LoupeSearchBoldFilled stores the built icon.
 */
private var _loupeSearchBoldFilled: ImageVector? = null
