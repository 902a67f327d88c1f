/*
 * Supplies a star outline icon via an IconPack getter with a file-private cache. One closed
 * stroked path traces the same ten-point shape as the filled star, slightly shrunk.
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

/**
 * A five-pointed star outline. Built once on first read and cached in _FavoriteStarMediumStroked.
 */
@Suppress("UnusedReceiverParameter")
val IconPack.favoriteStarMediumStroked: ImageVector
    get() {
        if (_FavoriteStarMediumStroked != null) {
            return _FavoriteStarMediumStroked!!
        }
        _FavoriteStarMediumStroked = ImageVector.Builder(
            name = "FavoriteStarMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Round joins give every tip and notch a 0.75-unit radius, so the corners stay blunt
            // at any size; the miter limit plays no part.
            path(
                fill = null,
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The top tip is at 3.6 instead of the filled star's 3.1. Because the stroke
                // reaches 0.75 beyond the tip, the outline's top edge lands near 2.85.
                moveTo(12.0f, 3.6f)
                lineTo(14.234f, 9.526f)
                lineTo(20.56f, 9.819f)
                lineTo(15.614f, 13.774f)
                lineTo(17.29f, 19.881f)
                // The mirror pairs about x = 12 hold here too; for example, 17.29 and 6.71 sum to
                // 24.
                lineTo(12.0f, 16.4f)
                lineTo(6.71f, 19.881f)
                lineTo(8.386f, 13.774f)
                lineTo(3.44f, 9.819f)
                lineTo(9.766f, 9.526f)
                close()
            }
        }.build()
        return _FavoriteStarMediumStroked!!
    }

private var _FavoriteStarMediumStroked: ImageVector? = null
