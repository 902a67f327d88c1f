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

/**
 * Stays null until the getter first builds the icon; only that getter writes it.
 */
private var cachedChartInvestmentMediumStroked: ImageVector? = null

public val IconPack.chartInvestmentMediumStroked: ImageVector
    get() {
        val cached = cachedChartInvestmentMediumStroked
        if (cached != null) return cached

        val built = ImageVector.Builder(
            name = "ChartInvestmentMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer edge has corners of radius 2.75, with control offset 1.519, about
                // 0.552 of the radius.
                moveTo(6f, 3.25f)
                curveTo(4.481f, 3.25f, 3.25f, 4.481f, 3.25f, 6f)
                verticalLineTo(18f)
                curveTo(3.25f, 19.519f, 4.481f, 20.75f, 6f, 20.75f)
                horizontalLineTo(18f)
                curveTo(19.519f, 20.75f, 20.75f, 19.519f, 20.75f, 18f)
                verticalLineTo(6f)
                curveTo(20.75f, 4.481f, 19.519f, 3.25f, 18f, 3.25f)
                horizontalLineTo(6f)
                close()
                // This hole lies above the line, inset 1.5 from the outer edge, with corners of
                // radius 1.25 (control offset 0.69). Its lower edge is the top side of the line.
                moveTo(4.75f, 6f)
                curveTo(4.75f, 5.31f, 5.31f, 4.75f, 6f, 4.75f)
                horizontalLineTo(18f)
                curveTo(18.69f, 4.75f, 19.25f, 5.31f, 19.25f, 6f)
                verticalLineTo(6.689f)
                lineTo(13f, 12.939f)
                lineTo(10.53f, 10.47f)
                // Rounds the outer side of the peak; the inner corner at (10, 12.061) stays sharp.
                curveTo(10.237f, 10.177f, 9.763f, 10.177f, 9.47f, 10.47f)
                lineTo(4.75f, 15.189f)
                verticalLineTo(6f)
                close()
                // This hole lies below the line. On the diagonals x + y goes from 25.939 to
                // 28.061, an axis gap of 2.122, which is 1.5 units perpendicular and matches the
                // frame thickness.
                moveTo(4.75f, 17.311f)
                verticalLineTo(18f)
                curveTo(4.75f, 18.69f, 5.31f, 19.25f, 6f, 19.25f)
                horizontalLineTo(18f)
                curveTo(18.69f, 19.25f, 19.25f, 18.69f, 19.25f, 18f)
                verticalLineTo(8.811f)
                lineTo(13.53f, 14.53f)
                curveTo(13.237f, 14.823f, 12.763f, 14.823f, 12.47f, 14.53f)
                lineTo(10f, 12.061f)
                lineTo(4.75f, 17.311f)
                close()
            }
        }.build()

        cachedChartInvestmentMediumStroked = built
        return built
    }
