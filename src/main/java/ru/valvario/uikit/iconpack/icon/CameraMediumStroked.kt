/*
 * Supplies an outline camera icon as an IconPack extension property. It is built on the first read
 * and kept in a private top-level field for every read after. The builder stacks two layers on a
 * 24 by 24 viewport. One is a black circle of radius 4 about (12,12), stroked 1.5 wide with round
 * caps and joins. The other is a filled band that traces the body outline as many small closed
 * pieces. Nothing fills the interior, so only these outlines show.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the first getter call builds the icon, after which every read returns this one
 * instance.
 */
private var _cameramediumstroked: ImageVector? = null

public val IconPack.CameraMediumStroked: ImageVector
    get() {
        // Once the cache holds a vector, the builder is skipped entirely.
        if (_cameramediumstroked != null) {
            return _cameramediumstroked!!
        }
        // Both the viewport and the default size are 24, so at the default size one viewport unit
        // equals one dp.
        _cameramediumstroked = Builder(
            name = "CameraMediumStroked", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // With fill null and a stroke set, only the outline is painted, 1.5 wide and centred
            // on it, so the ring covers radii 3.25 to 4.75 about (12,12).
            path(
                fill = null, stroke = SolidColor(Color(0xFF000000)), strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Starts at the centre, then steps 4 left to (8,12), the leftmost point of the
                // circle. The relative arcs below depend on starting there.
                moveTo(12.0f, 12.0f)
                moveToRelative(-4.0f, 0.0f)
                // Each arc has radius 4 and ends 8 away, a full diameter, so each one is a half
                // circle. The first goes to (16,12) and the second comes back to (8,12), which
                // closes the circle without calling close.
                arcToRelative(4.0f, 4.0f, 0.0f, true, true, 8.0f, 0.0f)
                arcToRelative(4.0f, 4.0f, 0.0f, true, true, -8.0f, 0.0f)
            }
            // Filled band along the body outline. Each closed piece covers a width of 1.5, that is
            // 0.75 to each side of edges at x 3 and 21 and y 6 and 19, with a raised top between x
            // 8 and 16.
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
                // Rounded wedge at the bend (8,6), between (8,6.75) below it and (8.53,6.53) on
                // the slope strip. It fills the inner side where the horizontal strip meets the
                // 45-degree strip.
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
                moveTo(9.945f, 5.116f)
                curveTo(10.179f, 4.882f, 10.497f, 4.75f, 10.828f, 4.75f)
                verticalLineTo(3.25f)
                curveTo(10.099f, 3.25f, 9.4f, 3.54f, 8.884f, 4.055f)
                lineTo(9.945f, 5.116f)
                close()
                // Strip along the left slope. Its corners sit 0.53 from the line in both x and y,
                // which is 0.75 measured across the 45-degree edge.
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
                moveTo(19.0f, 18.25f)
                horizontalLineTo(5.0f)
                verticalLineTo(19.75f)
                horizontalLineTo(19.0f)
                verticalLineTo(18.25f)
                close()
                // Lower-right corner piece: a quarter ring about (19,17) from radius 1.25 to
                // radius 2.75, matching the radius-2 corner widened by 0.75 each way.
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
                // Top strip from x 10.828 to 13.172, covering y 3.25 to 4.75 around the raised top
                // edge at y 4.
                moveTo(10.828f, 4.75f)
                horizontalLineTo(13.172f)
                verticalLineTo(3.25f)
                horizontalLineTo(10.828f)
                verticalLineTo(4.75f)
                close()
            }
        }.build()

        // The field was assigned just above, so the non-null assertion holds on this first call.
        return _cameramediumstroked!!
    }
