/*
 * Provides a 24 dp filled icon of two rounded vertical bars as an extension property on IconPack.
 * The icon is built once and cached in the private field at the end of the file. On each read, the
 * getter returns the cached ImageVector if one is present. Otherwise it builds both paths, stores
 * the result and returns it.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.pauseBoldFilled: ImageVector
    get() {
        if (_PauseBoldFilled != null) return _PauseBoldFilled!!
        _PauseBoldFilled = Builder(name = "PauseBoldFilled", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The left bar spans x 4 to 10.5 and y 4 to 20. Its corners are cubic curves that
            // start 1.75 units from each edge (5.75 minus 4).
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(5.75f, 4.0f)
                curveTo(4.784f, 4.0f, 4.0f, 4.784f, 4.0f, 5.75f)
                verticalLineTo(18.25f)
                curveTo(4.0f, 19.216f, 4.784f, 20.0f, 5.75f, 20.0f)
                horizontalLineTo(8.75f)
                curveTo(9.717f, 20.0f, 10.5f, 19.216f, 10.5f, 18.25f)
                verticalLineTo(5.75f)
                curveTo(10.5f, 4.784f, 9.717f, 4.0f, 8.75f, 4.0f)
                horizontalLineTo(5.75f)
                close()
            }
            // The right bar mirrors the left one across x 12, spanning x 13.5 to 20. This leaves a
            // 3-unit gap between the bars.
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(15.25f, 4.0f)
                curveTo(14.283f, 4.0f, 13.5f, 4.784f, 13.5f, 5.75f)
                verticalLineTo(18.25f)
                curveTo(13.5f, 19.216f, 14.283f, 20.0f, 15.25f, 20.0f)
                horizontalLineTo(18.25f)
                curveTo(19.216f, 20.0f, 20.0f, 19.216f, 20.0f, 18.25f)
                verticalLineTo(5.75f)
                curveTo(20.0f, 4.784f, 19.216f, 4.0f, 18.25f, 4.0f)
                horizontalLineTo(15.25f)
                close()
            }
        }
        .build()
        return _PauseBoldFilled!!
    }

/**
 * This field is null until the first read of the property fills it with the built vector.
 */
private var _PauseBoldFilled: ImageVector? = null
