/*
 * Lazily builds and caches a 24 by 24 plus sign: the same 2-unit-wide cross as PlusBold but with
 * shorter arms, drawn as one 12-corner polygon. The getter returns the cached vector when it is
 * present; otherwise it builds, stores and returns it.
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

private var cachedPlusBoldSmall: ImageVector? = null

public val IconPack.PlusBoldSmall: ImageVector
    get() {
        cachedPlusBoldSmall?.let { return it }
        val icon = ImageVector.Builder(
            name = "PlusBoldSmall",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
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
                // Arms end at 5.986 or 5.987 and at 18.014 instead of 3 and 21, so each reaches
                // about 5.01 past the central square (11 to 13), and the cross spans about 12.03.
                moveTo(13f, 13f)
                verticalLineTo(18.014f)
                horizontalLineTo(11f)
                verticalLineTo(13f)
                horizontalLineTo(5.987f)
                verticalLineTo(11f)
                horizontalLineTo(11f)
                verticalLineTo(5.986f)
                lineTo(13f, 5.986f)
                verticalLineTo(11f)
                lineTo(18.014f, 11f)
                verticalLineTo(13f)
                lineTo(13f, 13f)
                close()
            }
        }.build()
        // Set only after build() finishes, so an exception during building leaves the cache null
        // and the next read tries again.
        cachedPlusBoldSmall = icon
        return icon
    }
