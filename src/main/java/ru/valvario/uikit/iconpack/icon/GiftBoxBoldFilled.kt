/*
 * Builds a 24 by 24 filled gift-box icon as a Compose ImageVector on first read and keeps it in a
 * private file-level variable, so later reads return the same instance. It is drawn in opaque
 * black from two paths. The first is an even-odd path holding the top band with the rounded shape
 * above it. The second is a separate path for the lower box.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.GiftBoxBoldFilled: ImageVector
    get() {
        // Returns the cached vector once built, so only the first read runs the builder below.
        if (_GiftBoxBoldFilled != null) {
            return _GiftBoxBoldFilled!!
        }
        // Viewport and default size are both 24, so one path unit maps to one dp.
        _GiftBoxBoldFilled = Builder(name = "GiftBoxBoldFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Even-odd filling makes the two small closed loops drawn after the first close() cut
            // holes in the outer outline instead of filling over it.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(17.066f, 6.325f)
                curveTo(16.951f, 6.563f, 16.805f, 6.789f, 16.628f, 7.0f)
                horizontalLineTo(20.0f)
                // Rounded corner of radius 2 from (20,7) to (22,9): the control points lie 1.105
                // units along each tangent, about 0.552 times the radius, the usual cubic
                // quarter-circle approximation.
                curveTo(21.105f, 7.0f, 22.0f, 7.895f, 22.0f, 9.0f)
                verticalLineTo(10.0f)
                curveTo(22.0f, 11.105f, 21.105f, 12.0f, 20.0f, 12.0f)
                horizontalLineTo(4.0f)
                curveTo(2.895f, 12.0f, 2.0f, 11.105f, 2.0f, 10.0f)
                verticalLineTo(9.0f)
                curveTo(2.0f, 7.895f, 2.895f, 7.0f, 4.0f, 7.0f)
                horizontalLineTo(7.372f)
                curveTo(7.195f, 6.789f, 7.049f, 6.563f, 6.934f, 6.325f)
                curveTo(6.258f, 4.924f, 6.863f, 3.518f, 7.769f, 2.741f)
                curveTo(8.677f, 1.963f, 10.175f, 1.584f, 11.414f, 2.58f)
                // The outline dips to y 3.201 at x 12, the point where its left and right rounded
                // halves above the band meet.
                curveTo(11.631f, 2.754f, 11.826f, 2.961f, 12.0f, 3.201f)
                curveTo(12.174f, 2.961f, 12.369f, 2.754f, 12.586f, 2.58f)
                curveTo(13.825f, 1.584f, 15.323f, 1.963f, 16.231f, 2.741f)
                curveTo(17.137f, 3.518f, 17.742f, 4.924f, 17.066f, 6.325f)
                close()
                // Holes start here; each is a closed loop lying wholly inside the outer outline,
                // so even-odd leaves it unfilled.
                moveTo(13.011f, 6.783f)
                curveTo(14.529f, 6.389f, 15.092f, 5.814f, 15.265f, 5.456f)
                curveTo(15.633f, 4.693f, 14.58f, 3.543f, 13.839f, 4.139f)
                curveTo(13.534f, 4.384f, 13.086f, 5.096f, 13.011f, 6.783f)
                close()
                moveTo(8.735f, 5.456f)
                curveTo(8.908f, 5.814f, 9.471f, 6.389f, 10.989f, 6.783f)
                curveTo(10.914f, 5.096f, 10.466f, 4.384f, 10.161f, 4.139f)
                curveTo(9.42f, 3.543f, 8.367f, 4.693f, 8.735f, 5.456f)
                close()
            }
            // Default non-zero filling is enough for this path because it is one simple closed
            // shape with no holes.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Lower box spans x 4 to 20 and y 13.5 to 22, leaving a 1.5 unit gap below the
                // band, which ends at y 12.
                moveTo(4.0f, 20.0f)
                verticalLineTo(13.5f)
                horizontalLineTo(20.0f)
                verticalLineTo(20.0f)
                curveTo(20.0f, 21.105f, 19.105f, 22.0f, 18.0f, 22.0f)
                horizontalLineTo(6.0f)
                curveTo(4.895f, 22.0f, 4.0f, 21.105f, 4.0f, 20.0f)
                close()
            }
        }
        .build()
        // Cannot be null here, since the assignment above has just stored the built vector.
        return _GiftBoxBoldFilled!!
    }

/**
 * Cache behind the getter; stays null until the first read.
 */
private var _GiftBoxBoldFilled: ImageVector? = null
