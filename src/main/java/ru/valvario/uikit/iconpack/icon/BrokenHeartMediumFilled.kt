/*
 * Defines a filled broken heart spanning x 2.25 to 21.75 as a 24 by 24 ImageVector on IconPack,
 * built on the first read and cached in the file-private field below. The whole shape is one
 * closed contour filled with the default nonzero rule. The contour wraps the heart and detours
 * down a jagged crack entered through a 1.5-unit opening at the top. The crack inlet stays
 * connected to the outside, so it is left unfilled.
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

public val IconPack.BrokenHeartMediumFilled: ImageVector
    get() {
        if (_BrokenHeartMediumFilled != null) {
            return _BrokenHeartMediumFilled!!
        }
        _BrokenHeartMediumFilled = ImageVector.Builder(
            name = "BrokenHeartMediumFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The path starts at the opening's left side (11.251, 4.08) and runs round the
                // left lobe. It crosses the rounded tip centred on x 12 near y 20.6, then goes
                // over the right lobe to the opening's right side at x 12.751, which makes the
                // opening 1.5 units wide (12.751 − 11.251).
                moveTo(11.251f, 4.08f)
                curveTo(10.493f, 3.603f, 9.517f, 3.25f, 8.304f, 3.25f)
                curveTo(4.606f, 3.25f, 2.25f, 6.684f, 2.25f, 9.755f)
                curveTo(2.25f, 14.582f, 7.401f, 18.419f, 11.214f, 20.453f)
                curveTo(11.791f, 20.76f, 12.209f, 20.76f, 12.786f, 20.453f)
                curveTo(16.599f, 18.419f, 21.75f, 14.582f, 21.75f, 9.755f)
                curveTo(21.75f, 6.684f, 19.394f, 3.25f, 15.696f, 3.25f)
                curveTo(14.483f, 3.25f, 13.509f, 3.603f, 12.751f, 4.078f)
                // Crack: down the right side to y 7.247, across to (10.911, 8.846), out to
                // (14.551, 10.059) and down to the point at (12.001, 15.25). It then goes back up
                // through (13.046, 11.139) and (9.433, 9.935) and rejoins the left side at
                // (11.251, 6.975).
                verticalLineTo(7.247f)
                curveTo(12.751f, 7.638f, 12.534f, 7.996f, 12.188f, 8.177f)
                lineTo(10.911f, 8.846f)
                lineTo(14.551f, 10.059f)
                curveTo(15.438f, 10.355f, 15.525f, 11.576f, 14.689f, 11.995f)
                curveTo(12.829f, 12.925f, 12.751f, 12.5f, 12.001f, 15.25f)
                curveTo(11.5f, 13.5f, 11.002f, 12.161f, 13.046f, 11.139f)
                lineTo(9.433f, 9.935f)
                curveTo(8.554f, 9.642f, 8.458f, 8.438f, 9.278f, 8.008f)
                lineTo(11.251f, 6.975f)
                verticalLineTo(4.08f)
                close()
            }
        }.build()
        return _BrokenHeartMediumFilled!!
    }

/**
 * Cache written only by the getter above; it stays null until the first read.
 */
private var _BrokenHeartMediumFilled: ImageVector? = null
