/*
 * Builds a 24 by 24 key icon as a Compose ImageVector and keeps it in a file-private cache, so the
 * vector is built on the first read and then reused. The drawing is two paths inside a group
 * clipped to the viewport square. The first path is an unfilled outline stroked at width 2: it
 * runs along the top edge of the shaft, around the rounded tip, back along a lower edge with two
 * teeth, and around a round head on the left. The second path is a tiny contour that the wide
 * stroke turns into a dot inside the head.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

/**
 * Reading the property builds the vector only while the cache field is still null. Once the cache
 * is set, each later read skips the builder and returns the same ImageVector instance.
 */
public val IconPack.KeyBold: ImageVector
    get() {
        if (_keyBold != null) {
            return _keyBold!!
        }
        // The default size of 24 dp matches the 24-unit viewport, so one path unit is one dp at
        // the default size. At 48 dp, for example, each unit scales to 2 dp and the stroke width 2
        // draws 4 dp wide.
        _keyBold = ImageVector.Builder(
            name = "KeyBold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            group(
                clipPathData = PathData {
                    moveTo(x = 0.0f, y = 0.0f)
                    horizontalLineToRelative(dx = 24.0f)
                    verticalLineToRelative(dy = 24.0f)
                    horizontalLineToRelative(dx = -24.0f)
                    close()
                },
            ) {
            }
            // The clip is the full square from 0 to 24. A stroke of width 2 reaches 1 unit past
            // its path, so the head's leftmost point at x 0.96 would paint to -0.04 and is cut at
            // 0. The tip's rightmost point at x 23 paints exactly to the edge at 24.
            group(
                clipPathData = PathData {
                    moveTo(x = 0.0f, y = 0.0f)
                    horizontalLineToRelative(dx = 24.0f)
                    verticalLineToRelative(dy = 24.0f)
                    horizontalLineToRelative(dx = -24.0f)
                    close()
                },
            ) {
                // With fill set to null, only the stroke is painted. Round caps and joins keep the
                // many short curve ends from showing corners.
                path(
                    fill = null,
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 2.0f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero,
                ) {
                    // The contour starts on the shaft's top edge at y 9.48. The shaft's lower edge
                    // is at y 14.52, so the shaft is 5.04 units tall and centred on y 12.
                    moveTo(x = 20.17f, y = 9.48f)
                    curveTo(
                        x1 = 20.63f,
                        y1 = 9.48f,
                        x2 = 21.08f,
                        y2 = 9.67f,
                        x3 = 21.4f,
                        y3 = 10.0f,
                    )
                    // The two curves after this line round the tip, with x 23 as its rightmost
                    // point at y 12.
                    lineTo(x = 22.74f, y = 11.37f)
                    curveTo(
                        x1 = 22.9f,
                        y1 = 11.54f,
                        x2 = 23.0f,
                        y2 = 11.76f,
                        x3 = 23.0f,
                        y3 = 12.0f,
                    )
                    curveTo(
                        x1 = 23.0f,
                        y1 = 12.24f,
                        x2 = 22.91f,
                        y2 = 12.46f,
                        x3 = 22.74f,
                        y3 = 12.63f,
                    )
                    // Each tooth dips below the 14.52 edge to y 14.78, at x 20.27 and at x 16.55.
                    // Between the teeth, the notches rise to y 13.63 at x 18.41 and at x 14.69,
                    // which is 0.89 above the edge.
                    lineTo(x = 20.89f, y = 14.52f)
                    curveTo(x1 = 20.73f, y1 = 14.69f, x2 = 20.5f, y2 = 14.78f, x3 = 20.27f, y3 = 14.78f)
                    curveTo(x1 = 20.04f, y1 = 14.78f, x2 = 19.82f, y2 = 14.69f, x3 = 19.65f, y3 = 14.52f)
                    lineTo(x = 19.03f, y = 13.89f)
                    curveTo(x1 = 18.87f, y1 = 13.72f, x2 = 18.64f, y2 = 13.63f, x3 = 18.41f, y3 = 13.63f)
                    curveTo(x1 = 18.18f, y1 = 13.63f, x2 = 17.96f, y2 = 13.72f, x3 = 17.79f, y3 = 13.89f)
                    lineTo(x = 17.17f, y = 14.52f)
                    curveTo(x1 = 17.01f, y1 = 14.69f, x2 = 16.78f, y2 = 14.78f, x3 = 16.55f, y3 = 14.78f)
                    curveTo(x1 = 16.32f, y1 = 14.78f, x2 = 16.1f, y2 = 14.69f, x3 = 15.93f, y3 = 14.52f)
                    lineTo(x = 15.31f, y = 13.89f)
                    curveTo(x1 = 15.15f, y1 = 13.72f, x2 = 14.92f, y2 = 13.63f, x3 = 14.69f, y3 = 13.63f)
                    curveTo(x1 = 14.46f, y1 = 13.63f, x2 = 14.24f, y2 = 13.72f, x3 = 14.07f, y3 = 13.89f)
                    lineTo(x = 13.96f, y = 14.0f)
                    curveTo(x1 = 13.63f, y1 = 14.33f, x2 = 13.19f, y2 = 14.52f, x3 = 12.73f, y3 = 14.52f)
                    // This is where the shaft meets the head, at x 11.73. The eight curves that
                    // follow go around the head through its lowest point near y 17.9, its leftmost
                    // point at x 0.96 and its top near y 6.2. They come back to the shaft's top
                    // edge at (11.74, 9.48).
                    horizontalLineTo(x = 11.73f)
                    curveTo(x1 = 11.17f, y1 = 15.7f, x2 = 10.24f, y2 = 16.65f, x3 = 9.08f, y3 = 17.22f)
                    curveTo(x1 = 7.92f, y1 = 17.79f, x2 = 6.61f, y2 = 17.94f, x3 = 5.36f, y3 = 17.64f)
                    curveTo(x1 = 4.11f, y1 = 17.35f, x2 = 2.99f, y2 = 16.63f, x3 = 2.19f, y3 = 15.6f)
                    curveTo(x1 = 1.39f, y1 = 14.57f, x2 = 0.96f, y2 = 13.3f, x3 = 0.96f, y3 = 11.99f)
                    curveTo(x1 = 0.96f, y1 = 10.68f, x2 = 1.4f, y2 = 9.41f, x3 = 2.2f, y3 = 8.38f)
                    curveTo(x1 = 3.0f, y1 = 7.36f, x2 = 4.12f, y2 = 6.64f, x3 = 5.37f, y3 = 6.35f)
                    curveTo(x1 = 6.62f, y1 = 6.06f, x2 = 7.93f, y2 = 6.21f, x3 = 9.09f, y3 = 6.78f)
                    curveTo(x1 = 10.25f, y1 = 7.35f, x2 = 11.18f, y2 = 8.3f, x3 = 11.74f, y3 = 9.48f)
                    // Together, the two horizontal steps bring the pen back to the start point
                    // (20.17, 9.48). Because of this, close() joins two points that are already
                    // together.
                    horizontalLineTo(x = 20.14f)
                    horizontalLineTo(x = 20.17f)
                    close()
                }
                // This contour traces a circle of radius about 0.02 around (6.11, 12), from x 6.09
                // to 6.13. Painting it with both fill and a stroke of width 2 gives a solid disc
                // about 2.04 units across at that centre.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 2.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero,
                ) {
                    moveTo(x = 6.13f, y = 12.0f)
                    curveTo(x1 = 6.13f, y1 = 12.005f, x2 = 6.129f, y2 = 12.007f, x3 = 6.129f, y3 = 12.007f)
                    curveTo(x1 = 6.128f, y1 = 12.009f, x2 = 6.127f, y2 = 12.012f, x3 = 6.124f, y3 = 12.014f)
                    curveTo(x1 = 6.121f, y1 = 12.017f, x2 = 6.119f, y2 = 12.018f, x3 = 6.117f, y3 = 12.019f)
                    curveTo(x1 = 6.116f, y1 = 12.019f, x2 = 6.114f, y2 = 12.02f, x3 = 6.11f, y3 = 12.02f)
                    curveTo(x1 = 6.105f, y1 = 12.02f, x2 = 6.103f, y2 = 12.019f, x3 = 6.102f, y3 = 12.019f)
                    curveTo(x1 = 6.101f, y1 = 12.018f, x2 = 6.098f, y2 = 12.017f, x3 = 6.096f, y3 = 12.014f)
                    curveTo(x1 = 6.093f, y1 = 12.012f, x2 = 6.092f, y2 = 12.009f, x3 = 6.091f, y3 = 12.007f)
                    curveTo(x1 = 6.091f, y1 = 12.007f, x2 = 6.09f, y2 = 12.005f, x3 = 6.09f, y3 = 12.0f)
                    curveTo(x1 = 6.09f, y1 = 11.995f, x2 = 6.091f, y2 = 11.993f, x3 = 6.091f, y3 = 11.993f)
                    curveTo(x1 = 6.092f, y1 = 11.991f, x2 = 6.093f, y2 = 11.988f, x3 = 6.096f, y3 = 11.986f)
                    curveTo(x1 = 6.098f, y1 = 11.983f, x2 = 6.101f, y2 = 11.982f, x3 = 6.102f, y3 = 11.981f)
                    curveTo(x1 = 6.103f, y1 = 11.981f, x2 = 6.105f, y2 = 11.98f, x3 = 6.11f, y3 = 11.98f)
                    curveTo(x1 = 6.114f, y1 = 11.98f, x2 = 6.116f, y2 = 11.981f, x3 = 6.117f, y3 = 11.981f)
                    curveTo(x1 = 6.119f, y1 = 11.982f, x2 = 6.121f, y2 = 11.983f, x3 = 6.124f, y3 = 11.986f)
                    curveTo(x1 = 6.127f, y1 = 11.988f, x2 = 6.128f, y2 = 11.991f, x3 = 6.129f, y3 = 11.993f)
                    curveTo(x1 = 6.129f, y1 = 11.993f, x2 = 6.13f, y2 = 11.995f, x3 = 6.13f, y3 = 12.0f)
                    close()
                }
            }
        }.build()

        // The field was assigned just above, so the non-null assertion holds on this path.
        return _keyBold!!
    }

/**
 * This field stays null until the getter's first build. It is private to this file, so only the
 * KeyBold getter writes to it.
 */
private var _keyBold: ImageVector? = null
