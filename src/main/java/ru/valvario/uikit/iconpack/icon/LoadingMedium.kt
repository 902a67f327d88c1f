/*
 * Lazily builds a thinner variant of the broken ring icon from two filled arc pieces and caches it
 * in a file-private variable. The first read of the IconPack extension property builds the
 * ImageVector, and later reads return the stored instance.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the first getter call; only the getter assigns it.
 */
private var loadingMediumCache: ImageVector? = null

val IconPack.LoadingMedium: ImageVector
    get() {
        if (loadingMediumCache != null) return loadingMediumCache!!
        loadingMediumCache = Builder(name = "LoadingMedium", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Short arc piece. The outer radius is 9.75 about (12, 12): at (11.25, 2.278), dx is
            // -0.75 and dy is -9.722, giving a distance of about 9.75. The inner radius is 8.25,
            // so the band is 1.5 thick, against 2 in the bold version.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(11.25f, 2.278f)
                curveTo(6.216f, 2.661f, 2.25f, 6.867f, 2.25f, 12.0f)
                curveTo(2.25f, 14.422f, 3.133f, 16.638f, 4.596f, 18.344f)
                lineTo(5.66f, 17.279f)
                curveTo(4.467f, 15.849f, 3.75f, 14.008f, 3.75f, 12.0f)
                curveTo(3.75f, 7.696f, 7.045f, 4.162f, 11.25f, 3.784f)
                // Together with the other path's edge at x 12.75, this edge at x 11.25 leaves a
                // top gap of 1.5.
                verticalLineTo(2.278f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Long arc piece with the same radii. Its diagonal end, from (5.656, 19.404) to
                // (6.721, 18.34), sits across from the short piece's diagonal, from (4.596,
                // 18.344) to (5.66, 17.279), and leaves the lower-left gap.
                moveTo(6.721f, 18.34f)
                curveTo(8.151f, 19.532f, 9.992f, 20.25f, 12.0f, 20.25f)
                curveTo(16.556f, 20.25f, 20.25f, 16.556f, 20.25f, 12.0f)
                curveTo(20.25f, 7.696f, 16.955f, 4.162f, 12.75f, 3.784f)
                verticalLineTo(2.278f)
                curveTo(17.784f, 2.661f, 21.75f, 6.867f, 21.75f, 12.0f)
                curveTo(21.75f, 17.385f, 17.385f, 21.75f, 12.0f, 21.75f)
                curveTo(9.578f, 21.75f, 7.361f, 20.867f, 5.656f, 19.404f)
                lineTo(6.721f, 18.34f)
                close()
            }
        }
        .build()
        // Non-null because it was assigned just above.
        return loadingMediumCache!!
    }
