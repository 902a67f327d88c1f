/*
 * Builds a 24 by 24 vector image the first time this IconPack extension property is read, stores
 * it in a private top-level variable, and returns that same ImageVector instance on every later
 * read. The image is one black path with two closed contours: an outer two-lobed outline and an
 * inner one inset by 1.5 units. The path uses the even-odd rule, so only the band between the two
 * contours is painted.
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

val IconPack.HeartMediumStroked: ImageVector
    get() {
        // The !! is needed because Kotlin cannot smart-cast a mutable top-level var after the null
        // check.
        if (_HeartMediumStroked != null) return _HeartMediumStroked!!

        // Viewport and default size are both 24, so one path unit is 1dp when the image is drawn
        // at its default size.
        _HeartMediumStroked = ImageVector.Builder(
            name = "HeartMediumStroked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Inner contour spans x 3.75 to 20.25 and y 4.75 to about 19.17, and its top dip
                // bottoms out near (12, 6.457). Its interior is covered twice, so the even-odd
                // rule leaves it unpainted.
                moveTo(8.304f, 4.75f)
                curveTo(5.652f, 4.75f, 3.75f, 7.276f, 3.75f, 9.755f)
                curveTo(3.75f, 13.981f, 8.555f, 17.334f, 11.92f, 19.129f)
                curveTo(11.993f, 19.168f, 12.007f, 19.168f, 12.08f, 19.129f)
                curveTo(15.445f, 17.334f, 20.25f, 13.981f, 20.25f, 9.755f)
                curveTo(20.25f, 7.276f, 18.348f, 4.75f, 15.696f, 4.75f)
                curveTo(14.162f, 4.75f, 13.162f, 5.506f, 12.57f, 6.198f)
                curveTo(12.275f, 6.543f, 11.725f, 6.543f, 11.43f, 6.198f)
                curveTo(10.838f, 5.506f, 9.838f, 4.75f, 8.304f, 4.75f)
                close()
                // Outer contour spans x 2.25 to 21.75, meets (12, 4.642) at its top dip and
                // reaches about y 20.70 at its lowest point. The 1.5-unit gap to the inner contour
                // at the sides is the visible line width.
                moveTo(2.25f, 9.755f)
                curveTo(2.25f, 6.684f, 4.606f, 3.25f, 8.304f, 3.25f)
                curveTo(9.963f, 3.25f, 11.177f, 3.911f, 12.0f, 4.642f)
                curveTo(12.823f, 3.911f, 14.037f, 3.25f, 15.696f, 3.25f)
                curveTo(19.394f, 3.25f, 21.75f, 6.684f, 21.75f, 9.755f)
                curveTo(21.75f, 14.598f, 16.678f, 18.377f, 12.786f, 20.453f)
                curveTo(12.168f, 20.782f, 11.832f, 20.782f, 11.214f, 20.453f)
                curveTo(7.322f, 18.377f, 2.25f, 14.598f, 2.25f, 9.755f)
                close()
            }
        }.build()

        return _HeartMediumStroked!!
    }

/**
 * Holds the built image; it is null until the getter's first call, and only that getter assigns
 * it.
 */
private var _HeartMediumStroked: ImageVector? = null
