/*
 * Supplies a solid star icon via an IconPack getter that builds once into a file-private field.
 * The shape is one filled ten-point polygon with no stroke.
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
 * A filled five-pointed star. Built once on first read and cached in _FavoriteStarMediumFilled.
 */
@Suppress("UnusedReceiverParameter")
val IconPack.favoriteStarMediumFilled: ImageVector
    get() {
        if (_FavoriteStarMediumFilled != null) {
            return _FavoriteStarMediumFilled!!
        }
        _FavoriteStarMediumFilled = ImageVector.Builder(
            name = "FavoriteStarMediumFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The outline never crosses itself, so EvenOdd and NonZero would fill the same area
            // here.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Vertices alternate between outer tip and inner notch, going clockwise from the
                // top tip at (12, 3.1). Each left point mirrors a right one about x = 12; for
                // example, 14.351 and 9.649 sum to 24.
                moveTo(12.0f, 3.1f)
                lineTo(14.351f, 9.364f)
                lineTo(21.035f, 9.664f)
                lineTo(15.804f, 13.836f)
                lineTo(17.584f, 20.286f)
                // (12, 16.6) is the notch between the two lower tips.
                lineTo(12.0f, 16.6f)
                lineTo(6.416f, 20.286f)
                lineTo(8.196f, 13.836f)
                lineTo(2.965f, 9.664f)
                lineTo(9.649f, 9.364f)
                close()
            }
        }.build()
        return _FavoriteStarMediumFilled!!
    }

private var _FavoriteStarMediumFilled: ImageVector? = null
