/*
 * Builds a filled icon made of two separate black shapes, each in its own path, and caches the
 * result after the first read like the other icons here. The rear shape is drawn first and the
 * front one second; they never touch, since a 1.5 unit gap runs between them.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.BookmarksBoldFilled: ImageVector
    get() {
        // A non-null cache returns straight away without rebuilding.
        if (_BookmarksBoldFilled != null) {
            return _BookmarksBoldFilled!!
        }
        _BookmarksBoldFilled = Builder(name = "BookmarksBoldFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Rear shape: from (11, 2) its left edge curves down to y 4.5, then it runs along
                // y 4.5 and down x 17.5, so it stays 1.5 units clear of the front shape's top (y
                // 6) and right side (x 16).
                moveTo(11.0f, 2.0f)
                curveTo(9.514f, 2.0f, 8.28f, 3.081f, 8.042f, 4.5f)
                horizontalLineTo(13.0f)
                // Concave corner of radius 4.5 about (13, 9), the same centre as the front shape's
                // radius 3 corner, so the gap holds at 1.5 around the bend.
                curveTo(15.485f, 4.5f, 17.5f, 6.515f, 17.5f, 9.0f)
                verticalLineTo(16.281f)
                // From (17.5, 16.281) the edge slants to the rear tail, whose rounded end reaches
                // the right side at (21, 17).
                lineTo(19.375f, 17.781f)
                curveTo(20.017f, 18.294f, 21.0f, 17.822f, 21.0f, 17.0f)
                verticalLineTo(5.0f)
                curveTo(21.0f, 3.343f, 19.657f, 2.0f, 18.0f, 2.0f)
                horizontalLineTo(11.0f)
                close()
            }
            // Second path is painted over the first; with the same colour and no overlap, the
            // order does not change the result.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Front shape spans x 3 to 16 and y 6 to about 22 with corner radius 3.
                moveTo(3.0f, 9.0f)
                curveTo(3.0f, 7.343f, 4.343f, 6.0f, 6.0f, 6.0f)
                horizontalLineTo(13.0f)
                curveTo(14.657f, 6.0f, 16.0f, 7.343f, 16.0f, 9.0f)
                verticalLineTo(21.0f)
                curveTo(16.0f, 21.821f, 15.02f, 22.293f, 14.377f, 21.783f)
                // Notch tip at x 9.5, midway between x 3 and 16.
                lineTo(9.5f, 17.903f)
                lineTo(4.623f, 21.783f)
                curveTo(3.98f, 22.293f, 3.0f, 21.821f, 3.0f, 21.0f)
                lineTo(3.0f, 9.0f)
                close()
            }
        }
        .build()
        return _BookmarksBoldFilled!!
    }

/**
 * Built vector, null until the first getter call.
 */
private var _BookmarksBoldFilled: ImageVector? = null
