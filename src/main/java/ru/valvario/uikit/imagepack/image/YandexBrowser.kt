/*
 * Path order decides what is visible: a filled disc of radius 14, centred at (16,16), is drawn
 * first, and a 3-wide white stroked letter is drawn over it. The viewport matches the 32dp default
 * size, so path units are dp at that size.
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
 * A red disc with a white "Y". Built on first read and cached in a file-level variable, like the
 * other browser images.
 */
public val ImagePack.yandexBrowser: ImageVector
    get() {
        if (_YandexBrowser != null) {
            return _YandexBrowser!!
        }
        _YandexBrowser = Builder(name = "Yandex Browser", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            path(fill = SolidColor(Color(0xFFFC3F1D)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Two large arcs make the full circle, because one arc whose start and end are the
                // same point would draw nothing.
                moveTo(30.0f, 16.0f)
                arcTo(14.0f, 14.0f, 0.0f, true, true, 2.0f, 16.0f)
                arcTo(14.0f, 14.0f, 0.0f, true, true, 30.0f, 16.0f)
                close()
            }
            // Round caps shape the three open ends. The Miter join applies only at (16,17), where
            // the two arms meet within one subpath.
            path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth = 3.0f,
                    strokeLineCap = Round, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The arms run from (10.5,8.5) and (21.5,8.5) down to the junction at (16,17). The
                // second moveTo restarts at that junction for the stem down to y 24, so the stem
                // is a separate subpath that touches the arms.
                moveTo(10.5f, 8.5f)
                lineTo(16.0f, 17.0f)
                lineTo(21.5f, 8.5f)
                moveTo(16.0f, 17.0f)
                verticalLineTo(24.0f)
            }
        }
        .build()
        return _YandexBrowser!!
    }

private var _YandexBrowser: ImageVector? = null
