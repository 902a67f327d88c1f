/*
 * Supplies a left-pointing chevron with medium-weight arms as a 24 by 24 dp vector, drawn as one
 * black filled outline with no stroke. The getter builds it lazily and caches the result in the
 * private variable below, so every read after the first returns the same object.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

private var cachedChevronLeftMedium: ImageVector? = null
val IconPack.chevronLeftMedium: ImageVector
    get() {
        // Copied to a local val so the null check smart-casts, which a mutable top-level var would
        // not allow.
        val existing = cachedChevronLeftMedium
        if (existing != null) return existing
        val built = ImageVector.Builder(
            name = "ChevronLeftMedium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Arms are about 1.5 units thick, since (16.03, 4.53) and (14.97, 3.47) differ
                    // by 1.06 per axis, and they span y 3.47 to 20.53; the tip is rounded at x =
                    // 6.75.
                    moveTo(8.561f, 12f); lineTo(16.03f, 4.53f); lineTo(14.97f, 3.47f); lineTo(6.97f, 11.47f); curveTo(6.829f, 11.61f, 6.75f, 11.801f, 6.75f, 12f); curveTo(6.75f, 12.199f, 6.829f, 12.39f, 6.97f, 12.53f); lineTo(14.97f, 20.53f); lineTo(16.03f, 19.47f); lineTo(8.561f, 12f); close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                name = "",
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
            )
        }.build()
        cachedChevronLeftMedium = built
        return built
    }
