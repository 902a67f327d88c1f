/*
 * Builds a 24 by 24 key icon as a Compose ImageVector, cached the same lazy way, as one unfilled
 * path stroked at width 1. The path holds several subpaths. Pieces of an inner contour run 0.25
 * units inside the key's centre line, and a closed outer contour runs 0.25 units outside it. For
 * example, the tip is at x 22.75 on the inner contour and x 23.25 on the outer one, with the
 * centre at 23. A small circle marks the hole in the head. Because each contour is stroked 0.5 to
 * each side, the two together paint a band 1.5 units wide, from 22.25 to 23.75 at the tip.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

/**
 * The vector is built only while the cache field is null. After that, every read returns the
 * stored instance.
 */
public val IconPack.KeyMedium: ImageVector
    get() {
        if (_keyMedium != null) {
            return _keyMedium!!
        }
        _keyMedium = ImageVector.Builder(
            name = "KeyMedium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // With fill set to null, none of the subpaths is filled, so the key body between the
            // contours stays empty and only the strokes show.
            path(
                fill = null,
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // The first subpath runs along the inner edge of the tip and lower notches. It
                // ends with a moveTo back to its start, so close() adds no further
                // segment.
                moveTo(x = 22.561f, y = 11.544f)
                // This piece of the inner contour rounds the tip, reaching x 22.75 at y 12, and
                // then runs down to the lower edge.
                lineTo(x = 22.567f, y = 11.551f)
                curveTo(x1 = 22.687f, y1 = 11.682f, x2 = 22.75f, y2 = 11.84f, x3 = 22.75f, y3 = 12.0f)
                curveTo(x1 = 22.75f, y1 = 12.071f, x2 = 22.739f, y2 = 12.157f, x3 = 22.702f, y3 = 12.246f)
                curveTo(x1 = 22.665f, y1 = 12.336f, x2 = 22.613f, y2 = 12.403f, x3 = 22.564f, y3 = 12.452f)
                curveTo(x1 = 22.564f, y1 = 12.452f, x2 = 22.564f, y2 = 12.453f, x3 = 22.563f, y3 = 12.453f)
                lineTo(x = 22.561f, y = 12.455f)
                lineTo(x = 22.559f, y = 12.457f)
                // Along the inner lower edge, the first tooth bottoms out at (20.27, 14.53) and
                // the notch after it peaks at (18.41, 13.38). Both sit 0.5 inside the outer
                // contour's 15.03 and 13.88.
                lineTo(x = 20.715f, y = 14.342f)
                lineTo(x = 20.711f, y = 14.345f)
                lineTo(x = 20.708f, y = 14.349f)
                curveTo(x1 = 20.707f, y1 = 14.35f, x2 = 20.706f, y2 = 14.351f, x3 = 20.705f, y3 = 14.352f)
                curveTo(x1 = 20.652f, y1 = 14.407f, x2 = 20.586f, y2 = 14.452f, x3 = 20.511f, y3 = 14.483f)
                lineTo(x = 20.511f, y = 14.483f)
                curveTo(x1 = 20.435f, y1 = 14.514f, x2 = 20.353f, y2 = 14.53f, x3 = 20.27f, y3 = 14.53f)
                curveTo(x1 = 20.111f, y1 = 14.53f, x2 = 19.955f, y2 = 14.469f, x3 = 19.831f, y3 = 14.348f)
                lineTo(x = 19.83f, y = 14.346f)
                lineTo(x = 19.828f, y = 14.345f)
                lineTo(x = 19.824f, y = 14.34f)
                lineTo(x = 19.824f, y = 14.34f)
                lineTo(x = 19.213f, y = 13.719f)
                lineTo(x = 19.208f, y = 13.714f)
                lineTo(x = 19.208f, y = 13.714f)
                curveTo(x1 = 18.997f, y1 = 13.493f, x2 = 18.701f, y2 = 13.38f, x3 = 18.41f, y3 = 13.38f)
                curveTo(x1 = 18.113f, y1 = 13.38f, x2 = 17.83f, y2 = 13.497f, x3 = 17.614f, y3 = 13.713f)
                curveTo(x1 = 17.614f, y1 = 13.713f, x2 = 17.613f, y2 = 13.713f, x3 = 17.613f, y3 = 13.713f)
                // This closing move returns from the notch area to the tip without drawing, so
                // nothing crosses the shape.
                moveTo(x = 22.561f, y = 11.544f)
                close()
                moveTo(x = 22.561f, y = 11.544f)
                lineTo(x = 22.555f, y = 11.538f)
                moveTo(x = 22.561f, y = 11.544f)
                lineTo(x = 22.555f, y = 11.538f)
                // A new piece of the inner contour starts at the tip's upper side and runs up-left
                // to the top edge.
                moveTo(x = 22.555f, y = 11.538f)
                lineTo(x = 21.222f, y = 10.175f)
                lineTo(x = 21.221f, y = 10.175f)
                lineTo(x = 21.221f, y = 10.174f)
                curveTo(
                    x1 = 21.22f,
                    y1 = 10.174f,
                    x2 = 21.22f,
                    y2 = 10.174f,
                    x3 = 21.22f,
                    y3 = 10.174f,
                )
                curveTo(x1 = 20.948f, y1 = 9.893f, x2 = 20.562f, y2 = 9.73f, x3 = 20.17f, y3 = 9.73f)
                // The inner top edge lies at y 9.73, 0.5 below the outer top edge at 9.23. It runs
                // left to x 11.74, where it bends into the head.
                horizontalLineTo(x = 11.74f)
                curveTo(x1 = 11.643f, y1 = 9.73f, x2 = 11.556f, y2 = 9.674f, x3 = 11.514f, y3 = 9.587f)
                // The inner head outline goes from the top near y 6.6, around its leftmost point
                // at x 1.21, to the bottom near y 17.4. It then returns to the inner lower edge of
                // the shaft at (11.73, 14.27).
                curveTo(x1 = 10.978f, y1 = 8.457f, x2 = 10.088f, y2 = 7.549f, x3 = 8.98f, y3 = 7.004f)
                curveTo(x1 = 7.871f, y1 = 6.46f, x2 = 6.62f, y2 = 6.316f, x3 = 5.426f, y3 = 6.593f)
                curveTo(x1 = 4.234f, y1 = 6.87f, x2 = 3.163f, y2 = 7.557f, x3 = 2.398f, y3 = 8.533f)
                lineTo(x = 2.398f, y = 8.533f)
                lineTo(x = 2.396f, y = 8.535f)
                curveTo(x1 = 1.631f, y1 = 9.521f, x2 = 1.21f, y2 = 10.737f, x3 = 1.21f, y3 = 11.99f)
                curveTo(x1 = 1.21f, y1 = 13.245f, x2 = 1.622f, y2 = 14.461f, x3 = 2.387f, y3 = 15.446f)
                curveTo(x1 = 3.153f, y1 = 16.432f, x2 = 4.223f, y2 = 17.119f, x3 = 5.416f, y3 = 17.396f)
                lineTo(x = 5.418f, y = 17.397f)
                curveTo(x1 = 5.419f, y1 = 17.397f, x2 = 5.419f, y2 = 17.397f, x3 = 5.419f, y3 = 17.397f)
                curveTo(x1 = 6.612f, y1 = 17.683f, x2 = 7.862f, y2 = 17.54f, x3 = 8.97f, y3 = 16.996f)
                curveTo(x1 = 10.078f, y1 = 16.451f, x2 = 10.968f, y2 = 15.543f, x3 = 11.504f, y3 = 14.413f)
                curveTo(x1 = 11.545f, y1 = 14.325f, x2 = 11.633f, y2 = 14.27f, x3 = 11.73f, y3 = 14.27f)
                // From the head, the inner lower edge continues through the second notch, which
                // peaks at (14.69, 13.38), and down toward the second tooth.
                horizontalLineTo(x = 12.73f)
                curveTo(x1 = 13.12f, y1 = 14.27f, x2 = 13.497f, y2 = 14.109f, x3 = 13.783f, y3 = 13.823f)
                lineTo(x = 13.893f, y = 13.713f)
                curveTo(x1 = 14.11f, y1 = 13.497f, x2 = 14.393f, y2 = 13.38f, x3 = 14.69f, y3 = 13.38f)
                curveTo(x1 = 14.981f, y1 = 13.38f, x2 = 15.277f, y2 = 13.493f, x3 = 15.488f, y3 = 13.714f)
                lineTo(x = 15.487f, y = 13.714f)
                lineTo(x = 15.493f, y = 13.719f)
                lineTo(x = 16.105f, y = 14.342f)
                lineTo(x = 16.105f, y = 14.342f)
                // This moves the pen from the upper tip to the notch region without drawing a
                // segment.
                moveTo(x = 22.555f, y = 11.538f)
                moveTo(x = 16.105f, y = 14.342f)
                moveTo(x = 16.105f, y = 14.342f)
                lineTo(x = 16.111f, y = 14.348f)
                moveTo(x = 16.105f, y = 14.342f)
                lineTo(x = 16.111f, y = 14.348f)
                // This short piece curves through the bottom of the second tooth, which sits at x
                // 16.55, y 14.53.
                moveTo(x = 16.111f, y = 14.348f)
                curveTo(x1 = 16.236f, y1 = 14.469f, x2 = 16.391f, y2 = 14.53f, x3 = 16.55f, y3 = 14.53f)
                curveTo(x1 = 16.633f, y1 = 14.53f, x2 = 16.715f, y2 = 14.514f, x3 = 16.791f, y3 = 14.483f)
                curveTo(x1 = 16.866f, y1 = 14.452f, x2 = 16.932f, y2 = 14.407f, x3 = 16.985f, y3 = 14.352f)
                lineTo(x = 16.111f, y = 14.348f)
                close()
                // The outer contour is one closed subpath. It goes from the head's bottom around
                // its left side at x 0.71, along the top edge at y 9.23 to the tip at x 23.25, and
                // back along the lower edge to the head.
                moveTo(x = 5.304f, y = 17.884f)
                lineTo(x = 5.301f, y = 17.883f)
                curveTo(x1 = 3.995f, y1 = 17.579f, x2 = 2.827f, y2 = 16.827f, x3 = 1.993f, y3 = 15.753f)
                curveTo(x1 = 1.158f, y1 = 14.679f, x2 = 0.71f, y2 = 13.355f, x3 = 0.71f, y3 = 11.99f)
                curveTo(x1 = 0.71f, y1 = 10.624f, x2 = 1.169f, y2 = 9.3f, x3 = 2.003f, y3 = 8.227f)
                lineTo(x = 2.003f, y = 8.226f)
                curveTo(x1 = 2.003f, y1 = 8.225f, x2 = 2.003f, y2 = 8.225f, x3 = 2.004f, y3 = 8.225f)
                curveTo(x1 = 2.838f, y1 = 7.161f, x2 = 4.007f, y2 = 6.409f, x3 = 5.313f, y3 = 6.106f)
                curveTo(x1 = 6.62f, y1 = 5.803f, x2 = 7.989f, y2 = 5.96f, x3 = 9.2f, y3 = 6.556f)
                curveTo(x1 = 10.279f, y1 = 7.086f, x2 = 11.166f, y2 = 7.93f, x3 = 11.76f, y3 = 8.977f)
                lineTo(x = 11.903f, y = 9.23f)
                // These two horizontal steps lie on the same line at y 9.23, so together they
                // stroke a single straight top edge from x 11.903 to 20.17.
                horizontalLineTo(x = 12.195f)
                horizontalLineTo(x = 20.17f)
                curveTo(x1 = 20.697f, y1 = 9.23f, x2 = 21.211f, y2 = 9.447f, x3 = 21.579f, y3 = 9.825f)
                lineTo(x = 21.579f, y = 9.825f)
                lineTo(x = 21.58f, y = 9.826f)
                lineTo(x = 21.581f, y = 9.827f)
                lineTo(x = 22.915f, y = 11.192f)
                lineTo(x = 22.919f, y = 11.195f)
                lineTo(x = 22.922f, y = 11.198f)
                curveTo(
                    x1 = 22.923f,
                    y1 = 11.199f,
                    x2 = 22.923f,
                    y2 = 11.2f,
                    x3 = 22.924f,
                    y3 = 11.2f,
                )
                // The outer tip reaches x 23.25 at y 12, which is 0.25 beyond the centre line at
                // 23.
                curveTo(x1 = 23.121f, y1 = 11.41f, x2 = 23.25f, y2 = 11.689f, x3 = 23.25f, y3 = 12.0f)
                curveTo(x1 = 23.25f, y1 = 12.304f, x2 = 23.135f, y2 = 12.587f, x3 = 22.919f, y3 = 12.804f)
                lineTo(x = 22.916f, y = 12.807f)
                lineTo(x = 21.073f, y = 14.69f)
                lineTo(x = 21.073f, y = 14.69f)
                lineTo(x = 21.068f, y = 14.695f)
                // The outer teeth bottom out at y 15.03, at x 20.27 and at x 16.55. The outer
                // notches peak at y 13.88.
                curveTo(x1 = 20.857f, y1 = 14.917f, x2 = 20.561f, y2 = 15.03f, x3 = 20.27f, y3 = 15.03f)
                curveTo(x1 = 19.973f, y1 = 15.03f, x2 = 19.69f, y2 = 14.913f, x3 = 19.473f, y3 = 14.697f)
                lineTo(x = 19.472f, y = 14.695f)
                lineTo(x = 19.47f, y = 14.694f)
                lineTo(x = 18.854f, y = 14.067f)
                lineTo(x = 18.844f, y = 14.058f)
                curveTo(x1 = 18.792f, y1 = 14.002f, x2 = 18.726f, y2 = 13.958f, x3 = 18.651f, y3 = 13.927f)
                curveTo(x1 = 18.575f, y1 = 13.896f, x2 = 18.493f, y2 = 13.88f, x3 = 18.41f, y3 = 13.88f)
                curveTo(x1 = 18.251f, y1 = 13.88f, x2 = 18.095f, y2 = 13.94f, x3 = 17.971f, y3 = 14.062f)
                lineTo(x = 17.97f, y = 14.064f)
                lineTo(x = 17.969f, y = 14.065f)
                lineTo(x = 17.969f, y = 14.065f)
                lineTo(x = 17.964f, y = 14.069f)
                lineTo(x = 17.353f, y = 14.69f)
                lineTo(x = 17.353f, y = 14.69f)
                lineTo(x = 17.347f, y = 14.696f)
                curveTo(x1 = 17.137f, y1 = 14.917f, x2 = 16.841f, y2 = 15.03f, x3 = 16.55f, y3 = 15.03f)
                curveTo(x1 = 16.253f, y1 = 15.03f, x2 = 15.97f, y2 = 14.913f, x3 = 15.753f, y3 = 14.697f)
                lineTo(x = 15.752f, y = 14.695f)
                lineTo(x = 15.75f, y = 14.694f)
                lineTo(x = 15.134f, y = 14.067f)
                lineTo(x = 15.125f, y = 14.058f)
                curveTo(x1 = 15.072f, y1 = 14.003f, x2 = 15.006f, y2 = 13.958f, x3 = 14.931f, y3 = 13.927f)
                lineTo(x = 14.931f, y = 13.927f)
                curveTo(x1 = 14.855f, y1 = 13.896f, x2 = 14.773f, y2 = 13.88f, x3 = 14.69f, y3 = 13.88f)
                curveTo(x1 = 14.528f, y1 = 13.88f, x2 = 14.371f, y2 = 13.943f, x3 = 14.247f, y3 = 14.067f)
                // The lower edge climbs from the second notch to y 14.77, where the shaft meets
                // the head. The point at (11.894, 14.77) mirrors the top edge's (11.903, 9.23)
                // across y 12.
                lineTo(x = 14.137f, y = 14.177f)
                curveTo(x1 = 13.762f, y1 = 14.551f, x2 = 13.259f, y2 = 14.77f, x3 = 12.73f, y3 = 14.77f)
                horizontalLineTo(x = 12.185f)
                horizontalLineTo(x = 11.894f)
                lineTo(x = 11.75f, y = 15.023f)
                curveTo(x1 = 11.156f, y1 = 16.07f, x2 = 10.269f, y2 = 16.914f, x3 = 9.19f, y3 = 17.444f)
                curveTo(x1 = 7.979f, y1 = 18.039f, x2 = 6.611f, y2 = 18.197f, x3 = 5.304f, y3 = 17.884f)
                close()
                // Four cubic curves form a circle of radius 0.52 around (6.11, 12). Each control
                // point sits 0.287 from its end point, about 0.552 times the radius, which is the
                // usual offset for a quarter circle. Stroked at width 1, the ring covers radii
                // 0.02 to 1.02, so it looks like a disc about 2.04 units across.
                moveTo(x = 6.63f, y = 12.0f)
                curveTo(x1 = 6.63f, y1 = 12.287f, x2 = 6.397f, y2 = 12.52f, x3 = 6.11f, y3 = 12.52f)
                curveTo(x1 = 5.823f, y1 = 12.52f, x2 = 5.59f, y2 = 12.287f, x3 = 5.59f, y3 = 12.0f)
                curveTo(x1 = 5.59f, y1 = 11.713f, x2 = 5.823f, y2 = 11.48f, x3 = 6.11f, y3 = 11.48f)
                curveTo(x1 = 6.397f, y1 = 11.48f, x2 = 6.63f, y2 = 11.713f, x3 = 6.63f, y3 = 12.0f)
                close()
            }
        }.build()

        // The cache was set just above, so the non-null assertion holds here.
        return _keyMedium!!
    }

/**
 * This field stays null until the KeyMedium getter first builds the vector. It is file-private, so
 * only that getter writes to it.
 */
private var _keyMedium: ImageVector? = null
