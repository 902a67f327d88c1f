/*
 * Builds on first read, then caches, a 24 by 24 vector icon from one even-odd path: an outer
 * outline with an inner contour cut out, which leaves a 1.5-unit band, plus a 1.5-wide stem below
 * it. The IconPack getter returns the cached vector if it is set; otherwise it builds the vector,
 * stores it and returns it.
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
 * Null until the first read; after that, every read returns this same instance.
 */
private var cachedPinnedMediumStroked: ImageVector? = null

public val IconPack.PinnedMediumStroked: ImageVector
    get() {
        cachedPinnedMediumStroked?.let { return it }
        // Viewport and default size are both 24, so at default size one path unit is one dp.
        val icon = ImageVector.Builder(
            name = "PinnedMediumStroked",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The stroke is null, so the stroke width, cap, join and miter draw nothing; EvenOdd
            // turns the second contour into a hole.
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
                // Outer contour, mirror-symmetric about x 12 (9.145 + 14.856 ≈ 24): its top is at
                // y 3.25, it narrows to x 6.961 and 17.039, then flares out to a bottom edge at y
                // 16.969.
                moveTo(9.145f, 3.25f)
                curveTo(8.283f, 3.25f, 7.467f, 3.636f, 6.921f, 4.302f)
                curveTo(6.375f, 4.968f, 6.156f, 5.844f, 6.325f, 6.689f)
                lineTo(6.961f, 9.868f)
                curveTo(7.002f, 10.074f, 6.965f, 10.288f, 6.857f, 10.468f)
                lineTo(4.604f, 14.224f)
                curveTo(4.268f, 14.784f, 4.259f, 15.481f, 4.581f, 16.049f)
                curveTo(4.902f, 16.618f, 5.505f, 16.969f, 6.158f, 16.969f)
                // Stem: drops to y 21 between x 11.25 and 12.75, so it is 1.5 wide and centred on
                // x 12.
                horizontalLineTo(11.25f)
                verticalLineTo(21f)
                horizontalLineTo(12.75f)
                verticalLineTo(16.969f)
                horizontalLineTo(17.842f)
                curveTo(18.495f, 16.969f, 19.098f, 16.618f, 19.419f, 16.049f)
                curveTo(19.741f, 15.481f, 19.732f, 14.784f, 19.396f, 14.224f)
                lineTo(17.143f, 10.468f)
                curveTo(17.035f, 10.288f, 16.998f, 10.074f, 17.039f, 9.868f)
                lineTo(17.675f, 6.689f)
                curveTo(17.844f, 5.844f, 17.625f, 4.968f, 17.079f, 4.302f)
                curveTo(16.533f, 3.636f, 15.717f, 3.25f, 14.856f, 3.25f)
                horizontalLineTo(9.145f)
                close()
                // Inner contour lies 1.5 inside the outer one at the top (4.75 vs 3.25) and the
                // bottom (15.469 vs 16.969), matching the stem width.
                moveTo(8.081f, 5.253f)
                curveTo(8.342f, 4.935f, 8.733f, 4.75f, 9.145f, 4.75f)
                horizontalLineTo(14.856f)
                curveTo(15.267f, 4.75f, 15.658f, 4.935f, 15.919f, 5.253f)
                curveTo(16.18f, 5.572f, 16.285f, 5.991f, 16.204f, 6.395f)
                lineTo(15.568f, 9.574f)
                curveTo(15.454f, 10.146f, 15.556f, 10.739f, 15.856f, 11.239f)
                lineTo(18.11f, 14.995f)
                curveTo(18.168f, 15.092f, 18.17f, 15.212f, 18.114f, 15.31f)
                curveTo(18.059f, 15.408f, 17.955f, 15.469f, 17.842f, 15.469f)
                horizontalLineTo(6.158f)
                curveTo(6.045f, 15.469f, 5.941f, 15.408f, 5.886f, 15.31f)
                curveTo(5.831f, 15.212f, 5.832f, 15.092f, 5.89f, 14.995f)
                lineTo(8.144f, 11.239f)
                curveTo(8.444f, 10.739f, 8.546f, 10.146f, 8.432f, 9.574f)
                lineTo(7.796f, 6.395f)
                curveTo(7.715f, 5.991f, 7.82f, 5.572f, 8.081f, 5.253f)
                close()
            }
        }.build()
        cachedPinnedMediumStroked = icon
        return icon
    }
