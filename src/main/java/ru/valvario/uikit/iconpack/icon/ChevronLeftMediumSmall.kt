/*
 * Supplies a smaller left-pointing chevron with medium-weight arms as a 24 by 24 dp vector, drawn
 * as one black fill with no stroke. The first read builds it and caches it in the private variable
 * below, and later reads return the cached instance.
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

private var cachedChevronLeftMediumSmall: ImageVector? = null
val IconPack.ChevronLeftMediumSmall: ImageVector
    get() {
        val existing = cachedChevronLeftMediumSmall
        if (existing != null) return existing
        // With autoMirror false, the chevron is not flipped for right-to-left layouts.
        val built = ImageVector.Builder(
            name = "ChevronLeftMediumSmall",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Arms are about 1.5 units thick (edge points differ by 1.06 per axis) and
                    // span y 5.97 to 18.03, shorter than the medium chevron's 3.47 to 20.53; the
                    // tip is rounded at x = 8.25.
                    moveTo(10.061f, 12f); lineTo(15.03f, 7.03f); lineTo(13.97f, 5.97f); lineTo(8.47f, 11.47f); curveTo(8.329f, 11.61f, 8.25f, 11.801f, 8.25f, 12f); curveTo(8.25f, 12.199f, 8.329f, 12.39f, 8.47f, 12.53f); lineTo(13.97f, 18.03f); lineTo(15.03f, 16.97f); lineTo(10.061f, 12f); close()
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
        cachedChevronLeftMediumSmall = built
        return built
    }
