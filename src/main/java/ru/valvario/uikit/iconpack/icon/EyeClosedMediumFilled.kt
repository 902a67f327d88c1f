/*
 * Builds the filled, medium crossed-out eye icon as a 24×24 dp vector once, then hands the same
 * ImageVector back on each later read. The getter checks the private backing field and runs
 * ImageVector.Builder only while it is null. It adds two opaque black paths: the diagonal slash
 * joined to the left part of the eye, then the lower-right part of the eye, kept apart from the
 * slash by a gap.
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
 * Cache for the built vector: null until the getter first runs, and after that the instance it
 * returns.
 */
@Suppress("ObjectPropertyName")
private var _EyeClosedMediumFilled: ImageVector? = null

@Suppress("UnusedReceiverParameter")
public val IconPack.EyeClosedMediumFilled: ImageVector
    get() {
        if (_EyeClosedMediumFilled != null) return _EyeClosedMediumFilled!!
        _EyeClosedMediumFilled = ImageVector.Builder(
            name = "EyeClosedMediumFilled",
            defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false,
        ).apply {
            // Even-odd fill, so the second subpath, which lies inside the first, is cut out as a
            // hole. The slash lies between the lines x+y=22.94 and x+y=25.06, so it is about 1.5
            // units wide (2.12/√2).
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(5.03f, 20.03f)
                lineTo(20.03f, 5.03f)
                lineTo(18.97f, 3.97f)
                lineTo(17.036f, 5.904f)
                curveTo(15.566f, 4.955f, 13.853f, 4.25f, 12.0f, 4.25f)
                curveTo(9.179f, 4.25f, 6.684f, 5.883f, 4.876f, 7.522f)
                curveTo(3.049f, 9.178f, 1.801f, 10.952f, 1.463f, 11.452f)
                curveTo(1.238f, 11.786f, 1.238f, 12.214f, 1.463f, 12.548f)
                curveTo(1.801f, 13.048f, 3.049f, 14.822f, 4.876f, 16.478f)
                curveTo(5.146f, 16.723f, 5.432f, 16.968f, 5.732f, 17.207f)
                lineTo(3.97f, 18.97f)
                lineTo(5.03f, 20.03f)
                close()
                // This is the crescent hole around the pupil. Its two open ends, (8.871,14.068)
                // and (12.97,9.969), both lie on x+y=22.94, the slash's lower edge.
                moveTo(8.871f, 14.068f)
                curveTo(7.906f, 12.612f, 8.065f, 10.631f, 9.348f, 9.348f)
                curveTo(10.631f, 8.066f, 12.612f, 7.906f, 14.068f, 8.871f)
                lineTo(12.97f, 9.969f)
                curveTo(12.134f, 9.57f, 11.102f, 9.716f, 10.409f, 10.409f)
                curveTo(9.716f, 11.102f, 9.57f, 12.134f, 9.969f, 12.97f)
                lineTo(8.871f, 14.068f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
            ) {
                // The straight edge (8.308,18.852)–(19.391,7.769) lies on x+y=27.16. That is about
                // 1.5 units (2.1/√2) past the slash edge at x+y=25.06, which leaves the gap
                // between them.
                moveTo(12.0f, 19.75f)
                curveTo(10.686f, 19.75f, 9.444f, 19.396f, 8.308f, 18.852f)
                lineTo(19.391f, 7.769f)
                curveTo(21.073f, 9.351f, 22.216f, 10.976f, 22.536f, 11.452f)
                curveTo(22.762f, 11.786f, 22.762f, 12.214f, 22.536f, 12.548f)
                curveTo(22.199f, 13.048f, 20.951f, 14.822f, 19.124f, 16.478f)
                curveTo(17.315f, 18.117f, 14.821f, 19.75f, 12.0f, 19.75f)
                close()
            }
        }.build()
        return _EyeClosedMediumFilled!!
    }
