/*
 * Provides a 37 by 24 dp vector icon on IconPack, with a viewport widened to 37 units to match
 * that width. On first access the getter builds one clip group holding four filled paths. It
 * stores the result in the private variable below and returns the same instance from then on.
 * Paths are drawn in order, so later ones paint over earlier ones: a 0xFF303030 capsule first,
 * then a 0xFFFFDD2D even-odd shape, then two white shapes. All colors are ARGB with alpha 0xFF,
 * which is fully opaque.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.TID: ImageVector
    get() {
        if (_TID != null) {
            return _TID!!
        }
        _TID = ImageVector.Builder(
            name = "TID",
            defaultWidth = 37.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 37.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The clip rectangle spans x 0 to 37 and y 2 to 22, so nothing drawn above y 2 or
            // below y 22 shows. The first path already fits within y 2 to 21.888.
            group(
                clipPathData = PathData {
                    moveTo(0.0f, 2.0f)
                    horizontalLineToRelative(37.0f)
                    verticalLineToRelative(20.0f)
                    horizontalLineToRelative(-37.0f)
                    close()
                }
            ) {
                // This background path has straight top and bottom edges from x 10.045 to 26.955.
                // Each end is closed by two cubic curves reaching x 0.101 and x 36.899, giving a
                // capsule 21.888 - 2 = 19.888 units tall.
                path(
                    fill = SolidColor(Color(0xFF303030)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(26.955f, 2.0f)
                    horizontalLineTo(10.045f)
                    curveTo(4.553f, 2.0f, 0.101f, 6.452f, 0.101f, 11.944f)
                    curveTo(0.101f, 17.435f, 4.553f, 21.888f, 10.045f, 21.888f)
                    horizontalLineTo(26.955f)
                    curveTo(32.447f, 21.888f, 36.899f, 17.435f, 36.899f, 11.944f)
                    curveTo(36.899f, 6.452f, 32.447f, 2.0f, 26.955f, 2.0f)
                    close()
                }
                // EvenOdd path whose outer subpath runs from x 5.87 to 16.582 and from y 7.112
                // down to a point at y 17.825. The later subpaths sit inside it and are cut out,
                // so the background shows through them.
                path(
                    fill = SolidColor(Color(0xFFFFDD2D)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(16.582f, 7.112f)
                    horizontalLineTo(5.87f)
                    verticalLineTo(12.5f)
                    curveTo(5.87f, 13.881f, 6.605f, 15.158f, 7.802f, 15.848f)
                    lineTo(11.226f, 17.825f)
                    lineTo(14.649f, 15.848f)
                    curveTo(15.844f, 15.158f, 16.582f, 13.881f, 16.582f, 12.5f)
                    verticalLineTo(7.112f)
                    close()
                    moveTo(8.809f, 9.95f)
                    verticalLineTo(9.948f)
                    lineTo(8.807f, 9.95f)
                    horizontalLineTo(8.809f)
                    close()
                    // The inner cut-out spans x 8.809 to 13.64, with its top at y 9.95 and its
                    // lowest edge at y 14.359. Under EvenOdd the area it covers is left unfilled,
                    // so the capsule color beneath shows.
                    moveTo(8.809f, 9.95f)
                    verticalLineTo(11.623f)
                    curveTo(9.038f, 11.364f, 9.454f, 11.189f, 9.931f, 11.189f)
                    horizontalLineTo(10.448f)
                    verticalLineTo(13.137f)
                    curveTo(10.448f, 13.656f, 10.307f, 14.109f, 10.098f, 14.359f)
                    horizontalLineTo(12.349f)
                    curveTo(12.142f, 14.109f, 12.001f, 13.656f, 12.001f, 13.139f)
                    verticalLineTo(11.191f)
                    horizontalLineTo(12.518f)
                    curveTo(12.995f, 11.191f, 13.412f, 11.366f, 13.64f, 11.625f)
                    verticalLineTo(9.95f)
                    horizontalLineTo(8.809f)
                    close()
                }
                // Solid rectangle from x 20.701 to 22.698 and y 8.99 to 15.322, about 2 by 6.3
                // units, drawn white over the capsule.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(22.698f, 15.322f)
                    verticalLineTo(8.99f)
                    horizontalLineTo(20.701f)
                    verticalLineTo(15.322f)
                    horizontalLineTo(22.698f)
                    close()
                }
                // The second white path has a straight left edge at x 24.159 and a curved right
                // side reaching x 31.287, spanning the same y 8.99 to 15.322 as the rectangle. Its
                // inner subpath, from x 26.085 to 29.251, winds the opposite way (top, right,
                // bottom, left against bottom, right, top, left). The winding count inside it is
                // therefore zero, and NonZero leaves that area unfilled.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(27.51f, 15.322f)
                    curveTo(30.037f, 15.322f, 31.287f, 13.978f, 31.287f, 12.156f)
                    curveTo(31.287f, 10.334f, 30.035f, 8.99f, 27.723f, 8.99f)
                    horizontalLineTo(24.159f)
                    verticalLineTo(15.322f)
                    horizontalLineTo(27.512f)
                    horizontalLineTo(27.51f)
                    close()
                    moveTo(27.309f, 10.506f)
                    curveTo(28.679f, 10.506f, 29.251f, 11.119f, 29.251f, 12.156f)
                    curveTo(29.251f, 13.114f, 28.681f, 13.845f, 27.309f, 13.845f)
                    horizontalLineTo(26.085f)
                    verticalLineTo(10.506f)
                    horizontalLineTo(27.309f)
                    close()
                }
            }
        }.build()
        return _TID!!
    }

/**
 * Cache for the built vector, null until the getter first runs.
 */
private var _TID: ImageVector? = null
