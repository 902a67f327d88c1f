/*
 * Lazily builds a 24 by 24 black icon of a filled speaker with a thinner X to its right, cached in
 * a file-private variable. The getter fills that variable on the first read that finds it null.
 * Compared with VolumeOffBoldFilled, the speaker spans x 2.25 to 12.75 with 0.75 corner radii, and
 * the X arms are about 1.5 units wide instead of 2.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

private var volumeOffMediumFilledCache: ImageVector? = null

public val IconPack.VolumeOffMediumFilled: ImageVector
    get() {
        // The !! is required because a mutable top-level property cannot be smart-cast.
        if(volumeOffMediumFilledCache != null) {
             return volumeOffMediumFilledCache!!
        }
        volumeOffMediumFilledCache = ImageVector.Builder(
            name = "VolumeOffMediumFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // A single contour under the nonzero default rule. It matches the outer contour of
            // VolumeMediumMediumOutline traced in the opposite direction, which leaves the fill
            // unchanged for one contour.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                moveTo(12.75f, 6.017f)
                curveTo(12.75f, 4.527f, 11.007f, 3.718f, 9.869f, 4.682f)
                lineTo(6.1f, 7.875f)
                lineTo(3.0f, 7.875f)
                curveTo(2.801f, 7.875f, 2.61f, 7.954f, 2.47f, 8.095f)
                curveTo(2.329f, 8.235f, 2.25f, 8.426f, 2.25f, 8.625f)
                lineTo(2.25f, 15.375f)
                curveTo(2.25f, 15.574f, 2.329f, 15.765f, 2.47f, 15.905f)
                curveTo(2.61f, 16.046f, 2.801f, 16.125f, 3.0f, 16.125f)
                // The control points are nearly collinear, so this is a straight bottom edge.
                curveTo(4.024f, 16.125f, 5.047f, 16.125f, 6.071f, 16.124f)
                lineTo(6.1f, 16.124f)
                lineTo(9.868f, 19.317f)
                curveTo(11.006f, 20.282f, 12.75f, 19.472f, 12.75f, 17.982f)
                verticalLineTo(6.017f)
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
                // X centered at 18.33,11.94, with the top notch at 11.94 − 1.061. Corners
                // 16.08,8.629 and 15.019,9.69 differ by 1.061 on each axis, so each arm is 1.061 ×
                // √2 ≈ 1.5 wide.
                moveTo(16.08f, 8.629f)
                lineTo(18.33f, 10.879f)
                lineTo(20.58f, 8.629f)
                lineTo(21.641f, 9.69f)
                lineTo(19.391f, 11.94f)
                lineTo(21.641f, 14.19f)
                lineTo(20.58f, 15.251f)
                lineTo(18.33f, 13.001f)
                lineTo(16.08f, 15.251f)
                lineTo(15.019f, 14.19f)
                lineTo(17.269f, 11.94f)
                lineTo(15.019f, 9.69f)
                lineTo(16.08f, 8.629f)
                close()
            }
        }.build()
       return volumeOffMediumFilledCache!!
    }
