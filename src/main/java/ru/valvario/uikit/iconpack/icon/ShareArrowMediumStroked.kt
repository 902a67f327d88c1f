/*
 * Builds the outlined share arrow of medium weight as a 24 by 24 dp ImageVector behind an IconPack
 * extension property. The outer contour repeats the medium filled outline in reverse order. A
 * second, smaller contour inside it becomes a hole under the even-odd rule, which leaves a thin
 * band. The result is built on the first read and kept in a private top-level variable for every
 * later read.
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

/**
 * Null until ShareArrowMediumStroked is first read.
 */
private var shareArrowMediumStrokedCache: ImageVector? = null

/**
 * Share Arrow Medium Stroked
 */
@Suppress("UnusedReceiverParameter")
val IconPack.ShareArrowMediumStroked: ImageVector
    get() {
        if (shareArrowMediumStrokedCache != null) {
            return shareArrowMediumStrokedCache!!
        }
        shareArrowMediumStrokedCache = ImageVector.Builder(
            name = "ShareArrowMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(13.53f, 3.47f)
                lineTo(21.53f, 11.47f)
                curveTo(21.812f, 11.751f, 21.812f, 12.249f, 21.53f, 12.53f)
                lineTo(13.53f, 20.53f)
                curveTo(13.068f, 20.993f, 12.25f, 20.654f, 12.25f, 20.0f)
                verticalLineTo(15.766f)
                curveTo(8.705f, 15.922f, 5.615f, 17.43f, 3.624f, 20.416f)
                curveTo(3.222f, 21.019f, 2.25f, 20.725f, 2.25f, 20.0f)
                curveTo(2.25f, 13.914f, 7.067f, 8.745f, 12.25f, 8.283f)
                verticalLineTo(4.0f)
                curveTo(12.25f, 3.346f, 13.068f, 3.007f, 13.53f, 3.47f)
                close()
                // The inner back edge at x = 13.75 lies 1.5 units inside the outer edge at x =
                // 12.25, and the inner tip at x = 19.939 lies inside the outer tip. The band is
                // about 1.5 dp wide, against 2 dp in the bold stroked arrow.
                moveTo(13.75f, 5.811f)
                verticalLineTo(9.75f)
                curveTo(9.093f, 9.75f, 5.18f, 13.0f, 4.052f, 17.539f)
                curveTo(6.657f, 14.979f, 10.19f, 14.25f, 13.75f, 14.25f)
                verticalLineTo(18.189f)
                lineTo(19.939f, 12.0f)
                lineTo(13.75f, 5.811f)
                close()
            }
        }.build()
        // The !! covers the nullable type, since the top-level var cannot be smart-cast.
        return shareArrowMediumStrokedCache!!
    }
