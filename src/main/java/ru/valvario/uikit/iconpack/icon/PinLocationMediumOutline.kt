/*
 * Supplies the outlined map-pin icon as a lazily built 24 by 24 dp vector on IconPack, cached in a
 * private file-level variable after the first read. The image comes from two filled paths drawn in
 * order: a solid centre dot, then a teardrop ring. The ring is hollow because of its even-odd fill
 * rule, not because of a stroke. Both paths pass stroke = null, so the visible line width comes
 * only from the distance between the ring's two contours.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.PinLocationMediumOutline: ImageVector
    get() {
        // Returns the stored instance when it exists, so every later read gets the same object.
        if (_PinLocationMediumOutline != null) {
            return _PinLocationMediumOutline!!
        }
        _PinLocationMediumOutline = Builder(name = "PinLocationMediumOutline", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Solid dot centred at (12, 10.154) with radius 13.25 - 12 = 1.25. It has a single
            // contour, so NonZero paints it fully.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(12.0f, 8.904f)
                curveTo(11.31f, 8.904f, 10.75f, 9.464f, 10.75f, 10.154f)
                curveTo(10.75f, 10.844f, 11.31f, 11.404f, 12.0f, 11.404f)
                curveTo(12.691f, 11.404f, 13.25f, 10.844f, 13.25f, 10.154f)
                curveTo(13.25f, 9.464f, 12.691f, 8.904f, 12.0f, 8.904f)
                close()
            }
            // EvenOdd makes the inner teardrop, traced first, cancel the fill inside it. Only the
            // band between the two teardrops is painted.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // The inner teardrop spans x 6.288 to 17.711 and the outer one spans 4.788 to
                // 19.211, which gives a wall 1.5 units thick on each side.
                moveTo(12.0f, 4.442f)
                curveTo(8.845f, 4.442f, 6.288f, 7.0f, 6.288f, 10.154f)
                curveTo(6.288f, 11.945f, 7.193f, 13.764f, 8.372f, 15.485f)
                curveTo(8.955f, 16.336f, 9.586f, 17.136f, 10.175f, 17.877f)
                curveTo(10.211f, 17.923f, 10.247f, 17.968f, 10.283f, 18.013f)
                curveTo(10.717f, 18.559f, 11.134f, 19.083f, 11.472f, 19.558f)
                // The inner tip edge sits at y 19.558, 1.5 units above the outer edge at 21.058,
                // so the wall keeps the same thickness at the point.
                horizontalLineTo(12.528f)
                curveTo(12.866f, 19.083f, 13.283f, 18.559f, 13.717f, 18.013f)
                curveTo(13.753f, 17.968f, 13.789f, 17.923f, 13.825f, 17.877f)
                curveTo(14.414f, 17.136f, 15.045f, 16.336f, 15.628f, 15.485f)
                curveTo(16.807f, 13.764f, 17.711f, 11.945f, 17.711f, 10.154f)
                curveTo(17.711f, 7.0f, 15.154f, 4.442f, 12.0f, 4.442f)
                close()
                // This outer contour matches the filled variant's body to within a thousandth of a
                // unit, so switching between the two variants keeps the silhouette in place.
                moveTo(4.788f, 10.154f)
                curveTo(4.788f, 6.171f, 8.017f, 2.942f, 12.0f, 2.942f)
                curveTo(15.983f, 2.942f, 19.211f, 6.171f, 19.211f, 10.154f)
                curveTo(19.211f, 12.417f, 18.086f, 14.552f, 16.865f, 16.333f)
                curveTo(16.249f, 17.233f, 15.587f, 18.071f, 14.999f, 18.811f)
                curveTo(14.97f, 18.847f, 14.941f, 18.884f, 14.912f, 18.92f)
                curveTo(14.352f, 19.625f, 13.879f, 20.219f, 13.549f, 20.72f)
                lineTo(13.327f, 21.058f)
                horizontalLineTo(10.673f)
                lineTo(10.45f, 20.72f)
                curveTo(10.121f, 20.219f, 9.648f, 19.625f, 9.088f, 18.92f)
                curveTo(9.059f, 18.884f, 9.03f, 18.847f, 9.001f, 18.811f)
                curveTo(8.413f, 18.071f, 7.751f, 17.233f, 7.135f, 16.333f)
                curveTo(5.914f, 14.552f, 4.788f, 12.417f, 4.788f, 10.154f)
                close()
            }
        }
        .build()
        return _PinLocationMediumOutline!!
    }

/**
 * Holds the built vector between reads and stays null until the getter first runs.
 */
private var _PinLocationMediumOutline: ImageVector? = null
