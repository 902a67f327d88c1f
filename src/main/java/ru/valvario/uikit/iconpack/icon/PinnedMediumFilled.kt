/*
 * Supplies a solid push-pin icon with thinner proportions than the bold variant, as a 24 by 24 dp
 * vector on IconPack. It is built once and then kept in a private file-level cache. Unlike the
 * bold path, this one starts where the needle meets the base on the left. It runs around the head
 * and base, then goes down the needle and back up to close.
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

val IconPack.PinnedMediumFilled: ImageVector
    get() {
        // Returns the stored instance once built, so the path commands below run only on the first
        // read.
        if (_PinnedMediumFilled != null) {
            return _PinnedMediumFilled!!
        }
        _PinnedMediumFilled = Builder(name = "PinnedMediumFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The path comes back to this start point with the last verticalLineTo before
                // close.
                moveTo(11.25f, 16.969f)
                horizontalLineTo(6.158f)
                curveTo(5.505f, 16.969f, 4.902f, 16.618f, 4.581f, 16.049f)
                curveTo(4.259f, 15.481f, 4.268f, 14.784f, 4.604f, 14.224f)
                lineTo(6.857f, 10.468f)
                curveTo(6.965f, 10.288f, 7.002f, 10.074f, 6.961f, 9.868f)
                lineTo(6.325f, 6.689f)
                curveTo(6.156f, 5.844f, 6.375f, 4.968f, 6.921f, 4.302f)
                curveTo(7.467f, 3.636f, 8.283f, 3.25f, 9.145f, 3.25f)
                // The head top at y 3.25 sits a quarter unit lower than the bold variant's y 3.
                // The base at y 16.969 sits a quarter unit higher than its 17.219, which makes the
                // head shorter.
                horizontalLineTo(14.856f)
                curveTo(15.717f, 3.25f, 16.533f, 3.636f, 17.079f, 4.302f)
                curveTo(17.625f, 4.968f, 17.844f, 5.844f, 17.675f, 6.689f)
                lineTo(17.039f, 9.868f)
                curveTo(16.998f, 10.074f, 17.035f, 10.288f, 17.143f, 10.468f)
                lineTo(19.396f, 14.224f)
                curveTo(19.732f, 14.784f, 19.741f, 15.481f, 19.419f, 16.049f)
                curveTo(19.098f, 16.618f, 18.495f, 16.969f, 17.842f, 16.969f)
                // The needle is 12.75 - 11.25 = 1.5 units wide, against 2 in the bold variant, and
                // still ends at y 21.
                horizontalLineTo(12.75f)
                verticalLineTo(21.0f)
                horizontalLineTo(11.25f)
                verticalLineTo(16.969f)
                close()
            }
        }
        .build()
        return _PinnedMediumFilled!!
    }

/**
 * Holds the built vector between reads and stays null until the getter first runs.
 */
private var _PinnedMediumFilled: ImageVector? = null
