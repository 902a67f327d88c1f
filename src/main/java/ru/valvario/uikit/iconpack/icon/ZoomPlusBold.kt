/*
 * Builds a magnifier-with-plus icon as a Compose ImageVector on the first read of zoomPlusBold and
 * keeps it in a private file-level field. It draws a filled plus sign first and then the lens ring
 * with its handle. The ring path uses even-odd filling so the disc inside it stays empty, and the
 * plus sits within that disc. Its geometry matches the bold minus icon, with a vertical arm added.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

public val IconPack.zoomPlusBold: ImageVector
    get() {
        // Once built, the cached vector is returned at once, and the builder runs only while the
        // field is null.
        if (_ZoomPlusBold != null) {
            return _ZoomPlusBold!!
        }
        // Both default size and viewport are 24, so path coordinates map one-to-one to dp at
        // default size.
        _ZoomPlusBold = ImageVector.Builder(
            name = "ZoomPlusBold",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // This traces the plus as a single 12-corner outline. Both arms run from 8 to 14
                // and are 2 units thick (10 to 12), so they cross at the centre (11, 11).
                moveTo(10.0f, 12.0f)
                horizontalLineTo(8.0f)
                verticalLineTo(10.0f)
                horizontalLineTo(10.0f)
                verticalLineTo(8.0f)
                horizontalLineTo(12.0f)
                verticalLineTo(10.0f)
                horizontalLineTo(14.0f)
                verticalLineTo(12.0f)
                horizontalLineTo(12.0f)
                verticalLineTo(14.0f)
                horizontalLineTo(10.0f)
                verticalLineTo(12.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer circle has radius 8.062 around (11.062, 11.062). It is traced in the
                // opposite direction to the bold minus icon, which makes no difference under
                // even-odd fill. The handle's end edge runs from (19.296, 20.71) to (20.711,
                // 19.296), about 2 units.
                moveTo(11.062f, 3.0f)
                curveTo(6.609f, 3.0f, 3.0f, 6.609f, 3.0f, 11.062f)
                curveTo(3.0f, 15.514f, 6.609f, 19.124f, 11.062f, 19.124f)
                curveTo(12.928f, 19.124f, 14.646f, 18.49f, 16.012f, 17.426f)
                lineTo(19.296f, 20.71f)
                lineTo(20.711f, 19.296f)
                lineTo(17.426f, 16.012f)
                curveTo(18.49f, 14.646f, 19.124f, 12.928f, 19.124f, 11.062f)
                curveTo(19.124f, 6.609f, 15.514f, 3.0f, 11.062f, 3.0f)
                close()
                // The inner circle has radius 6.062, leaving a ring 2 units thick, and it becomes
                // a hole because even-odd fills only regions enclosed an odd number of times.
                moveTo(5.0f, 11.062f)
                curveTo(5.0f, 7.714f, 7.714f, 5.0f, 11.062f, 5.0f)
                curveTo(14.41f, 5.0f, 17.124f, 7.714f, 17.124f, 11.062f)
                curveTo(17.124f, 14.41f, 14.41f, 17.124f, 11.062f, 17.124f)
                curveTo(7.714f, 17.124f, 5.0f, 14.41f, 5.0f, 11.062f)
                close()
            }
        }.build()

        return _ZoomPlusBold!!
    }

/**
 * Null until the first read of zoomPlusBold, and after that the built vector.
 */
private var _ZoomPlusBold: ImageVector? = null
