/*
 * Builds a filled lightning-bolt icon as one closed path in a 24 by 24 Compose ImageVector. It is
 * built on first access and then returned from a file-level cache. Short cubic curves round the
 * bolt's top and bottom tips and its two side corners.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Shared cache. Once it is set, every read of FlashBoldFilled gets this same instance.
 */
private var cachedFlashBoldFilled: ImageVector? = null

public val IconPack.FlashBoldFilled: ImageVector
    get() {
        if (cachedFlashBoldFilled != null) return cachedFlashBoldFilled!!
        cachedFlashBoldFilled = ImageVector.Builder(
            name = "FlashBoldFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The outline is symmetric under a half turn about (12, 12): each point (x, y)
                // pairs with (24 - x, 24 - y), within rounding. So (14, 3.03) matches (10,
                // 20.969), and (4.203, 13.396) matches (19.797, 10.604).
                moveTo(14.0f, 3.03f)
                curveTo(14.0f, 2.052f, 12.748f, 1.645f, 12.173f, 2.436f)
                lineTo(4.203f, 13.396f)
                curveTo(3.717f, 14.063f, 4.194f, 15.0f, 5.02f, 15.0f)
                horizontalLineTo(10.0f)
                verticalLineTo(20.969f)
                curveTo(10.0f, 21.947f, 11.252f, 22.354f, 11.827f, 21.563f)
                lineTo(19.797f, 10.604f)
                curveTo(20.283f, 9.936f, 19.806f, 9.0f, 18.98f, 9.0f)
                horizontalLineTo(14.0f)
                // This line returns to the start point, so close() adds no visible segment.
                verticalLineTo(3.03f)
                close()
            }
        }.build()
        return cachedFlashBoldFilled!!
    }
