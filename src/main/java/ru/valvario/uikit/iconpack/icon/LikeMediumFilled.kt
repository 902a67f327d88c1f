/*
 * Lazily builds a 24 by 24 icon from two opaque black filled shapes and caches it in a
 * file-private variable. The first read of the IconPack extension property builds the ImageVector
 * and stores it, and later reads return that stored instance.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Holds the built icon; it is null until the getter first runs, and only that getter assigns it.
 */
private var likeMediumFilledCache: ImageVector? = null

val IconPack.likeMediumFilled: ImageVector
    get() {
        if (likeMediumFilledCache != null) return likeMediumFilledCache!!
        // Viewport and default size are both 24, so one path unit maps to one dp at the default
        // size.
        likeMediumFilledCache = Builder(name = "LikeMediumFilled", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Main shape: it starts and closes at the top point (12.288, 2.75). It is filled only,
            // because stroke is null and the zero line width is unused.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(12.288f, 2.75f)
                curveTo(11.834f, 2.75f, 11.417f, 3.0f, 11.203f, 3.401f)
                lineTo(7.338f, 10.647f)
                curveTo(7.28f, 10.756f, 7.25f, 10.877f, 7.25f, 11.0f)
                verticalLineTo(17.0f)
                curveTo(7.25f, 19.071f, 8.929f, 20.75f, 11.0f, 20.75f)
                horizontalLineTo(18.0f)
                curveTo(18.331f, 20.75f, 18.623f, 20.533f, 18.718f, 20.215f)
                lineTo(20.946f, 12.79f)
                curveTo(21.475f, 11.026f, 20.154f, 9.25f, 18.312f, 9.25f)
                lineTo(14.443f, 9.25f)
                lineTo(15.121f, 6.311f)
                curveTo(15.541f, 4.489f, 14.158f, 2.75f, 12.288f, 2.75f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Separate vertical bar with rounded ends. It spans x 3.25 to 6.25, so its width
                // of 3 gives end curves of radius 1.5 centred on x 4.75. Overall it runs from y
                // 9.25 to 20.75.
                moveTo(3.25f, 10.75f)
                curveTo(3.25f, 9.922f, 3.922f, 9.25f, 4.75f, 9.25f)
                curveTo(5.578f, 9.25f, 6.25f, 9.922f, 6.25f, 10.75f)
                verticalLineTo(19.25f)
                curveTo(6.25f, 20.078f, 5.578f, 20.75f, 4.75f, 20.75f)
                curveTo(3.922f, 20.75f, 3.25f, 20.078f, 3.25f, 19.25f)
                verticalLineTo(10.75f)
                close()
            }
        }
        .build()
        // The cache was assigned just above, so the non-null assertion cannot fail here.
        return likeMediumFilledCache!!
    }
