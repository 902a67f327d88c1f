/*
 * Lazily builds a 24 by 24 dp icon and caches it in a private variable, so only the first read of
 * the property runs the builder. The icon is two filled black shapes, each an arc band joined to
 * an L-shaped bracket. The second shape is the first turned 180 degrees about (12, 12), mapping
 * (x, y) to (24 − x, 24 − y); for example, (5.094, 7.5) maps to (18.906, 16.5).
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the first read; after that it holds the vector every caller receives.
 */
private var _RotateMedium: ImageVector? = null

val IconPack.rotateMedium: ImageVector
    get() {
        if (_RotateMedium != null) {
            return _RotateMedium!!
        }
        // The viewport of 24 by 24 equals the 24 dp size, so path coordinates read directly as dp.
        _RotateMedium = ImageVector.Builder(
            name = "RotateMedium",
            24.dp,
            24.dp,
            24f,
            24f
        ).apply {
            // Stroke is null and no fill type is passed, so the default fill type applies and only
            // the black fill is painted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineMiter = 4f
            ) {
                moveTo(5.094f, 7.5f)
                horizontalLineTo(7.75f)
                verticalLineTo(9f)
                horizontalLineTo(3.25f)
                // Rounds the bracket's outer corner with radius 0.75, going from (3.25, 9) to
                // (2.5, 8.25).
                curveTo(2.836f, 9f, 2.5f, 8.664f, 2.5f, 8.25f)
                verticalLineTo(3.75f)
                horizontalLineTo(4f)
                verticalLineTo(6.44f)
                // The outer edge has radius 9.75 around (12, 12), from the top (12, 2.25) to
                // (21.75, 12). The return edge uses radius 8.25, making the band 1.5 units thick,
                // the same width as the bracket arms (y 7.5 to 9, x 2.5 to 4).
                curveTo(5.759f, 3.911f, 8.682f, 2.25f, 12f, 2.25f)
                curveTo(17.385f, 2.25f, 21.75f, 6.615f, 21.75f, 12f)
                horizontalLineTo(20.25f)
                curveTo(20.25f, 7.443f, 16.557f, 3.75f, 12f, 3.75f)
                curveTo(9.108f, 3.75f, 6.567f, 5.242f, 5.094f, 7.5f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineMiter = 4f
            ) {
                moveTo(20f, 17.56f)
                verticalLineTo(20.25f)
                horizontalLineTo(21.5f)
                verticalLineTo(15.75f)
                curveTo(21.5f, 15.336f, 21.164f, 15f, 20.75f, 15f)
                horizontalLineTo(16.25f)
                verticalLineTo(16.5f)
                horizontalLineTo(18.906f)
                curveTo(17.434f, 18.758f, 14.892f, 20.25f, 12f, 20.25f)
                curveTo(7.443f, 20.25f, 3.75f, 16.557f, 3.75f, 12f)
                horizontalLineTo(2.25f)
                curveTo(2.25f, 17.385f, 6.615f, 21.75f, 12f, 21.75f)
                curveTo(15.318f, 21.75f, 18.242f, 20.089f, 20f, 17.56f)
                close()
            }
        }.build()
        // Assigned just above, so the non-null assertion holds on this first-build path.
        return _RotateMedium!!
    }
