/*
 * Supplies a smaller left-pointing chevron with bold arms as a 24 by 24 dp vector, drawn as one
 * black filled outline without stroke. It is built on the first read, cached in the private
 * variable below and reused on later reads.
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

/**
 * Stays null until the getter's first call completes.
 */
private var cachedChevronLeftBoldSmall: ImageVector? = null
val IconPack.ChevronLeftBoldSmall: ImageVector
    get() {
        val existing = cachedChevronLeftBoldSmall
        // Returning early keeps later reads from rebuilding the path.
        if (existing != null) return existing
        val built = ImageVector.Builder(
            name = "ChevronLeftBoldSmall",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Same 2-unit arm thickness as the bold chevron (edge points differ by 1.414
                    // per axis), but the arms span only y 5.793 to 18.207 and the rounded tip sits
                    // at x = 8.
                    moveTo(10.414f, 12f); lineTo(15.207f, 7.207f); lineTo(13.793f, 5.793f); lineTo(8.293f, 11.293f); curveTo(8.105f, 11.48f, 8f, 11.735f, 8f, 12f); curveTo(8f, 12.265f, 8.105f, 12.519f, 8.293f, 12.707f); lineTo(13.793f, 18.207f); lineTo(15.207f, 16.793f); lineTo(10.414f, 12f); close()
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
        cachedChevronLeftBoldSmall = built
        return built
    }
