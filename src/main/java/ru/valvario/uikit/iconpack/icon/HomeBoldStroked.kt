/*
 * Lazily builds an outlined house icon on a 24 by 24 grid and caches the resulting ImageVector in
 * a file-private variable. Later reads return that instance. The outline comes from one filled
 * path with two contours: the outer house shape and a smaller house drawn inside it. With the
 * even-odd fill rule, the area inside both contours stays empty, leaving a band of fill about 2
 * units wide.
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

val IconPack.HomeBoldStroked: ImageVector
    get() {
        // A non-null cache returns immediately; the build below runs only while it is still null.
        if (homeBoldStrokedCache != null) return homeBoldStrokedCache!!

        homeBoldStrokedCache = ImageVector.Builder(
            name = "HomeBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Only the fill draws anything, because stroke is null with width 0. Even-odd leaves
            // the region enclosed by both contours unfilled, whichever direction each contour
            // winds.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // This outer contour matches the bold filled house but is traced the other way
                // round. It goes from the apex down the right roof slope and wall, across the
                // floor to the door, and up the left side.
                moveTo(11.384f, 2.712f)
                curveTo(11.746f, 2.429f, 12.254f, 2.429f, 12.616f, 2.712f)
                lineTo(20.616f, 8.962f)
                curveTo(20.858f, 9.151f, 21f, 9.442f, 21f, 9.75f)
                verticalLineTo(19.75f)
                curveTo(21f, 20.302f, 20.552f, 20.75f, 20f, 20.75f)
                // The door notch runs from x 10 to 14, with arcs of radius 2 around (12, 15.75)
                // meeting at (12, 13.75).
                horizontalLineTo(14f)
                verticalLineTo(15.75f)
                curveTo(14f, 14.645f, 13.105f, 13.75f, 12f, 13.75f)
                curveTo(10.895f, 13.75f, 10f, 14.645f, 10f, 15.75f)
                verticalLineTo(20.75f)
                horizontalLineTo(4f)
                curveTo(3.455f, 20.75f, 3f, 20.295f, 3f, 19.75f)
                verticalLineTo(9.75f)
                curveTo(3f, 9.442f, 3.142f, 9.151f, 3.384f, 8.962f)
                lineTo(11.384f, 2.712f)
                close()
                // The inner contour sits 2 units inside the outer walls (x 5 and 19) and the floor
                // (y 18.75). Its apex at y 4.769 keeps the roof band about as thick as the walls.
                moveTo(5f, 10.238f)
                verticalLineTo(18.75f)
                horizontalLineTo(8f)
                verticalLineTo(15.75f)
                // The inner door arc has radius 4 around the same centre (12, 15.75) and peaks at
                // y 11.75. The band around the door is therefore also 4 − 2 = 2 units wide.
                curveTo(8f, 13.541f, 9.791f, 11.75f, 12f, 11.75f)
                curveTo(14.209f, 11.75f, 16f, 13.541f, 16f, 15.75f)
                verticalLineTo(18.75f)
                horizontalLineTo(19f)
                verticalLineTo(10.238f)
                lineTo(12f, 4.769f)
                lineTo(5f, 10.238f)
                close()
            }
        }.build()
        return homeBoldStrokedCache!!
    }

/**
 * Null until the first read of HomeBoldStroked; only that getter assigns it.
 */
private var homeBoldStrokedCache: ImageVector? = null
