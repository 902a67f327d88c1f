/*
 * Builds, on first access, an outlined version of the case icon from two black paths on a 24 by 24
 * viewport. The first path uses default nonzero filling and paints the S-shaped mark as a solid
 * shape. The second uses even-odd filling to paint the case body and cut out the handle opening
 * and a large inner panel, so only a 2-unit frame remains. The mark lies inside that panel, so the
 * two paths do not overlap. The getter caches the built vector in a private field and returns it
 * on later calls.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.SuitcaseMoneyBoldStroked: ImageVector
    get() {
        // A cached vector is returned at once; the builder below runs only while the field is
        // null.
        if (_SuitcaseMoneyBoldStroked != null) {
            return _SuitcaseMoneyBoldStroked!!
        }
        _SuitcaseMoneyBoldStroked = ImageVector.Builder(name = "SuitcaseMoneyBoldStroked", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f)
                .apply {
            // Nonzero default filling paints the mark solid here, while the filled bold icon cuts
            // this same outline out of its body.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(13.0f, 10.615f)
                verticalLineTo(10.0f)
                horizontalLineTo(11.0f)
                verticalLineTo(10.534f)
                curveTo(9.865f, 10.726f, 9.0f, 11.714f, 9.0f, 12.904f)
                curveTo(9.0f, 14.007f, 9.751f, 14.969f, 10.821f, 15.236f)
                lineTo(12.694f, 15.704f)
                curveTo(12.874f, 15.749f, 13.0f, 15.911f, 13.0f, 16.096f)
                curveTo(13.0f, 16.771f, 11.0f, 16.744f, 11.0f, 16.0f)
                horizontalLineTo(9.0f)
                curveTo(9.0f, 17.209f, 9.859f, 18.218f, 11.0f, 18.45f)
                verticalLineTo(19.0f)
                horizontalLineTo(13.0f)
                verticalLineTo(18.466f)
                curveTo(14.135f, 18.274f, 15.0f, 17.286f, 15.0f, 16.096f)
                curveTo(15.0f, 14.993f, 14.249f, 14.031f, 13.179f, 13.764f)
                lineTo(11.306f, 13.296f)
                curveTo(11.126f, 13.251f, 11.0f, 13.089f, 11.0f, 12.904f)
                curveTo(11.0f, 12.245f, 12.75f, 12.291f, 12.75f, 13.0f)
                horizontalLineTo(14.75f)
                curveTo(14.75f, 11.881f, 14.014f, 10.933f, 13.0f, 10.615f)
                close()
            }
            // This path has three contours: the body, the handle opening and the inner panel. With
            // even-odd filling the last two, each lying inside the body, become holes and leave an
            // outlined case.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(7.0f, 6.0f)
                curveTo(7.0f, 4.343f, 8.343f, 3.0f, 10.0f, 3.0f)
                horizontalLineTo(14.0f)
                curveTo(15.657f, 3.0f, 17.0f, 4.343f, 17.0f, 6.0f)
                verticalLineTo(7.0f)
                horizontalLineTo(19.0f)
                curveTo(20.657f, 7.0f, 22.0f, 8.343f, 22.0f, 10.0f)
                verticalLineTo(19.0f)
                curveTo(22.0f, 20.657f, 20.657f, 22.0f, 19.0f, 22.0f)
                horizontalLineTo(5.0f)
                curveTo(3.343f, 22.0f, 2.0f, 20.657f, 2.0f, 19.0f)
                verticalLineTo(10.0f)
                curveTo(2.0f, 8.343f, 3.343f, 7.0f, 5.0f, 7.0f)
                horizontalLineTo(7.0f)
                verticalLineTo(6.0f)
                close()
                // The handle opening spans x 9 to 15 and y 5 to 7, the same as in the filled bold
                // icon.
                moveTo(15.0f, 6.0f)
                verticalLineTo(7.0f)
                horizontalLineTo(9.0f)
                verticalLineTo(6.0f)
                curveTo(9.0f, 5.448f, 9.448f, 5.0f, 10.0f, 5.0f)
                horizontalLineTo(14.0f)
                curveTo(14.552f, 5.0f, 15.0f, 5.448f, 15.0f, 6.0f)
                close()
                // The inner panel spans x 4 to 20 and y 9 to 20 with radius-1 corners. Cut from
                // the body (x 2 to 22, y 7 to 22), it leaves a 2-unit wall on every side, and the
                // mark sits inside it.
                moveTo(5.0f, 9.0f)
                curveTo(4.448f, 9.0f, 4.0f, 9.448f, 4.0f, 10.0f)
                verticalLineTo(19.0f)
                curveTo(4.0f, 19.552f, 4.448f, 20.0f, 5.0f, 20.0f)
                horizontalLineTo(19.0f)
                curveTo(19.552f, 20.0f, 20.0f, 19.552f, 20.0f, 19.0f)
                verticalLineTo(10.0f)
                curveTo(20.0f, 9.448f, 19.552f, 9.0f, 19.0f, 9.0f)
                horizontalLineTo(5.0f)
                close()
            }
        }
        .build()
        return _SuitcaseMoneyBoldStroked!!
    }

/**
 * Cached icon, null until the first getter call.
 */
private var _SuitcaseMoneyBoldStroked: ImageVector? = null
