/*
 * Builds and caches a filled rounded square on a 24×24 viewport, a slightly smaller counterpart of
 * the bold one. The first read of the property builds the ImageVector into the file-private field,
 * and later reads return it.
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

public val IconPack.StopMediumFilled: ImageVector
    get() {
        if (_StopMediumFilled != null) {
            return _StopMediumFilled!!
        }
        _StopMediumFilled = Builder(name = "StopMediumFilled", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The square spans 4.25 to 19.75, 15.5 units, with a corner radius of 2.75, so it
                // is inset 0.25 from the bold square on each side. The control offset 1.519 is
                // about 0.552 of that radius.
                moveTo(7.0f, 4.25f)
                curveTo(5.481f, 4.25f, 4.25f, 5.481f, 4.25f, 7.0f)
                verticalLineTo(17.0f)
                curveTo(4.25f, 18.519f, 5.481f, 19.75f, 7.0f, 19.75f)
                horizontalLineTo(17.0f)
                curveTo(18.519f, 19.75f, 19.75f, 18.519f, 19.75f, 17.0f)
                verticalLineTo(7.0f)
                curveTo(19.75f, 5.481f, 18.519f, 4.25f, 17.0f, 4.25f)
                horizontalLineTo(7.0f)
                close()
            }
        }
        .build()
        return _StopMediumFilled!!
    }

/**
 * This cache slot stays null until the first read of StopMediumFilled and then holds the built
 * vector.
 */
private var _StopMediumFilled: ImageVector? = null
