/*
 * Supplies a smaller right-pointing chevron with bold arms as a 24 by 24 dp vector, drawn as one
 * black filled outline with no stroke. It is built on the first read and cached in the private
 * variable below, and that same instance is returned afterwards.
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

private var cachedChevronRightBoldSmall: ImageVector? = null
val IconPack.ChevronRightBoldSmall: ImageVector
    get() {
        // The local copy lets the null check smart-cast, which Kotlin refuses for a mutable
        // top-level var.
        val existing = cachedChevronRightBoldSmall
        if (existing != null) return existing
        val built = ImageVector.Builder(
            name = "ChevronRightBoldSmall",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Mirror of the small bold left chevron about x = 12 (13.586 + 10.414 = 24):
                    // the 2-unit-thick arms span y 5.793 to 18.207, and the tip is rounded at x =
                    // 16.
                    moveTo(13.586f, 12f); lineTo(8.793f, 7.207f); lineTo(10.207f, 5.793f); lineTo(15.707f, 11.293f); curveTo(15.895f, 11.48f, 16f, 11.735f, 16f, 12f); curveTo(16f, 12.265f, 15.895f, 12.519f, 15.707f, 12.707f); lineTo(10.207f, 18.207f); lineTo(8.793f, 16.793f); lineTo(13.586f, 12f); close()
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
        cachedChevronRightBoldSmall = built
        return built
    }
