/*
 * Builds a 24 by 24 vector from two filled black shapes on first read: a rounded rhombus above a
 * separate band. The band sides are at x = 5.25 and 18.75, and the rhombus tips lie near x = 2.1
 * and 21.9. The two contours do not overlap, so the default fill rule draws both solid. The getter
 * stores the built vector in a private slot and returns the stored instance afterwards. Neither
 * path has a stroke.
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
 * Null until the accessor below is first read; only that getter assigns it.
 */
private var _LectureMbaMediumFilled: ImageVector? = null

/** Icon accessor on [IconPack]; the vector is built once and cached. */
val IconPack.LectureMbaMediumFilled: ImageVector
    get() {
        if (_LectureMbaMediumFilled != null) {
            return _LectureMbaMediumFilled!!
        }
        
        // One viewport unit equals one dp at the 24 dp default size.
        _LectureMbaMediumFilled = ImageVector.Builder(
            name = "LectureMbaMediumFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
            // Rhombus: each straight edge has slope 0.5 in magnitude (3.264 over 6.528). The
            // curves round the corners; the left tip's midpoint is (2 × 3.348 + 6 × 1.689) / 8 ≈
            // 2.10.
            moveTo(14.124f, 3.224f)
            curveTo(12.787f, 2.555f, 11.213f, 2.555f, 9.876f, 3.224f)
            lineTo(3.348f, 6.488f)
            curveTo(1.689f, 7.317f, 1.689f, 9.683f, 3.348f, 10.512f)
            lineTo(9.876f, 13.776f)
            curveTo(11.213f, 14.445f, 12.787f, 14.445f, 14.124f, 13.776f)
            lineTo(20.652f, 10.512f)
            curveTo(22.31f, 9.683f, 22.31f, 7.317f, 20.652f, 6.488f)
            lineTo(14.124f, 3.224f)
            close()
        }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
            // The band's top edges follow the rhombus's lower edges at the same slope. At x =
            // 18.75 the rhombus edge is at 10.512 + 1.902 × 0.5 ≈ 11.463 and the band at 12.861,
            // leaving a vertical gap of about 1.4.
            moveTo(18.75f, 12.861f)
            lineTo(14.683f, 14.894f)
            curveTo(12.994f, 15.739f, 11.006f, 15.739f, 9.317f, 14.894f)
            lineTo(5.25f, 12.861f)
            // The sides run down to 16.043, and the three curves round the bottom, whose lowest
            // point is (2 × 19.546 + 6 × 20.989) / 8 ≈ 20.63.
            verticalLineTo(16.043f)
            curveTo(5.25f, 17.526f, 6.088f, 18.883f, 7.415f, 19.546f)
            curveTo(10.302f, 20.989f, 13.698f, 20.989f, 16.585f, 19.546f)
            curveTo(17.912f, 18.883f, 18.75f, 17.526f, 18.75f, 16.043f)
            verticalLineTo(12.861f)
            close()
        }
        }.build()
        // The slot was set just above, so the assertion cannot fail here.
        return _LectureMbaMediumFilled!!
    }
