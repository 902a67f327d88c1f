/*
 * Lazily builds a 24 by 24 dp outline-style vector icon on IconPack and caches it in a private
 * field, so the path data is converted only once. It draws two black paths: first a small
 * rectangle with the default non-zero fill, then an even-odd path whose nested subpaths turn a
 * silhouette into outlines. The rectangle (x 9 to 15, y 6.5 to 8.5) lies inside that path's x 7 to
 * 17, y 6 to 10 hole, so it shows as a separate bar inside an empty frame.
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

public val IconPack.VrUserBoldStroked: ImageVector
    get() {
        if (_VrUserBoldStroked != null) {
            return _VrUserBoldStroked!!
        }
        // The cache field is assigned here and the final return reads it back, so the builder runs
        // only while the field is still null.
        _VrUserBoldStroked = Builder(name = "VrUserBoldStroked", defaultWidth = 24.0.dp, defaultHeight
                = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // This rectangle is in its own path with the default fill type, so its area is painted
            // however the even-odd contours of the second path would count around it.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(9.0f, 8.5f)
                horizontalLineTo(15.0f)
                verticalLineTo(6.5f)
                horizontalLineTo(9.0f)
                verticalLineTo(8.5f)
                close()
            }
            // In this path, the four subpaths after the outer contour lie inside it. Each one is
            // covered twice and left transparent.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // The outer contour's base is not one straight run. It is painted only from x
                // 1.997 to 3.997 and from 20.005 to 22.005 at y 22.0, and between those it curves
                // back up through about y 18.1.
                moveTo(11.66f, 0.996f)
                lineTo(11.657f, 0.996f)
                curveTo(9.597f, 1.003f, 7.751f, 2.19f, 6.872f, 4.004f)
                curveTo(5.827f, 4.07f, 5.0f, 4.938f, 5.0f, 6.0f)
                verticalLineTo(10.0f)
                curveTo(5.0f, 11.051f, 5.81f, 11.913f, 6.84f, 11.994f)
                curveTo(7.138f, 13.166f, 7.822f, 14.177f, 8.744f, 14.89f)
                lineTo(8.452f, 16.048f)
                curveTo(6.946f, 16.331f, 5.331f, 16.57f, 4.028f, 17.434f)
                curveTo(2.486f, 18.456f, 1.997f, 20.234f, 1.997f, 22.0f)
                horizontalLineTo(3.997f)
                curveTo(3.997f, 20.926f, 4.172f, 19.738f, 5.134f, 19.101f)
                curveTo(6.08f, 18.473f, 7.324f, 18.312f, 8.414f, 18.095f)
                // The control points at y 19.528 pull this edge down between x 8.414 and 15.588
                // before it returns to y 18.095.
                curveTo(10.59f, 19.528f, 13.411f, 19.528f, 15.588f, 18.095f)
                curveTo(16.678f, 18.312f, 17.922f, 18.473f, 18.868f, 19.101f)
                curveTo(19.83f, 19.738f, 20.005f, 20.926f, 20.005f, 22.0f)
                horizontalLineTo(22.005f)
                curveTo(22.005f, 20.234f, 21.515f, 18.456f, 19.973f, 17.434f)
                curveTo(18.684f, 16.579f, 17.041f, 16.294f, 15.54f, 16.047f)
                lineTo(15.253f, 14.893f)
                curveTo(16.177f, 14.179f, 16.862f, 13.167f, 17.161f, 11.994f)
                curveTo(18.19f, 11.912f, 19.0f, 11.05f, 19.0f, 10.0f)
                verticalLineTo(6.0f)
                curveTo(19.0f, 4.939f, 18.173f, 4.071f, 17.129f, 4.004f)
                curveTo(16.25f, 2.19f, 14.404f, 1.003f, 12.344f, 0.996f)
                lineTo(11.66f, 0.996f)
                close()
                // Hole between x 9.288 and 14.713, lying above y 4.0.
                moveTo(14.713f, 4.0f)
                curveTo(14.102f, 3.375f, 13.254f, 2.999f, 12.339f, 2.996f)
                horizontalLineTo(11.662f)
                curveTo(10.747f, 2.999f, 9.899f, 3.375f, 9.288f, 4.0f)
                horizontalLineTo(14.713f)
                close()
                // Hole under the line at y 12.0, curving down to (12.0, 14.002).
                moveTo(15.051f, 12.0f)
                horizontalLineTo(8.95f)
                curveTo(9.463f, 13.184f, 10.642f, 14.002f, 12.0f, 14.002f)
                curveTo(13.359f, 14.002f, 14.538f, 13.184f, 15.051f, 12.0f)
                close()
                // Hole from x 10.314 to 13.678, roughly from y 15.8 to 17.3.
                moveTo(13.678f, 16.847f)
                curveTo(12.599f, 17.278f, 11.392f, 17.277f, 10.314f, 16.844f)
                lineTo(10.575f, 15.809f)
                curveTo(11.482f, 16.06f, 12.513f, 16.061f, 13.42f, 15.81f)
                lineTo(13.678f, 16.847f)
                close()
                // A 10 by 4 rectangle (x 7 to 17, y 6 to 10) removed by even-odd. The bar from the
                // first path sits inside it with 2 units of gap on each side, 0.5 above and 1.5
                // below.
                moveTo(7.0f, 6.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(10.0f)
                horizontalLineTo(7.0f)
                verticalLineTo(6.0f)
                close()
            }
        }
        .build()
        return _VrUserBoldStroked!!
    }

/**
 * Cache slot that stays null until the property is first read.
 */
private var _VrUserBoldStroked: ImageVector? = null
