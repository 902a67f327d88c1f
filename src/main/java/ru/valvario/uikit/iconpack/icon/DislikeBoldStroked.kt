/*
 * Builds and caches a 24 by 24 dp outline icon whose hollow interior comes from even-odd filling.
 * The getter builds the vector on the first read into the file-private field and returns that
 * instance afterward. In the second path an outer contour is followed by two inner contours. Under
 * the even-odd rule, every point inside both the outer contour and an inner one is crossed by an
 * even number of edges and stays unpainted. This leaves walls 2 units thick.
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

public val IconPack.DislikeBoldStroked: ImageVector
    get() {
        if (_DislikeBoldStroked != null) {
            // The !! is needed because a mutable top-level var cannot be smart-cast after the null
            // check.
            return _DislikeBoldStroked!!
        }
        _DislikeBoldStroked = ImageVector.Builder(
            name = "DislikeBoldStroked",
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
                pathFillType = DefaultFillType,
            ) {
                moveTo(17.0f, 6.9970f)
                lineTo(17.0f, 7.0f)
                verticalLineTo(13.0f)
            }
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
                // The outer contour spans x 2.815 to 21 and y 3 to 21.5. The notch at (15.4, 3.8)
                // is where the narrow region on the right meets the larger region on the left
                // along the top edge.
                moveTo(11.7120f, 21.5f)
                curveTo(12.2590f, 21.5f, 12.7610f, 21.1990f, 13.0180f, 20.7170f)
                lineTo(16.1640f, 14.8170f)
                curveTo(16.4180f, 14.9350f, 16.7010f, 15.0f, 17.0f, 15.0f)
                horizontalLineTo(19.0f)
                curveTo(20.1040f, 15.0f, 21.0f, 14.1050f, 21.0f, 13.0f)
                verticalLineTo(5.0f)
                curveTo(21.0f, 3.8950f, 20.1040f, 3.0f, 19.0f, 3.0f)
                horizontalLineTo(17.0f)
                curveTo(16.3460f, 3.0f, 15.7650f, 3.3140f, 15.4f, 3.8f)
                curveTo(14.7310f, 3.2980f, 13.90f, 3.0f, 13.0f, 3.0f)
                horizontalLineTo(6.0f)
                curveTo(5.5580f, 3.0f, 5.1690f, 3.2900f, 5.0420f, 3.7130f)
                lineTo(2.8150f, 11.1380f)
                curveTo(2.2370f, 13.0630f, 3.6780f, 15.0f, 5.6880f, 15.0f)
                lineTo(9.2430f, 15.0f)
                lineTo(8.6350f, 17.6320f)
                curveTo(8.1790f, 19.6110f, 9.6820f, 21.5f, 11.7120f, 21.5f)
                close()
                // First hole, the rectangle x 17 to 19 and y 5 to 13. It ends at (17, 6.997)
                // without close(), and filling treats an open subpath as closed back to its start
                // at (17, 13). The outer right edge at x = 21 against this hole's x = 19 gives a
                // 2-unit wall.
                moveTo(17.0f, 13.0f)
                lineTo(19.0f, 13.0f)
                verticalLineTo(5.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(6.9970f)
                // Second hole, spanning x 4.73 to 15 and y 5 to about 19.5. The outer top edge at
                // y = 3 against this hole's y = 5 gives a 2-unit wall. The gap between x = 15 here
                // and x = 17 in the first hole leaves a 2-unit filled strip between the two holes.
                moveTo(15.0f, 6.9980f)
                curveTo(14.9990f, 5.8940f, 14.1040f, 5.0f, 13.0f, 5.0f)
                horizontalLineTo(6.7440f)
                lineTo(4.7300f, 11.7130f)
                curveTo(4.5380f, 12.3540f, 5.0180f, 13.0f, 5.6880f, 13.0f)
                lineTo(10.5f, 13.0f)
                curveTo(11.1330f, 13.0f, 11.6170f, 13.6080f, 11.4740f, 14.2250f)
                lineTo(10.5840f, 18.0820f)
                curveTo(10.4400f, 18.7080f, 10.8310f, 19.3100f, 11.420f, 19.4630f)
                lineTo(15.0f, 12.750f)
                verticalLineTo(7.0f)
                lineTo(15.0f, 6.9980f)
                close()
            }
        }.build()
        return _DislikeBoldStroked!!
    }

/**
 * Null until the first read of the getter, which is its only writer.
 */
private var _DislikeBoldStroked: ImageVector? = null
