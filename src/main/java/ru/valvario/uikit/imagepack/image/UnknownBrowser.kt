/*
 * The image is drawn as two paths in order: a filled disc first, then white stroked lines on top
 * of it. Swapping them would hide the lines under the disc. The viewport is 32 by 32, the same as
 * the default size in dp.
 */
package ru.valvario.uikit.imagepack.image

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeCap.Companion.Round
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.imagepack.ImagePack

/**
 * A grey globe, shown for a session whose browser is not known. Built on first read and cached in
 * a file-level variable, like the other browser images.
 */
public val ImagePack.unknownBrowser: ImageVector
    get() {
        if (_UnknownBrowser != null) {
            return _UnknownBrowser!!
        }
        _UnknownBrowser = Builder(name = "Unknown Browser", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            path(fill = SolidColor(Color(0xFF8E8E93)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The circle has radius 14 and centre (16,16). It is made of two large-arc halves,
                // from (30,16) to (2,16) and back, because a single arc whose start and end are
                // the same point draws nothing.
                moveTo(30.0f, 16.0f)
                arcTo(14.0f, 14.0f, 0.0f, true, true, 2.0f, 16.0f)
                arcTo(14.0f, 14.0f, 0.0f, true, true, 30.0f, 16.0f)
                close()
            }
            // Meridian and parallels of the globe.
            path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth = 1.5f,
                    strokeLineCap = Round, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // An ellipse with radii 6 and 12 passes through the circle's top (16,4) and bottom
                // (16,28), again built as two half arcs.
                moveTo(16.0f, 4.0f)
                arcTo(6.0f, 12.0f, 0.0f, false, true, 16.0f, 28.0f)
                arcTo(6.0f, 12.0f, 0.0f, false, true, 16.0f, 4.0f)
                // Each moveTo starts a separate open line. The line at y 16 spans the full
                // diameter, 4 to 28. The lines at y 10 and 22 run only from 6 to 26 and stay
                // inside the circle, which at those heights reaches from about 3.4 to 28.6.
                moveTo(4.0f, 16.0f)
                horizontalLineTo(28.0f)
                moveTo(6.0f, 10.0f)
                horizontalLineTo(26.0f)
                moveTo(6.0f, 22.0f)
                horizontalLineTo(26.0f)
            }
        }
        .build()
        return _UnknownBrowser!!
    }

private var _UnknownBrowser: ImageVector? = null
