/*
 * Builds a 24 by 24 Compose ImageVector of two horizontal bars, each with a solid round knob, and
 * caches it in a file-level variable. On first access the getter runs the builder, adds the upper
 * path and then the lower one, builds the vector and stores it. Later reads return that same
 * instance. Each bar and its knob form one closed outline, filled opaque black with no stroke.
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
 * Holds the built vector. It is shared by every IconPack receiver, because the getter never reads
 * its receiver.
 */
private var cachedFilterBoldFilled: ImageVector? = null

public val IconPack.FilterBoldFilled: ImageVector
    get() {
        if (cachedFilterBoldFilled != null) return cachedFilterBoldFilled!!
        cachedFilterBoldFilled = ImageVector.Builder(
            name = "FilterBoldFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The upper bar spans x 3 to 21 at y 6 to 8. Its knob is a circle of radius 4 centered
            // at (9, 7), reaching from y 3 to 11.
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
                // 5.126 is where the circle meets the bar edge: at y 8 the center is 1 unit away,
                // so x = 9 - sqrt(16 - 1) ≈ 5.127.
                moveTo(5.126f, 8.0f)
                lineTo(3.0f, 8.0f)
                verticalLineTo(6.0f)
                lineTo(5.126f, 6.0f)
                curveTo(5.57f, 4.275f, 7.136f, 3.0f, 9.0f, 3.0f)
                curveTo(10.864f, 3.0f, 12.43f, 4.275f, 12.874f, 6.0f)
                lineTo(21.0f, 6.0f)
                verticalLineTo(8.0f)
                lineTo(12.874f, 8.0f)
                curveTo(12.43f, 9.725f, 10.864f, 11.0f, 9.0f, 11.0f)
                curveTo(7.136f, 11.0f, 5.57f, 9.725f, 5.126f, 8.0f)
                close()
            }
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
                // The lower knob is centered at (15, 17), so it meets the bar at 15 ∓ 3.874, which
                // gives 11.126 and 18.874.
                moveTo(11.126f, 18.0f)
                horizontalLineTo(3.0f)
                verticalLineTo(16.0f)
                horizontalLineTo(11.126f)
                curveTo(11.57f, 14.275f, 13.136f, 13.0f, 15.0f, 13.0f)
                curveTo(16.864f, 13.0f, 18.43f, 14.275f, 18.874f, 16.0f)
                horizontalLineTo(21.0f)
                verticalLineTo(18.0f)
                horizontalLineTo(18.874f)
                curveTo(18.43f, 19.725f, 16.864f, 21.0f, 15.0f, 21.0f)
                curveTo(13.136f, 21.0f, 11.57f, 19.725f, 11.126f, 18.0f)
                close()
            }
        }.build()
        return cachedFilterBoldFilled!!
    }
