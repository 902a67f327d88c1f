/*
 * Defines an IconPack extension property that builds a 24 by 24 vector image on its first read and
 * keeps it in a private file-level field for later reads. The image is two filled paths drawn in
 * order. The first uses even-odd filling to leave a ring-shaped gap inside a solid body with a
 * raised top edge. The second adds a 2-unit-wide band traced along that body's edge, assembled
 * from many small closed pieces.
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

/**
 * Returns the cached image when the field is set. Otherwise it builds the image, stores it and
 * returns the stored value, so later reads skip the path building.
 */
public val IconPack.CameraBoldFilled: ImageVector
    get() {
        if (_CameraBoldFilled != null) {
            return _CameraBoldFilled!!
        }
        // The viewport size equals the default dp size, so one path unit is 1dp at default size.
        // Drawn at 48dp, each unit becomes 2dp and the 2-unit band below becomes 4dp wide.
        _CameraBoldFilled = Builder(
            name = "CameraBoldFilled", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
            24.0f,
        ).apply {
            // Even-odd fill counts how many of the three subpaths enclose a point. A point inside
            // only the body gives 1 and is filled. A point between radius 3 and 5 from (12, 12) is
            // inside the body and the larger circle, gives 2 and stays empty. A point within
            // radius 3 gives 3 and is filled, leaving a solid disc inside a gap.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Body outline: a box from x 3 to 21 and y 6 to 19 with corner radius 2, plus a
                // trapezoid on top between x 8 and 16 that rises to y 4 with rounded upper
                // corners.
                moveTo(9.414f, 4.586f)
                curveTo(9.789f, 4.211f, 10.298f, 4.0f, 10.828f, 4.0f)
                horizontalLineTo(13.172f)
                curveTo(13.702f, 4.0f, 14.211f, 4.211f, 14.586f, 4.586f)
                lineTo(16.0f, 6.0f)
                horizontalLineTo(19.0f)
                curveTo(20.105f, 6.0f, 21.0f, 6.895f, 21.0f, 8.0f)
                verticalLineTo(17.0f)
                curveTo(21.0f, 18.105f, 20.105f, 19.0f, 19.0f, 19.0f)
                horizontalLineTo(5.0f)
                curveTo(3.895f, 19.0f, 3.0f, 18.105f, 3.0f, 17.0f)
                verticalLineTo(8.0f)
                curveTo(3.0f, 6.895f, 3.895f, 6.0f, 5.0f, 6.0f)
                horizontalLineTo(8.0f)
                lineTo(9.414f, 4.586f)
                close()
                // Disc of radius 3 around (12, 12), built from four cubic quarter arcs. The
                // control offset 1.657 is 3 times the usual 0.5523 circle constant, so 12 - 1.657
                // gives 10.343.
                moveTo(9.0f, 12.0f)
                curveTo(9.0f, 10.343f, 10.343f, 9.0f, 12.0f, 9.0f)
                curveTo(13.657f, 9.0f, 15.0f, 10.343f, 15.0f, 12.0f)
                curveTo(15.0f, 13.657f, 13.657f, 15.0f, 12.0f, 15.0f)
                curveTo(10.343f, 15.0f, 9.0f, 13.657f, 9.0f, 12.0f)
                close()
                // Circle of radius 5 around (12, 12), whose control offset is 5 × 0.5523 ≈ 2.761,
                // giving 9.239 and 14.761.
                moveTo(12.0f, 7.0f)
                curveTo(9.239f, 7.0f, 7.0f, 9.239f, 7.0f, 12.0f)
                curveTo(7.0f, 14.761f, 9.239f, 17.0f, 12.0f, 17.0f)
                curveTo(14.761f, 17.0f, 17.0f, 14.761f, 17.0f, 12.0f)
                curveTo(17.0f, 9.239f, 14.761f, 7.0f, 12.0f, 7.0f)
                close()
            }
            // Non-zero fill. Each piece here covers 1 unit either side of the first path's
            // outline. For example, the left edge at x 3 becomes a band from x 2 to 4, so the
            // whole drawing reaches 1 unit beyond the body.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(9.414f, 4.586f)
                lineTo(8.707f, 3.879f)
                lineTo(8.707f, 3.879f)
                lineTo(9.414f, 4.586f)
                close()
                moveTo(8.0f, 6.0f)
                verticalLineTo(7.0f)
                curveTo(8.265f, 7.0f, 8.52f, 6.895f, 8.707f, 6.707f)
                lineTo(8.0f, 6.0f)
                close()
                moveTo(16.0f, 6.0f)
                lineTo(15.293f, 6.707f)
                curveTo(15.48f, 6.895f, 15.735f, 7.0f, 16.0f, 7.0f)
                verticalLineTo(6.0f)
                close()
                moveTo(14.586f, 4.586f)
                lineTo(15.293f, 3.879f)
                verticalLineTo(3.879f)
                lineTo(14.586f, 4.586f)
                close()
                moveTo(10.121f, 5.293f)
                curveTo(10.309f, 5.105f, 10.563f, 5.0f, 10.828f, 5.0f)
                verticalLineTo(3.0f)
                curveTo(10.033f, 3.0f, 9.27f, 3.316f, 8.707f, 3.879f)
                lineTo(10.121f, 5.293f)
                close()
                // Square turned 45 degrees with side 2, since each step is 1.414 in x and y. It
                // widens the slanted edge from (8, 6) to (9.414, 4.586) by 1 unit on each side.
                moveTo(8.707f, 6.707f)
                lineTo(10.121f, 5.293f)
                lineTo(8.707f, 3.879f)
                lineTo(7.293f, 5.293f)
                lineTo(8.707f, 6.707f)
                close()
                // Straight band pieces are plain rectangles 2 units thick. This one spans x 5 to 8
                // and y 5 to 7 around the body's top edge at y 6.
                moveTo(5.0f, 7.0f)
                horizontalLineTo(8.0f)
                verticalLineTo(5.0f)
                horizontalLineTo(5.0f)
                verticalLineTo(7.0f)
                close()
                // Corner pieces are quarter rings around the body's corner centre (5, 8), with
                // inner radius 1 (control offset 0.552) and outer radius 3 (control offset 1.657).
                moveTo(4.0f, 8.0f)
                curveTo(4.0f, 7.448f, 4.448f, 7.0f, 5.0f, 7.0f)
                verticalLineTo(5.0f)
                curveTo(3.343f, 5.0f, 2.0f, 6.343f, 2.0f, 8.0f)
                horizontalLineTo(4.0f)
                close()
                moveTo(4.0f, 17.0f)
                verticalLineTo(8.0f)
                horizontalLineTo(2.0f)
                verticalLineTo(17.0f)
                horizontalLineTo(4.0f)
                close()
                moveTo(5.0f, 18.0f)
                curveTo(4.448f, 18.0f, 4.0f, 17.552f, 4.0f, 17.0f)
                horizontalLineTo(2.0f)
                curveTo(2.0f, 18.657f, 3.343f, 20.0f, 5.0f, 20.0f)
                verticalLineTo(18.0f)
                close()
                moveTo(19.0f, 18.0f)
                horizontalLineTo(5.0f)
                verticalLineTo(20.0f)
                horizontalLineTo(19.0f)
                verticalLineTo(18.0f)
                close()
                moveTo(20.0f, 17.0f)
                curveTo(20.0f, 17.552f, 19.552f, 18.0f, 19.0f, 18.0f)
                verticalLineTo(20.0f)
                curveTo(20.657f, 20.0f, 22.0f, 18.657f, 22.0f, 17.0f)
                horizontalLineTo(20.0f)
                close()
                moveTo(20.0f, 8.0f)
                verticalLineTo(17.0f)
                horizontalLineTo(22.0f)
                verticalLineTo(8.0f)
                horizontalLineTo(20.0f)
                close()
                moveTo(19.0f, 7.0f)
                curveTo(19.552f, 7.0f, 20.0f, 7.448f, 20.0f, 8.0f)
                horizontalLineTo(22.0f)
                curveTo(22.0f, 6.343f, 20.657f, 5.0f, 19.0f, 5.0f)
                verticalLineTo(7.0f)
                close()
                moveTo(16.0f, 7.0f)
                horizontalLineTo(19.0f)
                verticalLineTo(5.0f)
                horizontalLineTo(16.0f)
                verticalLineTo(7.0f)
                close()
                moveTo(13.879f, 5.293f)
                lineTo(15.293f, 6.707f)
                lineTo(16.707f, 5.293f)
                lineTo(15.293f, 3.879f)
                lineTo(13.879f, 5.293f)
                close()
                moveTo(13.172f, 5.0f)
                curveTo(13.437f, 5.0f, 13.691f, 5.105f, 13.879f, 5.293f)
                lineTo(15.293f, 3.879f)
                curveTo(14.73f, 3.316f, 13.967f, 3.0f, 13.172f, 3.0f)
                verticalLineTo(5.0f)
                close()
                moveTo(10.828f, 5.0f)
                horizontalLineTo(13.172f)
                verticalLineTo(3.0f)
                horizontalLineTo(10.828f)
                verticalLineTo(5.0f)
                close()
            }
        }
            .build()

        // The field was assigned just above, so the non-null assertion holds on this path.
        return _CameraBoldFilled!!
    }

/**
 * Cache for the getter above. It is null until the first read, and being private to this file, it
 * is written only by that getter.
 */
private var _CameraBoldFilled: ImageVector? = null
