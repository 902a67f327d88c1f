/*
 * Builds a 212 by 40 vector logo as a read-only extension property on ImagePack and keeps it in a
 * file-private cache variable. The getter checks that cache first, and only when it is empty runs
 * ImageVector.Builder, adds each filled path in drawing order and stores the result of build().
 * Every shape is a solid fill with no stroke: eight paths in one dark colour, then two triangles
 * in two other colours. Once built, later reads return the same ImageVector instance instead of
 * rebuilding the path data.
 */
package ru.valvario.uikit.imagepack.image

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.imagepack.ImagePack

/**
 * The getter never touches its ImagePack receiver, so every receiver shares the single cached
 * vector held in the top-level variable.
 */
public val ImagePack.rbcRadioLogoLight: ImageVector
    get() {
        // A non-null cache means a previous call already built the vector, so the whole builder
        // block below is skipped.
        if (_RbcRadioLogoLight != null) {
            return _RbcRadioLogoLight!!
        }
        // The viewport matches the default size (212 by 40), so at the default size one path unit
        // is one dp; drawn at 106 dp wide, everything scales by 0.5.
        _RbcRadioLogoLight = Builder(name = "RbcRadioLogoLight", defaultWidth = 212.0.dp,
                defaultHeight = 40.0.dp, viewportWidth = 212.0f, viewportHeight =
                        40.0f).apply {
            // Each path uses a NonZero fill and a null stroke, so the stroke width, cap, join and
            // miter values have no visible effect; 0xFF101010 is an opaque ARGB colour. Paths are
            // painted in the order they are added.
            path(fill = SolidColor(Color(0xFF101010)), stroke = null, strokeLineWidth =
            1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
            4.0f, pathFillType = NonZero) {
                moveTo(40.91f, 5.86f)
                horizontalLineTo(48.75f)
                curveTo(54.21f, 5.86f, 57.78f, 8.28f, 57.78f, 13.4f)
                verticalLineTo(13.54f)
                curveTo(57.78f, 18.69f, 54.05f, 20.97f, 48.84f, 20.97f)
                horizontalLineTo(45.43f)
                verticalLineTo(30.25f)
                horizontalLineTo(40.91f)
                verticalLineTo(5.86f)
                close()
                // The second subpath runs counter-clockwise while the outer one above runs
                // clockwise, so under NonZero the winding cancels inside it and this region is
                // left unfilled, forming a hole. If its point order were reversed, the inner
                // region would fill solid.
                moveTo(48.77f, 17.69f)
                curveTo(51.77f, 17.69f, 53.38f, 16.23f, 53.38f, 13.54f)
                verticalLineTo(13.4f)
                curveTo(53.38f, 10.51f, 51.66f, 9.39f, 48.77f, 9.39f)
                horizontalLineTo(45.47f)
                verticalLineTo(17.69f)
                horizontalLineTo(48.77f)
                close()
            }
            path(fill = SolidColor(Color(0xFF101010)), stroke = null, strokeLineWidth =
            1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
            4.0f, pathFillType = NonZero) {
                // As in the first path, the outer contour and the inner contour starting at 69.38,
                // 26.75 wind in opposite directions, so the inner region is cut out.
                moveTo(69.52f, 30.22f)
                horizontalLineTo(60.83f)
                verticalLineTo(5.84f)
                horizontalLineTo(76.13f)
                verticalLineTo(9.43f)
                horizontalLineTo(65.32f)
                verticalLineTo(15.59f)
                horizontalLineTo(69.61f)
                curveTo(74.96f, 15.59f, 78.23f, 17.87f, 78.23f, 22.75f)
                verticalLineTo(22.89f)
                curveTo(78.26f, 27.6f, 75.12f, 30.22f, 69.52f, 30.22f)
                close()
                moveTo(69.38f, 26.75f)
                curveTo(72.39f, 26.75f, 73.88f, 25.39f, 73.88f, 22.86f)
                verticalLineTo(22.73f)
                curveTo(73.88f, 20.24f, 72.39f, 18.87f, 69.2f, 18.87f)
                horizontalLineTo(65.32f)
                verticalLineTo(26.75f)
                horizontalLineTo(69.38f)
                close()
            }
            path(fill = SolidColor(Color(0xFF101010)), stroke = null, strokeLineWidth =
            1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
            4.0f, pathFillType = NonZero) {
                // A single closed contour with no inner subpath, so it fills solid with no hole.
                moveTo(81.53f, 5.86f)
                horizontalLineTo(86.07f)
                verticalLineTo(16.9f)
                lineTo(95.42f, 5.82f)
                horizontalLineTo(100.29f)
                lineTo(90.2f, 17.47f)
                lineTo(100.81f, 30.22f)
                horizontalLineTo(95.46f)
                lineTo(86.07f, 18.84f)
                verticalLineTo(30.22f)
                horizontalLineTo(81.53f)
                verticalLineTo(5.86f)
                close()
            }
            path(fill = SolidColor(Color(0xFF101010)), stroke = null, strokeLineWidth =
            1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
            4.0f, pathFillType = NonZero) {
                // The outer contour goes bottom, left, top, right. The inner one from 197.2, 27.32
                // goes bottom, right, top, left. The opposite winding leaves a ring rather than a
                // solid disc.
                moveTo(197.16f, 30.54f)
                curveTo(191.89f, 30.54f, 187.98f, 26.88f, 187.98f, 21.43f)
                verticalLineTo(21.15f)
                curveTo(187.98f, 15.6f, 191.92f, 11.9f, 197.2f, 11.9f)
                curveTo(202.44f, 11.9f, 206.38f, 15.57f, 206.38f, 21.05f)
                verticalLineTo(21.33f)
                curveTo(206.38f, 26.91f, 202.44f, 30.54f, 197.16f, 30.54f)
                close()
                moveTo(197.2f, 27.32f)
                curveTo(200.28f, 27.32f, 202.13f, 25.03f, 202.13f, 21.36f)
                verticalLineTo(21.12f)
                curveTo(202.13f, 17.42f, 200.28f, 15.16f, 197.2f, 15.16f)
                curveTo(194.12f, 15.16f, 192.23f, 17.39f, 192.23f, 21.09f)
                verticalLineTo(21.36f)
                curveTo(192.23f, 25.03f, 194.05f, 27.32f, 197.2f, 27.32f)
                close()
            }
            path(fill = SolidColor(Color(0xFF101010)), stroke = null, strokeLineWidth =
            1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
            4.0f, pathFillType = NonZero) {
                // A single contour whose two diagonal lineTo edges join the left and right
                // vertical strokes; it fills without holes.
                moveTo(172.55f, 30.2f)
                horizontalLineTo(168.4f)
                verticalLineTo(12.28f)
                horizontalLineTo(172.55f)
                verticalLineTo(24.96f)
                lineTo(180.29f, 12.28f)
                horizontalLineTo(184.4f)
                verticalLineTo(30.2f)
                horizontalLineTo(180.29f)
                verticalLineTo(17.52f)
                lineTo(172.55f, 30.2f)
                close()
            }
            path(fill = SolidColor(Color(0xFF101010)), stroke = null, strokeLineWidth =
            1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
            4.0f, pathFillType = NonZero) {
                // This first subpath winds counter-clockwise and lies inside the clockwise contour
                // that follows, so NonZero turns it into a cut-out window.
                moveTo(152.79f, 22.59f)
                curveTo(152.58f, 24.58f, 152.27f, 26.02f, 151.73f, 27.12f)
                horizontalLineTo(158.68f)
                verticalLineTo(15.33f)
                horizontalLineTo(153.23f)
                curveTo(153.16f, 17.52f, 152.99f, 20.4f, 152.79f, 22.59f)
                close()
                // This contour drops to y 34.55, below the other shapes' bottoms of about 30.5,
                // but still inside the 40-unit viewport height.
                moveTo(149.64f, 30.2f)
                lineTo(149.5f, 34.55f)
                horizontalLineTo(145.97f)
                verticalLineTo(27.12f)
                horizontalLineTo(147.1f)
                curveTo(148.37f, 26.67f, 148.78f, 24.89f, 149.09f, 22.32f)
                curveTo(149.43f, 19.27f, 149.64f, 14.64f, 149.64f, 12.28f)
                horizontalLineTo(162.79f)
                verticalLineTo(27.12f)
                horizontalLineTo(165.4f)
                verticalLineTo(34.55f)
                horizontalLineTo(161.87f)
                lineTo(161.73f, 30.2f)
                horizontalLineTo(149.64f)
                close()
            }
            path(fill = SolidColor(Color(0xFF101010)), stroke = null, strokeLineWidth =
            1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
            4.0f, pathFillType = NonZero) {
                // Here the hole is the first subpath (counter-clockwise) and the enclosing outline
                // is the second (clockwise), so drawing order inside one path does not matter for
                // NonZero; only the winding does.
                moveTo(134.67f, 27.56f)
                curveTo(137.21f, 27.56f, 139.09f, 26.23f, 139.09f, 23.93f)
                verticalLineTo(22.15f)
                horizontalLineTo(136.97f)
                curveTo(133.82f, 22.15f, 131.79f, 22.87f, 131.79f, 25.06f)
                curveTo(131.79f, 26.57f, 132.62f, 27.56f, 134.67f, 27.56f)
                close()
                moveTo(133.68f, 30.54f)
                curveTo(130.39f, 30.54f, 127.68f, 28.97f, 127.68f, 25.23f)
                curveTo(127.68f, 21.05f, 131.73f, 19.54f, 136.87f, 19.54f)
                horizontalLineTo(139.09f)
                verticalLineTo(18.62f)
                curveTo(139.09f, 16.22f, 138.27f, 15.02f, 135.84f, 15.02f)
                curveTo(133.68f, 15.02f, 132.62f, 16.05f, 132.41f, 17.83f)
                horizontalLineTo(128.4f)
                curveTo(128.75f, 13.65f, 132.07f, 11.9f, 136.08f, 11.9f)
                curveTo(140.09f, 11.9f, 143.24f, 13.55f, 143.24f, 18.45f)
                verticalLineTo(30.2f)
                horizontalLineTo(139.16f)
                verticalLineTo(28.01f)
                curveTo(138.0f, 29.55f, 136.42f, 30.54f, 133.68f, 30.54f)
                close()
            }
            path(fill = SolidColor(Color(0xFF101010)), stroke = null, strokeLineWidth =
            1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
            4.0f, pathFillType = NonZero) {
                // The outline goes up the left side and across the top, then the inner subpath
                // from 114.64, 17.59 winds the opposite way, so the enclosed region is cut out.
                moveTo(110.08f, 30.2f)
                verticalLineTo(5.7f)
                horizontalLineTo(117.96f)
                curveTo(123.44f, 5.7f, 127.04f, 8.13f, 127.04f, 13.27f)
                verticalLineTo(13.41f)
                curveTo(127.04f, 18.59f, 123.3f, 20.88f, 118.06f, 20.88f)
                horizontalLineTo(114.64f)
                verticalLineTo(30.2f)
                horizontalLineTo(110.08f)
                close()
                moveTo(114.64f, 17.59f)
                horizontalLineTo(117.96f)
                curveTo(120.97f, 17.59f, 122.58f, 16.12f, 122.58f, 13.41f)
                verticalLineTo(13.27f)
                curveTo(122.58f, 10.36f, 120.87f, 9.23f, 117.96f, 9.23f)
                horizontalLineTo(114.64f)
                verticalLineTo(17.59f)
                close()
            }
            // The upper-left triangle has corners at 29.87, 5.86, 7.5, 5.86 and 7.5, 28.17, in the
            // lighter of the two accent colours.
            path(fill = SolidColor(Color(0xFF8CD9B8)), stroke = null, strokeLineWidth =
            1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
            4.0f, pathFillType = NonZero) {
                moveTo(29.87f, 5.86f)
                horizontalLineTo(7.5f)
                verticalLineTo(28.17f)
                lineTo(29.87f, 5.86f)
                close()
            }
            // The lower-right triangle is offset about 2 units right and down from the first one,
            // so their slanted edges leave an empty diagonal strip. Neither triangle reaches the
            // dark shapes, which start at x 40.91.
            path(fill = SolidColor(Color(0xFF006262)), stroke = null, strokeLineWidth =
            1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
            4.0f, pathFillType = NonZero) {
                moveTo(9.51f, 30.25f)
                horizontalLineTo(31.88f)
                verticalLineTo(7.92f)
                lineTo(9.51f, 30.25f)
                close()
            }
        }
        .build()
        // The cache was assigned just above, so the non-null assertion holds on this path.
        return _RbcRadioLogoLight!!
    }

/**
 * Starts as null and is set once by the getter; nothing in this file clears it, so the built
 * vector lives for the rest of the process.
 */
private var _RbcRadioLogoLight: ImageVector? = null
