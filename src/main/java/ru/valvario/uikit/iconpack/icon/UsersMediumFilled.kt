/*
 * Lazily builds a 24 by 24 filled icon of two people, each a solid round head over a solid body,
 * and caches the ImageVector in the file-private variable. When the cache is empty, the getter
 * adds four separately filled paths to an ImageVector.Builder, stores the result and returns it.
 * Later reads return the stored object. Both heads end at y 12.483 and both bodies at y 20.486, so
 * the two figures share a baseline.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.UsersMediumFilled: ImageVector
    get() {
        // The mutable top-level cache cannot be smart-cast after the null check, which is why both
        // returns use !!.
        if (_UsersMediumFilled != null) {
            return _UsersMediumFilled!!
        }
        _UsersMediumFilled = ImageVector.Builder(
            name = "UsersMediumFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Front head: a solid circle of radius about 4.24 centred at (8.253, 8.241).
                moveTo(8.253f, 4.0f)
                curveTo(5.91f, 4.0f, 4.011f, 5.899f, 4.011f, 8.241f)
                curveTo(4.011f, 10.584f, 5.91f, 12.483f, 8.253f, 12.483f)
                curveTo(10.595f, 12.483f, 12.494f, 10.584f, 12.494f, 8.241f)
                curveTo(12.494f, 5.899f, 10.595f, 4.0f, 8.253f, 4.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Front body: spans x 1.5 to 15.005, with its top edge at y 13.984, rounded
                // corners of radius about 3.71 and its base at y 20.486.
                moveTo(11.296f, 13.984f)
                lineTo(5.208f, 13.984f)
                curveTo(3.158f, 13.984f, 1.5f, 15.646f, 1.5f, 17.694f)
                lineTo(1.5f, 20.486f)
                horizontalLineTo(15.005f)
                verticalLineTo(17.694f)
                curveTo(15.005f, 15.645f, 13.345f, 13.984f, 11.296f, 13.984f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Back body: begins on the base 1.25 units to the right of the front body's edge
                // at x 15.005. Its left side curves in to x 14.587 at the top.
                moveTo(16.255f, 20.486f)
                verticalLineTo(17.694f)
                curveTo(16.255f, 16.218f, 15.61f, 14.893f, 14.587f, 13.984f)
                horizontalLineTo(18.883f)
                curveTo(20.932f, 13.984f, 22.593f, 15.645f, 22.593f, 17.694f)
                verticalLineTo(20.486f)
                // The bottom edge is written as a curve. Its control x values, 20.48 and 18.368,
                // split the 6.338-unit run from 22.593 to 16.255 into thirds. The 0.001 rise at
                // the first control point bends the edge only slightly.
                curveTo(20.48f, 20.487f, 18.368f, 20.486f, 16.255f, 20.486f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Back head: a circle of radius about 3.25 centred at (16.756, 9.232).
                moveTo(13.505f, 9.232f)
                curveTo(13.505f, 7.437f, 14.96f, 5.981f, 16.756f, 5.981f)
                curveTo(18.551f, 5.981f, 20.007f, 7.437f, 20.007f, 9.232f)
                curveTo(20.007f, 11.028f, 18.551f, 12.483f, 16.756f, 12.483f)
                curveTo(14.96f, 12.483f, 13.505f, 11.028f, 13.505f, 9.232f)
                close()
            }
        }.build()

        return _UsersMediumFilled!!
    }

/**
 * Stays null until the first read, then holds the built icon.
 */
private var _UsersMediumFilled: ImageVector? = null
