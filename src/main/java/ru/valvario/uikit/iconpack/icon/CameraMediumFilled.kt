/*
 * Builds a 24 by 24 camera-shaped vector icon once and hands back the same ImageVector on every
 * later read of the IconPack extension property. The getter checks the private cache field. Only
 * when that field is null does it run ImageVector.Builder, which stacks two opaque black filled
 * paths, and it stores the result before returning it. The first path gives the body, a
 * see-through ring and a central disc. The second adds a 1.5-wide band along the body outline, so
 * the silhouette reaches 0.75 beyond that outline.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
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
 * Holds the built icon after the first read and is null only until the getter has run once. Being
 * private and top-level, it is shared by every IconPack receiver, so all of them get this one
 * instance.
 */
private var _cameraMediumfilled: ImageVector? = null

public val IconPack.cameraMediumFilled: ImageVector
    get() {
        // Once the vector is built, this returns the cached one without rebuilding any paths.
        if (_cameraMediumfilled != null) {
            return _cameraMediumfilled!!
        }
        // Viewport and default size are both 24, so at the default size one path unit is one dp,
        // and scaling the icon scales every coordinate together.
        _cameraMediumfilled = Builder(
            name = "CameraMediumFilled", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // EvenOdd fills a point only when it lies inside an odd number of this path's three
            // closed outlines. The ring between the circles of radius 3.25 and 4.75 lies inside
            // the body and the outer circle, which is two outlines, so it stays empty. The centre
            // (12,12) lies inside all three and is filled.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // Body outline: a rectangle from (3,6) to (21,19) with corners rounded by radius
                // 2, plus a raised top between x 8 and 16. Its sides rise at 45 degrees, for
                // example from (8,6) to (9.414,4.586), and meet the flat top at y 4 through short
                // curves.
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
                // Inner circle of radius 3.25 about (12,12), drawn as four quarter curves from
                // (8.75,12) back to itself. Moving 8.75 or 15.25 changes both the disc and the
                // ring width.
                moveTo(8.75f, 12.0f)
                curveTo(8.75f, 10.205f, 10.205f, 8.75f, 12.0f, 8.75f)
                curveTo(13.795f, 8.75f, 15.25f, 10.205f, 15.25f, 12.0f)
                curveTo(15.25f, 13.795f, 13.795f, 15.25f, 12.0f, 15.25f)
                curveTo(10.205f, 15.25f, 8.75f, 13.795f, 8.75f, 12.0f)
                close()
                // Outer circle of radius 4.75 about the same centre. Together with the inner
                // circle it leaves an empty ring 1.5 wide, since 4.75 minus 3.25 is 1.5.
                moveTo(12.0f, 7.25f)
                curveTo(9.377f, 7.25f, 7.25f, 9.377f, 7.25f, 12.0f)
                curveTo(7.25f, 14.623f, 9.377f, 16.75f, 12.0f, 16.75f)
                curveTo(14.623f, 16.75f, 16.75f, 14.623f, 16.75f, 12.0f)
                curveTo(16.75f, 9.377f, 14.623f, 7.25f, 12.0f, 7.25f)
                close()
            }
            // Second layer, drawn over the first in the same colour with the default non-zero
            // rule. Each closed piece covers a 1.5-wide strip centred on one stretch of the body
            // outline, so the filled shape spreads 0.75 to each side of that outline. On the left
            // edge, x = 3, the strip spans x 2.25 to 3.75.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(9.414f, 4.586f)
                lineTo(8.884f, 4.055f)
                lineTo(8.884f, 4.055f)
                lineTo(9.414f, 4.586f)
                close()
                moveTo(8.0f, 6.0f)
                verticalLineTo(6.75f)
                curveTo(8.199f, 6.75f, 8.39f, 6.671f, 8.53f, 6.53f)
                lineTo(8.0f, 6.0f)
                close()
                moveTo(16.0f, 6.0f)
                lineTo(15.47f, 6.53f)
                curveTo(15.61f, 6.671f, 15.801f, 6.75f, 16.0f, 6.75f)
                verticalLineTo(6.0f)
                close()
                moveTo(14.586f, 4.586f)
                lineTo(15.116f, 4.055f)
                verticalLineTo(4.055f)
                lineTo(14.586f, 4.586f)
                close()
                // Piece joining the left slope strip to the top strip near (10.828,4), spanning
                // from y 4.75 out to y 3.25 across the top edge.
                moveTo(9.945f, 5.116f)
                curveTo(10.179f, 4.882f, 10.497f, 4.75f, 10.828f, 4.75f)
                verticalLineTo(3.25f)
                curveTo(10.099f, 3.25f, 9.4f, 3.54f, 8.884f, 4.055f)
                lineTo(9.945f, 5.116f)
                close()
                // Strip along the left 45-degree side. Its corners sit 0.53 in both x and y from
                // the line through (8,6) and (9.414,4.586), which is 0.75 measured across the
                // slope, because 0.53 times the square root of 2 is about 0.75.
                moveTo(8.53f, 6.53f)
                lineTo(9.945f, 5.116f)
                lineTo(8.884f, 4.055f)
                lineTo(7.47f, 5.47f)
                lineTo(8.53f, 6.53f)
                close()
                moveTo(5.0f, 6.75f)
                horizontalLineTo(8.0f)
                verticalLineTo(5.25f)
                horizontalLineTo(5.0f)
                verticalLineTo(6.75f)
                close()
                // Upper-left corner piece: a quarter ring about (5,8) between radius 1.25, the
                // curve ending at (5,6.75), and radius 2.75, the curve ending at (5,5.25). This is
                // the radius-2 body corner widened by 0.75 each way.
                moveTo(3.75f, 8.0f)
                curveTo(3.75f, 7.31f, 4.31f, 6.75f, 5.0f, 6.75f)
                verticalLineTo(5.25f)
                curveTo(3.481f, 5.25f, 2.25f, 6.481f, 2.25f, 8.0f)
                horizontalLineTo(3.75f)
                close()
                moveTo(3.75f, 17.0f)
                verticalLineTo(8.0f)
                horizontalLineTo(2.25f)
                verticalLineTo(17.0f)
                horizontalLineTo(3.75f)
                close()
                moveTo(5.0f, 18.25f)
                curveTo(4.31f, 18.25f, 3.75f, 17.69f, 3.75f, 17.0f)
                horizontalLineTo(2.25f)
                curveTo(2.25f, 18.519f, 3.481f, 19.75f, 5.0f, 19.75f)
                verticalLineTo(18.25f)
                close()
                // Bottom strip from y 18.25 to 19.75 around the body's lower edge at y 19,
                // spanning x 5 to 19 between the two lower corner pieces.
                moveTo(19.0f, 18.25f)
                horizontalLineTo(5.0f)
                verticalLineTo(19.75f)
                horizontalLineTo(19.0f)
                verticalLineTo(18.25f)
                close()
                moveTo(20.25f, 17.0f)
                curveTo(20.25f, 17.69f, 19.69f, 18.25f, 19.0f, 18.25f)
                verticalLineTo(19.75f)
                curveTo(20.519f, 19.75f, 21.75f, 18.519f, 21.75f, 17.0f)
                horizontalLineTo(20.25f)
                close()
                moveTo(20.25f, 8.0f)
                verticalLineTo(17.0f)
                horizontalLineTo(21.75f)
                verticalLineTo(8.0f)
                horizontalLineTo(20.25f)
                close()
                moveTo(19.0f, 6.75f)
                curveTo(19.69f, 6.75f, 20.25f, 7.31f, 20.25f, 8.0f)
                horizontalLineTo(21.75f)
                curveTo(21.75f, 6.481f, 20.519f, 5.25f, 19.0f, 5.25f)
                verticalLineTo(6.75f)
                close()
                moveTo(16.0f, 6.75f)
                horizontalLineTo(19.0f)
                verticalLineTo(5.25f)
                horizontalLineTo(16.0f)
                verticalLineTo(6.75f)
                close()
                moveTo(14.056f, 5.116f)
                lineTo(15.47f, 6.53f)
                lineTo(16.53f, 5.47f)
                lineTo(15.116f, 4.055f)
                lineTo(14.056f, 5.116f)
                close()
                moveTo(13.172f, 4.75f)
                curveTo(13.503f, 4.75f, 13.821f, 4.882f, 14.056f, 5.116f)
                lineTo(15.116f, 4.055f)
                curveTo(14.6f, 3.54f, 13.901f, 3.25f, 13.172f, 3.25f)
                verticalLineTo(4.75f)
                close()
                moveTo(10.828f, 4.75f)
                horizontalLineTo(13.172f)
                verticalLineTo(3.25f)
                horizontalLineTo(10.828f)
                verticalLineTo(4.75f)
                close()
            }
        }.build()

        // The field was assigned just above, so the assertion holds, and every later read returns
        // this same object.
        return _cameraMediumfilled!!
    }
