/*
 * Builds a 24 by 24 vector icon of two outlined four-pointed stars centred at (8, 13.395) and
 * (15.5, 9.5). It caches the result in a file-level variable and returns that same ImageVector on
 * every later read. Each star is one even-odd path: the outer contour goes around the four tips,
 * and the inner four-curve contour is left unfilled, so only a band is painted. The bands are 0.8
 * and 0.9 units wide, which leaves larger holes than in the bold icon's stars at the same tip
 * positions. Both paths are black at 37% opacity.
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
 * Null until the first read. It then keeps the built icon, and nothing in this file resets it.
 */
private var cachedRecommendationMedium: ImageVector? = null

public val IconPack.RecommendationMedium: ImageVector
    get() {
        // A cache hit returns at once, so the path data below is turned into an ImageVector only
        // once.
        cachedRecommendationMedium?.let { return it }
        // Viewport and default size are both 24, so one path unit maps to 1 dp at the default
        // size.
        return ImageVector.Builder(
            name = "RecommendationMedium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The even-odd rule treats the overlap of the outer and inner contours as outside,
            // which cuts the hole in this star.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 0.37f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The top stub spans x 7.6 to 8.4, giving a band 0.8 units wide. The other three
                // tips use the same width.
                moveTo(7.6f, 10.889f)
                lineTo(7.601f, 10.393f)
                lineTo(8.401f, 10.396f)
                lineTo(8.4f, 10.89f)
                // All points of this curve sit within 0.001 of the current point, so it draws
                // nothing visible.
                curveTo(8.4f, 10.89f, 8.4f, 10.891f, 8.4f, 10.89f)
                // The side from the top tip to the right tip bends inward, because both control
                // points lean toward the corner (8.4, 12.995) near the centre.
                curveTo(8.4f, 12.052f, 9.342f, 12.995f, 10.504f, 12.995f)
                horizontalLineTo(10.505f)
                lineTo(11.001f, 12.996f)
                lineTo(10.999f, 13.796f)
                lineTo(10.504f, 13.795f)
                curveTo(10.504f, 13.795f, 10.504f, 13.795f, 10.504f, 13.795f)
                curveTo(9.342f, 13.795f, 8.4f, 14.737f, 8.4f, 15.899f)
                lineTo(8.4f, 15.9f)
                lineTo(8.399f, 16.396f)
                lineTo(7.599f, 16.393f)
                lineTo(7.6f, 15.899f)
                curveTo(7.6f, 15.898f, 7.6f, 15.899f, 7.6f, 15.899f)
                curveTo(7.6f, 14.737f, 6.658f, 13.795f, 5.496f, 13.795f)
                lineTo(5.495f, 13.795f)
                lineTo(4.999f, 13.793f)
                lineTo(5.001f, 12.993f)
                lineTo(5.496f, 12.995f)
                curveTo(5.496f, 12.995f, 5.496f, 12.995f, 5.496f, 12.995f)
                // This closes the left-to-top side, mirroring the inward bend of the other three
                // sides.
                curveTo(6.658f, 12.994f, 7.6f, 12.052f, 7.6f, 10.89f)
                lineTo(7.6f, 10.889f)
                close()
                // The inner contour runs through (8, 12.362), (6.968, 13.394), (8, 14.427) and
                // (9.032, 13.394). It is wider than the bold star's hole because the band is
                // thinner.
                moveTo(8.0f, 12.362f)
                curveTo(7.749f, 12.788f, 7.393f, 13.144f, 6.968f, 13.394f)
                curveTo(7.393f, 13.645f, 7.749f, 14.001f, 8.0f, 14.427f)
                curveTo(8.251f, 14.001f, 8.607f, 13.645f, 9.032f, 13.394f)
                curveTo(8.607f, 13.144f, 8.251f, 12.788f, 8.0f, 12.362f)
                close()
            }
            // The larger star has its tips at 4.999 and 14.001 vertically and 10.999 and 20.001
            // horizontally. Its band spans 15.05 to 15.95, which is 0.9 units.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 0.37f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(15.05f, 5.743f)
                lineTo(15.052f, 4.999f)
                lineTo(15.952f, 5.001f)
                lineTo(15.95f, 5.744f)
                curveTo(15.95f, 5.744f, 15.95f, 5.744f, 15.95f, 5.744f)
                curveTo(15.95f, 7.57f, 17.43f, 9.05f, 19.256f, 9.05f)
                horizontalLineTo(19.257f)
                lineTo(20.001f, 9.052f)
                lineTo(19.999f, 9.952f)
                lineTo(19.256f, 9.95f)
                curveTo(19.256f, 9.95f, 19.256f, 9.95f, 19.256f, 9.95f)
                curveTo(17.431f, 9.95f, 15.95f, 11.43f, 15.95f, 13.256f)
                lineTo(15.95f, 13.257f)
                lineTo(15.948f, 14.001f)
                lineTo(15.048f, 13.999f)
                lineTo(15.05f, 13.256f)
                curveTo(15.05f, 13.256f, 15.05f, 13.256f, 15.05f, 13.256f)
                curveTo(15.05f, 11.431f, 13.57f, 9.95f, 11.744f, 9.95f)
                lineTo(11.743f, 9.95f)
                lineTo(10.999f, 9.948f)
                lineTo(11.001f, 9.048f)
                lineTo(11.744f, 9.05f)
                curveTo(11.744f, 9.05f, 11.744f, 9.05f, 11.744f, 9.05f)
                curveTo(13.57f, 9.05f, 15.05f, 7.57f, 15.05f, 5.744f)
                lineTo(15.05f, 5.743f)
                close()
                // This is the larger star's hole, from 13.639 to 17.361 across and from 7.639 to
                // 11.361 down.
                moveTo(15.5f, 7.639f)
                curveTo(15.095f, 8.44f, 14.441f, 9.095f, 13.639f, 9.5f)
                curveTo(14.441f, 9.905f, 15.095f, 10.559f, 15.5f, 11.361f)
                curveTo(15.905f, 10.559f, 16.56f, 9.905f, 17.361f, 9.5f)
                curveTo(16.56f, 9.095f, 15.905f, 8.44f, 15.5f, 7.639f)
                close()
            }
        }.build().also { cachedRecommendationMedium = it }
    }
