/*
 * Builds on first read, and caches in a private file-level field, a 24 by 24 outline-style vector
 * image made of two paths. One is a stroked circle whose thickness comes from strokeLineWidth. The
 * other is a filled band traced around a box with a raised top edge, stored as pre-outlined
 * shapes, so its thickness is fixed by the coordinates. Changing the stroke width therefore
 * affects the circle only.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Returns the stored image when present. Otherwise it builds the image, assigns it to the field
 * and returns it, so the path building runs only while the field is still null.
 */
public val IconPack.CameraBoldStroked: ImageVector
    get() {
        if (_CameraBoldStroked != null) {
            return _CameraBoldStroked!!
        }
        // The viewport matches the 24dp default size, so one unit is 1dp at default size. At 36dp
        // each unit is 1.5dp, and the circle's 2-unit stroke becomes 3dp.
        _CameraBoldStroked = Builder(
            name = "CameraBoldStroked", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
            24.0f,
        ).apply {
            // A 2-unit stroke centred on a radius-4 circle covers radius 3 to 5 around (12, 12).
            // With fill set to null, the area inside radius 3 stays empty.
            path(
                fill = null, stroke = SolidColor(Color(0xFF000000)), strokeLineWidth =
                2.0f,
                strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The absolute move sets the centre and the relative move steps 4 units left, so
                // drawing starts at (8, 12) on the circle.
                moveTo(12.0f, 12.0f)
                moveToRelative(-4.0f, 0.0f)
                // An arc whose start and end coincide is not drawn, so the full circle is split
                // into two half arcs. Each half spans the 8-unit diameter, which equals twice the
                // radius of 4.
                arcToRelative(4.0f, 4.0f, 0.0f, isMoreThanHalf = true,
                    isPositiveArc = true, 8.0f, 0.0f)
                // The second half arc moves back by -8 and ends at the start point (8, 12),
                // completing the ring without a close() call.
                arcToRelative(4.0f, 4.0f, 0.0f, isMoreThanHalf = true,
                    isPositiveArc = true, -8.0f, 0.0f)
            }
            // Only fill and stroke are passed, so the remaining path settings, including the fill
            // type, take the builder's defaults.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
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
                moveTo(8.707f, 6.707f)
                lineTo(10.121f, 5.293f)
                lineTo(8.707f, 3.879f)
                lineTo(7.293f, 5.293f)
                lineTo(8.707f, 6.707f)
                close()
                // Straight band pieces are rectangles 2 units thick. This one spans x 5 to 8 and y
                // 5 to 7, centred on the box's top edge at y 6.
                moveTo(5.0f, 7.0f)
                horizontalLineTo(8.0f)
                verticalLineTo(5.0f)
                horizontalLineTo(5.0f)
                verticalLineTo(7.0f)
                close()
                // Corner piece: a quarter ring around (5, 8) with inner radius 1 and outer radius
                // 3. The cubic control offsets are 0.552 and 1.657, matching those radii.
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
                // Square turned 45 degrees with 1.414 steps per side, which covers the slanted
                // edge from (14.586, 4.586) to (16, 6) by 1 unit on each side.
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

        // The field was assigned in the statement above, so the non-null assertion holds here.
        return _CameraBoldStroked!!
    }

/**
 * Backing cache for CameraBoldStroked. It is null until the first read, and only the getter in
 * this file assigns it.
 */
private var _CameraBoldStroked: ImageVector? = null
