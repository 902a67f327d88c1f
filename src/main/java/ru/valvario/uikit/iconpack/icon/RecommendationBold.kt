/*
 * Builds a 24 by 24 vector icon of two outlined four-pointed stars on first access and keeps it in
 * a file-level cache, so later reads of the property return the same ImageVector. The smaller star
 * is centred at (8, 13.395) and the larger at (15.5, 9.5). Each star is one even-odd path: an
 * outer contour runs clockwise from the top tip through the right, bottom and left tips, and an
 * inner four-curve contour marks the hole. Only the band between the two contours is painted, in
 * black at 37% opacity.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the getter first runs. After that it holds the built icon, and nothing in this file
 * clears it.
 */
private var cachedRecommendationBold: ImageVector? = null

public val IconPack.RecommendationBold: ImageVector
    get() {
        // Every access after the first returns here and skips the builder entirely.
        cachedRecommendationBold?.let { return it }
        // The viewport matches the default size, so one path unit draws as 1 dp when the icon is
        // shown at 24 dp.
        return ImageVector.Builder(
            name = "RecommendationBold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // With the even-odd rule, the area enclosed by both contours counts as outside. That
            // is what leaves the inner diamond of this path unfilled.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 0.37f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The top tip is a flat stub from x 7.5 to 8.5, which makes the band one unit
                // wide. The right, bottom and left tips repeat the same stub.
                moveTo(7.5f, 10.889f)
                lineTo(7.501f, 10.393f)
                lineTo(8.501f, 10.396f)
                lineTo(8.5f, 10.891f)
                // The control points and end point all lie within 0.001 of the current point, so
                // this curve adds no visible length.
                curveTo(8.5f, 10.89f, 8.5f, 10.891f, 8.5f, 10.891f)
                // This concave side runs from the top tip to the right tip. Both control points
                // pull toward the corner (8.5, 12.895) next to the centre, so the side bends
                // inward and pinches the star.
                curveTo(8.5f, 11.997f, 9.398f, 12.895f, 10.504f, 12.895f)
                horizontalLineTo(10.505f)
                lineTo(11.001f, 12.896f)
                lineTo(10.999f, 13.896f)
                lineTo(10.504f, 13.895f)
                curveTo(10.504f, 13.895f, 10.504f, 13.895f, 10.504f, 13.895f)
                curveTo(9.398f, 13.895f, 8.5f, 14.792f, 8.5f, 15.899f)
                lineTo(8.5f, 15.9f)
                lineTo(8.499f, 16.396f)
                lineTo(7.499f, 16.393f)
                lineTo(7.5f, 15.899f)
                curveTo(7.5f, 15.899f, 7.5f, 15.899f, 7.5f, 15.899f)
                curveTo(7.5f, 14.792f, 6.603f, 13.895f, 5.496f, 13.895f)
                horizontalLineTo(5.495f)
                lineTo(4.999f, 13.893f)
                lineTo(5.001f, 12.893f)
                lineTo(5.496f, 12.895f)
                curveTo(5.496f, 12.895f, 5.496f, 12.895f, 5.496f, 12.895f)
                curveTo(6.603f, 12.894f, 7.5f, 11.997f, 7.5f, 10.891f)
                lineTo(7.5f, 10.889f)
                close()
                // The inner contour passes through (8, 12.551), (7.156, 13.395), (8, 14.239) and
                // (8.844, 13.395), counterclockwise. Its area stays empty under the even-odd fill.
                moveTo(8.0f, 12.551f)
                curveTo(7.778f, 12.885f, 7.491f, 13.172f, 7.156f, 13.395f)
                curveTo(7.491f, 13.617f, 7.778f, 13.904f, 8.0f, 14.239f)
                curveTo(8.222f, 13.904f, 8.51f, 13.617f, 8.844f, 13.395f)
                curveTo(8.51f, 13.172f, 8.222f, 12.885f, 8.0f, 12.551f)
                close()
            }
            // The second star is built the same way at a larger scale. Its tips span 4.999 to
            // 14.002 vertically and 10.998 to 20.002 horizontally, and its band is 1.2 units wide
            // (14.9 to 16.1).
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 0.37f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(14.9f, 5.742f)
                lineTo(14.902f, 4.999f)
                lineTo(16.102f, 5.002f)
                lineTo(16.1f, 5.744f)
                curveTo(16.1f, 5.744f, 16.1f, 5.744f, 16.1f, 5.744f)
                curveTo(16.1f, 7.487f, 17.513f, 8.9f, 19.256f, 8.9f)
                horizontalLineTo(19.258f)
                lineTo(20.002f, 8.902f)
                lineTo(19.999f, 10.102f)
                lineTo(19.256f, 10.1f)
                curveTo(19.256f, 10.1f, 19.257f, 10.1f, 19.256f, 10.1f)
                curveTo(17.514f, 10.101f, 16.1f, 11.513f, 16.1f, 13.256f)
                lineTo(16.1f, 13.258f)
                lineTo(16.098f, 14.002f)
                lineTo(14.898f, 13.998f)
                lineTo(14.9f, 13.256f)
                curveTo(14.9f, 13.256f, 14.9f, 13.257f, 14.9f, 13.256f)
                curveTo(14.9f, 11.514f, 13.487f, 10.1f, 11.744f, 10.1f)
                lineTo(11.742f, 10.1f)
                lineTo(10.998f, 10.098f)
                lineTo(11.002f, 8.898f)
                lineTo(11.744f, 8.9f)
                curveTo(11.744f, 8.9f, 11.744f, 8.9f, 11.744f, 8.9f)
                curveTo(13.487f, 8.9f, 14.9f, 7.487f, 14.9f, 5.744f)
                lineTo(14.9f, 5.742f)
                close()
                // This is the hole of the larger star, reaching from 13.951 to 17.049 across and
                // from 7.952 to 11.049 down.
                moveTo(15.5f, 7.952f)
                curveTo(15.124f, 8.59f, 14.59f, 9.124f, 13.951f, 9.5f)
                curveTo(14.59f, 9.876f, 15.124f, 10.41f, 15.5f, 11.049f)
                curveTo(15.876f, 10.41f, 16.41f, 9.876f, 17.049f, 9.5f)
                curveTo(16.41f, 9.124f, 15.876f, 8.59f, 15.5f, 7.952f)
                close()
            }
        }.build().also { cachedRecommendationBold = it }
    }
