/*
 * Provides a medium-weight filled pause icon as an IconPack extension property. It is built on the
 * first read and returned from the private cache field afterwards. It draws two rounded bars like
 * the bold filled icon, but every edge is pulled in by 0.25 units. The bars are therefore 6 units
 * wide instead of 6.5, and 15.5 units tall instead of 16.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.PauseMediumFilled: ImageVector
    get() {
        if (_PauseMediumFilled != null) return _PauseMediumFilled!!
        _PauseMediumFilled = Builder(name = "PauseMediumFilled", defaultWidth = 24.0.dp, defaultHeight
                = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The corner curves start 1.5 units from each edge (5.75 minus 4.25), giving smaller
            // rounding than the bold bars' 1.75.
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(5.75f, 4.25f)
                curveTo(4.922f, 4.25f, 4.25f, 4.922f, 4.25f, 5.75f)
                verticalLineTo(18.25f)
                curveTo(4.25f, 19.078f, 4.922f, 19.75f, 5.75f, 19.75f)
                horizontalLineTo(8.75f)
                curveTo(9.578f, 19.75f, 10.25f, 19.078f, 10.25f, 18.25f)
                verticalLineTo(5.75f)
                curveTo(10.25f, 4.922f, 9.578f, 4.25f, 8.75f, 4.25f)
                horizontalLineTo(5.75f)
                close()
            }
            // The right bar spans x 13.75 to 19.75, leaving a 3.5-unit gap from the left bar's
            // edge at 10.25.
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(15.25f, 4.25f)
                curveTo(14.422f, 4.25f, 13.75f, 4.922f, 13.75f, 5.75f)
                verticalLineTo(18.25f)
                curveTo(13.75f, 19.078f, 14.422f, 19.75f, 15.25f, 19.75f)
                horizontalLineTo(18.25f)
                curveTo(19.078f, 19.75f, 19.75f, 19.078f, 19.75f, 18.25f)
                verticalLineTo(5.75f)
                curveTo(19.75f, 4.922f, 19.078f, 4.25f, 18.25f, 4.25f)
                horizontalLineTo(15.25f)
                close()
            }
        }
        .build()
        return _PauseMediumFilled!!
    }

/**
 * This field is null until the getter first builds the icon.
 */
private var _PauseMediumFilled: ImageVector? = null
