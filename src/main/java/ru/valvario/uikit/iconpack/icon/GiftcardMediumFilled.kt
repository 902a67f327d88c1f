/*
 * Supplies the medium-weight filled card image: a 24 by 24 black vector, built on the first read
 * and cached in a file-private field. It uses the same two-path layout as GiftcardBoldFilled. The
 * outer edges move in by 0.25, and the cut-out bars and the gaps around the corner piece shrink
 * from 2 units to 1.5.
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

public val IconPack.GiftcardMediumFilled: ImageVector
    get() {
        // Once the image is built, this returns it without running the Builder again.
        if (_GiftcardMediumFilled != null) {
            return _GiftcardMediumFilled!!
        }
        _GiftcardMediumFilled = Builder(name = "GiftcardMediumFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // The outer rounded rectangle spans 2.25 to 21.75 by 4.25 to 19.75, with radius
                // 2.75; the control offset of 1.519 is about 0.552 × 2.75.
                moveTo(2.25f, 7.0f)
                curveTo(2.25f, 5.481f, 3.481f, 4.25f, 5.0f, 4.25f)
                horizontalLineTo(19.0f)
                curveTo(20.519f, 4.25f, 21.75f, 5.481f, 21.75f, 7.0f)
                verticalLineTo(17.0f)
                curveTo(21.75f, 18.519f, 20.519f, 19.75f, 19.0f, 19.75f)
                horizontalLineTo(7.757f)
                // The curves of the cut-out leave 1.5-unit gaps: from 14.25 to 15.75 on x = 12,
                // and from 6.25 to 7.75 on y = 10.
                curveTo(7.888f, 17.529f, 9.748f, 15.75f, 12.0f, 15.75f)
                verticalLineTo(14.25f)
                curveTo(9.664f, 14.25f, 7.75f, 12.336f, 7.75f, 10.0f)
                horizontalLineTo(6.25f)
                curveTo(6.25f, 12.252f, 4.471f, 14.112f, 2.25f, 14.243f)
                verticalLineTo(7.0f)
                close()
                // These bars are holes under EvenOdd: x 10 to 18 by y 7.75 to 9.25, and x 14 to 18
                // by y 11.25 to 12.75, each 1.5 tall.
                moveTo(10.0f, 9.25f)
                horizontalLineTo(18.0f)
                verticalLineTo(7.75f)
                horizontalLineTo(10.0f)
                verticalLineTo(9.25f)
                close()
                moveTo(18.0f, 12.75f)
                horizontalLineTo(14.0f)
                verticalLineTo(11.25f)
                horizontalLineTo(18.0f)
                verticalLineTo(12.75f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // This corner piece, running from (2.25,15.757) to (6.243,19.75), touches no other
                // contour, so it is filled on its own non-zero path.
                moveTo(2.25f, 15.757f)
                verticalLineTo(17.0f)
                curveTo(2.25f, 18.519f, 3.481f, 19.75f, 5.0f, 19.75f)
                horizontalLineTo(6.243f)
                curveTo(6.117f, 17.612f, 4.388f, 15.883f, 2.25f, 15.757f)
                close()
            }
        }
        .build()
        return _GiftcardMediumFilled!!
    }

/**
 * The field is null until the first read, then holds the same instance for every later read.
 */
private var _GiftcardMediumFilled: ImageVector? = null
