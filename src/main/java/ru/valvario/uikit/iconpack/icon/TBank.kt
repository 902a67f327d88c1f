/*
 * Exposes a 24 by 24 dp vector icon as an extension property on IconPack, built from one black
 * path. The getter builds the ImageVector on first access and keeps it in the private variable at
 * the end of the file. After that it returns the same instance. The path holds two closed subpaths
 * under the even-odd rule, so the inner one is cut out of the outer one.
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

public val IconPack.TBank: ImageVector
    get() {
        if (_TBank != null) {
            return _TBank!!
        }
        _TBank = ImageVector.Builder(
            name = "TBank",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The outer subpath has a flat top edge at y 3.491 from x 2.7 to 21.3 and straight
            // sides down to y 12.204. Curves and lines then meet in a point at (12, 21.45). The
            // second subpath lies wholly inside it, so EvenOdd leaves that area unfilled.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(21.3f, 3.491f)
                horizontalLineTo(2.7f)
                verticalLineTo(12.204f)
                curveTo(2.7f, 14.602f, 3.979f, 16.818f, 6.056f, 18.017f)
                lineTo(12.0f, 21.45f)
                lineTo(17.944f, 18.017f)
                curveTo(20.021f, 16.818f, 21.3f, 14.602f, 21.3f, 12.204f)
                verticalLineTo(3.491f)
                close()
                moveTo(7.831f, 10.872f)
                verticalLineTo(7.981f)
                horizontalLineTo(16.169f)
                verticalLineTo(10.872f)
                curveTo(15.774f, 10.425f, 15.055f, 10.123f, 14.233f, 10.123f)
                horizontalLineTo(13.34f)
                verticalLineTo(13.486f)
                curveTo(13.34f, 14.379f, 13.582f, 15.253f, 13.942f, 15.684f)
                horizontalLineTo(10.057f)
                curveTo(10.417f, 15.254f, 10.66f, 14.378f, 10.66f, 13.484f)
                verticalLineTo(10.123f)
                horizontalLineTo(9.767f)
                curveTo(8.945f, 10.123f, 8.226f, 10.425f, 7.831f, 10.872f)
                close()
            }
        }.build()
        return _TBank!!
    }

/**
 * Cache used only by the getter above, null until the first read.
 */
private var _TBank: ImageVector? = null
