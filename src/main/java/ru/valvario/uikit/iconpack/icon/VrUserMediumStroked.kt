/*
 * Builds a 24×24 solid black outline-style vector icon on the first read of the IconPack extension
 * property and caches it in a private top-level field. Two paths are added in order: a non-zero
 * filled bar, then an even-odd path whose outer contour is hollowed by five inner subpaths into
 * strokes about 1.5 units thick. The outer contour shares most of its coordinates with
 * VrUserMediumFilled's outline, but it is walked in the opposite direction and left open at the
 * base. Later reads skip the builder and return the stored instance.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

val IconPack.VrUserMediumStroked: ImageVector
    get() {
        // A cached instance short-circuits the builder; the field is set only below, after build()
        // has run.
        if (_VrUserMediumStroked != null) {
            return _VrUserMediumStroked!!
        }
        _VrUserMediumStroked = Builder(name = "VrUserMediumStroked", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The bar runs from x 9 to 15 and y 6.75 to 8.25 and sits in its own non-zero path
            // drawn before the even-odd path. It lies inside the rounded-rectangle hole of the
            // second path, so the two shapes never overlap.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(9.0f, 8.25f)
                horizontalLineTo(15.0f)
                verticalLineTo(6.75f)
                horizontalLineTo(9.0f)
                verticalLineTo(8.25f)
                close()
            }
            // With even-odd filling, each subpath below that lies inside the outer contour cuts a
            // hole in it, whatever winding direction that subpath is drawn in.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(11.66f, 1.246f)
                lineTo(11.658f, 1.246f)
                curveTo(9.643f, 1.252f, 7.843f, 2.444f, 7.033f, 4.25f)
                curveTo(6.067f, 4.25f, 5.25f, 5.02f, 5.25f, 6.0f)
                verticalLineTo(10.0f)
                curveTo(5.25f, 10.985f, 6.072f, 11.75f, 7.04f, 11.75f)
                curveTo(7.309f, 13.0f, 8.034f, 14.071f, 9.028f, 14.79f)
                lineTo(8.65f, 16.284f)
                curveTo(8.593f, 16.282f, 8.535f, 16.287f, 8.477f, 16.298f)
                curveTo(7.008f, 16.592f, 5.442f, 16.796f, 4.167f, 17.642f)
                curveTo(2.696f, 18.617f, 2.247f, 20.319f, 2.247f, 22.0f)
                // Unlike the filled icon, the base has no closed floor. After reaching y 22 at x
                // 2.247, the contour steps 1.5 units right to x 3.747, runs up and across a curve
                // near y 17.83 to x 20.255, and drops back to y 22, leaving a 1.5-wide band on
                // each side.
                horizontalLineTo(3.747f)
                curveTo(3.747f, 20.838f, 3.96f, 19.579f, 4.996f, 18.892f)
                curveTo(6.0f, 18.226f, 7.31f, 18.059f, 8.467f, 17.83f)
                curveTo(10.595f, 19.248f, 13.41f, 19.246f, 15.535f, 17.83f)
                curveTo(16.692f, 18.059f, 18.002f, 18.226f, 19.006f, 18.892f)
                curveTo(20.042f, 19.579f, 20.255f, 20.838f, 20.255f, 22.0f)
                horizontalLineTo(21.755f)
                curveTo(21.755f, 20.319f, 21.306f, 18.617f, 19.835f, 17.642f)
                curveTo(18.56f, 16.796f, 16.993f, 16.592f, 15.524f, 16.298f)
                curveTo(15.464f, 16.286f, 15.402f, 16.281f, 15.341f, 16.284f)
                lineTo(14.971f, 14.792f)
                curveTo(15.965f, 14.073f, 16.692f, 13.001f, 16.961f, 11.75f)
                curveTo(17.929f, 11.75f, 18.75f, 10.984f, 18.75f, 10.0f)
                verticalLineTo(6.0f)
                curveTo(18.75f, 5.021f, 17.933f, 4.25f, 16.968f, 4.25f)
                curveTo(16.158f, 2.444f, 14.358f, 1.252f, 12.343f, 1.246f)
                lineTo(11.66f, 1.246f)
                close()
                // A hole between y 2.746 and 4.25, the same shape as in the filled icon.
                moveTo(15.247f, 4.25f)
                curveTo(14.589f, 3.328f, 13.516f, 2.75f, 12.339f, 2.746f)
                horizontalLineTo(11.661f)
                curveTo(10.485f, 2.75f, 9.412f, 3.328f, 8.754f, 4.25f)
                horizontalLineTo(15.247f)
                close()
                // A hole under the edge at y 11.75 from x 8.59 to 15.411, curving down to y
                // 14.252.
                moveTo(15.411f, 11.75f)
                horizontalLineTo(8.59f)
                curveTo(9.048f, 13.209f, 10.41f, 14.252f, 12.0f, 14.252f)
                curveTo(13.591f, 14.252f, 14.953f, 13.209f, 15.411f, 11.75f)
                close()
                // A small hole between y 15.49 and about 17.3, with its curved top and bottom
                // edges joined by two short slanted lines.
                moveTo(13.972f, 16.994f)
                curveTo(12.717f, 17.563f, 11.273f, 17.562f, 10.019f, 16.989f)
                lineTo(10.397f, 15.493f)
                curveTo(11.429f, 15.837f, 12.567f, 15.837f, 13.599f, 15.495f)
                lineTo(13.972f, 16.994f)
                close()
                // A rounded rectangle from x 6.75 to 17.25 and y 5.75 to 10.25 with corner radius
                // 0.25. It hollows the outer contour's box, whose sides run from x 5.25 to 18.75
                // and y 4.25 to 11.75, leaving a frame 1.5 units wide on every side (6.75 - 5.25,
                // 11.75 - 10.25).
                moveTo(6.75f, 6.0f)
                curveTo(6.75f, 5.862f, 6.862f, 5.75f, 7.0f, 5.75f)
                horizontalLineTo(17.0f)
                curveTo(17.138f, 5.75f, 17.25f, 5.862f, 17.25f, 6.0f)
                verticalLineTo(10.0f)
                curveTo(17.25f, 10.138f, 17.138f, 10.25f, 17.0f, 10.25f)
                horizontalLineTo(7.0f)
                curveTo(6.862f, 10.25f, 6.75f, 10.138f, 6.75f, 10.0f)
                verticalLineTo(6.0f)
                close()
            }
        }
        .build()
        // The assignment above guarantees non-null; the !! is still needed because a mutable
        // top-level property cannot be smart-cast.
        return _VrUserMediumStroked!!
    }

/**
 * Holds the built vector; it is null until the first read of VrUserMediumStroked, and only this
 * file can write it.
 */
private var _VrUserMediumStroked: ImageVector? = null
