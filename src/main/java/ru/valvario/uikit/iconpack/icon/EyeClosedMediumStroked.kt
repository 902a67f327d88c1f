/*
 * Builds the outlined, medium crossed-out eye icon as a 24×24 dp vector on first access and caches
 * it in a private field. Later reads skip the builder and return that same instance. The first
 * path combines the slash, the left part of the eye outline and the pupil segment under even-odd
 * filling. The second path draws the remaining lower-right band of the outline, ending a small gap
 * short of the slash.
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
 * Holds null until the first getter call builds the icon, then keeps that one vector for every
 * later call.
 */
@Suppress("ObjectPropertyName")
private var _EyeClosedMediumStroked: ImageVector? = null

@Suppress("UnusedReceiverParameter")
public val IconPack.eyeClosedMediumStroked: ImageVector
    get() {
        if (_EyeClosedMediumStroked != null) return _EyeClosedMediumStroked!!
        _EyeClosedMediumStroked = ImageVector.Builder(
            name = "EyeClosedMediumStroked",
            defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false,
        ).apply {
            // Even-odd fill matters here: the second subpath punches the eye's interior out of the
            // first, and the third, lying inside that hole, is filled again.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(20.03f, 5.03f)
                lineTo(5.03f, 20.03f)
                lineTo(3.97f, 18.97f)
                lineTo(5.732f, 17.207f)
                curveTo(5.432f, 16.968f, 5.146f, 16.723f, 4.876f, 16.478f)
                curveTo(3.049f, 14.822f, 1.801f, 13.048f, 1.463f, 12.548f)
                curveTo(1.238f, 12.214f, 1.238f, 11.786f, 1.463f, 11.452f)
                curveTo(1.801f, 10.952f, 3.049f, 9.178f, 4.876f, 7.522f)
                curveTo(6.684f, 5.883f, 9.179f, 4.25f, 12.0f, 4.25f)
                curveTo(13.853f, 4.25f, 15.566f, 4.955f, 17.036f, 5.904f)
                lineTo(18.97f, 3.97f)
                lineTo(20.03f, 5.03f)
                close()
                // The inner outline runs at y=5.75 against the outer y=4.25, which gives a
                // 1.5-unit stroke. Its cut ends (15.948,6.992) and (6.8,16.139) sit on x+y=22.94,
                // the slash's lower edge.
                moveTo(15.948f, 6.992f)
                lineTo(14.068f, 8.871f)
                curveTo(12.612f, 7.906f, 10.631f, 8.066f, 9.348f, 9.348f)
                curveTo(8.066f, 10.631f, 7.906f, 12.612f, 8.871f, 14.068f)
                lineTo(6.8f, 16.139f)
                curveTo(6.483f, 15.892f, 6.177f, 15.633f, 5.883f, 15.366f)
                curveTo(4.445f, 14.063f, 3.385f, 12.672f, 2.908f, 12.0f)
                curveTo(3.385f, 11.328f, 4.445f, 9.938f, 5.883f, 8.634f)
                curveTo(7.602f, 7.076f, 9.743f, 5.75f, 12.0f, 5.75f)
                curveTo(13.383f, 5.75f, 14.722f, 6.248f, 15.948f, 6.992f)
                close()
                // This small lens is the only visible piece of the pupil. Because it is nested
                // inside the hole, even-odd filling paints it.
                moveTo(10.409f, 10.409f)
                curveTo(9.716f, 11.102f, 9.57f, 12.134f, 9.969f, 12.97f)
                lineTo(12.97f, 9.969f)
                curveTo(12.134f, 9.57f, 11.102f, 9.716f, 10.409f, 10.409f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
            ) {
                // This is a single closed band 1.5 units thick (outer y=19.75, inner y=18.25).
                // Both cut edges lie on x+y=27.16, so the band stops about 1.5 units short of the
                // slash.
                moveTo(8.308f, 18.852f)
                lineTo(9.444f, 17.716f)
                curveTo(10.267f, 18.051f, 11.125f, 18.25f, 12.0f, 18.25f)
                curveTo(14.257f, 18.25f, 16.398f, 16.924f, 18.117f, 15.366f)
                curveTo(19.555f, 14.063f, 20.614f, 12.672f, 21.091f, 12.0f)
                curveTo(20.638f, 11.362f, 19.66f, 10.075f, 18.33f, 8.83f)
                lineTo(19.391f, 7.769f)
                curveTo(21.073f, 9.351f, 22.216f, 10.976f, 22.536f, 11.452f)
                curveTo(22.762f, 11.786f, 22.762f, 12.214f, 22.536f, 12.548f)
                curveTo(22.199f, 13.048f, 20.951f, 14.822f, 19.124f, 16.478f)
                curveTo(17.315f, 18.117f, 14.821f, 19.75f, 12.0f, 19.75f)
                curveTo(10.686f, 19.75f, 9.444f, 19.396f, 8.308f, 18.852f)
                close()
            }
        }.build()
        return _EyeClosedMediumStroked!!
    }
