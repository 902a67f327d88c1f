/*
 * Lazily builds and caches an outlined eye glyph, 24 by 24 units at 24 dp, read through
 * IconPack.eyeOpenedMediumStroked. The first read runs the Builder and stores the result in a
 * private variable, and each later read returns that stored vector. Both paths use the EvenOdd
 * rule, so each inner subpath cuts a hole in the subpath around it: the first path yields a ring
 * for the pupil, and the second yields an eye-shaped band for the outline.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Holds the built vector once the getter has run; nothing in this file resets it.
 */
private var _EyeOpenedMediumStroked: ImageVector? = null

public val IconPack.eyeOpenedMediumStroked: ImageVector
    get() {
        if (_EyeOpenedMediumStroked != null) {
            return _EyeOpenedMediumStroked!!
        }
        _EyeOpenedMediumStroked = Builder(name = "EyeOpenedMediumStroked", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            // An outer circle of radius 3.75 and an inner circle of radius 2.25, both centred at
            // (12, 12). Under EvenOdd their overlap is unfilled, which leaves a ring 1.5 units
            // wide.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(14.651f, 9.348f)
                curveTo(13.187f, 7.884f, 10.813f, 7.884f, 9.348f, 9.348f)
                curveTo(7.884f, 10.813f, 7.884f, 13.187f, 9.348f, 14.652f)
                curveTo(10.813f, 16.116f, 13.187f, 16.116f, 14.651f, 14.652f)
                curveTo(16.116f, 13.187f, 16.116f, 10.813f, 14.651f, 9.348f)
                close()
                moveTo(10.409f, 10.409f)
                curveTo(11.288f, 9.53f, 12.712f, 9.53f, 13.591f, 10.409f)
                curveTo(14.47f, 11.288f, 14.47f, 12.712f, 13.591f, 13.591f)
                curveTo(12.712f, 14.47f, 11.288f, 14.47f, 10.409f, 13.591f)
                curveTo(9.53f, 12.712f, 9.53f, 11.288f, 10.409f, 10.409f)
                close()
            }
            // The outer eye outline spans y 4.25 to 19.75 and the inner one spans y 5.75 to 18.25,
            // so the band is 1.5 units thick at the top and bottom. The inner side tips at x 2.908
            // and 21.091 sit farther in than the outer tips, which makes the sides slightly
            // thicker.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(12.0f, 4.25f)
                curveTo(9.179f, 4.25f, 6.684f, 5.883f, 4.876f, 7.522f)
                curveTo(3.049f, 9.178f, 1.801f, 10.952f, 1.463f, 11.452f)
                curveTo(1.238f, 11.786f, 1.238f, 12.214f, 1.463f, 12.548f)
                curveTo(1.801f, 13.048f, 3.049f, 14.822f, 4.876f, 16.478f)
                curveTo(6.684f, 18.117f, 9.179f, 19.75f, 12.0f, 19.75f)
                curveTo(14.821f, 19.75f, 17.315f, 18.117f, 19.124f, 16.478f)
                curveTo(20.951f, 14.822f, 22.199f, 13.048f, 22.536f, 12.548f)
                curveTo(22.762f, 12.214f, 22.762f, 11.786f, 22.536f, 11.452f)
                curveTo(22.199f, 10.952f, 20.951f, 9.178f, 19.124f, 7.522f)
                curveTo(17.315f, 5.883f, 14.821f, 4.25f, 12.0f, 4.25f)
                close()
                // The inner subpath starts at the lower left and runs up through the top,
                // following the outer shape. Because the fill type is EvenOdd, its direction has
                // no effect on the hole.
                moveTo(5.883f, 15.366f)
                curveTo(4.445f, 14.063f, 3.385f, 12.672f, 2.908f, 12.0f)
                curveTo(3.385f, 11.328f, 4.445f, 9.937f, 5.883f, 8.634f)
                curveTo(7.602f, 7.076f, 9.743f, 5.75f, 12.0f, 5.75f)
                curveTo(14.257f, 5.75f, 16.398f, 7.076f, 18.117f, 8.634f)
                curveTo(19.555f, 9.937f, 20.614f, 11.328f, 21.091f, 12.0f)
                curveTo(20.614f, 12.672f, 19.555f, 14.063f, 18.117f, 15.366f)
                curveTo(16.398f, 16.924f, 14.257f, 18.25f, 12.0f, 18.25f)
                curveTo(9.743f, 18.25f, 7.602f, 16.924f, 5.883f, 15.366f)
                close()
            }
        }
        .build()
        return _EyeOpenedMediumStroked!!
    }
