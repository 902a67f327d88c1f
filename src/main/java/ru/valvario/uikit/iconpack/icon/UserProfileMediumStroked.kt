/*
 * Lazily builds a 24 by 24 icon of one person, a ring-shaped head above a U-shaped shoulder band,
 * and caches it in the file-private variable. On the first read the getter finds the cache empty,
 * builds two black filled paths with ImageVector.Builder, stores the result and returns it. Later
 * reads return the same stored ImageVector.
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

val IconPack.userProfileMediumStroked: ImageVector
    get() {
        // The cache is a mutable top-level var, so Kotlin does not smart-cast it after the null
        // check; that is why both returns use !!.
        if (_UserProfileMediumStroked != null) {
            return _UserProfileMediumStroked!!
        }
        _UserProfileMediumStroked = ImageVector.Builder(
            name = "UserProfileMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Even-odd filling turns the second subpath into a hole. The centre (12, 8.25) lies
            // inside both circles and stays empty, while (12, 4.0) lies only inside the outer
            // radius-5 circle and is painted, which leaves a ring 1.5 units wide.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Each circle is drawn as four cubic curves, one per quarter. The control offset
                // of 2.761 (12 - 9.239) is about 0.552 times the radius of 5, the standard value
                // for approximating a quarter circle.
                moveTo(12.0f, 3.25f)
                curveTo(9.239f, 3.25f, 7.0f, 5.489f, 7.0f, 8.25f)
                curveTo(7.0f, 11.012f, 9.239f, 13.25f, 12.0f, 13.25f)
                curveTo(14.762f, 13.25f, 17.0f, 11.012f, 17.0f, 8.25f)
                curveTo(17.0f, 5.489f, 14.762f, 3.25f, 12.0f, 3.25f)
                close()
                moveTo(8.5f, 8.25f)
                curveTo(8.5f, 6.317f, 10.067f, 4.75f, 12.0f, 4.75f)
                curveTo(13.933f, 4.75f, 15.5f, 6.317f, 15.5f, 8.25f)
                curveTo(15.5f, 10.183f, 13.933f, 11.75f, 12.0f, 11.75f)
                curveTo(10.067f, 11.75f, 8.5f, 10.183f, 8.5f, 8.25f)
                close()
            }
            // One closed outline traces both edges of the band, so the default fill rule fills it
            // with no hole. The band is 1.5 units thick, with outer corners of radius 4.25 (8.254
            // - 4.004), inner corners of radius 2.75, and legs ending at y = 21.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(8.254f, 15.0f)
                curveTo(5.907f, 15.0f, 4.004f, 16.903f, 4.004f, 19.25f)
                verticalLineTo(21.0f)
                horizontalLineTo(5.504f)
                verticalLineTo(19.25f)
                curveTo(5.504f, 17.732f, 6.736f, 16.5f, 8.254f, 16.5f)
                horizontalLineTo(15.754f)
                curveTo(17.273f, 16.5f, 18.504f, 17.732f, 18.504f, 19.25f)
                verticalLineTo(21.0f)
                horizontalLineTo(20.004f)
                verticalLineTo(19.25f)
                curveTo(20.004f, 16.903f, 18.102f, 15.0f, 15.754f, 15.0f)
                horizontalLineTo(8.254f)
                close()
            }
        }.build()

        return _UserProfileMediumStroked!!
    }

/**
 * Stays null until the first read of the getter, then holds the built icon.
 */
private var _UserProfileMediumStroked: ImageVector? = null
