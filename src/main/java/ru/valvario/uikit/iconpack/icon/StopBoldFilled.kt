/*
 * Builds and caches a filled rounded square on a 24×24 viewport through an extension property on
 * IconPack. The first read builds the ImageVector and stores it in the file-private field, and
 * later reads return that instance.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.StopBoldFilled: ImageVector
    get() {
        if (_StopBoldFilled != null) {
            return _StopBoldFilled!!
        }
        _StopBoldFilled = Builder(name = "StopBoldFilled", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The square spans 4 to 20 on both axes with a corner radius of 3. Each corner is
                // a cubic whose control point sits 1.657 from the corner, about 0.552 of the
                // radius, which is the usual cubic approximation of a quarter circle.
                moveTo(7.0f, 4.0f)
                curveTo(5.343f, 4.0f, 4.0f, 5.343f, 4.0f, 7.0f)
                verticalLineTo(17.0f)
                curveTo(4.0f, 18.657f, 5.343f, 20.0f, 7.0f, 20.0f)
                horizontalLineTo(17.0f)
                curveTo(18.657f, 20.0f, 20.0f, 18.657f, 20.0f, 17.0f)
                verticalLineTo(7.0f)
                curveTo(20.0f, 5.343f, 18.657f, 4.0f, 17.0f, 4.0f)
                horizontalLineTo(7.0f)
                close()
            }
        }
        .build()
        return _StopBoldFilled!!
    }

private var _StopBoldFilled: ImageVector? = null
