/*
 * Lazily builds a filled house icon on a 24 by 24 grid as a Compose ImageVector and keeps it in a
 * file-private variable. The first read of the IconPack extension property builds one opaque black
 * path and stores it. Every later read returns that same instance without rebuilding.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.HomeBoldFilled: ImageVector
    get() {
        // A non-null cache skips the build entirely. The !! holds because the value was just
        // checked, and the only other assignment, below, stores a built vector.
        if (homeBoldFilledCache != null) return homeBoldFilledCache!!

        // Viewport and default size are both 24, so one path unit equals one dp at default size.
        homeBoldFilledCache = ImageVector.Builder(
            name = "HomeBoldFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Fill only: stroke is null and its width is 0, so the cap, join and miter values have
            // no visible effect. The alpha byte FF makes the black fill fully opaque.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
            ) {
                // The outline starts just right of the rounded roof apex. It runs down the left
                // roof slope and left wall to the floor, then around the door and up the right
                // side.
                moveTo(12.616f, 2.712f)
                curveTo(12.254f, 2.429f, 11.746f, 2.429f, 11.384f, 2.712f)
                lineTo(3.384f, 8.962f)
                curveTo(3.142f, 9.151f, 3f, 9.442f, 3f, 9.75f)
                verticalLineTo(19.75f)
                curveTo(3f, 20.295f, 3.455f, 20.75f, 4f, 20.75f)
                // The door is a notch from x 9.5 to 14.5. It rises to y 15.75, where two quarter
                // arcs of radius 2.5 around (12, 15.75) meet at the top point (12, 13.25). The
                // notch lies outside the single contour, so it stays unfilled.
                horizontalLineTo(9.5f)
                verticalLineTo(15.75f)
                curveTo(9.5f, 14.369f, 10.619f, 13.25f, 12f, 13.25f)
                curveTo(13.381f, 13.25f, 14.5f, 14.369f, 14.5f, 15.75f)
                verticalLineTo(20.75f)
                horizontalLineTo(20f)
                curveTo(20.552f, 20.75f, 21f, 20.302f, 21f, 19.75f)
                verticalLineTo(9.75f)
                curveTo(21f, 9.442f, 20.858f, 9.151f, 20.616f, 8.962f)
                // The right roof slope returns to the start point, and close() ends the only
                // contour of the shape.
                lineTo(12.616f, 2.712f)
                close()
            }
        }.build()
        return homeBoldFilledCache!!
    }

/**
 * Null until the first read of HomeBoldFilled; only that getter assigns it.
 */
private var homeBoldFilledCache: ImageVector? = null
