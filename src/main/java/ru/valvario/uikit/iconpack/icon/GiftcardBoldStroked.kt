/*
 * Supplies the outlined counterpart of the filled card image: a 24 by 24 black vector built on the
 * first read and cached in a file-private field. Four paths are drawn in order: a 2-unit-wide
 * rounded frame, a star-like outline centred on (7,15) that sits in the frame's gap, and two solid
 * bars. Only the star path uses even-odd, so that its inner contour becomes a hole. The other
 * three are single contours filled non-zero.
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

public val IconPack.GiftcardBoldStroked: ImageVector
    get() {
        // Later reads skip the Builder and return the stored image.
        if (_GiftcardBoldStroked != null) {
            return _GiftcardBoldStroked!!
        }
        _GiftcardBoldStroked = Builder(name = "GiftcardBoldStroked", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The frame's outer edge spans 2 to 22 and its inner edge 4 to 20, with corner
                // radius 3 outside and 1 inside. The contour is open between y 12 on the left side
                // and x 10 on the bottom, so the frame stops short of the star.
                moveTo(5.0f, 4.0f)
                curveTo(3.343f, 4.0f, 2.0f, 5.343f, 2.0f, 7.0f)
                verticalLineTo(12.0f)
                horizontalLineTo(4.0f)
                verticalLineTo(7.0f)
                curveTo(4.0f, 6.448f, 4.448f, 6.0f, 5.0f, 6.0f)
                horizontalLineTo(19.0f)
                curveTo(19.552f, 6.0f, 20.0f, 6.448f, 20.0f, 7.0f)
                verticalLineTo(17.0f)
                curveTo(20.0f, 17.552f, 19.552f, 18.0f, 19.0f, 18.0f)
                horizontalLineTo(10.0f)
                verticalLineTo(20.0f)
                horizontalLineTo(19.0f)
                curveTo(20.657f, 20.0f, 22.0f, 18.657f, 22.0f, 17.0f)
                verticalLineTo(7.0f)
                curveTo(22.0f, 5.343f, 20.657f, 4.0f, 19.0f, 4.0f)
                horizontalLineTo(5.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // This is the star's outer edge. Four concave arcs of radius 5, centred on (13,9),
                // (13,21), (1,21) and (1,9), are joined by 2-unit flat tips at x = 13, y = 21, x =
                // 1 and y = 9.
                moveTo(8.0f, 9.0f)
                curveTo(8.0f, 11.748f, 10.252f, 14.0f, 13.0f, 14.0f)
                verticalLineTo(16.0f)
                curveTo(10.252f, 16.0f, 8.0f, 18.252f, 8.0f, 21.0f)
                horizontalLineTo(6.0f)
                curveTo(6.0f, 18.252f, 3.748f, 16.0f, 1.0f, 16.0f)
                verticalLineTo(14.0f)
                curveTo(3.748f, 14.0f, 6.0f, 11.748f, 6.0f, 9.0f)
                horizontalLineTo(8.0f)
                close()
                // This inner contour is removed by EvenOdd. Its tips at (7,12.596), (9.404,15),
                // (7,17.404) and (4.596,15) each lie 2.404 from the centre, which sets the
                // outline's width.
                moveTo(7.0f, 17.404f)
                curveTo(7.593f, 16.42f, 8.42f, 15.593f, 9.404f, 15.0f)
                curveTo(8.42f, 14.407f, 7.593f, 13.58f, 7.0f, 12.596f)
                curveTo(6.407f, 13.58f, 5.58f, 14.407f, 4.596f, 15.0f)
                curveTo(5.58f, 15.593f, 6.407f, 16.42f, 7.0f, 17.404f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // This is a solid bar, x 10 to 18 by y 7.5 to 9.5. The filled image cuts the same
                // rectangle out as a hole.
                moveTo(18.0f, 9.5f)
                horizontalLineTo(10.0f)
                verticalLineTo(7.5f)
                horizontalLineTo(18.0f)
                verticalLineTo(9.5f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // This is the second solid bar, x 14 to 18 by y 11 to 13.
                moveTo(14.0f, 13.0f)
                horizontalLineTo(18.0f)
                verticalLineTo(11.0f)
                horizontalLineTo(14.0f)
                verticalLineTo(13.0f)
                close()
            }
        }
        .build()
        return _GiftcardBoldStroked!!
    }

/**
 * The field stays null until GiftcardBoldStroked is first read.
 */
private var _GiftcardBoldStroked: ImageVector? = null
