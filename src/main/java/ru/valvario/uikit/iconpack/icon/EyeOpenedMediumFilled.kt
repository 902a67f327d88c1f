/*
 * Builds a 24 by 24 unit eye glyph at 24 dp as a Compose ImageVector on the first read of
 * IconPack.EyeOpenedMediumFilled, and caches it in a private top-level variable so every later
 * read returns that same instance. The getter checks the cache; if it is empty, it runs the
 * Builder with two solid black paths, stores the built vector and returns it. The first path is a
 * round dot, and the second is the eye body with a round hole, so an unfilled ring separates the
 * dot from the body.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the getter first runs; after that it holds the vector the getter returns, and nothing
 * here clears it.
 */
private var _EyeOpenedMediumFilled: ImageVector? = null

public val IconPack.EyeOpenedMediumFilled: ImageVector
    get() {
        if (_EyeOpenedMediumFilled != null) {
            return _EyeOpenedMediumFilled!!
        }
        _EyeOpenedMediumFilled = Builder(name = "EyeOpenedMediumFilled", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            // A circle of radius 2.25 around (12, 12), made of four cubic arcs between the
            // diagonal points; for example 13.591 - 12 = 1.591, and 1.591 × √2 ≈ 2.25.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(13.591f, 10.409f)
                curveTo(12.712f, 9.53f, 11.288f, 9.53f, 10.409f, 10.409f)
                curveTo(9.53f, 11.288f, 9.53f, 12.712f, 10.409f, 13.591f)
                curveTo(11.288f, 14.47f, 12.712f, 14.47f, 13.591f, 13.591f)
                curveTo(14.47f, 12.712f, 14.47f, 11.288f, 13.591f, 10.409f)
                close()
            }
            // EvenOdd turns the second subpath, a circle of radius 3.75 (2.652 × √2), into a hole
            // in the eye body. The 2.25 dot from the separate first path sits inside it, so a ring
            // 3.75 - 2.25 = 1.5 units wide stays empty.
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
                moveTo(9.348f, 9.348f)
                curveTo(10.813f, 7.884f, 13.187f, 7.884f, 14.651f, 9.348f)
                curveTo(16.116f, 10.813f, 16.116f, 13.187f, 14.651f, 14.652f)
                curveTo(13.187f, 16.116f, 10.813f, 16.116f, 9.348f, 14.652f)
                curveTo(7.884f, 13.187f, 7.884f, 10.813f, 9.348f, 9.348f)
                close()
            }
        }
        .build()
        return _EyeOpenedMediumFilled!!
    }
