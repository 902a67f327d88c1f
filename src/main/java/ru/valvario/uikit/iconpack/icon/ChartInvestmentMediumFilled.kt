/*
 * Exposes a filled chart icon as an extension property on IconPack. The first read of the getter
 * builds a 24 by 24 ImageVector and stores it in the private variable, and later reads return it
 * unchanged. There are no holes; instead two separate non-zero fills are drawn inside a rounded
 * square from 3.25 to 20.75, one above a zigzag line and one below it. The line itself appears as
 * the empty gap between the two pieces.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

private var cachedChartInvestmentMediumFilled: ImageVector? = null

public val IconPack.chartInvestmentMediumFilled: ImageVector
    get() {
        val cached = cachedChartInvestmentMediumFilled
        if (cached != null) return cached

        val built = ImageVector.Builder(
            name = "ChartInvestmentMediumFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The upper piece follows the top-left corner (radius 2.75), then only part of the
            // top-right corner, which it leaves at (20.656, 5.284) where the gap begins. From
            // there it runs along the top side of the line.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(3.25f, 6f)
                curveTo(3.25f, 4.481f, 4.481f, 3.25f, 6f, 3.25f)
                horizontalLineTo(18f)
                curveTo(19.271f, 3.25f, 20.34f, 4.112f, 20.656f, 5.284f)
                lineTo(13f, 12.939f)
                lineTo(10.53f, 10.47f)
                // Rounds the outer side of the peak near (10, 10); the corner at (13, 12.939)
                // stays sharp.
                curveTo(10.249f, 10.188f, 9.751f, 10.188f, 9.47f, 10.47f)
                lineTo(3.25f, 16.689f)
                verticalLineTo(6f)
                close()
            }
            // The lower piece starts partway around the bottom-left corner at (3.344, 18.716). On
            // the diagonals, x + y is 25.939 for the upper piece and 28.06 here, an axis gap of
            // 2.121, which gives a gap 1.5 units wide.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(3.344f, 18.716f)
                curveTo(3.659f, 19.888f, 4.729f, 20.75f, 6f, 20.75f)
                horizontalLineTo(18f)
                curveTo(19.519f, 20.75f, 20.75f, 19.519f, 20.75f, 18f)
                verticalLineTo(7.311f)
                lineTo(13.53f, 14.53f)
                curveTo(13.237f, 14.823f, 12.763f, 14.823f, 12.47f, 14.53f)
                lineTo(10f, 12.061f)
                lineTo(3.344f, 18.716f)
                close()
            }
        }.build()

        cachedChartInvestmentMediumFilled = built
        return built
    }
