/*
 * Builds a 24 by 24 dp vector icon the first time the IconPack extension property is read, and
 * caches it in a private file-level variable. Later reads skip the builder and return the same
 * instance. The drawing is one group of four paths, painted in the order they are declared. Two
 * open outlines come first and are only stroked. Two filled shapes follow and are drawn on top of
 * them.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Holds the built vector once the getter has run; null means the builder has not run yet.
 */
private var _RewindRightMedium: ImageVector? = null

val IconPack.RewindRightMedium: ImageVector
    get() {
        // Once the cache is set, the getter returns it without rebuilding, so every caller after
        // the first gets the same ImageVector object.
        if (_RewindRightMedium != null) return _RewindRightMedium!!
        // The viewport width and height of 24 match the 24 dp size, so one path unit maps to one
        // dp; for example, the point (20, 7.87) lands 20 dp from the left and 7.87 dp from the
        // top.
        _RewindRightMedium = ImageVector.Builder("RewindRightMedium", 24.dp, 24.dp, 24f, 24f).apply {
            group {
            }
            group {
                // The fill colour 0x0 has alpha zero, so this path shows only its 1.5-unit black
                // stroke, and the butt caps end the line flush at its first and last points.
                path(
                    fill = SolidColor(Color(0x0)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 1.5f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // This open curve runs on a circle of radius about 9 around (12, 12). It
                    // starts at (20, 7.87), where dx is 8 and dy is 4.13, so the distance is about
                    // 9. It passes the top (12, 3) and the left point (3, 12) and ends at (5.64,
                    // 18.36). With no close() call, the lower-right part of the circle stays
                    // undrawn.
                    moveTo(20f, 7.87f)
                    curveTo(18.5f, 4.98f, 15.48f, 3f, 12f, 3f)
                    curveTo(7.03f, 3f, 3f, 7.03f, 3f, 12f)
                    curveTo(3f, 14.49f, 4.01f, 16.74f, 5.64f, 18.36f)
                }
                path(
                    fill = SolidColor(Color(0x0)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 1.5f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // This stroked corner runs down from (20.77, 3.75) to y 8.13, turns through a
                    // short curve, then goes left to x 16.25. The corner sits just right of where
                    // the arc starts at (20, 7.87).
                    moveTo(20.77f, 3.75f)
                    lineTo(20.73f, 8.13f)
                    curveTo(20.73f, 8.18f, 20.69f, 8.23f, 20.63f, 8.23f)
                    lineTo(16.25f, 8.26f)
                }
                // Solid black fill with stroke set to null, so only the fill is painted.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(11.524f, 13.38f)
                    curveTo(11.294f, 13.1f, 10.964f, 12.96f, 10.524f, 12.96f)
                    curveTo(9.934f, 12.96f, 9.524f, 13.18f, 9.314f, 13.62f)
                    curveTo(9.194f, 13.88f, 9.114f, 14.28f, 9.094f, 14.84f)
                    // A straight run left to x 7.204 at y 14.84, before the outline climbs back up
                    // through the curves that follow.
                    horizontalLineTo(7.204f)
                    curveTo(7.234f, 14f, 7.384f, 13.32f, 7.664f, 12.8f)
                    curveTo(8.184f, 11.81f, 9.104f, 11.32f, 10.434f, 11.32f)
                    curveTo(11.484f, 11.32f, 12.314f, 11.61f, 12.934f, 12.19f)
                    curveTo(13.554f, 12.77f, 13.864f, 13.54f, 13.864f, 14.5f)
                    curveTo(13.864f, 15.23f, 13.644f, 15.89f, 13.204f, 16.46f)
                    curveTo(12.914f, 16.84f, 12.444f, 17.26f, 11.784f, 17.72f)
                    lineTo(11.004f, 18.27f)
                    curveTo(10.514f, 18.62f, 10.184f, 18.87f, 10.004f, 19.02f)
                    curveTo(9.824f, 19.17f, 9.674f, 19.35f, 9.554f, 19.56f)
                    // The straight base edge goes right to x 13.884, down to y 21.28, then back
                    // left to x 7.094, giving a band 1.72 units tall (21.28 − 19.56).
                    horizontalLineTo(13.884f)
                    verticalLineTo(21.28f)
                    horizontalLineTo(7.094f)
                    curveTo(7.114f, 20.57f, 7.264f, 19.92f, 7.554f, 19.33f)
                    curveTo(7.834f, 18.67f, 8.484f, 17.97f, 9.524f, 17.23f)
                    curveTo(10.424f, 16.59f, 11.004f, 16.13f, 11.264f, 15.85f)
                    curveTo(11.674f, 15.42f, 11.874f, 14.94f, 11.874f, 14.43f)
                    curveTo(11.874f, 14.01f, 11.754f, 13.66f, 11.524f, 13.38f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The first subpath is the outer boundary. It starts at the bottom point
                    // (18.287, 21.519) and passes the left, top and right extremes (x 14.867, y
                    // 11.289, x 21.707) before closing at the start.
                    moveTo(18.287f, 21.519f)
                    curveTo(17.027f, 21.519f, 16.137f, 21.079f, 15.627f, 20.189f)
                    curveTo(15.117f, 19.299f, 14.867f, 18.049f, 14.867f, 16.409f)
                    curveTo(14.867f, 14.769f, 15.117f, 13.509f, 15.627f, 12.619f)
                    curveTo(16.137f, 11.729f, 17.017f, 11.289f, 18.287f, 11.289f)
                    curveTo(19.557f, 11.289f, 20.437f, 11.729f, 20.947f, 12.619f)
                    curveTo(21.457f, 13.509f, 21.707f, 14.769f, 21.707f, 16.409f)
                    curveTo(21.707f, 18.049f, 21.457f, 19.309f, 20.947f, 20.189f)
                    curveTo(20.437f, 21.069f, 19.557f, 21.519f, 18.287f, 21.519f)
                    close()
                    // This subpath lies inside the first and is traced the other way round on
                    // screen (right, top, left, bottom against bottom, left, top, right). Under
                    // the NonZero rule the opposite windings cancel, so the inner region stays
                    // unfilled. The shape is therefore a ring about 2 units wide at its sides
                    // (16.857 − 14.867 and 21.707 − 19.697).
                    moveTo(19.427f, 19.029f)
                    curveTo(19.607f, 18.429f, 19.697f, 17.559f, 19.697f, 16.419f)
                    curveTo(19.697f, 15.279f, 19.607f, 14.339f, 19.427f, 13.769f)
                    curveTo(19.247f, 13.199f, 18.867f, 12.909f, 18.287f, 12.909f)
                    curveTo(17.707f, 12.909f, 17.327f, 13.199f, 17.137f, 13.769f)
                    curveTo(16.947f, 14.339f, 16.857f, 15.229f, 16.857f, 16.419f)
                    curveTo(16.857f, 17.609f, 16.947f, 18.429f, 17.137f, 19.029f)
                    curveTo(17.327f, 19.629f, 17.707f, 19.939f, 18.287f, 19.939f)
                    curveTo(18.867f, 19.939f, 19.247f, 19.639f, 19.427f, 19.029f)
                    close()
                }
            }
        }.build()
        // The builder result was assigned just above, so the non-null assertion holds.
        return _RewindRightMedium!!
    }
