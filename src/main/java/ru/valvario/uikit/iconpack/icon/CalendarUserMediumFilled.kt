/*
 * Builds a solid 24 by 24 calendar-with-person icon on first read and returns the cached
 * ImageVector on every later read. All four black paths are solid shapes, so each uses the default
 * non-zero fill type: a header block with tabs, a body whose lower right edge curves around the
 * person, a round head and a shoulder block. The gaps between the shapes come from their
 * coordinates, not from holes inside any path.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the first read; after that it holds the built icon.
 */
private var _CalendarUserMediumFilled: ImageVector? = null

val IconPack.CalendarUserMediumFilled: ImageVector
    get() {
        // The !! is needed because a mutable top-level var is not smart-cast after the null check.
        if (_CalendarUserMediumFilled != null) return _CalendarUserMediumFilled!!

        _CalendarUserMediumFilled = ImageVector.Builder(
            name         = "CalendarUserMediumFilled",
            defaultWidth = 24.dp,
            defaultHeight= 24.dp,
            viewportWidth = 24f,
            viewportHeight= 24f
        ).apply {
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke=null, strokeLineCap = DefaultStrokeLineCap, pathFillType = DefaultFillType) {
                moveTo(6.75f, 2.0f)
                verticalLineTo(3.25f)
                horizontalLineTo(5.0f)
                curveTo(3.481f, 3.25f, 2.25f, 4.481f, 2.25f, 6.0f)
                verticalLineTo(7.75f)
                horizontalLineTo(21.75f)
                verticalLineTo(6.0f)
                curveTo(21.75f, 4.481f, 20.519f, 3.25f, 19.0f, 3.25f)
                horizontalLineTo(17.25f)
                verticalLineTo(2.0f)
                horizontalLineTo(15.75f)
                verticalLineTo(3.25f)
                horizontalLineTo(8.25f)
                verticalLineTo(2.0f)
                horizontalLineTo(6.75f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke=null, strokeLineCap = DefaultStrokeLineCap, pathFillType = DefaultFillType) {
                moveTo(2.25f, 18.0f)
                verticalLineTo(9.25f)
                horizontalLineTo(21.75f)
                // All points of this curve lie on x 21.75, so it draws a straight right edge from
                // y 9.25 down to y 18.465.
                curveTo(21.75f, 12.322f, 21.75f, 15.394f, 21.75f, 18.465f)
                curveTo(21.198f, 17.829f, 20.42f, 17.359f, 19.581f, 17.139f)
                // These arcs follow a radius 3.75 circle around (16.5, 15), which is 1.5 more than
                // the head's radius of 2.25. That leaves a transparent ring between the body and
                // the head.
                curveTo(20.003f, 16.532f, 20.25f, 15.795f, 20.25f, 15.0f)
                curveTo(20.25f, 12.929f, 18.571f, 11.25f, 16.5f, 11.25f)
                curveTo(14.429f, 11.25f, 12.75f, 12.929f, 12.75f, 15.0f)
                curveTo(12.75f, 15.795f, 12.997f, 16.532f, 13.419f, 17.139f)
                curveTo(11.752f, 17.576f, 10.484f, 19.0f, 10.279f, 20.75f)
                horizontalLineTo(5.0f)
                curveTo(3.481f, 20.75f, 2.25f, 19.519f, 2.25f, 18.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke=null, strokeLineCap = DefaultStrokeLineCap, pathFillType = DefaultFillType) {
                // Head: a solid circle of radius 2.25 around (16.5, 15). The control offset 1.243
                // is about 0.552 times 2.25.
                moveTo(14.25f, 15.0f)
                curveTo(14.25f, 13.757f, 15.257f, 12.75f, 16.5f, 12.75f)
                curveTo(17.743f, 12.75f, 18.75f, 13.757f, 18.75f, 15.0f)
                curveTo(18.75f, 16.243f, 17.743f, 17.25f, 16.5f, 17.25f)
                curveTo(15.257f, 17.25f, 14.25f, 16.243f, 14.25f, 15.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke=null, strokeLineCap = DefaultStrokeLineCap, pathFillType = DefaultFillType) {
                // Shoulders: a solid block from y 18.5 to 22 spanning x 11.75 to 21.25. Its top
                // corners are rounded with radius 2.75, for example from (14.5, 18.5) to (11.75,
                // 21.25).
                moveTo(14.5f, 18.5f)
                curveTo(12.981f, 18.5f, 11.75f, 19.731f, 11.75f, 21.25f)
                verticalLineTo(22.0f)
                horizontalLineTo(21.25f)
                verticalLineTo(21.25f)
                curveTo(21.25f, 19.731f, 20.019f, 18.5f, 18.5f, 18.5f)
                horizontalLineTo(14.5f)
                close()
            }
        }.build()

        // Every caller receives this one cached instance.
        return _CalendarUserMediumFilled!!
    }
