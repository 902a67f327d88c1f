/*
 * Exposes a 24 by 24 dp icon as an IconPack extension property that is built once and cached. On
 * the first read the getter assembles two black paths into an ImageVector, saves it in the
 * file-private field and returns it, and every later read returns that saved object. The first
 * path is one closed contour painted solid, and the second is a curved band filled with the
 * even-odd rule.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

val IconPack.VolumeMediumMediumFilled: ImageVector
    get() {
        // After the first build the field is non-null, so the stored icon is returned and the
        // builder is skipped.
        if (_VolumeMediumMediumFilled != null) {
            return _VolumeMediumMediumFilled!!
        }
        // The 24 by 24 viewport matches the 24 dp default size, so one path unit equals one dp at
        // that size.
        _VolumeMediumMediumFilled = Builder(name = "VolumeMediumMediumFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // DefaultFillType is the nonzero rule; with a single contour it paints the whole
            // enclosed area.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // The contour spans x 2.25 to 12.75; its left edge runs straight from y 8.625 to
                // 15.375 between corners of radius 0.75 (3.0 to 2.25 in x, 7.875 to 8.625 in y).
                moveTo(12.75f, 6.017f)
                curveTo(12.75f, 4.527f, 11.007f, 3.718f, 9.869f, 4.682f)
                lineTo(6.1f, 7.875f)
                lineTo(3.0f, 7.875f)
                curveTo(2.801f, 7.875f, 2.61f, 7.954f, 2.47f, 8.095f)
                curveTo(2.329f, 8.235f, 2.25f, 8.426f, 2.25f, 8.625f)
                lineTo(2.25f, 15.375f)
                curveTo(2.25f, 15.574f, 2.329f, 15.765f, 2.47f, 15.905f)
                curveTo(2.61f, 16.046f, 2.801f, 16.125f, 3.0f, 16.125f)
                curveTo(4.024f, 16.125f, 5.047f, 16.125f, 6.071f, 16.124f)
                lineTo(6.1f, 16.124f)
                lineTo(9.868f, 19.317f)
                curveTo(11.006f, 20.282f, 12.75f, 19.472f, 12.75f, 17.982f)
                verticalLineTo(6.017f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // The outer arc reaches x 17.713 and the inner arc 16.213, so the band is 1.5
                // units thick at y 12.005.
                moveTo(15.399f, 7.387f)
                curveTo(16.815f, 8.278f, 17.713f, 10.043f, 17.713f, 12.005f)
                curveTo(17.713f, 13.966f, 16.815f, 15.733f, 15.396f, 16.615f)
                lineTo(14.604f, 15.341f)
                curveTo(15.509f, 14.779f, 16.213f, 13.542f, 16.213f, 12.005f)
                curveTo(16.213f, 10.469f, 15.509f, 9.228f, 14.601f, 8.657f)
                lineTo(15.399f, 7.387f)
                close()
            }
        }
                .build()
        // The field was assigned just above, so the assertion cannot fail.
        return _VolumeMediumMediumFilled!!
    }

/**
 * File-private cache for the getter, null until the first read builds the icon.
 */
private var _VolumeMediumMediumFilled: ImageVector? = null
