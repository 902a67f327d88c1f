/*
 * Lazily builds and caches a 24 by 24 plus sign drawn as one 12-corner polygon. The getter returns
 * the cached vector when it is present; otherwise it builds the vector, stores it and returns it.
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

private var cachedPlusBold: ImageVector? = null

public val IconPack.PlusBold: ImageVector
    get() {
        cachedPlusBold?.let { return it }
        val icon = ImageVector.Builder(
            name = "PlusBold",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // With one contour that does not cross itself, EvenOdd and NonZero fill the same area;
            // the null stroke leaves only the black fill.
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
                // Arms are 2 wide (x or y from 11 to 13) and run from 3 to 21, so each arm reaches
                // 8 units past the central 2 by 2 square.
                moveTo(13f, 13f)
                verticalLineTo(21f)
                horizontalLineTo(11f)
                verticalLineTo(13f)
                horizontalLineTo(3f)
                verticalLineTo(11f)
                lineTo(11f, 11f)
                verticalLineTo(3f)
                lineTo(13f, 3f)
                verticalLineTo(11f)
                horizontalLineTo(21f)
                verticalLineTo(13f)
                horizontalLineTo(13f)
                close()
            }
        }.build()
        cachedPlusBold = icon
        return icon
    }
