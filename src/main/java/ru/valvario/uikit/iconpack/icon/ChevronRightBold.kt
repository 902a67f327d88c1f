/*
 * Supplies a right-pointing chevron as a 24 by 24 dp vector, drawn as one black filled outline
 * with no stroke. The getter builds it on the first read, stores it in the private variable below
 * and returns that stored instance afterwards.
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

private var cachedChevronRightBold: ImageVector? = null
val IconPack.chevronRightBold: ImageVector
    get() {
        val existing = cachedChevronRightBold
        // Once cached, the vector is returned without rebuilding the path.
        if (existing != null) return existing
        val built = ImageVector.Builder(
            name = "ChevronRightBold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Mirror of the bold left chevron about x = 12 (15.086 + 8.914 = 24): the arms
                    // are 2 units thick (1.414 per axis between edge points) and span y 3.293 to
                    // 20.707, with the tip rounded at x = 17.5.
                    moveTo(15.086f, 12f); lineTo(7.793f, 4.707f); lineTo(9.207f, 3.293f); lineTo(17.207f, 11.293f); curveTo(17.395f, 11.48f, 17.5f, 11.735f, 17.5f, 12f); curveTo(17.5f, 12.265f, 17.395f, 12.519f, 17.207f, 12.707f); lineTo(9.207f, 20.707f); lineTo(7.793f, 19.293f); lineTo(15.086f, 12f); close()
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
        // Stored before returning so that the next read takes the early return.
        cachedChevronRightBold = built
        return built
    }
