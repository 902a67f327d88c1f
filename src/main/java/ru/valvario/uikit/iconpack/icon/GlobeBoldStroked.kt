/*
 * Lazily builds a 24×24 globe outline as a Compose ImageVector and keeps it in a file-private
 * variable, so the path data is turned into a vector only on the first read of the IconPack
 * extension property. One black path holds the whole picture: an outer disc plus eight closed
 * inner subpaths. The even-odd fill rule turns each inner subpath into a hole, leaving only the
 * rim and the strips between the holes painted.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Later reads return the same cached instance. Extension properties cannot have backing fields, so
 * the cache lives in the separate top-level variable below.
 */
public val IconPack.GlobeBoldStroked: ImageVector
    get() {
        if (_GlobeBoldStroked != null) {
            return _GlobeBoldStroked!!
        }
        // One viewport unit maps to one dp at the default size, so a coordinate such as 12.0 lands
        // in the middle of the 24 dp icon.
        _GlobeBoldStroked = Builder(
            name = "GlobeBoldStroked", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // With EvenOdd, a point is painted only if a ray from it crosses the path an odd
            // number of times. A ray going right from the centre (12, 12) crosses the middle
            // band's edge near 14.88 and then the outer circle at 22: two crossings, so the centre
            // stays unpainted.
            path(
                fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f,
                stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd
            ) {
                // Four cubic curves trace the outer disc of radius 10 around (12, 12), passing
                // through the top (12, 2), left (2, 12), bottom (12, 22) and right (22, 12).
                moveTo(12.0f, 2.0f)
                curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
                curveTo(2.0f, 17.523f, 6.477f, 22.0f, 12.0f, 22.0f)
                curveTo(17.523f, 22.0f, 22.0f, 17.523f, 22.0f, 12.0f)
                curveTo(22.0f, 6.479f, 17.526f, 2.003f, 12.006f, 2.0f)
                moveTo(15.555f, 4.831f)
                curveTo(15.962f, 5.646f, 16.285f, 6.586f, 16.527f, 7.635f)
                curveTo(17.178f, 7.529f, 17.816f, 7.401f, 18.437f, 7.249f)
                curveTo(17.685f, 6.232f, 16.698f, 5.399f, 15.555f, 4.831f)
                close()
                moveTo(14.53f, 7.882f)
                curveTo(14.234f, 6.68f, 13.788f, 5.308f, 12.868f, 4.432f)
                curveTo(12.302f, 3.893f, 11.699f, 3.893f, 11.133f, 4.432f)
                curveTo(10.212f, 5.308f, 9.767f, 6.68f, 9.471f, 7.882f)
                curveTo(11.144f, 8.028f, 12.858f, 8.028f, 14.53f, 7.882f)
                close()
                // The central band spans x 9.121 to 14.88, and its edges bow outward. For example,
                // the top edge's control points sit at y 10.035, about 0.18 units beyond its 9.858
                // ends.
                moveTo(9.121f, 9.858f)
                curveTo(11.024f, 10.035f, 12.977f, 10.035f, 14.88f, 9.858f)
                curveTo(15.043f, 11.278f, 15.043f, 12.722f, 14.88f, 14.142f)
                curveTo(12.977f, 13.965f, 11.024f, 13.965f, 9.121f, 14.142f)
                curveTo(8.958f, 12.722f, 8.958f, 11.278f, 9.121f, 9.858f)
                close()
                moveTo(7.474f, 7.635f)
                curveTo(7.716f, 6.585f, 8.04f, 5.646f, 8.446f, 4.831f)
                curveTo(7.303f, 5.398f, 6.315f, 6.231f, 5.563f, 7.249f)
                curveTo(6.184f, 7.401f, 6.823f, 7.53f, 7.474f, 7.635f)
                close()
                // The left band lies between the central band and the rim, and the subpath at x
                // 16.865 is its right-hand counterpart; the painted strips left between them
                // divide the disc vertically.
                moveTo(7.136f, 9.606f)
                curveTo(6.952f, 11.193f, 6.952f, 12.807f, 7.136f, 14.394f)
                curveTo(6.255f, 14.537f, 5.392f, 14.72f, 4.559f, 14.944f)
                curveTo(3.817f, 13.069f, 3.817f, 10.932f, 4.559f, 9.057f)
                curveTo(5.392f, 9.28f, 6.255f, 9.463f, 7.136f, 9.606f)
                close()
                moveTo(7.474f, 16.365f)
                curveTo(6.823f, 16.471f, 6.184f, 16.599f, 5.563f, 16.751f)
                curveTo(6.315f, 17.769f, 7.303f, 18.602f, 8.446f, 19.169f)
                curveTo(8.04f, 18.354f, 7.716f, 17.414f, 7.474f, 16.365f)
                close()
                moveTo(11.133f, 19.568f)
                curveTo(10.212f, 18.692f, 9.767f, 17.32f, 9.471f, 16.118f)
                curveTo(11.144f, 15.972f, 12.857f, 15.972f, 14.53f, 16.118f)
                curveTo(14.234f, 17.32f, 13.788f, 18.692f, 12.868f, 19.568f)
                curveTo(12.302f, 20.107f, 11.699f, 20.107f, 11.133f, 19.568f)
                close()
                moveTo(16.527f, 16.365f)
                curveTo(16.285f, 17.414f, 15.962f, 18.354f, 15.555f, 19.169f)
                curveTo(16.698f, 18.601f, 17.685f, 17.768f, 18.437f, 16.751f)
                curveTo(17.816f, 16.599f, 17.178f, 16.471f, 16.527f, 16.365f)
                close()
                moveTo(16.865f, 14.394f)
                curveTo(17.049f, 12.807f, 17.049f, 11.193f, 16.865f, 9.606f)
                curveTo(17.746f, 9.463f, 18.608f, 9.279f, 19.441f, 9.056f)
                curveTo(20.183f, 10.931f, 20.183f, 13.068f, 19.441f, 14.943f)
                curveTo(18.608f, 14.72f, 17.746f, 14.537f, 16.865f, 14.394f)
                close()
            }
        }
        .build()
        // The non-null assertion holds because the assignment just above always stores a built
        // vector.
        return _GlobeBoldStroked!!
    }

/**
 * Null until the first read, and nothing in this file resets it afterwards.
 */
private var _GlobeBoldStroked: ImageVector? = null
