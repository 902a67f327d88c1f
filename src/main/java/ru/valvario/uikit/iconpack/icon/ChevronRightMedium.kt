/*
 * Supplies a right-pointing chevron with medium-weight arms as a 24 by 24 dp vector, drawn as one
 * black fill with no stroke. The first read builds it and keeps it in the private variable below,
 * and each later read returns that instance.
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

private var cachedChevronRightMedium: ImageVector? = null
val IconPack.chevronRightMedium: ImageVector
    get() {
        val existing = cachedChevronRightMedium
        if (existing != null) return existing
        // The viewport equals the default size, so at 24 dp each path unit maps to one dp.
        val built = ImageVector.Builder(
            name = "ChevronRightMedium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Mirror of the medium left chevron about x = 12 (15.439 + 8.561 = 24): the
                    // arms are about 1.5 units thick (1.06 per axis between edge points) and span
                    // y 3.47 to 20.53, with the tip rounded at x = 17.25.
                    moveTo(15.439f, 12f); lineTo(7.97f, 4.53f); lineTo(9.03f, 3.47f); lineTo(17.03f, 11.47f); curveTo(17.171f, 11.61f, 17.25f, 11.801f, 17.25f, 12f); curveTo(17.25f, 12.199f, 17.171f, 12.39f, 17.03f, 12.53f); lineTo(9.03f, 20.53f); lineTo(7.97f, 19.47f); lineTo(15.439f, 12f); close()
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
        cachedChevronRightMedium = built
        return built
    }
