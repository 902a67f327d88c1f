/*
 * Builds a cracked-heart outline icon once, on first read, and caches it in a private file-level
 * field; each later read returns that same instance. The icon is one opaque black path filled with
 * the even-odd rule, so of its outer and inner heart contours only the band between them is
 * painted.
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

val IconPack.BrokenHeartMediumStroked: ImageVector
    get() {
        if (_BrokenHeartMediumStroked != null) return _BrokenHeartMediumStroked!!

        // The 24 by 24 viewport matches the 24dp default size, so one path unit draws as 1dp
        // unless the icon is scaled.
        _BrokenHeartMediumStroked = ImageVector.Builder(
            name = "BrokenHeartMediumStroked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(8.304f, 3.250f)
            curveTo(4.606f, 3.250f, 2.250f, 6.684f, 2.250f, 9.755f)
            curveTo(2.250f, 14.582f, 7.401f, 18.419f, 11.214f, 20.453f)
            curveTo(11.842f, 20.787f, 12.158f, 20.787f, 12.786f, 20.453f)
            curveTo(16.599f, 18.419f, 21.750f, 14.582f, 21.750f, 9.755f)
            curveTo(21.750f, 6.684f, 19.394f, 3.250f, 15.696f, 3.250f)
            curveTo(14.037f, 3.250f, 12.823f, 3.911f, 12.000f, 4.642f)
            curveTo(11.177f, 3.911f, 9.963f, 3.250f, 8.304f, 3.250f)

            // Сердце
            close()

            // Внутренняя трещина

            moveTo(3.750f, 9.755f)
            // The inner contour begins at x 3.75 while the outer one sits at 2.25, so the painted
            // band on each side is 1.5 units wide.
            curveTo(3.750f, 7.276f, 5.652f, 4.750f, 8.304f, 4.750f)
            curveTo(9.693f, 4.750f, 10.644f, 5.370f, 11.251f, 6.001f)
            // Here the inner contour leaves the heart edge and zigzags down to a point at 12.001,
            // 15.25, then climbs back up at x 12.751. The area it skips is covered only by the
            // outer contour, so even-odd fill paints it as a solid crack joined to the outline's
            // top notch.
            verticalLineTo(6.975f)
            lineTo(9.278f, 8.008f)
            curveTo(8.458f, 8.438f, 8.554f, 9.642f, 9.433f, 9.935f)
            lineTo(13.046f, 11.139f)
            curveTo(11.002f, 12.161f, 11.500f, 13.500f, 12.001f, 15.250f)
            curveTo(12.751f, 12.500f, 12.829f, 12.925f, 14.689f, 11.995f)
            curveTo(15.525f, 11.576f, 15.438f, 10.355f, 14.551f, 10.059f)
            lineTo(10.911f, 8.846f)
            lineTo(12.188f, 8.177f)
            curveTo(12.534f, 7.996f, 12.751f, 7.638f, 12.751f, 7.247f)
            verticalLineTo(6.000f)
            lineTo(12.751f, 5.999f)
            curveTo(13.358f, 5.368f, 14.308f, 4.750f, 15.696f, 4.750f)
            curveTo(18.348f, 4.750f, 20.250f, 7.276f, 20.250f, 9.755f)
            curveTo(20.250f, 13.961f, 15.348f, 17.386f, 12.080f, 19.129f)
            curveTo(12.007f, 19.168f, 11.993f, 19.168f, 11.920f, 19.129f)
            curveTo(8.652f, 17.386f, 3.750f, 13.961f, 3.750f, 9.755f)

            // Сердце
            close()

        }.build()

        return _BrokenHeartMediumStroked!!
    }

private var _BrokenHeartMediumStroked: ImageVector? = null
