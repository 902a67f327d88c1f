/*
 * Builds a rhombus above a band as outlines with walls 2 units thick, on first read, as one black
 * path of three contours under even-odd filling. The first contour traces the outer edge of
 * rhombus and band together. The second traces the inside of the band, and the third the inside of
 * the rhombus. A point inside either inner contour is enclosed twice, so even-odd leaves it empty.
 * The built vector is cached in a private slot, and later reads return it.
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
 * Stays null until the getter below first runs; only that getter writes it.
 */
private var _LectureMbaBoldStroked: ImageVector? = null

/** Icon accessor on [IconPack]; the vector is built once and cached. */
val IconPack.LectureMbaBoldStroked: ImageVector
    get() {
        if (_LectureMbaBoldStroked != null) {
            return _LectureMbaBoldStroked!!
        }
        
        _LectureMbaBoldStroked = ImageVector.Builder(
            name = "LectureMbaBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Even-odd makes both inner contours holes whatever direction they are traced in,
            // which a single three-contour path needs.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
            moveTo(14.236f, 3.0f)
            curveTo(12.828f, 2.296f, 11.172f, 2.296f, 9.764f, 3.0f)
            lineTo(3.236f, 6.264f)
            curveTo(1.393f, 7.185f, 1.393f, 9.815f, 3.236f, 10.736f)
            // The rhombus's lower-left edge reaches x = 5 at y = 10.736 + 1.764 × 0.5 = 11.618, so
            // the band's left side starts exactly on that edge; the right side mirrors this at x =
            // 19.
            lineTo(5.0f, 11.618f)
            verticalLineTo(16.043f)
            curveTo(5.0f, 17.621f, 5.892f, 19.064f, 7.303f, 19.77f)
            curveTo(10.26f, 21.248f, 13.74f, 21.248f, 16.696f, 19.77f)
            curveTo(18.108f, 19.064f, 19.0f, 17.621f, 19.0f, 16.043f)
            verticalLineTo(11.618f)
            lineTo(20.764f, 10.736f)
            curveTo(22.607f, 9.815f, 22.607f, 7.185f, 20.764f, 6.264f)
            lineTo(14.236f, 3.0f)
            close()
            // Band hole: its sides at x = 7 and 17 lie 2 inside the outer sides at 5 and 19. Its
            // top runs along the rhombus's outer lower edge (at x = 17, 10.736 + 3.764 × 0.5 =
            // 12.618), so the rhombus's lower wall stays filled above it.
            moveTo(17.0f, 12.618f)
            lineTo(14.236f, 14.0f)
            curveTo(12.828f, 14.704f, 11.172f, 14.704f, 9.764f, 14.0f)
            lineTo(7.0f, 12.618f)
            verticalLineTo(16.043f)
            curveTo(7.0f, 16.864f, 7.464f, 17.614f, 8.198f, 17.981f)
            curveTo(10.591f, 19.178f, 13.408f, 19.178f, 15.802f, 17.981f)
            curveTo(16.536f, 17.614f, 17.0f, 16.864f, 17.0f, 16.043f)
            verticalLineTo(12.618f)
            close()
            // Rhombus hole: its edges run parallel to the outer ones and lie about 2.237 lower at
            // the same x. At slope 0.5 that is a perpendicular wall of 2.237 × 0.894 ≈ 2 units.
            moveTo(10.658f, 4.789f)
            curveTo(11.503f, 4.367f, 12.497f, 4.367f, 13.342f, 4.789f)
            lineTo(19.869f, 8.053f)
            curveTo(20.238f, 8.237f, 20.238f, 8.763f, 19.869f, 8.947f)
            lineTo(13.342f, 12.211f)
            curveTo(12.497f, 12.634f, 11.503f, 12.634f, 10.658f, 12.211f)
            lineTo(4.13f, 8.947f)
            curveTo(3.762f, 8.763f, 3.762f, 8.237f, 4.13f, 8.053f)
            lineTo(10.658f, 4.789f)
            close()
        }
        }.build()
        // Reached right after assignment, so the slot is non-null here.
        return _LectureMbaBoldStroked!!
    }
