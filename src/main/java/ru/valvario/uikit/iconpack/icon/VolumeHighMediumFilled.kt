/*
 * Lazily builds and caches a 24 by 24 icon of three black filled paths: a closed shape spanning x
 * 2.25 to 12.75, and two crescent bands 1.5 units thick. The getter returns the cached instance
 * when one exists, and otherwise builds it once, stores it and returns it.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.volumeHighMediumFilled: ImageVector
    get() {
        if (_VolumeHighMediumFilled != null) {
            return _VolumeHighMediumFilled!!
        }
        // Both the viewport and the default size are 24, so one unit equals one dp at the default
        // size.
        _VolumeHighMediumFilled = Builder(
            name = "VolumeHighMediumFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The outline starts at the right edge, x 12.75, and runs counter-clockwise over the
            // top to the left side and back; it is one contour with the default fill, so it is
            // painted solid.
            path(
                fill = SolidColor(Color(0xFF000000)),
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
                curveTo(4.024f, 16.125f, 5.047f, 16.125f, 6.071f, 16.124f)
                lineTo(6.1f, 16.124f)
                lineTo(9.868f, 19.317f)
                curveTo(11.006f, 20.282f, 12.75f, 19.472f, 12.75f, 17.982f)
                verticalLineTo(6.017f)
                close()
            }
            // The outer curve peaks at x 17.713 and the inner one at x 16.213, so the band is 1.5
            // units thick.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(15.399f, 7.387f)
                curveTo(16.815f, 8.278f, 17.713f, 10.043f, 17.713f, 12.005f)
                curveTo(17.713f, 13.966f, 16.816f, 15.733f, 15.396f, 16.615f)
                lineTo(14.604f, 15.341f)
                curveTo(15.509f, 14.779f, 16.213f, 13.542f, 16.213f, 12.005f)
                curveTo(16.213f, 10.469f, 15.509f, 9.228f, 14.601f, 8.657f)
                lineTo(15.399f, 7.387f)
                close()
            }
            // The outer edge is at x 21.75 and the inner edge at x 20.25, the same 1.5-unit
            // thickness as the smaller band.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(18.488f, 4.367f)
                curveTo(20.483f, 6.078f, 21.75f, 8.877f, 21.75f, 12.003f)
                curveTo(21.75f, 15.125f, 20.485f, 17.921f, 18.494f, 19.634f)
                lineTo(17.516f, 18.497f)
                curveTo(19.141f, 17.099f, 20.25f, 14.735f, 20.25f, 12.003f)
                curveTo(20.25f, 9.267f, 19.139f, 6.902f, 17.512f, 5.505f)
                lineTo(18.488f, 4.367f)
                close()
            }
        }.build()
        return _VolumeHighMediumFilled!!
    }

/**
 * This stays null until the first read of volumeHighMediumFilled.
 */
private var _VolumeHighMediumFilled: ImageVector? = null
