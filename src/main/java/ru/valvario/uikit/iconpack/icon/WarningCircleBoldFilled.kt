/*
 * Builds a 24×24 dp filled warning-circle icon for IconPack on first read and caches it in a
 * file-private field. A single even-odd path draws a solid disc with a vertical bar and a dot cut
 * out of it.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.WarningCircleBoldFilled: ImageVector
    get() {
        // Returns the cached vector once it has been built.
        if (_WarningCircleBoldFilled != null) {
            return _WarningCircleBoldFilled!!
        }
        _WarningCircleBoldFilled = ImageVector.Builder(
            name = "WarningCircleBoldFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Disc of radius 10 centred at (12,12), drawn as four cubic quarter arcs through
                // (12,2), (2,12), (12,22) and (22,12).
                moveTo(x = 12f, y = 2f)
                curveTo(x1 = 6.477f, y1 = 2f, x2 = 2f, y2 = 6.477f, x3 = 2f, y3 = 12f)
                curveTo(x1 = 2f, y1 = 17.523f, x2 = 6.477f, y2 = 22f, x3 = 12f, y3 = 22f)
                curveTo(x1 = 17.523f, y1 = 22f, x2 = 22f, y2 = 17.523f, x3 = 22f, y3 = 12f)
                curveTo(x1 = 22f, y1 = 6.477f, x2 = 17.523f, y2 = 2f, x3 = 12f, y3 = 2f)
                close()
                // Bar hole spanning x 11..13 and y 7..13. It lies wholly inside the disc, so
                // even-odd fill leaves it unpainted.
                moveTo(x = 13f, y = 13f)
                verticalLineTo(y = 7f)
                horizontalLineTo(x = 11f)
                verticalLineTo(y = 13f)
                horizontalLineTo(x = 13f)
                close()
                // Dot hole made of four arcs whose end points sit at 45 degrees, centred near
                // (12,16.005) with a radius of about 1.375 (0.972 × √2).
                moveTo(x = 12.972f, y = 15.033f)
                curveTo(x1 = 13.509f, y1 = 15.57f, x2 = 13.509f, y2 = 16.44f, x3 = 12.972f, y3 = 16.977f)
                curveTo(x1 = 12.435f, y1 = 17.514f, x2 = 11.565f, y2 = 17.514f, x3 = 11.028f, y3 = 16.977f)
                curveTo(x1 = 10.491f, y1 = 16.44f, x2 = 10.491f, y2 = 15.57f, x3 = 11.028f, y3 = 15.033f)
                curveTo(x1 = 11.565f, y1 = 14.496f, x2 = 12.435f, y2 = 14.496f, x3 = 12.972f, y3 = 15.033f)
                close()
            }
        }.build()

        return _WarningCircleBoldFilled!!
    }

/**
 * Cache backing the getter; it is null until the first read.
 */
private var _WarningCircleBoldFilled: ImageVector? = null
