/*
 * Lazily builds a 24 by 24 dp vector icon on IconPack and keeps it in a private file-level field,
 * so the path data becomes an ImageVector once and later reads get the same instance. It draws two
 * black even-odd paths: an outlined speaker-like body, and a separate cross to its right.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.VolumeOffMediumOutline: ImageVector
    get() {
        if (_VolumeOffMediumOutline != null) {
            return _VolumeOffMediumOutline!!
        }
        // The viewport matches the default size, so one path unit is one dp at default size. The
        // result is stored before it is returned, which lets the null check above skip the build
        // on later reads.
        _VolumeOffMediumOutline = Builder(
            name = "VolumeOffMediumOutline", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Even-odd fill makes the two nested closed subpaths below overlap with a winding
            // count of two. That overlap is left empty, so only the band between the contours is
            // painted.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // The inner contour has edges at x 11.25 and 3.75, while the outer one uses 12.75
                // and 2.25. That leaves the painted outline 1.5 units thick on both sides.
                moveTo(11.25f, 6.017f)
                curveTo(11.25f, 5.803f, 11.001f, 5.689f, 10.839f, 5.826f)
                lineTo(6.65f, 9.375f)
                lineTo(3.75f, 9.375f)
                lineTo(3.75f, 14.625f)
                curveTo(4.523f, 14.625f, 5.296f, 14.625f, 6.07f, 14.624f)
                lineTo(6.65f, 14.624f)
                lineTo(10.839f, 18.173f)
                curveTo(10.999f, 18.309f, 11.25f, 18.196f, 11.25f, 17.982f)
                verticalLineTo(6.017f)
                close()
                // The outer contour has rounded corners from the short curves near (2.25, 8.625)
                // and (2.25, 15.375). It has to fully enclose the inner contour for the even-odd
                // rule to leave a clean ring.
                moveTo(9.869f, 4.682f)
                curveTo(11.007f, 3.717f, 12.75f, 4.527f, 12.75f, 6.017f)
                verticalLineTo(17.982f)
                curveTo(12.75f, 19.472f, 11.006f, 20.282f, 9.868f, 19.317f)
                lineTo(6.1f, 16.124f)
                lineTo(6.071f, 16.124f)
                curveTo(5.048f, 16.125f, 4.024f, 16.125f, 3.0f, 16.125f)
                curveTo(2.801f, 16.125f, 2.61f, 16.046f, 2.47f, 15.905f)
                curveTo(2.329f, 15.765f, 2.25f, 15.574f, 2.25f, 15.375f)
                lineTo(2.25f, 8.625f)
                curveTo(2.25f, 8.426f, 2.329f, 8.235f, 2.47f, 8.095f)
                curveTo(2.61f, 7.954f, 2.801f, 7.875f, 3.0f, 7.875f)
                lineTo(6.1f, 7.875f)
                lineTo(9.869f, 4.682f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // Twelve straight segments trace a cross centred at (18.33, 11.94). For example,
                // the notch at (18.33, 10.879) is 1.061 above the centre, and corner pairs such as
                // (16.08, 8.629) and (15.019, 9.69) differ by 1.061 on each axis.
                moveTo(16.08f, 8.629f)
                lineTo(18.33f, 10.879f)
                lineTo(20.58f, 8.629f)
                lineTo(21.641f, 9.69f)
                lineTo(19.391f, 11.94f)
                lineTo(21.641f, 14.19f)
                lineTo(20.58f, 15.251f)
                lineTo(18.33f, 13.001f)
                lineTo(16.08f, 15.251f)
                lineTo(15.019f, 14.19f)
                lineTo(17.269f, 11.94f)
                lineTo(15.019f, 9.69f)
                lineTo(16.08f, 8.629f)
                close()
            }
        }
        .build()
        return _VolumeOffMediumOutline!!
    }

/**
 * Cache slot that stays null until the property is first read.
 */
private var _VolumeOffMediumOutline: ImageVector? = null
