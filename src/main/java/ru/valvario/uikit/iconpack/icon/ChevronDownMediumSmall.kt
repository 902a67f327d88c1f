/*
 * Supplies a downward chevron as a 24 by 24 dp vector, drawn as one black filled outline with no
 * stroke. The getter builds it once, keeps it in the private variable below and returns that same
 * instance on later reads.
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

private var cachedChevronDownMediumSmall: ImageVector? = null
val IconPack.ChevronDownMediumSmall: ImageVector
    get() {
        // Read into a local because Kotlin cannot smart-cast a mutable top-level var after the
        // null check.
        val existing = cachedChevronDownMediumSmall
        if (existing != null) return existing
        val built = ImageVector.Builder(
            name = "ChevronDownMediumSmall",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Outline of a V about 1.5 units thick: the arm edge points (7.03, 8.97) and
                    // (5.97, 10.03) differ by 1.06 per axis, so sqrt(2) × 1.06 ≈ 1.5; two curves
                    // round the outer tip through (12, 15.75).
                    moveTo(12f, 13.939f); lineTo(7.03f, 8.97f); lineTo(5.97f, 10.03f); lineTo(11.47f, 15.53f); curveTo(11.61f, 15.671f, 11.801f, 15.75f, 12f, 15.75f); curveTo(12.199f, 15.75f, 12.39f, 15.671f, 12.53f, 15.53f); lineTo(18.03f, 10.03f); lineTo(16.97f, 8.97f); lineTo(12f, 13.939f); close()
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
        cachedChevronDownMediumSmall = built
        return built
    }
