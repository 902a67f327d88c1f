/*
 * Lazily builds and caches a 24 by 24 dp vector image named RewindLeftBold, exposed as an
 * extension property on IconPack. It mixes two stroked open outlines with two filled shapes, all
 * placed inside a group whose clip is EmptyPath. The first read builds the vector once, and later
 * reads return the cached instance from the file-private field.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

public val IconPack.RewindLeftBold: ImageVector
    get() {
        // The builder runs only while the cache is null.
        if (_RewindLeftBold != null) {
            return _RewindLeftBold!!
        }
        _RewindLeftBold = ImageVector.Builder(
            name = "RewindLeftBold",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // This group has no children, so it adds nothing that is drawn.
            group(
                clipPathData = EmptyPath
            ) {
            }
            // All four paths below share this group, so they are drawn in the order they are
            // listed, with later paths on top.
            group(
                clipPathData = EmptyPath
            ) {
                // Fill colour 0x00000000 has zero alpha, so only the 1.75-wide black stroke of
                // this open path shows.
                path(
                    fill = SolidColor(Color(0x00000000)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 1.75f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(4.0f, 7.87f)
                    // Together with the next curve, this forms an arc of radius 9 around (12, 12).
                    // For example, the curve ends at (12, 3), which is 9 above the centre, and the
                    // next one ends at (21, 12), which is 9 to its right.
                    curveTo(5.5f, 4.98f, 8.52f, 3.0f, 12.0f, 3.0f)
                    curveTo(16.97f, 3.0f, 21.0f, 7.03f, 21.0f, 12.0f)
                    curveTo(21.0f, 14.49f, 19.99f, 16.74f, 18.36f, 18.36f)
                }
                // A second stroked open outline: a short vertical stroke that turns right through
                // a small rounded corner at about (3.3, 8.2).
                path(
                    fill = SolidColor(Color(0x00000000)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 1.75f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(3.23f, 3.75f)
                    lineTo(3.27f, 8.13f)
                    curveTo(3.27f, 8.18f, 3.31f, 8.23f, 3.37f, 8.23f)
                    lineTo(7.75f, 8.26f)
                }
                // A single closed, filled contour whose straight lower edges run along y = 19.56
                // and y = 21.28.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(6.719f, 13.38f)
                    curveTo(6.489f, 13.1f, 6.159f, 12.96f, 5.719f, 12.96f)
                    curveTo(5.129f, 12.96f, 4.719f, 13.18f, 4.509f, 13.62f)
                    curveTo(4.389f, 13.88f, 4.309f, 14.28f, 4.289f, 14.84f)
                    horizontalLineTo(2.399f)
                    curveTo(2.429f, 14.0f, 2.579f, 13.32f, 2.859f, 12.8f)
                    curveTo(3.379f, 11.81f, 4.299f, 11.32f, 5.629f, 11.32f)
                    curveTo(6.679f, 11.32f, 7.509f, 11.61f, 8.129f, 12.19f)
                    curveTo(8.749f, 12.77f, 9.059f, 13.54f, 9.059f, 14.5f)
                    curveTo(9.059f, 15.23f, 8.839f, 15.89f, 8.399f, 16.46f)
                    curveTo(8.109f, 16.84f, 7.639f, 17.26f, 6.979f, 17.72f)
                    lineTo(6.199f, 18.27f)
                    curveTo(5.709f, 18.62f, 5.379f, 18.87f, 5.199f, 19.02f)
                    curveTo(5.019f, 19.17f, 4.869f, 19.35f, 4.749f, 19.56f)
                    horizontalLineTo(9.079f)
                    verticalLineTo(21.28f)
                    horizontalLineTo(2.289f)
                    curveTo(2.309f, 20.57f, 2.459f, 19.92f, 2.749f, 19.33f)
                    curveTo(3.029f, 18.67f, 3.679f, 17.97f, 4.719f, 17.23f)
                    curveTo(5.619f, 16.59f, 6.199f, 16.13f, 6.459f, 15.85f)
                    curveTo(6.869f, 15.42f, 7.069f, 14.94f, 7.069f, 14.43f)
                    curveTo(7.069f, 14.01f, 6.949f, 13.66f, 6.719f, 13.38f)
                    close()
                }
                // This path has two closed subpaths. The outer one is traced clockwise on screen,
                // and the inner one is traced counterclockwise. Under NonZero their windings
                // cancel inside the inner contour, so that area stays unfilled as a hole.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(13.49f, 21.519f)
                    curveTo(12.23f, 21.519f, 11.34f, 21.079f, 10.83f, 20.189f)
                    curveTo(10.32f, 19.299f, 10.07f, 18.049f, 10.07f, 16.409f)
                    curveTo(10.07f, 14.769f, 10.32f, 13.509f, 10.83f, 12.619f)
                    curveTo(11.34f, 11.729f, 12.22f, 11.289f, 13.49f, 11.289f)
                    curveTo(14.76f, 11.289f, 15.64f, 11.729f, 16.15f, 12.619f)
                    curveTo(16.66f, 13.509f, 16.91f, 14.769f, 16.91f, 16.409f)
                    curveTo(16.91f, 18.049f, 16.66f, 19.309f, 16.15f, 20.189f)
                    curveTo(15.64f, 21.069f, 14.76f, 21.519f, 13.49f, 21.519f)
                    close()
                    // The inner contour spans x 12.06 to 14.9 and y 12.909 to 19.939, which lies
                    // inside the outer bounds of x 10.07 to 16.91 and y 11.289 to 21.519.
                    moveTo(14.63f, 19.029f)
                    curveTo(14.81f, 18.429f, 14.9f, 17.559f, 14.9f, 16.419f)
                    curveTo(14.9f, 15.279f, 14.81f, 14.339f, 14.63f, 13.769f)
                    curveTo(14.45f, 13.199f, 14.07f, 12.909f, 13.49f, 12.909f)
                    curveTo(12.91f, 12.909f, 12.53f, 13.199f, 12.34f, 13.769f)
                    curveTo(12.15f, 14.339f, 12.06f, 15.229f, 12.06f, 16.419f)
                    curveTo(12.06f, 17.609f, 12.15f, 18.429f, 12.34f, 19.029f)
                    curveTo(12.53f, 19.629f, 12.91f, 19.939f, 13.49f, 19.939f)
                    curveTo(14.07f, 19.939f, 14.45f, 19.639f, 14.63f, 19.029f)
                    close()
                }
            }
        }.build()

        // The field is non-null at this point because it was just assigned above.
        return _RewindLeftBold!!
    }

/**
 * The getter reads this field first and writes it only while it is still null.
 */
private var _RewindLeftBold: ImageVector? = null
