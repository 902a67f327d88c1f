/*
 * Builds and caches a 28×28 stroked icon: a five-pointed star with a circled plus over its
 * lower-right corner, and the ImageVector itself is named "RateApp". All four paths share one
 * stroke style of 1.8-unit black lines with round caps and joins and no fill. The getter builds
 * them once on the first read, keeps the result in the file-private field and returns it
 * afterwards.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.starPlusMediumStroked: ImageVector
    get() {
        if (_StarPlusMediumStroked != null) {
            return _StarPlusMediumStroked!!
        }
        _StarPlusMediumStroked = Builder(name = "RateApp", defaultWidth = 28.0.dp, defaultHeight =
                28.0.dp, viewportWidth = 28.0f, viewportHeight = 28.0f).apply {
            path(fill = null, stroke = SolidColor(Color(0xFF000000)), strokeLineWidth = 1.8f,
                    strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Draws a circle centred at (18.668, 19.836) with a radius of about 5.836, traced
                // as four cubic quarter arcs starting from its bottom point. The path ends where
                // it starts but has no close(), so the round caps form the join.
                moveTo(18.668f, 25.671f)
                curveTo(15.445f, 25.671f, 12.832f, 23.058f, 12.832f, 19.836f)
                curveTo(12.832f, 16.613f, 15.445f, 14.0f, 18.668f, 14.0f)
                curveTo(21.892f, 14.0f, 24.504f, 16.613f, 24.504f, 19.836f)
                curveTo(24.504f, 23.058f, 21.892f, 25.671f, 18.668f, 25.671f)
            }
            path(fill = null, stroke = SolidColor(Color(0xFF000000)), strokeLineWidth = 1.8f,
                    strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Draws the horizontal bar of the plus at the circle's centre height, 4.669 units
                // long, with the next path as the matching vertical bar.
                moveTo(16.332f, 19.836f)
                horizontalLineTo(21.001f)
            }
            path(fill = null, stroke = SolidColor(Color(0xFF000000)), strokeLineWidth = 1.8f,
                    strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(18.67f, 22.17f)
                verticalLineTo(17.501f)
            }
            path(fill = null, stroke = SolidColor(Color(0xFF000000)), strokeLineWidth = 1.8f,
                    strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The star outline is an open path from (13.233, 21.974) round to (22.203,
                // 15.194). It leaves out the lower-right stretch, so the lines stop short of the
                // circle, and the curves round off each point.
                moveTo(13.233f, 21.974f)
                lineTo(8.696f, 24.341f)
                curveTo(7.664f, 24.879f, 6.456f, 24.011f, 6.653f, 22.868f)
                lineTo(7.666f, 17.005f)
                lineTo(3.373f, 12.854f)
                curveTo(2.535f, 12.045f, 2.998f, 10.635f, 4.153f, 10.469f)
                lineTo(10.085f, 9.614f)
                lineTo(12.734f, 4.275f)
                curveTo(13.249f, 3.235f, 14.743f, 3.235f, 15.26f, 4.275f)
                lineTo(17.914f, 9.614f)
                lineTo(23.845f, 10.467f)
                curveTo(25.001f, 10.633f, 25.461f, 12.043f, 24.625f, 12.851f)
                lineTo(22.203f, 15.194f)
            }
        }
        .build()
        return _StarPlusMediumStroked!!
    }

private var _StarPlusMediumStroked: ImageVector? = null
