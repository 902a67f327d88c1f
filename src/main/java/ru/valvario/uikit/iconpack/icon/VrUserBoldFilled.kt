/*
 * Lazily builds a filled 24 by 24 dp vector icon on IconPack and caches it in a private field. The
 * getter creates the ImageVector on the first read and returns the stored instance after that.
 * Every shape is in one even-odd path: the first subpath is a solid silhouette, and each later
 * subpath is cut out of it.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.VrUserBoldFilled: ImageVector
    get() {
        if (_VrUserBoldFilled != null) {
            return _VrUserBoldFilled!!
        }
        // Viewport units equal dp at the default size. The built vector is assigned to the cache
        // field before the final return reads it back.
        _VrUserBoldFilled = Builder(name = "VrUserBoldFilled", defaultWidth = 24.0.dp, defaultHeight
                = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Each of the four subpaths after the first lies inside the silhouette. Under the
            // even-odd rule, its area is covered twice and is drawn as a transparent hole.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Outer silhouette spanning x 1.997 to 22.005 and y 0.996 to 22.0. Its flat base
                // at y 22.0 is drawn by horizontalLineTo.
                moveTo(11.657f, 0.996f)
                lineTo(11.66f, 0.996f)
                lineTo(12.344f, 0.996f)
                curveTo(14.404f, 1.003f, 16.25f, 2.19f, 17.129f, 4.004f)
                curveTo(18.173f, 4.071f, 19.0f, 4.939f, 19.0f, 6.0f)
                verticalLineTo(10.0f)
                curveTo(19.0f, 11.051f, 18.19f, 11.912f, 17.16f, 11.994f)
                curveTo(16.862f, 13.167f, 16.177f, 14.179f, 15.253f, 14.893f)
                lineTo(15.54f, 16.047f)
                curveTo(17.04f, 16.294f, 18.684f, 16.579f, 19.973f, 17.434f)
                curveTo(21.515f, 18.456f, 22.005f, 20.234f, 22.005f, 22.0f)
                horizontalLineTo(1.997f)
                curveTo(1.997f, 20.234f, 2.486f, 18.456f, 4.028f, 17.434f)
                curveTo(5.322f, 16.576f, 6.951f, 16.312f, 8.452f, 16.049f)
                lineTo(8.744f, 14.89f)
                curveTo(7.822f, 14.177f, 7.138f, 13.166f, 6.84f, 11.994f)
                curveTo(5.81f, 11.912f, 5.0f, 11.051f, 5.0f, 10.0f)
                verticalLineTo(6.0f)
                curveTo(5.0f, 4.938f, 5.827f, 4.07f, 6.872f, 4.004f)
                curveTo(7.751f, 2.19f, 9.597f, 1.003f, 11.657f, 0.996f)
                close()
                // Hole between x 10.314 and 13.678, roughly from y 15.8 to 17.3.
                moveTo(10.314f, 16.843f)
                curveTo(11.392f, 17.277f, 12.599f, 17.278f, 13.678f, 16.847f)
                lineTo(13.42f, 15.81f)
                curveTo(12.513f, 16.061f, 11.482f, 16.06f, 10.575f, 15.809f)
                lineTo(10.314f, 16.843f)
                close()
                // Narrow hole from x 9.288 to 14.713, with its bottom edge on the line y 4.0.
                moveTo(12.339f, 2.996f)
                curveTo(13.254f, 2.999f, 14.102f, 3.375f, 14.713f, 4.0f)
                horizontalLineTo(9.288f)
                curveTo(9.899f, 3.375f, 10.747f, 2.999f, 11.662f, 2.996f)
                horizontalLineTo(12.339f)
                close()
                // Hole from x 8.949 to 15.051, bounded by the straight edge at y 12.0 and a curve
                // that reaches down to y 14.002.
                moveTo(12.0f, 14.002f)
                curveTo(10.642f, 14.002f, 9.463f, 13.184f, 8.949f, 12.0f)
                horizontalLineTo(15.051f)
                curveTo(14.538f, 13.184f, 13.358f, 14.002f, 12.0f, 14.002f)
                close()
                // A 6 by 2 rectangle (x 9 to 15, y 6.5 to 8.5), also subtracted from the
                // silhouette.
                moveTo(9.0f, 8.5f)
                horizontalLineTo(15.0f)
                verticalLineTo(6.5f)
                horizontalLineTo(9.0f)
                verticalLineTo(8.5f)
                close()
            }
        }
        .build()
        return _VrUserBoldFilled!!
    }

/**
 * Cache slot that is null before the first read and holds the built vector after it.
 */
private var _VrUserBoldFilled: ImageVector? = null
