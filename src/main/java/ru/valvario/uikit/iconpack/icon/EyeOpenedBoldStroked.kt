/*
 * Builds the outlined, bold open-eye icon as a 24×24 dp vector on first access and returns the
 * cached instance afterwards. Each of the two paths uses even-odd filling, with an inner subpath
 * cutting a hole in an outer one. The first path yields the pupil ring, and the second yields the
 * eye outline.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the getter builds the vector; from then on it is returned directly without
 * rebuilding.
 */
@Suppress("ObjectPropertyName")
private var _EyeOpenedBoldStroked: ImageVector? = null

@Suppress("UnusedReceiverParameter")
public val IconPack.EyeOpenedBoldStroked: ImageVector
    get() {
        if (_EyeOpenedBoldStroked != null) return _EyeOpenedBoldStroked!!
        _EyeOpenedBoldStroked = ImageVector.Builder(
            name = "EyeOpenedBoldStroked",
            defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false,
        ).apply {
            // This is a ring between two circles around (12,12): radius 4 (from 9.172 to 14.828)
            // and radius 2. Even-odd fill leaves the ring 2 units wide.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(14.828f, 9.172f)
                curveTo(13.266f, 7.609f, 10.734f, 7.609f, 9.171f, 9.172f)
                curveTo(7.609f, 10.734f, 7.609f, 13.266f, 9.171f, 14.828f)
                curveTo(10.734f, 16.39f, 13.266f, 16.39f, 14.828f, 14.828f)
                curveTo(16.39f, 13.266f, 16.39f, 10.734f, 14.828f, 9.172f)
                close()
                moveTo(10.586f, 10.586f)
                curveTo(11.367f, 9.805f, 12.633f, 9.805f, 13.414f, 10.586f)
                curveTo(14.195f, 11.367f, 14.195f, 12.633f, 13.414f, 13.414f)
                curveTo(12.633f, 14.195f, 11.367f, 14.195f, 10.586f, 13.414f)
                curveTo(9.805f, 12.633f, 9.805f, 11.367f, 10.586f, 10.586f)
                close()
            }
            // The outer eye shape spans y 4 to 20 and x ≈0.97 to 23.03, the same outline as the
            // filled bold icon.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(12.0f, 4.0f)
                curveTo(9.085f, 4.0f, 6.532f, 5.684f, 4.708f, 7.337f)
                curveTo(2.86f, 9.012f, 1.599f, 10.804f, 1.256f, 11.312f)
                curveTo(0.974f, 11.731f, 0.974f, 12.269f, 1.256f, 12.688f)
                curveTo(1.599f, 13.196f, 2.86f, 14.988f, 4.708f, 16.663f)
                curveTo(6.532f, 18.316f, 9.085f, 20.0f, 12.0f, 20.0f)
                curveTo(14.915f, 20.0f, 17.468f, 18.316f, 19.292f, 16.663f)
                curveTo(21.14f, 14.988f, 22.401f, 13.196f, 22.744f, 12.688f)
                curveTo(23.026f, 12.269f, 23.026f, 11.731f, 22.744f, 11.312f)
                curveTo(22.401f, 10.804f, 21.14f, 9.012f, 19.292f, 7.337f)
                curveTo(17.468f, 5.684f, 14.915f, 4.0f, 12.0f, 4.0f)
                close()
                // The inner outline spans y 6 to 18 and x 3.216 to 20.784. Cut out by even-odd
                // fill, it leaves an outline 2 units thick at the top and bottom.
                moveTo(6.051f, 15.181f)
                curveTo(4.727f, 13.981f, 3.727f, 12.704f, 3.216f, 12.0f)
                curveTo(3.727f, 11.296f, 4.727f, 10.019f, 6.051f, 8.819f)
                curveTo(7.755f, 7.275f, 9.837f, 6.0f, 12.0f, 6.0f)
                curveTo(14.163f, 6.0f, 16.245f, 7.275f, 17.949f, 8.819f)
                curveTo(19.273f, 10.019f, 20.273f, 11.296f, 20.784f, 12.0f)
                curveTo(20.273f, 12.704f, 19.273f, 13.981f, 17.949f, 15.181f)
                curveTo(16.245f, 16.725f, 14.163f, 18.0f, 12.0f, 18.0f)
                curveTo(9.837f, 18.0f, 7.755f, 16.725f, 6.051f, 15.181f)
                close()
            }
        }.build()
        return _EyeOpenedBoldStroked!!
    }
