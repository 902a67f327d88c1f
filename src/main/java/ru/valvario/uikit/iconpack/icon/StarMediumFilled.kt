/*
 * Provides a four-pointed star on a 24×24 viewport as an extension property on IconPack. On the
 * first read the getter builds the ImageVector, which is one filled black path, and stores it in
 * the file-private field. Later reads return that same instance, and the receiver itself is never
 * used.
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

public val IconPack.StarMediumFilled: ImageVector
    get() {
        if (_StarMediumFilled != null) {
            return _StarMediumFilled!!
        }
        _StarMediumFilled = Builder(name = "StarMediumFilled", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Each tip is a flat edge 1.5 units wide, for example 11.25 to 12.75 at the top.
                // Each curve has its control points pulled toward the centre, such as (16.464,
                // 11.25) and (12.75, 7.536), so the sides bow inward.
                moveTo(21.0f, 11.25f)
                curveTo(16.464f, 11.25f, 12.75f, 7.536f, 12.75f, 3.0f)
                horizontalLineTo(11.25f)
                curveTo(11.25f, 7.536f, 7.536f, 11.25f, 3.0f, 11.25f)
                verticalLineTo(12.75f)
                curveTo(7.536f, 12.75f, 11.25f, 16.464f, 11.25f, 21.0f)
                horizontalLineTo(12.75f)
                curveTo(12.75f, 16.464f, 16.464f, 12.75f, 21.0f, 12.75f)
                verticalLineTo(11.25f)
                close()
            }
        }
        .build()
        return _StarMediumFilled!!
    }

private var _StarMediumFilled: ImageVector? = null
