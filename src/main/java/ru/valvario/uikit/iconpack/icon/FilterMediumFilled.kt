/*
 * Builds the medium-weight filled form of the icon: two bars with solid round knobs in a 24 by 24
 * Compose ImageVector, built once and then served from a file-level cache. The getter adds the
 * upper path, then the lower one, and stores the built vector. Here the bars are 1.5 units thick
 * and the knobs have radius 3.75, against 2 and 4 in the bold files.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Shared by every IconPack receiver. It stays non-null once the getter has set it.
 */
private var cachedFilterMediumFilled: ImageVector? = null

public val IconPack.FilterMediumFilled: ImageVector
    get() {
        if (cachedFilterMediumFilled != null) return cachedFilterMediumFilled!!
        cachedFilterMediumFilled = ImageVector.Builder(
            name = "FilterMediumFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The upper bar covers y 6.25 to 7.75, centered on the knob center (9, 7).
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The junction x follows from the circle. The bar edge is 0.75 from the center
                // vertically, so x = 9 - sqrt(3.75² - 0.75²) = 9 - sqrt(13.5) ≈ 5.326.
                moveTo(5.325f, 7.75f)
                lineTo(3.0f, 7.75f)
                verticalLineTo(6.25f)
                lineTo(5.325f, 6.25f)
                // Two cubic arcs round the top of the knob and peak at (9, 3.25), one radius above
                // the center.
                curveTo(5.672f, 4.538f, 7.186f, 3.25f, 9.0f, 3.25f)
                curveTo(10.814f, 3.25f, 12.328f, 4.538f, 12.675f, 6.25f)
                lineTo(21.0f, 6.25f)
                verticalLineTo(7.75f)
                lineTo(12.675f, 7.75f)
                curveTo(12.328f, 9.462f, 10.814f, 10.75f, 9.0f, 10.75f)
                curveTo(7.186f, 10.75f, 5.672f, 9.462f, 5.325f, 7.75f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The lower knob is centered at (15, 17). 11.325 and 18.675 are 15 ∓ 3.675.
                moveTo(11.325f, 17.75f)
                horizontalLineTo(3.0f)
                verticalLineTo(16.25f)
                horizontalLineTo(11.325f)
                curveTo(11.672f, 14.538f, 13.186f, 13.25f, 15.0f, 13.25f)
                curveTo(16.814f, 13.25f, 18.327f, 14.538f, 18.675f, 16.25f)
                horizontalLineTo(21.0f)
                verticalLineTo(17.75f)
                horizontalLineTo(18.675f)
                curveTo(18.327f, 19.462f, 16.814f, 20.75f, 15.0f, 20.75f)
                curveTo(13.186f, 20.75f, 11.672f, 19.462f, 11.325f, 17.75f)
                close()
            }
        }.build()
        return cachedFilterMediumFilled!!
    }
