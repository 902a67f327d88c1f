/*
 * Builds a 24×24 solid black vector icon the first time the IconPack extension property is read,
 * and keeps it in a private top-level field for later reads. On a miss, the getter runs
 * ImageVector.Builder with a single even-odd path, stores the built result and returns it. The
 * path is one outer outline with four inner subpaths, and even-odd filling turns each inner
 * subpath into a transparent hole.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

val IconPack.VrUserMediumFilled: ImageVector
    get() {
        // An instance built by an earlier read is returned as is, so callers after the first get
        // the stored object instead of a rebuild.
        if (_VrUserMediumFilled != null) {
            return _VrUserMediumFilled!!
        }
        // The 24 by 24 viewport matches the 24 dp default size, so at default size one path unit
        // is one dp; other sizes scale the coordinates proportionally.
        _VrUserMediumFilled = Builder(name = "VrUserMediumFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Even-odd filling matters here: every later subpath lies inside the first, so a point
            // covered by both is covered twice and stays unfilled, which is how the four holes are
            // cut out.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // The outer outline spans x 2.247 to 21.755 and y 1.246 to 22, with a flat base
                // drawn along y 22.
                moveTo(11.658f, 1.246f)
                lineTo(11.66f, 1.246f)
                lineTo(12.343f, 1.246f)
                curveTo(14.358f, 1.252f, 16.158f, 2.444f, 16.968f, 4.25f)
                curveTo(17.933f, 4.25f, 18.75f, 5.021f, 18.75f, 6.0f)
                verticalLineTo(10.0f)
                curveTo(18.75f, 10.984f, 17.929f, 11.75f, 16.961f, 11.75f)
                curveTo(16.692f, 13.001f, 15.965f, 14.073f, 14.971f, 14.792f)
                lineTo(15.341f, 16.284f)
                curveTo(15.402f, 16.281f, 15.464f, 16.286f, 15.524f, 16.298f)
                curveTo(16.993f, 16.592f, 18.56f, 16.796f, 19.835f, 17.642f)
                curveTo(21.306f, 18.617f, 21.755f, 20.319f, 21.755f, 22.0f)
                horizontalLineTo(2.247f)
                curveTo(2.247f, 20.319f, 2.696f, 18.617f, 4.167f, 17.642f)
                curveTo(5.442f, 16.796f, 7.008f, 16.592f, 8.477f, 16.298f)
                curveTo(8.535f, 16.287f, 8.593f, 16.282f, 8.65f, 16.284f)
                lineTo(9.028f, 14.79f)
                curveTo(8.034f, 14.071f, 7.309f, 13.0f, 7.04f, 11.75f)
                curveTo(6.072f, 11.75f, 5.25f, 10.985f, 5.25f, 10.0f)
                verticalLineTo(6.0f)
                curveTo(5.25f, 5.02f, 6.067f, 4.25f, 7.033f, 4.25f)
                curveTo(7.843f, 2.444f, 9.643f, 1.252f, 11.658f, 1.246f)
                close()
                // The first hole lies between y 2.746 and 4.25, bounded below by the straight edge
                // at y 4.25 and above by a curve.
                moveTo(8.754f, 4.25f)
                horizontalLineTo(15.247f)
                curveTo(14.589f, 3.328f, 13.516f, 2.75f, 12.339f, 2.746f)
                horizontalLineTo(11.661f)
                curveTo(10.485f, 2.75f, 9.412f, 3.328f, 8.754f, 4.25f)
                close()
                // This hole hangs under the straight edge at y 11.75 from x 8.59 to 15.411 and
                // curves down to y 14.252 at x 12.
                moveTo(8.59f, 11.75f)
                curveTo(9.048f, 13.209f, 10.41f, 14.252f, 12.0f, 14.252f)
                curveTo(13.591f, 14.252f, 14.953f, 13.209f, 15.411f, 11.75f)
                horizontalLineTo(8.59f)
                close()
                moveTo(10.397f, 15.493f)
                lineTo(10.019f, 16.989f)
                curveTo(11.273f, 17.562f, 12.717f, 17.563f, 13.972f, 16.994f)
                lineTo(13.599f, 15.495f)
                curveTo(12.567f, 15.837f, 11.429f, 15.837f, 10.397f, 15.493f)
                close()
                // A bar 6 units wide and 1.5 tall, from x 9 to 15 and y 6.75 to 8.25.
                moveTo(15.0f, 8.25f)
                horizontalLineTo(9.0f)
                verticalLineTo(6.75f)
                horizontalLineTo(15.0f)
                verticalLineTo(8.25f)
                close()
            }
        }
        .build()
        // The assignment above guarantees non-null, but the !! is still required because Kotlin
        // does not smart-cast a mutable top-level property.
        return _VrUserMediumFilled!!
    }

/**
 * Holds the built vector; it is null until the first read of VrUserMediumFilled, and only this
 * file can write it.
 */
private var _VrUserMediumFilled: ImageVector? = null
