/*
 * Lazily builds an outlined house icon on a 24 by 24 grid and caches it in a file-private
 * variable, so each read after the first returns the same ImageVector. One filled path holds two
 * contours, an outer and an inner house, and the even-odd rule leaves the space between... rather,
 * empties the area inside both, leaving only the band between them. That band is 1.5 units wide,
 * thinner than the 2-unit band of the bold stroked house.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.homeMediumStroked: ImageVector
    get() {
        // Returns the stored vector when present; the build below runs only while the cache is
        // null.
        if (homeMediumStrokedCache != null) return homeMediumStrokedCache!!

        homeMediumStrokedCache = ImageVector.Builder(
            name = "HomeMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Even-odd empties the region covered by both contours; the null stroke with width 0
            // means only the fill is drawn.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer contour is the same outline as the medium filled house, traced from
                // the apex down the right side first.
                moveTo(11.538f, 2.909f)
                curveTo(11.81f, 2.697f, 12.19f, 2.697f, 12.462f, 2.909f)
                lineTo(20.462f, 9.159f)
                curveTo(20.644f, 9.301f, 20.75f, 9.519f, 20.75f, 9.75f)
                verticalLineTo(19.75f)
                curveTo(20.75f, 20.164f, 20.414f, 20.5f, 20f, 20.5f)
                // The door notch spans x 9.75 to 14.25, with arcs of radius 2.25 around (12,
                // 15.75) meeting at y 13.5.
                horizontalLineTo(14.25f)
                verticalLineTo(15.75f)
                curveTo(14.25f, 14.507f, 13.243f, 13.5f, 12f, 13.5f)
                curveTo(10.757f, 13.5f, 9.75f, 14.507f, 9.75f, 15.75f)
                verticalLineTo(20.5f)
                horizontalLineTo(4f)
                curveTo(3.602f, 20.5f, 3.25f, 20.148f, 3.25f, 19.75f)
                verticalLineTo(9.75f)
                curveTo(3.25f, 9.519f, 3.356f, 9.301f, 3.538f, 9.159f)
                lineTo(11.538f, 2.909f)
                close()
                // The inner contour sits 1.5 units inside the outer walls (x 4.75 and 19.25) and
                // the floor (y 19). Its apex at y 4.452 keeps the roof band close to that width.
                moveTo(4.75f, 10.116f)
                verticalLineTo(19f)
                horizontalLineTo(8.25f)
                verticalLineTo(15.75f)
                // The inner door arc has radius 3.75 around (12, 15.75) and peaks at y 12, so 3.75
                // − 2.25 gives the same 1.5-unit band around the door.
                curveTo(8.25f, 13.679f, 9.929f, 12f, 12f, 12f)
                curveTo(14.071f, 12f, 15.75f, 13.679f, 15.75f, 15.75f)
                verticalLineTo(19f)
                horizontalLineTo(19.25f)
                verticalLineTo(10.116f)
                lineTo(12f, 4.452f)
                lineTo(4.75f, 10.116f)
                close()
            }
        }.build()
        return homeMediumStrokedCache!!
    }

/**
 * Null until homeMediumStroked is first read; only that getter assigns it.
 */
private var homeMediumStrokedCache: ImageVector? = null
