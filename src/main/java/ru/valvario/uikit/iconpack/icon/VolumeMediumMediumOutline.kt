/*
 * Lazily builds a 24 by 24 black icon of a hollow speaker with one curved band to its right, and
 * keeps it in a file-private cache. The getter checks the cache first, so the builder and path
 * code run only on a read that finds it null; later reads return the stored ImageVector. Both
 * paths use EvenOdd, which is what makes the speaker hollow: its inner contour cuts a hole in its
 * outer one.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

private var volumeMediumMediumOutlineCache: ImageVector? = null

public val IconPack.VolumeMediumMediumOutline: ImageVector
    get() {
        // The !! is required because Kotlin cannot smart-cast a mutable top-level property after a
        // null check.
        if(volumeMediumMediumOutlineCache != null) {
             return volumeMediumMediumOutlineCache!!
        }
        // Default size 24dp equals the 24-unit viewport, so one path unit draws as one dp at
        // default size.
        volumeMediumMediumOutlineCache = ImageVector.Builder(
            name = "VolumeMediumMediumOutline",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Inner speaker contour, x 3.75 to 11.25, which EvenOdd turns into the hole.
                moveTo(11.25f, 6.017f)
                curveTo(11.25f, 5.803f, 11.001f, 5.689f, 10.839f, 5.826f)
                lineTo(6.65f, 9.375f)
                lineTo(3.75f, 9.375f)
                lineTo(3.75f, 14.625f)
                // The control points are almost collinear, so this is a nearly straight edge to
                // 6.07,14.624.
                curveTo(4.523f, 14.625f, 5.296f, 14.625f, 6.07f, 14.624f)
                lineTo(6.65f, 14.624f)
                lineTo(10.839f, 18.173f)
                curveTo(10.999f, 18.309f, 11.25f, 18.196f, 11.25f, 17.982f)
                verticalLineTo(6.017f)
                close()
                // Outer contour, x 2.25 to 12.75, lying 1.5 units outside the inner one on each
                // side (12.75 − 11.25 = 1.5, 9.375 − 7.875 = 1.5), which gives the 1.5-unit wall.
                moveTo(9.869f, 4.682f)
                curveTo(11.007f, 3.717f, 12.75f, 4.527f, 12.75f, 6.017f)
                verticalLineTo(17.982f)
                curveTo(12.75f, 19.472f, 11.006f, 20.282f, 9.868f, 19.317f)
                lineTo(6.1f, 16.124f)
                lineTo(6.071f, 16.124f)
                curveTo(5.048f, 16.125f, 4.024f, 16.125f, 3.0f, 16.125f)
                // These two curves round the bottom-left corner with radius 0.75 (3.0 − 2.25).
                curveTo(2.801f, 16.125f, 2.61f, 16.046f, 2.47f, 15.905f)
                curveTo(2.329f, 15.765f, 2.25f, 15.574f, 2.25f, 15.375f)
                lineTo(2.25f, 8.625f)
                curveTo(2.25f, 8.426f, 2.329f, 8.235f, 2.47f, 8.095f)
                curveTo(2.61f, 7.954f, 2.801f, 7.875f, 3.0f, 7.875f)
                lineTo(6.1f, 7.875f)
                lineTo(9.869f, 4.682f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The band's outer edge peaks at x 17.713 and its inner edge at 16.213, so it is
                // 1.5 units thick. The two lineTo steps join the edges as flat ends.
                moveTo(15.399f, 7.387f)
                curveTo(16.815f, 8.278f, 17.713f, 10.043f, 17.713f, 12.005f)
                curveTo(17.713f, 13.966f, 16.815f, 15.733f, 15.396f, 16.615f)
                lineTo(14.604f, 15.341f)
                curveTo(15.509f, 14.779f, 16.213f, 13.542f, 16.213f, 12.005f)
                curveTo(16.213f, 10.469f, 15.509f, 9.228f, 14.601f, 8.657f)
                lineTo(15.399f, 7.387f)
                close()
            }
        }.build()
       return volumeMediumMediumOutlineCache!!
    }
