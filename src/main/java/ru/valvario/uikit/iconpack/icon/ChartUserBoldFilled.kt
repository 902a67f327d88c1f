/*
 * Exposes, as an extension property on IconPack, a 24 by 24 icon of a card with three bars and a
 * person in its lower-left corner. The first read of the getter builds the ImageVector into the
 * private variable, and later reads return that instance. Three paths are drawn in order. The
 * first is an even-odd card whose bars are holes and whose bottom-left is cut away around the
 * figure. The second is a round head and the third is a body, both non-zero fills.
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

/**
 * Null until the first read; only the getter below assigns it.
 */
private var cachedChartUserBoldFilled: ImageVector? = null

public val IconPack.ChartUserBoldFilled: ImageVector
    get() {
        val cached = cachedChartUserBoldFilled
        if (cached != null) return cached

        val built = ImageVector.Builder(
            name = "ChartUserBoldFilled",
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
                // The card spans x 2 to 22 and y 3 to 21 with corners of radius 3. Its left edge
                // stops at 18.038 instead of running down to the bottom-left corner.
                moveTo(22f, 6f)
                curveTo(22f, 4.343f, 20.657f, 3f, 19f, 3f)
                horizontalLineTo(5f)
                curveTo(3.343f, 3f, 2f, 4.343f, 2f, 6f)
                verticalLineTo(18.038f)
                curveTo(2.464f, 17.533f, 3.036f, 17.129f, 3.678f, 16.862f)
                // The cutout follows a circle of radius 4.25 centred on (7.5, 15), from (3.25, 15)
                // over to (11.75, 15). This leaves a margin of 1.75 around the head, which has
                // radius 2.5.
                curveTo(3.404f, 16.3f, 3.25f, 15.668f, 3.25f, 15f)
                curveTo(3.25f, 12.653f, 5.153f, 10.75f, 7.5f, 10.75f)
                curveTo(9.847f, 10.75f, 11.75f, 12.653f, 11.75f, 15f)
                curveTo(11.75f, 15.668f, 11.596f, 16.3f, 11.322f, 16.862f)
                // Meets the bottom edge at x 14.243, about 1.75 to the right of the body's right
                // side at 12.5.
                curveTo(12.968f, 17.546f, 14.147f, 19.13f, 14.243f, 21f)
                horizontalLineTo(19f)
                curveTo(20.657f, 21f, 22f, 19.657f, 22f, 18f)
                verticalLineTo(6f)
                close()
                // Because the fill is even-odd, each closed bar inside the card becomes a hole.
                // Every bar is 2 units tall and ends at x 19, and their lengths shrink from 10 to
                // 6 to 3 going down.
                moveTo(19f, 9.5f)
                horizontalLineTo(9f)
                verticalLineTo(7.5f)
                horizontalLineTo(19f)
                verticalLineTo(9.5f)
                close()
                moveTo(13f, 13f)
                horizontalLineTo(19f)
                verticalLineTo(11f)
                horizontalLineTo(13f)
                verticalLineTo(13f)
                close()
                moveTo(19f, 16.5f)
                horizontalLineTo(16f)
                verticalLineTo(14.5f)
                horizontalLineTo(19f)
                verticalLineTo(16.5f)
                close()
            }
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
                // The head is a circle of radius 2.5 centred on (7.5, 15), drawn as four arcs with
                // control offset 1.381, about 0.552 times 2.5.
                moveTo(5f, 15f)
                curveTo(5f, 13.619f, 6.119f, 12.5f, 7.5f, 12.5f)
                curveTo(8.881f, 12.5f, 10f, 13.619f, 10f, 15f)
                curveTo(10f, 16.381f, 8.881f, 17.5f, 7.5f, 17.5f)
                curveTo(6.119f, 17.5f, 5f, 16.381f, 5f, 15f)
                close()
            }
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
                // The body spans x 2.5 to 12.5, centred under the head at 7.5, and runs from 18.25
                // down to 22 with top corners of radius 3. Its top sits 0.75 below the head's
                // bottom at 17.5, and it extends 1 unit past the card's bottom edge at 21.
                moveTo(5.5f, 18.25f)
                curveTo(3.843f, 18.25f, 2.5f, 19.593f, 2.5f, 21.25f)
                verticalLineTo(22f)
                horizontalLineTo(12.5f)
                verticalLineTo(21.25f)
                curveTo(12.5f, 19.593f, 11.157f, 18.25f, 9.5f, 18.25f)
                horizontalLineTo(5.5f)
                close()
            }
        }.build()

        cachedChartUserBoldFilled = built
        return built
    }
