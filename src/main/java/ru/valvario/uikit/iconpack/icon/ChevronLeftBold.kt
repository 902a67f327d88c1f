/*
 * Supplies a left-pointing chevron as a 24 by 24 dp vector, drawn as one black filled outline with
 * no stroke. The first read builds it and caches it in the private variable below, and every later
 * read returns that cached instance.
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

private var cachedChevronLeftBold: ImageVector? = null
val IconPack.chevronLeftBold: ImageVector
    get() {
        val existing = cachedChevronLeftBold
        if (existing != null) return existing
        // With autoMirror false, right-to-left layouts show it pointing left as well; viewport and
        // default size are both 24, so at default size one path unit is one dp.
        val built = ImageVector.Builder(
            name = "ChevronLeftBold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Arms are 2 units thick, since (16.207, 4.707) and (14.793, 3.293) differ by
                    // 1.414 per axis, and they span y 3.293 to 20.707; the curves round the tip at
                    // x = 6.5.
                    moveTo(8.914f, 12f); lineTo(16.207f, 4.707f); lineTo(14.793f, 3.293f); lineTo(6.793f, 11.293f); curveTo(6.605f, 11.48f, 6.5f, 11.735f, 6.5f, 12f); curveTo(6.5f, 12.265f, 6.605f, 12.519f, 6.793f, 12.707f); lineTo(14.793f, 20.707f); lineTo(16.207f, 19.293f); lineTo(8.914f, 12f); close()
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
        cachedChevronLeftBold = built
        return built
    }
