/*
 * Builds and caches a 24 by 24 dp outline icon as one even-odd path with three closed contours: an
 * outer boundary and two inner contours that become holes. The getter builds the vector on the
 * first read into the file-private field and returns the stored instance afterward. The walls are
 * 1.5 units thick. For example, the outer right edge at x = 20.75 against the inner x = 19.25
 * leaves 1.5.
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

public val IconPack.dislikeMediumStroked: ImageVector
    get() {
        if (_DislikeMediumStroked != null) {
            // The !! is needed because a mutable top-level var cannot be smart-cast after the null
            // check.
            return _DislikeMediumStroked!!
        }
        _DislikeMediumStroked = ImageVector.Builder(
            name = "DislikeMediumStroked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer contour spans x 3.054 to 20.75 and y 3.25 to 21.25. The notch at
                // (15.46, 4.169) is where the narrow right region joins the larger left region
                // along the top edge.
                moveTo(11.7120f, 21.250f)
                curveTo(12.166f, 21.250f, 12.5830f, 21.0f, 12.7970f, 20.5990f)
                lineTo(16.0620f, 14.4780f)
                curveTo(16.3330f, 14.6500f, 16.6550f, 14.750f, 17.0f, 14.750f)
                horizontalLineTo(19.0f)
                curveTo(19.9660f, 14.750f, 20.750f, 13.9670f, 20.750f, 13.0f)
                verticalLineTo(5.0f)
                curveTo(20.750f, 4.0340f, 19.9660f, 3.250f, 19.0f, 3.250f)
                horizontalLineTo(17.0f)
                curveTo(16.3340f, 3.250f, 15.7550f, 3.6220f, 15.460f, 4.1690f)
                curveTo(14.8010f, 3.5970f, 13.9410f, 3.250f, 13.0f, 3.250f)
                horizontalLineTo(6.0f)
                curveTo(5.669f, 3.250f, 5.3770f, 3.4670f, 5.2820f, 3.7840f)
                lineTo(3.0540f, 11.2100f)
                curveTo(2.5250f, 12.9740f, 3.8460f, 14.750f, 5.6880f, 14.750f)
                lineTo(9.5570f, 14.750f)
                lineTo(8.8790f, 17.6880f)
                curveTo(8.4590f, 19.510f, 9.8420f, 21.250f, 11.7120f, 21.250f)
                close()
                // First hole, spanning x about 4.49 to 15.25 and y 4.75 to about 19.74. The outer
                // top edge at y = 3.25 against this hole's y = 4.75 leaves a 1.5-unit filled wall.
                moveTo(15.250f, 7.0f)
                verticalLineTo(12.8130f)
                lineTo(11.5550f, 19.7410f)
                curveTo(10.7310f, 19.650f, 10.1490f, 18.8560f, 10.3410f, 18.0260f)
                lineTo(11.2310f, 14.1690f)
                curveTo(11.3380f, 13.7060f, 10.9750f, 13.250f, 10.50f, 13.250f)
                lineTo(5.6880f, 13.250f)
                curveTo(4.8510f, 13.250f, 4.250f, 12.4430f, 4.4910f, 11.6410f)
                lineTo(6.5580f, 4.750f)
                horizontalLineTo(13.0f)
                curveTo(14.2430f, 4.750f, 15.250f, 5.7570f, 15.250f, 7.0f)
                close()
                // Second hole, the rectangle x 16.75 to 19.25 and y 4.75 to 13.25 with corner
                // radius 0.25. The strip between x = 15.25 and x = 16.75 stays filled and
                // separates the two holes. The final lineTo already lands on the start point, so
                // close() adds no length.
                moveTo(16.750f, 13.0f)
                curveTo(16.750f, 13.1380f, 16.8620f, 13.250f, 17.0f, 13.250f)
                horizontalLineTo(19.0f)
                curveTo(19.1380f, 13.250f, 19.250f, 13.1380f, 19.250f, 13.0f)
                verticalLineTo(5.0f)
                curveTo(19.250f, 4.8620f, 19.1380f, 4.750f, 19.0f, 4.750f)
                horizontalLineTo(17.0f)
                curveTo(16.8620f, 4.750f, 16.750f, 4.8620f, 16.750f, 5.0f)
                lineTo(16.750f, 13.0f)
                close()
            }
        }.build()
        return _DislikeMediumStroked!!
    }

/**
 * Null until the first read of the getter, which is its only writer.
 */
private var _DislikeMediumStroked: ImageVector? = null
