/*
 * Provides a filled chart icon as a cached IconPack extension property: the first read builds the
 * ImageVector and stores it, and later reads return it. Two black filled paths split a square from
 * (3,3) to (21,21), rounded by radius 3, along a zigzag. They leave an unfilled gap 2 wide between
 * them that runs from the lower left to the upper right.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the getter first runs, after which it holds the single built icon.
 */
private var _chartinvestmentboldfilled: ImageVector? = null

public val IconPack.ChartInvestmentBoldFilled: ImageVector
    get() {
        if (_chartinvestmentboldfilled != null) {
            return _chartinvestmentboldfilled!!
        }
        _chartinvestmentboldfilled = Builder(
            name = "ChartInvestmentBoldFilled", defaultWidth = 24.0.dp, defaultHeight =
            24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(3.0f, 6.0f)
                curveTo(3.0f, 4.343f, 4.343f, 3.0f, 6.0f, 3.0f)
                horizontalLineTo(18.0f)
                curveTo(19.24f, 3.0f, 20.304f, 3.752f, 20.761f, 4.825f)
                // The point (20.761,4.825) lies 3 from the corner centre (18,6), so it sits on the
                // rounded top-right corner. From there the piece's lower edge runs along x + y =
                // 25.586 to (13,12.586), then along x - y = 0.414 to a rounded low point near
                // (10,10). It then follows x + y = 19.586 to the left edge at (3,16.586).
                lineTo(13.0f, 12.586f)
                lineTo(10.707f, 10.293f)
                curveTo(10.322f, 9.908f, 9.678f, 9.908f, 9.293f, 10.293f)
                lineTo(3.0f, 16.586f)
                verticalLineTo(6.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(3.239f, 19.175f)
                curveTo(3.696f, 20.248f, 4.76f, 21.0f, 6.0f, 21.0f)
                horizontalLineTo(18.0f)
                curveTo(19.657f, 21.0f, 21.0f, 19.657f, 21.0f, 18.0f)
                verticalLineTo(7.414f)
                // This edge runs parallel to the upper piece's edges. Here x + y = 28.414, against
                // 25.586 there, a difference of 2.828, which is a gap 2 wide once divided by the
                // square root of 2. The following segments keep the same 2 against x - y = 0.414
                // and x + y = 19.586.
                lineTo(13.707f, 14.707f)
                curveTo(13.317f, 15.098f, 12.683f, 15.098f, 12.293f, 14.707f)
                lineTo(10.0f, 12.414f)
                lineTo(3.239f, 19.175f)
                close()
            }
        }.build()

        return _chartinvestmentboldfilled!!
    }
