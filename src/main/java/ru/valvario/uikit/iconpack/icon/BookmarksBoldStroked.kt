/*
 * Builds the outlined version of the two-shape icon as one path with three subpaths under even-odd
 * fill, caching it after the first read like the rest. The first subpath is the joint outer
 * outline of both shapes, and the other two are interiors cut out of it. Each hole lies inside the
 * outline and apart from the other, so every interior point is crossed twice and stays unpainted;
 * moving the holes so they overlap would repaint the overlap.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.BookmarksBoldStroked: ImageVector
    get() {
        // Later reads return the cached vector and skip the Builder.
        if (_BookmarksBoldStroked != null) {
            return _BookmarksBoldStroked!!
        }
        _BookmarksBoldStroked = Builder(name = "BookmarksBoldStroked", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Even-odd is what makes the second and third subpaths holes; under nonzero their
            // winding direction would decide instead.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // Outer outline: the rear top runs at y 2 from x 11 to 18, drops at x 8 to the
                // front's top at y 6, then goes round the front from x 3 down to its notch at
                // (9.5, 17.903).
                moveTo(11.0f, 2.0f)
                curveTo(9.343f, 2.0f, 8.0f, 3.343f, 8.0f, 5.0f)
                lineTo(8.0f, 6.0f)
                horizontalLineTo(6.0f)
                curveTo(4.343f, 6.0f, 3.0f, 7.343f, 3.0f, 9.0f)
                lineTo(3.0f, 21.0f)
                curveTo(3.0f, 21.821f, 3.98f, 22.293f, 4.623f, 21.783f)
                lineTo(9.5f, 17.903f)
                lineTo(14.377f, 21.783f)
                curveTo(15.02f, 22.293f, 16.0f, 21.821f, 16.0f, 21.0f)
                // At (16, 15.081) the front's right side turns off toward the rear tail at
                // (19.375, 17.781) instead of reaching its own bottom corner.
                verticalLineTo(15.081f)
                lineTo(19.375f, 17.781f)
                curveTo(20.017f, 18.294f, 21.0f, 17.822f, 21.0f, 17.0f)
                verticalLineTo(5.0f)
                curveTo(21.0f, 3.343f, 19.657f, 2.0f, 18.0f, 2.0f)
                horizontalLineTo(11.0f)
                close()
                // Front hole: x 5 to 14, y 8 down to the notch points at y 18.927, leaving walls 2
                // units thick.
                moveTo(14.0f, 12.991f)
                curveTo(14.0f, 12.997f, 14.0f, 13.002f, 14.0f, 13.008f)
                verticalLineTo(18.927f)
                lineTo(10.123f, 15.842f)
                curveTo(9.758f, 15.552f, 9.242f, 15.552f, 8.877f, 15.842f)
                lineTo(5.0f, 18.927f)
                lineTo(5.0f, 9.0f)
                // Radius 1 corner centred on (13, 9), the same centre as the outer radius 3
                // corner, so the wall stays 2 units around the bend.
                curveTo(5.0f, 8.448f, 5.448f, 8.0f, 6.0f, 8.0f)
                horizontalLineTo(13.0f)
                curveTo(13.552f, 8.0f, 14.0f, 8.448f, 14.0f, 9.0f)
                verticalLineTo(12.991f)
                close()
                // Rear hole: L-shaped, covering x 16 to 19 from y 4 to 14.919 plus the strip from
                // x 10 to 16 between y 4 and 6; the front's top wall (y 6 to 8) and right wall (x
                // 14 to 16) separate it from the front hole.
                moveTo(16.0f, 12.519f)
                lineTo(19.0f, 14.919f)
                verticalLineTo(5.0f)
                curveTo(19.0f, 4.448f, 18.552f, 4.0f, 18.0f, 4.0f)
                horizontalLineTo(11.0f)
                curveTo(10.448f, 4.0f, 10.0f, 4.448f, 10.0f, 5.0f)
                lineTo(10.0f, 6.0f)
                horizontalLineTo(13.0f)
                // This arc follows the front's outer radius 3 corner about (13, 9), so the rear
                // hole wraps round the front shape's outer edge.
                curveTo(14.657f, 6.0f, 16.0f, 7.343f, 16.0f, 9.0f)
                verticalLineTo(12.519f)
                close()
            }
        }
        .build()
        return _BookmarksBoldStroked!!
    }

/**
 * Built vector, null until the first getter call.
 */
private var _BookmarksBoldStroked: ImageVector? = null
