/*
 * Supplies a filled map-pin icon as a 24 by 24 dp vector image, exposed as an extension property
 * on IconPack and built lazily. The getter checks a private file-level cache. On the first read it
 * builds the ImageVector with one even-odd path and stores it. Later reads return that same stored
 * instance.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.PinLocationMediumFilled: ImageVector
    get() {
        // A non-null cache means the vector was already built, so the path data is not replayed
        // and no new ImageVector is allocated.
        if (_PinLocationMediumFilled != null) {
            return _PinLocationMediumFilled!!
        }
        _PinLocationMediumFilled = Builder(name = "PinLocationMediumFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Even-odd filling makes the second subpath, the small circle, cut a hole through the
            // teardrop body instead of being painted over.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(4.789f, 10.154f)
                curveTo(4.789f, 6.171f, 8.017f, 2.942f, 12.0f, 2.942f)
                curveTo(15.983f, 2.942f, 19.212f, 6.171f, 19.212f, 10.154f)
                curveTo(19.212f, 12.417f, 18.086f, 14.552f, 16.865f, 16.333f)
                curveTo(16.249f, 17.233f, 15.587f, 18.071f, 14.999f, 18.811f)
                lineTo(14.912f, 18.92f)
                curveTo(14.352f, 19.625f, 13.879f, 20.219f, 13.55f, 20.72f)
                lineTo(13.327f, 21.058f)
                // Flat bottom edge of the pin tip, 13.327 - 10.673 = 2.654 viewport units wide.
                // The viewport maps 24 units to 24 dp, so one unit is one dp at the default size.
                horizontalLineTo(10.673f)
                lineTo(10.451f, 20.72f)
                curveTo(10.121f, 20.219f, 9.648f, 19.625f, 9.088f, 18.92f)
                lineTo(9.001f, 18.811f)
                curveTo(8.413f, 18.071f, 7.751f, 17.233f, 7.135f, 16.333f)
                curveTo(5.914f, 14.552f, 4.789f, 12.417f, 4.789f, 10.154f)
                close()
                // Inner circle centred at (12, 10.154) with radius 13.375 - 12 = 1.375, drawn as
                // four cubic quarter arcs. Under EvenOdd it becomes the unpainted hole.
                moveTo(10.625f, 10.154f)
                curveTo(10.625f, 9.395f, 11.241f, 8.779f, 12.0f, 8.779f)
                curveTo(12.76f, 8.779f, 13.375f, 9.395f, 13.375f, 10.154f)
                curveTo(13.375f, 10.913f, 12.76f, 11.529f, 12.0f, 11.529f)
                curveTo(11.241f, 11.529f, 10.625f, 10.913f, 10.625f, 10.154f)
                close()
            }
        }
        .build()
        return _PinLocationMediumFilled!!
    }

/**
 * Holds the built vector between reads and stays null until the getter first runs.
 */
private var _PinLocationMediumFilled: ImageVector? = null
