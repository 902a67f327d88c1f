/*
 * Builds a rhombus above a band as outlines with walls 1.5 units thick, on first read, using one
 * black path of three contours under even-odd filling. The first contour follows the outer edge of
 * both shapes as one outline. The next two follow the inside of the band and the inside of the
 * rhombus. Each inner region is enclosed twice and so stays empty. The vector is kept in a private
 * slot, and later reads return that instance.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the getter below first runs; only that getter writes it.
 */
private var _LectureMbaMediumStroked: ImageVector? = null

/** Icon accessor on [IconPack]; the vector is built once and cached. */
val IconPack.LectureMbaMediumStroked: ImageVector
    get() {
        if (_LectureMbaMediumStroked != null) {
            return _LectureMbaMediumStroked!!
        }
        
        _LectureMbaMediumStroked = ImageVector.Builder(
            name = "LectureMbaMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Even-odd turns both inner contours into holes regardless of their winding direction.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
            moveTo(14.124f, 3.224f)
            curveTo(12.787f, 2.555f, 11.213f, 2.555f, 9.876f, 3.224f)
            lineTo(3.348f, 6.488f)
            curveTo(1.689f, 7.317f, 1.689f, 9.683f, 3.348f, 10.512f)
            // The outer contour leaves the rhombus where its lower-left edge reaches x = 5.25: y =
            // 10.512 + 1.902 × 0.5 ≈ 11.464. The band's right side joins the rhombus the same way
            // at x = 18.75.
            lineTo(5.25f, 11.464f)
            verticalLineTo(16.043f)
            curveTo(5.25f, 17.526f, 6.088f, 18.883f, 7.415f, 19.546f)
            curveTo(10.301f, 20.989f, 13.698f, 20.989f, 16.584f, 19.546f)
            curveTo(17.912f, 18.883f, 18.75f, 17.526f, 18.75f, 16.043f)
            verticalLineTo(11.464f)
            lineTo(20.652f, 10.512f)
            curveTo(22.31f, 9.683f, 22.31f, 7.317f, 20.652f, 6.488f)
            lineTo(14.124f, 3.224f)
            close()
            // Band hole: its sides at x = 6.75 and 17.25 lie 1.5 inside the outer sides. Its top
            // lies on the rhombus's outer lower edge (at x = 17.25, 10.512 + 3.402 × 0.5 ≈
            // 12.214), so the rhombus's lower wall remains filled.
            moveTo(17.25f, 12.214f)
            lineTo(14.124f, 13.776f)
            curveTo(12.787f, 14.445f, 11.213f, 14.445f, 9.876f, 13.776f)
            lineTo(6.75f, 12.214f)
            verticalLineTo(16.043f)
            curveTo(6.75f, 16.958f, 7.267f, 17.795f, 8.086f, 18.205f)
            curveTo(10.55f, 19.437f, 13.45f, 19.437f, 15.914f, 18.205f)
            curveTo(16.733f, 17.795f, 17.25f, 16.958f, 17.25f, 16.043f)
            verticalLineTo(12.214f)
            close()
            // Rhombus hole: its edges are parallel to the outer ones and 1.677 lower at the same
            // x. At slope 0.5 that gives a perpendicular wall of 1.677 × 0.894 ≈ 1.5.
            moveTo(10.547f, 4.565f)
            curveTo(11.461f, 4.108f, 12.538f, 4.108f, 13.453f, 4.565f)
            lineTo(19.981f, 7.829f)
            curveTo(20.534f, 8.106f, 20.534f, 8.894f, 19.981f, 9.171f)
            lineTo(13.453f, 12.435f)
            curveTo(12.538f, 12.892f, 11.461f, 12.892f, 10.547f, 12.435f)
            lineTo(4.019f, 9.171f)
            curveTo(3.466f, 8.894f, 3.466f, 8.106f, 4.019f, 7.829f)
            lineTo(10.547f, 4.565f)
            close()
        }
        }.build()
        // The slot was assigned just above, so it is non-null here.
        return _LectureMbaMediumStroked!!
    }
