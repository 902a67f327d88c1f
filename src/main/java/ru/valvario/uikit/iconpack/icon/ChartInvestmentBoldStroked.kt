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
 * Null until the first read of the getter below, which is the only code that assigns it.
 */
private var cachedChartInvestmentBoldStroked: ImageVector? = null

public val IconPack.ChartInvestmentBoldStroked: ImageVector
    get() {
        val cached = cachedChartInvestmentBoldStroked
        if (cached != null) return cached

        val built = ImageVector.Builder(
            name = "ChartInvestmentBoldStroked",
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
                // The outer edge is a square from 3 to 21 with corners of radius 3. The control
                // offset of 1.657 is about 0.552 times the radius, the common cubic approximation
                // of a quarter circle.
                moveTo(6f, 3f)
                curveTo(4.343f, 3f, 3f, 4.343f, 3f, 6f)
                verticalLineTo(18f)
                curveTo(3f, 19.657f, 4.343f, 21f, 6f, 21f)
                horizontalLineTo(18f)
                curveTo(19.657f, 21f, 21f, 19.657f, 21f, 18f)
                verticalLineTo(6f)
                curveTo(21f, 4.343f, 19.657f, 3f, 18f, 3f)
                horizontalLineTo(6f)
                close()
                // This hole lies above the line. Its edges at 5 and 19 leave a 2-unit frame, and
                // its lower edge traces the top side of the line.
                moveTo(5f, 6f)
                curveTo(5f, 5.448f, 5.448f, 5f, 6f, 5f)
                horizontalLineTo(18f)
                curveTo(18.552f, 5f, 19f, 5.448f, 19f, 6f)
                verticalLineTo(6.586f)
                lineTo(13f, 12.586f)
                lineTo(10.707f, 10.293f)
                // Rounds the outer side of the peak near (10, 10), while the inner corner at (13,
                // 12.586) stays sharp.
                curveTo(10.317f, 9.902f, 9.683f, 9.902f, 9.293f, 10.293f)
                lineTo(5f, 14.586f)
                verticalLineTo(6f)
                close()
                // This hole lies below the line. Along the diagonals, x + y is 25.586 on the upper
                // hole's edge and 28.414 on this one, an axis gap of 2.828, which is 2 units
                // measured perpendicular to the line.
                moveTo(5f, 17.414f)
                verticalLineTo(18f)
                curveTo(5f, 18.552f, 5.448f, 19f, 6f, 19f)
                horizontalLineTo(18f)
                curveTo(18.552f, 19f, 19f, 18.552f, 19f, 18f)
                verticalLineTo(9.414f)
                lineTo(13.707f, 14.707f)
                curveTo(13.317f, 15.098f, 12.683f, 15.098f, 12.293f, 14.707f)
                lineTo(10f, 12.414f)
                lineTo(5f, 17.414f)
                close()
            }
        }.build()

        cachedChartInvestmentBoldStroked = built
        return built
    }
