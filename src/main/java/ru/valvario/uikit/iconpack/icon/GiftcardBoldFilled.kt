/*
 * Supplies a filled 24 by 24 black vector image as an extension property on IconPack. It is built
 * on the first read and cached in a file-private field. The first path, filled even-odd, covers a
 * rounded rectangle from (2,4) to (22,20), with its lower-left corner carved away by concave arcs
 * and two bars cut out. The second path, filled non-zero, covers the piece of that corner that
 * lies apart from the main shape.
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

public val IconPack.GiftcardBoldFilled: ImageVector
    get() {
        // After the first build this returns the cached instance without rebuilding.
        if (_GiftcardBoldFilled != null) {
            return _GiftcardBoldFilled!!
        }
        _GiftcardBoldFilled = Builder(name = "GiftcardBoldFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // The outer corners have radius 3; the control offset of 1.657 is about 0.552 × 3.
                moveTo(2.0f, 7.0f)
                curveTo(2.0f, 5.343f, 3.343f, 4.0f, 5.0f, 4.0f)
                horizontalLineTo(19.0f)
                curveTo(20.657f, 4.0f, 22.0f, 5.343f, 22.0f, 7.0f)
                verticalLineTo(17.0f)
                curveTo(22.0f, 18.657f, 20.657f, 20.0f, 19.0f, 20.0f)
                horizontalLineTo(8.0f)
                // Three concave arcs of radius 4, centred on (12,20), (12,10) and (2,10), trace
                // the cut-out. The straight steps from 16 to 14 on x = 12 and from 8 to 6 on y =
                // 10 leave 2-unit gaps around the point (7,15).
                curveTo(8.0f, 17.802f, 9.802f, 16.0f, 12.0f, 16.0f)
                verticalLineTo(14.0f)
                curveTo(9.802f, 14.0f, 8.0f, 12.198f, 8.0f, 10.0f)
                horizontalLineTo(6.0f)
                curveTo(6.0f, 12.198f, 4.198f, 14.0f, 2.0f, 14.0f)
                verticalLineTo(7.0f)
                close()
                // Under EvenOdd these two bars become holes in the fill: x 10 to 18 by y 7.5 to
                // 9.5, and x 14 to 18 by y 11 to 13.
                moveTo(10.0f, 9.5f)
                horizontalLineTo(18.0f)
                verticalLineTo(7.5f)
                horizontalLineTo(10.0f)
                verticalLineTo(9.5f)
                close()
                moveTo(18.0f, 13.0f)
                horizontalLineTo(14.0f)
                verticalLineTo(11.0f)
                horizontalLineTo(18.0f)
                verticalLineTo(13.0f)
                close()
            }
            // This piece is a separate path because it touches no other contour. It is bounded by
            // an arc of radius 4 centred on (2,20).
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(2.0f, 16.0f)
                verticalLineTo(17.0f)
                curveTo(2.0f, 18.657f, 3.343f, 20.0f, 5.0f, 20.0f)
                horizontalLineTo(6.0f)
                curveTo(6.0f, 17.802f, 4.198f, 16.0f, 2.0f, 16.0f)
                close()
            }
        }
        .build()
        return _GiftcardBoldFilled!!
    }

/**
 * The field is null until the first read of GiftcardBoldFilled, then holds the built image.
 */
private var _GiftcardBoldFilled: ImageVector? = null
