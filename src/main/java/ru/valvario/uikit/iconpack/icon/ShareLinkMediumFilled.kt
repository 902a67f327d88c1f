/*
 * Builds and caches a slimmer form of the three-disc link shape. It has discs of radius 3.75 at
 * (18, 6), (6, 12) and (18, 18), joined by filled bands and drawn as one filled path. The getter
 * builds the image on first access and returns the stored instance afterwards.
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

public val IconPack.ShareLinkMediumFilled: ImageVector
    get() {
        if (_ShareLinkMediumFilled != null) {
            return _ShareLinkMediumFilled!!
        }
        _ShareLinkMediumFilled = ImageVector.Builder(
            name = "ShareLinkMediumFilled",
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
                strokeLineMiter = 4f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(18.0f, 2.25f)
                // The radius is 18 − 14.25 = 3.75. The handle 2.071 ≈ 0.552 × 3.75 approximates
                // each quarter circle.
                curveTo(15.929f, 2.25f, 14.25f, 3.929f, 14.25f, 6.0f)
                curveTo(14.25f, 6.336f, 14.294f, 6.662f, 14.377f, 6.973f)
                // The upper band meets the left disc at (8.951, 9.686). The lower band mirrors it
                // about y = 12: 9.686 and 14.314 add up to 24.
                lineTo(8.951f, 9.686f)
                curveTo(8.264f, 8.812f, 7.198f, 8.25f, 6.0f, 8.25f)
                curveTo(3.929f, 8.25f, 2.25f, 9.929f, 2.25f, 12.0f)
                curveTo(2.25f, 14.071f, 3.929f, 15.75f, 6.0f, 15.75f)
                curveTo(7.198f, 15.75f, 8.265f, 15.188f, 8.951f, 14.314f)
                lineTo(14.377f, 17.027f)
                curveTo(14.294f, 17.337f, 14.25f, 17.663f, 14.25f, 18.0f)
                curveTo(14.25f, 20.071f, 15.929f, 21.75f, 18.0f, 21.75f)
                curveTo(20.071f, 21.75f, 21.75f, 20.071f, 21.75f, 18.0f)
                curveTo(21.75f, 15.929f, 20.071f, 14.25f, 18.0f, 14.25f)
                curveTo(16.802f, 14.25f, 15.736f, 14.812f, 15.049f, 15.686f)
                lineTo(9.623f, 12.973f)
                // A short arc at x 9.623 on the left disc that links the inner ends of the two
                // bands, closing the outline.
                curveTo(9.789f, 12.352f, 9.789f, 11.648f, 9.623f, 11.027f)
                lineTo(15.049f, 8.314f)
                curveTo(15.735f, 9.188f, 16.802f, 9.75f, 18.0f, 9.75f)
                curveTo(20.071f, 9.75f, 21.75f, 8.071f, 21.75f, 6.0f)
                curveTo(21.75f, 3.929f, 20.071f, 2.25f, 18.0f, 2.25f)
                close()
            }
        }.build()

        return _ShareLinkMediumFilled!!
    }

/**
 * Holds the built image; it is null before the first access.
 */
private var _ShareLinkMediumFilled: ImageVector? = null
