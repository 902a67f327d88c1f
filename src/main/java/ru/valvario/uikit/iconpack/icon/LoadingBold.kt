/*
 * Lazily builds a 24 by 24 broken ring icon from two filled arc pieces and caches it in a
 * file-private variable. The first read of the IconPack extension property builds the ImageVector,
 * and later reads return the stored instance.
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
private var loadingBoldCache: ImageVector? = null

val IconPack.loadingBold: ImageVector
    get() {
        if (loadingBoldCache != null) return loadingBoldCache!!
        loadingBoldCache = Builder(name = "LoadingBold", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Short arc piece. Its outer edge has radius 10 about (12, 12), for example (11,
            // 2.049) is about 10 from the centre. Its inner edge has radius 8, for example (11,
            // 4.062). The band is therefore 2 thick.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(11.0f, 2.049f)
                curveTo(5.947f, 2.551f, 2.0f, 6.815f, 2.0f, 12.0f)
                curveTo(2.0f, 14.401f, 2.846f, 16.605f, 4.257f, 18.329f)
                lineTo(5.68f, 16.906f)
                curveTo(4.627f, 15.551f, 4.0f, 13.849f, 4.0f, 12.0f)
                curveTo(4.0f, 7.92f, 7.054f, 4.554f, 11.0f, 4.062f)
                // The straight edge at x 11 forms one side of the top gap; the other path's edge
                // at x 13 forms the other side, so the gap is 2 wide.
                verticalLineTo(2.049f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Long arc piece with the same radii, 8 and 10. It ends with the diagonal edge
                // from (5.671, 19.743) to (7.094, 18.32). The first piece's diagonal edge, from
                // (4.257, 18.329) to (5.68, 16.906), lies across from it and leaves a second gap
                // at the lower left.
                moveTo(7.094f, 18.32f)
                curveTo(8.449f, 19.373f, 10.151f, 20.0f, 12.0f, 20.0f)
                curveTo(16.418f, 20.0f, 20.0f, 16.418f, 20.0f, 12.0f)
                curveTo(20.0f, 7.92f, 16.946f, 4.554f, 13.0f, 4.062f)
                verticalLineTo(2.049f)
                curveTo(18.053f, 2.551f, 22.0f, 6.815f, 22.0f, 12.0f)
                curveTo(22.0f, 17.523f, 17.523f, 22.0f, 12.0f, 22.0f)
                curveTo(9.599f, 22.0f, 7.395f, 21.154f, 5.671f, 19.743f)
                lineTo(7.094f, 18.32f)
                close()
            }
        }
        .build()
        // Non-null because it was assigned just above.
        return loadingBoldCache!!
    }
