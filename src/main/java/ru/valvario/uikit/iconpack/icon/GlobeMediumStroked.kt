/*
 * Lazily builds and caches a 24×24 dp globe icon as an ImageVector extension on IconPack. The
 * getter checks a private backing field and, only while it is null, builds the vector with one
 * black even-odd path, stores it and returns it; every later read returns that same instance. The
 * path is an outer disc followed by eight subpaths inside it. Under even-odd filling each inner
 * region is subtracted, so the glyph shows as outlined bands and meridians rather than a solid
 * disc.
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

public val IconPack.GlobeMediumStroked: ImageVector
    get() {
        // A non-null field means an earlier read already built the vector, so it is returned
        // without running the builder again.
        if (_globeMediumStroked != null) {
            return _globeMediumStroked!!
        }
        // Viewport units map one to one onto dp at the default size: 24 units span 24.dp, so
        // coordinate 12 is the centre.
        _globeMediumStroked = ImageVector.Builder(
            name = "GlobeMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Only fill is painted because stroke is null, so the stroke width, cap, join and
            // miter arguments do not change the output.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer boundary is four cubic arcs around (12, 12) with radius 9.75, reaching
                // 2.25 and 21.75 on each axis. The last arc ends at (12.005, 2.25), just short of
                // the start, and no close() follows, so filling treats the contour as closed.
                moveTo(12.0f, 2.25f)
                curveTo(6.615f, 2.25f, 2.25f, 6.615f, 2.25f, 12.0f)
                curveTo(2.25f, 17.385f, 6.615f, 21.75f, 12.0f, 21.75f)
                curveTo(17.385f, 21.75f, 21.75f, 17.385f, 21.75f, 12.0f)
                curveTo(21.75f, 6.617f, 17.388f, 2.253f, 12.005f, 2.25f)
                // Every following subpath lies inside the disc, and a point covered by both counts
                // twice under even-odd, so it is left unpainted.
                moveTo(14.977f, 4.304f)
                curveTo(15.577f, 5.277f, 16.029f, 6.501f, 16.334f, 7.918f)
                curveTo(17.197f, 7.786f, 18.039f, 7.614f, 18.851f, 7.402f)
                curveTo(17.915f, 6.01f, 16.565f, 4.918f, 14.977f, 4.304f)
                close()
                moveTo(14.84f, 8.104f)
                curveTo(14.538f, 6.766f, 14.064f, 5.224f, 13.04f, 4.251f)
                curveTo(12.38f, 3.622f, 11.621f, 3.622f, 10.96f, 4.251f)
                curveTo(9.937f, 5.224f, 9.463f, 6.766f, 9.161f, 8.104f)
                curveTo(11.035f, 8.287f, 12.966f, 8.287f, 14.84f, 8.104f)
                close()
                // The central band spans x 8.902 to 15.099 and y 9.586 to 14.414, and is symmetric
                // about y = 12.
                moveTo(8.902f, 9.586f)
                curveTo(10.946f, 9.793f, 13.055f, 9.793f, 15.099f, 9.586f)
                curveTo(15.305f, 11.184f, 15.305f, 12.816f, 15.099f, 14.414f)
                curveTo(13.054f, 14.207f, 10.946f, 14.207f, 8.902f, 14.414f)
                curveTo(8.696f, 12.816f, 8.696f, 11.184f, 8.902f, 9.586f)
                close()
                moveTo(7.666f, 7.918f)
                curveTo(7.972f, 6.501f, 8.424f, 5.277f, 9.024f, 4.303f)
                curveTo(7.436f, 4.918f, 6.086f, 6.009f, 5.149f, 7.402f)
                curveTo(5.961f, 7.615f, 6.804f, 7.787f, 7.666f, 7.918f)
                close()
                moveTo(7.414f, 9.397f)
                curveTo(7.192f, 11.12f, 7.192f, 12.88f, 7.414f, 14.603f)
                curveTo(6.382f, 14.762f, 5.376f, 14.975f, 4.412f, 15.243f)
                curveTo(3.534f, 13.191f, 3.534f, 10.81f, 4.412f, 8.757f)
                curveTo(5.376f, 9.025f, 6.382f, 9.238f, 7.414f, 9.397f)
                close()
                moveTo(7.666f, 16.082f)
                curveTo(6.804f, 16.213f, 5.961f, 16.385f, 5.149f, 16.598f)
                curveTo(6.086f, 17.991f, 7.436f, 19.083f, 9.024f, 19.697f)
                curveTo(8.424f, 18.723f, 7.972f, 17.499f, 7.666f, 16.082f)
                close()
                moveTo(10.96f, 19.749f)
                curveTo(9.937f, 18.776f, 9.463f, 17.234f, 9.161f, 15.896f)
                curveTo(11.035f, 15.713f, 12.966f, 15.713f, 14.84f, 15.896f)
                curveTo(14.538f, 17.234f, 14.064f, 18.776f, 13.04f, 19.749f)
                curveTo(12.38f, 20.378f, 11.621f, 20.378f, 10.96f, 19.749f)
                close()
                moveTo(16.334f, 16.082f)
                curveTo(16.029f, 17.499f, 15.577f, 18.722f, 14.977f, 19.696f)
                curveTo(16.565f, 19.082f, 17.915f, 17.99f, 18.851f, 16.597f)
                curveTo(18.039f, 16.385f, 17.197f, 16.213f, 16.334f, 16.082f)
                close()
                moveTo(16.587f, 14.603f)
                curveTo(16.809f, 12.88f, 16.809f, 11.12f, 16.587f, 9.397f)
                curveTo(17.618f, 9.238f, 18.625f, 9.025f, 19.588f, 8.757f)
                curveTo(20.466f, 10.809f, 20.466f, 13.19f, 19.588f, 15.243f)
                curveTo(18.625f, 14.975f, 17.618f, 14.762f, 16.587f, 14.603f)
                close()
            }
        }.build()
        // The field was assigned just above, so the assertion reads back the freshly built vector.
        return _globeMediumStroked!!
    }

/**
 * Cache for the getter: it is null until the first read, and the getter never clears it
 * afterwards.
 */
private var _globeMediumStroked: ImageVector? = null
