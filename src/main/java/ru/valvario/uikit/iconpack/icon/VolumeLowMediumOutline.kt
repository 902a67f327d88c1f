/*
 * Supplies a 24 by 24 dp vector icon as a lazily built extension property on IconPack. The getter
 * checks the file-private backing field and only on the first read runs the ImageVector builder,
 * stores the result and returns it, so later reads get that same instance. The drawing is two
 * black paths filled with the even-odd rule, which lets one path hold a hole.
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

val IconPack.VolumeLowMediumOutline: ImageVector
    get() {
        // A non-null field means the icon was already built, so building is skipped and the stored
        // instance is returned.
        if (_VolumeLowMediumOutline != null) {
            return _VolumeLowMediumOutline!!
        }
        // Viewport and default size are both 24, so one path unit equals one dp when the icon is
        // drawn at its default size.
        _VolumeLowMediumOutline = Builder(name = "VolumeLowMediumOutline", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // EvenOdd matters here: this path has an inner and an outer contour, and points
            // enclosed by both are left unfilled, so only the band between them is painted, 1.5
            // units thick at the right edge (inner x 11.25, outer x 12.75).
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // Inner contour, traced first; it bounds the hole.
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
                // The outer contour starts a new subpath with moveTo, so it stays separate from
                // the inner one and the even-odd rule can cut the hole.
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
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // One closed band: the outer arc reaches x 17.207 and the inner arc x 15.707,
                // joined by short straight ends, so the band is 1.5 units wide near y 12.065.
                moveTo(15.368f, 9.043f)
                lineTo(15.96f, 9.504f)
                curveTo(16.76f, 10.125f, 17.203f, 11.083f, 17.207f, 12.062f)
                lineTo(17.207f, 12.068f)
                curveTo(17.203f, 13.046f, 16.76f, 14.005f, 15.96f, 14.626f)
                lineTo(15.368f, 15.086f)
                lineTo(14.448f, 13.902f)
                lineTo(15.04f, 13.442f)
                curveTo(15.459f, 13.116f, 15.704f, 12.601f, 15.707f, 12.065f)
                curveTo(15.704f, 11.528f, 15.459f, 11.014f, 15.04f, 10.688f)
                lineTo(14.448f, 10.228f)
                lineTo(15.368f, 9.043f)
                close()
            }
        }
                .build()
        // The field was assigned just above, so this non-null assertion cannot fail.
        return _VolumeLowMediumOutline!!
    }

/**
 * Backing cache for the getter; being file-private, only this getter writes it, and it stays null
 * until the first read.
 */
private var _VolumeLowMediumOutline: ImageVector? = null
