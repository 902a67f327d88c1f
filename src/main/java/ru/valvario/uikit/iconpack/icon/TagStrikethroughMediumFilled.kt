/*
 * Builds the medium-weight filled variant of the struck-through tag as a 24 by 24 dp vector. The
 * vector is cached in a private field on the first read of the IconPack extension property and
 * reused afterwards. Two black paths make it up: the upper-left tag body merged with the strike,
 * and the solid lower-right piece beyond the strike.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

/**
 * Stays null until the getter's first call fills it.
 */
private var _TagStrikethroughMediumFilled: ImageVector? = null

public val IconPack.TagStrikethroughMediumFilled: ImageVector
    get() {
        if (_TagStrikethroughMediumFilled != null) {
            return _TagStrikethroughMediumFilled!!
        }
        _TagStrikethroughMediumFilled = Builder(
            name = "TagStrikethroughMediumFilled", defaultWidth = 24.0.dp, defaultHeight =
            24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f,
        ).apply {
            // The even-odd rule makes the circular second subpath a hole punched through the
            // filled body.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, pathFillType = EvenOdd,
            ) {
                // The strike band runs between x+y = 25.061 and x+y = 22.94, so its width is
                // 2.121/√2 ≈ 1.5 units, thinner than the bold variant's 2.0.
                moveTo(5.031f, 20.03f)
                lineTo(20.031f, 5.03f)
                lineTo(18.97f, 3.97f)
                lineTo(15.536f, 7.404f)
                lineTo(12.738f, 4.606f)
                curveTo(12.597f, 4.465f, 12.407f, 4.386f, 12.208f, 4.386f)
                horizontalLineTo(6.137f)
                curveTo(5.17f, 4.386f, 4.387f, 5.17f, 4.387f, 6.136f)
                verticalLineTo(12.207f)
                curveTo(4.387f, 12.406f, 4.466f, 12.597f, 4.606f, 12.737f)
                lineTo(7.404f, 15.535f)
                lineTo(3.97f, 18.97f)
                lineTo(5.031f, 20.03f)
                close()
                // Circle of radius 1 centred at (9.156, 9.155), smaller than the bold dot's 1.25.
                moveTo(9.156f, 8.155f)
                curveTo(8.603f, 8.155f, 8.156f, 8.603f, 8.156f, 9.155f)
                curveTo(8.156f, 9.707f, 8.603f, 10.155f, 9.156f, 10.155f)
                curveTo(9.708f, 10.155f, 10.156f, 9.707f, 10.156f, 9.155f)
                curveTo(10.156f, 8.603f, 9.708f, 8.155f, 9.156f, 8.155f)
                close()
            }
            // The cut edge lies on x+y = 27.161, about 1.5 units clear of the strike, so the two
            // shapes read as separate.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, pathFillType = NonZero,
            ) {
                moveTo(9.515f, 17.646f)
                lineTo(17.646f, 9.514f)
                lineTo(19.809f, 11.677f)
                curveTo(20.883f, 12.751f, 20.883f, 14.492f, 19.809f, 15.566f)
                lineTo(15.566f, 19.809f)
                curveTo(14.493f, 20.882f, 12.751f, 20.882f, 11.677f, 19.809f)
                lineTo(9.515f, 17.646f)
                close()
            }
        }
            .build()
        // Always non-null at this point, since the field was set just above.
        return _TagStrikethroughMediumFilled!!
    }
