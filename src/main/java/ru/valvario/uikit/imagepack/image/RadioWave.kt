/*
 * Builds a row of 46 filled, round-ended vertical bars as an ImageVector, creates it on first use
 * and caches it in a private top-level variable. The getter checks that variable first. On a miss
 * it runs the ImageVector builder, adds one path per bar in left-to-right order, calls build() and
 * stores the result before returning it. Every bar is 2 viewport units wide, bar centres sit 6
 * units apart from x = 1 to x = 271, and each bar is vertically centred on y = 30.44, so the bars
 * differ only in height.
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
 * Holds the built image between reads of radioWave. It is null until the first read completes a
 * build, and nothing in this file sets it back to null, so later reads share that one ImageVector
 * instance.
 */
private var _RadioWave: ImageVector? = null

/**
 * The getter never reads its ImagePack receiver, so every receiver gets the same cached image. The
 * receiver only decides where the property can be called from.
 */
public val ImagePack.radioWave: ImageVector
    get() {
        // After the first build this check finds the stored image and returns it, so the 46 path
        // blocks below are not run again on later reads.
        if (_RadioWave != null) {
            // The !! is needed because Kotlin cannot smart-cast a mutable top-level var after a
            // null check. This branch is entered only after the value was seen to be non-null.
            return _RadioWave!!
        }
        // The viewport is 272 by 61 units and the default size is 272 by 61 dp, so at default size
        // one path unit equals one dp. Drawn at 136 dp wide, for example, each unit becomes 0.5 dp
        // and a 2-unit bar becomes 1 dp wide. The builder records the name as "Wave", which
        // differs from the property name.
        _RadioWave = Builder(
            name = "Wave",
            defaultWidth = 272.0.dp,
            defaultHeight = 61.0.dp,
            viewportWidth = 272.0f,
            viewportHeight = 61.0f
        ).apply {
            // All 46 path blocks use this same parameter set: a solid fill from the literal
            // 0xFF009E59 at fill alpha 1.0, and stroke = null. With no stroke brush Compose draws
            // no outline, so the stroke alpha, width, cap, join and miter values here have no
            // visible effect. The colour is repeated in every block instead of shared, so changing
            // it means editing each of the 46 blocks.
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // The first bar spans x 0 to 2 and y 24.44 to 36.44, which makes it 12 units tall
                // and, with its counterpart at x = 241, the shortest bar in the row. Its outline
                // starts at the top centre and turns toward the left edge first.
                moveTo(1.0f, 24.44f)
                // Each end is rounded with two cubic curves. This one goes from (1, 24.44) through
                // controls (0.45, 24.44) and (0, 24.75) to (0, 25.14), so the cap covers the
                // 1-unit half width but only 0.7 units of height, making it flatter than a
                // semicircle.
                curveTo(0.45f, 24.44f, 0.0f, 24.75f, 0.0f, 25.14f)
                // The straight left side runs from 25.14 to 35.73, a length of 10.59. Adding the
                // top cap of 0.70 and the bottom cap of 0.71 gives the bar's 12-unit height.
                verticalLineTo(35.73f)
                // The bottom corner mirrors the top one about y = 30.44, the midpoint of this bar,
                // since (24.44 + 36.44) / 2 = 30.44. Every bar in the image shares that midpoint.
                curveTo(0.0f, 36.12f, 0.45f, 36.44f, 1.0f, 36.44f)
                curveTo(1.55f, 36.44f, 2.0f, 36.12f, 2.0f, 35.73f)
                verticalLineTo(25.14f)
                // The last curve ends exactly at the moveTo point, so close() only marks the
                // contour as closed and adds no visible edge.
                curveTo(2.0f, 24.75f, 1.55f, 24.44f, 1.0f, 24.44f)
                close()
            }
            // Each bar is its own path. The outlines never overlap one another or themselves, so
            // the NonZero fill rule and the direction each outline is traced make no difference to
            // the result.
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Bar centres follow 1 + 6k for k from 0 to 45, so this bar (k = 1) spans x 6 to 8
                // and leaves a 4-unit gap to the first bar. It is 18 units tall, from 21.44 to
                // 39.44.
                moveTo(7.0f, 21.44f)
                curveTo(6.45f, 21.44f, 6.0f, 21.76f, 6.0f, 22.17f)
                // The side from 22.17 to 38.71 is 16.54 long. Adding caps of 0.73 and 0.73 gives
                // the 18-unit height.
                verticalLineTo(38.71f)
                curveTo(6.0f, 39.11f, 6.45f, 39.44f, 7.0f, 39.44f)
                curveTo(7.55f, 39.44f, 8.0f, 39.11f, 8.0f, 38.71f)
                verticalLineTo(22.17f)
                curveTo(8.0f, 21.76f, 7.55f, 21.44f, 7.0f, 21.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 13, spanning 13.44 to 47.44, a height of 34. The bars at 229 and 253
                // share this height.
                moveTo(13.0f, 13.44f)
                // This outline turns toward the right edge (14) first, the opposite of the two
                // bars before it. Because the bar is a separate, non-overlapping path, it fills
                // the same either way.
                curveTo(13.55f, 13.44f, 14.0f, 13.75f, 14.0f, 14.15f)
                verticalLineTo(46.73f)
                curveTo(14.0f, 47.12f, 13.55f, 47.44f, 13.0f, 47.44f)
                curveTo(12.45f, 47.44f, 12.0f, 47.12f, 12.0f, 46.73f)
                verticalLineTo(14.15f)
                curveTo(12.0f, 13.75f, 12.45f, 13.44f, 13.0f, 13.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 19, 18 units tall like the bar at 7. Its height matches the bar at
                // 223, which lies the same distance (102 units) on the other side of x = 121.
                moveTo(19.0f, 21.44f)
                curveTo(19.55f, 21.44f, 20.0f, 21.76f, 20.0f, 22.17f)
                verticalLineTo(38.71f)
                curveTo(20.0f, 39.11f, 19.55f, 39.44f, 19.0f, 39.44f)
                curveTo(18.45f, 39.44f, 18.0f, 39.11f, 18.0f, 38.71f)
                verticalLineTo(22.17f)
                curveTo(18.0f, 21.76f, 18.45f, 21.44f, 19.0f, 21.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 25, spanning 5.94 to 54.94, which is 49 units. The 48-unit bars start
                // at 6.44 and end at 54.44, so this bar extends 0.5 further at each end while
                // keeping the 30.44 midpoint.
                moveTo(25.0f, 5.94f)
                curveTo(25.55f, 5.94f, 26.0f, 6.25f, 26.0f, 6.65f)
                verticalLineTo(54.23f)
                curveTo(26.0f, 54.62f, 25.55f, 54.94f, 25.0f, 54.94f)
                curveTo(24.45f, 54.94f, 24.0f, 54.62f, 24.0f, 54.23f)
                verticalLineTo(6.65f)
                // With an 0.71-unit top cap starting at 5.94, this side begins at 6.65, which is
                // 0.5 above the 7.13 used by the 48-unit bars.
                curveTo(24.0f, 6.25f, 24.45f, 5.94f, 25.0f, 5.94f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 31, 34 units tall. Its top cap runs from 13.44 to 14.15 (0.71) and
                // its side from 14.15 to 46.73 (32.58), and 0.71 + 32.58 + 0.71 = 34.
                moveTo(31.0f, 13.44f)
                curveTo(31.55f, 13.44f, 32.0f, 13.75f, 32.0f, 14.15f)
                verticalLineTo(46.73f)
                curveTo(32.0f, 47.12f, 31.55f, 47.44f, 31.0f, 47.44f)
                curveTo(30.45f, 47.44f, 30.0f, 47.12f, 30.0f, 46.73f)
                verticalLineTo(14.15f)
                curveTo(30.0f, 13.75f, 30.45f, 13.44f, 31.0f, 13.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 37, 18 units tall. Together with the next bar at 43 it forms one of
                // the adjacent pairs of equal 18-unit bars, the others being at 97/103, 139/145
                // and 199/205.
                moveTo(37.0f, 21.44f)
                curveTo(37.55f, 21.44f, 38.0f, 21.76f, 38.0f, 22.17f)
                verticalLineTo(38.71f)
                curveTo(38.0f, 39.11f, 37.55f, 39.44f, 37.0f, 39.44f)
                curveTo(36.45f, 39.44f, 36.0f, 39.11f, 36.0f, 38.71f)
                verticalLineTo(22.17f)
                curveTo(36.0f, 21.76f, 36.45f, 21.44f, 37.0f, 21.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 43, spanning 42 to 44. Its height of 18 matches the bar at 37 and the
                // mirrored bar at 199.
                moveTo(43.0f, 21.44f)
                curveTo(43.55f, 21.44f, 44.0f, 21.76f, 44.0f, 22.17f)
                verticalLineTo(38.71f)
                curveTo(44.0f, 39.11f, 43.55f, 39.44f, 43.0f, 39.44f)
                curveTo(42.45f, 39.44f, 42.0f, 39.11f, 42.0f, 38.71f)
                verticalLineTo(22.17f)
                curveTo(42.0f, 21.76f, 42.45f, 21.44f, 43.0f, 21.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 49, 34 units tall, from 13.44 to 47.44. It mirrors the bar at 193
                // about x = 121.
                moveTo(49.0f, 13.44f)
                curveTo(49.55f, 13.44f, 50.0f, 13.76f, 50.0f, 14.15f)
                verticalLineTo(46.73f)
                curveTo(50.0f, 47.12f, 49.55f, 47.44f, 49.0f, 47.44f)
                curveTo(48.45f, 47.44f, 48.0f, 47.12f, 48.0f, 46.73f)
                verticalLineTo(14.15f)
                curveTo(48.0f, 13.75f, 48.45f, 13.44f, 49.0f, 13.44f)
                verticalLineTo(13.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 55, spanning 6.44 to 54.44, which is 48 units. The caps are 0.69
                // (6.44 to 7.13) and 0.70 (53.74 to 54.44), and the side is 46.61, which totals
                // 48.
                moveTo(55.0f, 6.44f)
                curveTo(55.55f, 6.44f, 56.0f, 6.75f, 56.0f, 7.13f)
                verticalLineTo(53.74f)
                curveTo(56.0f, 54.13f, 55.55f, 54.44f, 55.0f, 54.44f)
                curveTo(54.45f, 54.44f, 54.0f, 54.13f, 54.0f, 53.74f)
                verticalLineTo(7.13f)
                curveTo(54.0f, 6.75f, 54.45f, 6.44f, 55.0f, 6.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 61 is the first of the three tallest bars, which sit at 61, 121 and
                // 181, exactly 60 units apart. It runs from 0.44 to 60.44, 60 units tall, leaving
                // 0.44 above and 0.56 below it in the 61-unit viewport.
                moveTo(61.0f, 0.44f)
                curveTo(61.55f, 0.44f, 62.0f, 0.76f, 62.0f, 1.15f)
                // The side runs from 1.15 to 59.73 (58.58) between caps of 0.71. Moving the top
                // above 0.44 would push part of the bar outside the viewport.
                verticalLineTo(59.73f)
                curveTo(62.0f, 60.12f, 61.55f, 60.44f, 61.0f, 60.44f)
                curveTo(60.45f, 60.44f, 60.0f, 60.12f, 60.0f, 59.73f)
                verticalLineTo(1.15f)
                curveTo(60.0f, 0.76f, 60.45f, 0.44f, 61.0f, 0.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 67, 48 units tall, matching the bar at 55 on the other side of the
                // tallest bar at 61.
                moveTo(67.0f, 6.44f)
                curveTo(67.55f, 6.44f, 68.0f, 6.75f, 68.0f, 7.13f)
                verticalLineTo(53.74f)
                curveTo(68.0f, 54.13f, 67.55f, 54.44f, 67.0f, 54.44f)
                curveTo(66.45f, 54.44f, 66.0f, 54.13f, 66.0f, 53.74f)
                verticalLineTo(7.13f)
                curveTo(66.0f, 6.75f, 66.45f, 6.44f, 67.0f, 6.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 73, 34 units tall. The bars from 49 to 73 run 34, 48, 60, 48, 34, so
                // heights rise and fall symmetrically around x = 61.
                moveTo(73.0f, 13.44f)
                curveTo(73.55f, 13.44f, 74.0f, 13.76f, 74.0f, 14.15f)
                verticalLineTo(46.73f)
                curveTo(74.0f, 47.12f, 73.55f, 47.44f, 73.0f, 47.44f)
                curveTo(72.45f, 47.44f, 72.0f, 47.12f, 72.0f, 46.73f)
                verticalLineTo(14.15f)
                curveTo(72.0f, 13.75f, 72.45f, 13.44f, 73.0f, 13.44f)
                verticalLineTo(13.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 79, 18 units tall. It turns toward the left edge (78) first, like the
                // bars at 1 and 7, which does not change how it fills.
                moveTo(79.0f, 21.44f)
                curveTo(78.45f, 21.44f, 78.0f, 21.76f, 78.0f, 22.17f)
                verticalLineTo(38.71f)
                curveTo(78.0f, 39.11f, 78.45f, 39.44f, 79.0f, 39.44f)
                curveTo(79.55f, 39.44f, 80.0f, 39.11f, 80.0f, 38.71f)
                verticalLineTo(22.17f)
                curveTo(80.0f, 21.76f, 79.55f, 21.44f, 79.0f, 21.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 85, 48 units tall, from 6.44 to 54.44. It mirrors the bar at 157, 72
                // units on the other side of x = 121.
                moveTo(85.0f, 6.44f)
                curveTo(85.55f, 6.44f, 86.0f, 6.75f, 86.0f, 7.14f)
                verticalLineTo(53.74f)
                curveTo(86.0f, 54.13f, 85.55f, 54.44f, 85.0f, 54.44f)
                curveTo(84.45f, 54.44f, 84.0f, 54.13f, 84.0f, 53.74f)
                verticalLineTo(7.13f)
                curveTo(84.0f, 6.75f, 84.45f, 6.44f, 85.0f, 6.44f)
                verticalLineTo(6.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 91, 34 units tall, spanning 90 to 92.
                moveTo(91.0f, 13.44f)
                curveTo(91.55f, 13.44f, 92.0f, 13.76f, 92.0f, 14.15f)
                verticalLineTo(46.73f)
                curveTo(92.0f, 47.12f, 91.55f, 47.44f, 91.0f, 47.44f)
                curveTo(90.45f, 47.44f, 90.0f, 47.12f, 90.0f, 46.73f)
                verticalLineTo(14.15f)
                curveTo(90.0f, 13.75f, 90.45f, 13.44f, 91.0f, 13.44f)
                verticalLineTo(13.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 97, 18 units tall. With the bar at 103 it forms the adjacent 18-unit
                // pair nearest the left of the centre bar at 121.
                moveTo(97.0f, 21.44f)
                curveTo(97.55f, 21.44f, 98.0f, 21.76f, 98.0f, 22.17f)
                verticalLineTo(38.71f)
                curveTo(98.0f, 39.11f, 97.55f, 39.44f, 97.0f, 39.44f)
                curveTo(96.45f, 39.44f, 96.0f, 39.11f, 96.0f, 38.71f)
                verticalLineTo(22.17f)
                curveTo(96.0f, 21.76f, 96.45f, 21.44f, 97.0f, 21.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 103, 18 units tall, from 21.44 to 39.44. It mirrors the bar at 139.
                moveTo(103.0f, 21.44f)
                curveTo(103.55f, 21.44f, 104.0f, 21.76f, 104.0f, 22.17f)
                verticalLineTo(38.71f)
                curveTo(104.0f, 39.11f, 103.55f, 39.44f, 103.0f, 39.44f)
                curveTo(102.45f, 39.44f, 102.0f, 39.11f, 102.0f, 38.71f)
                verticalLineTo(22.17f)
                curveTo(102.0f, 21.76f, 102.45f, 21.44f, 103.0f, 21.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 109, 34 units tall. It mirrors the bar at 133, 12 units on the other
                // side of x = 121.
                moveTo(109.0f, 13.44f)
                curveTo(109.55f, 13.44f, 110.0f, 13.75f, 110.0f, 14.15f)
                verticalLineTo(46.73f)
                curveTo(110.0f, 47.12f, 109.55f, 47.44f, 109.0f, 47.44f)
                curveTo(108.45f, 47.44f, 108.0f, 47.12f, 108.0f, 46.73f)
                verticalLineTo(14.15f)
                curveTo(108.0f, 13.75f, 108.45f, 13.44f, 109.0f, 13.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 115, 48 units tall. It is next to the centre bar, as the bar at 127
                // is on the right.
                moveTo(115.0f, 6.44f)
                curveTo(115.55f, 6.44f, 116.0f, 6.75f, 116.0f, 7.13f)
                verticalLineTo(53.74f)
                curveTo(116.0f, 54.13f, 115.55f, 54.44f, 115.0f, 54.44f)
                curveTo(114.45f, 54.44f, 114.0f, 54.13f, 114.0f, 53.74f)
                verticalLineTo(7.13f)
                curveTo(114.0f, 6.75f, 114.45f, 6.44f, 115.0f, 6.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 121, 60 units tall, the middle of the three tallest bars. For every
                // bar from x = 1 to x = 241, the bar at 121 − d has the same height as the bar at
                // 121 + d. The one exception is x = 25 (49 units) against x = 217 (48 units).
                moveTo(121.0f, 0.44f)
                curveTo(120.45f, 0.44f, 120.0f, 0.76f, 120.0f, 1.15f)
                verticalLineTo(59.73f)
                curveTo(120.0f, 60.12f, 120.45f, 60.44f, 121.0f, 60.44f)
                curveTo(121.55f, 60.44f, 122.0f, 60.12f, 122.0f, 59.73f)
                verticalLineTo(1.15f)
                curveTo(122.0f, 0.76f, 121.55f, 0.44f, 121.0f, 0.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 127, 48 units tall. It mirrors the bar at 115 about x = 121.
                moveTo(127.0f, 6.44f)
                curveTo(126.45f, 6.44f, 126.0f, 6.75f, 126.0f, 7.14f)
                verticalLineTo(53.74f)
                curveTo(126.0f, 54.13f, 126.45f, 54.44f, 127.0f, 54.44f)
                curveTo(127.55f, 54.44f, 128.0f, 54.13f, 128.0f, 53.74f)
                verticalLineTo(7.13f)
                curveTo(128.0f, 6.75f, 127.55f, 6.44f, 127.0f, 6.44f)
                verticalLineTo(6.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 133, 34 units tall, spanning 132 to 134.
                moveTo(133.0f, 13.44f)
                curveTo(132.45f, 13.44f, 132.0f, 13.75f, 132.0f, 14.15f)
                verticalLineTo(46.73f)
                curveTo(132.0f, 47.12f, 132.45f, 47.44f, 133.0f, 47.44f)
                curveTo(133.55f, 47.44f, 134.0f, 47.12f, 134.0f, 46.73f)
                verticalLineTo(14.15f)
                curveTo(134.0f, 13.75f, 133.55f, 13.44f, 133.0f, 13.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 139, 18 units tall. With the bar at 145 it forms the adjacent 18-unit
                // pair that mirrors the pair at 97 and 103.
                moveTo(139.0f, 21.44f)
                curveTo(138.45f, 21.44f, 138.0f, 21.76f, 138.0f, 22.17f)
                verticalLineTo(38.71f)
                curveTo(138.0f, 39.11f, 138.45f, 39.44f, 139.0f, 39.44f)
                curveTo(139.55f, 39.44f, 140.0f, 39.11f, 140.0f, 38.71f)
                verticalLineTo(22.17f)
                curveTo(140.0f, 21.76f, 139.55f, 21.44f, 139.0f, 21.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 145, 18 units tall. It mirrors the bar at 97, 24 units on the other
                // side of x = 121.
                moveTo(145.0f, 21.44f)
                curveTo(144.45f, 21.44f, 144.0f, 21.76f, 144.0f, 22.17f)
                verticalLineTo(38.71f)
                curveTo(144.0f, 39.11f, 144.45f, 39.44f, 145.0f, 39.44f)
                curveTo(145.55f, 39.44f, 146.0f, 39.11f, 146.0f, 38.71f)
                verticalLineTo(22.17f)
                curveTo(146.0f, 21.76f, 145.55f, 21.44f, 145.0f, 21.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 151, 34 units tall, from 13.44 to 47.44. It mirrors the bar at 91.
                moveTo(151.0f, 13.44f)
                curveTo(150.45f, 13.44f, 150.0f, 13.76f, 150.0f, 14.15f)
                verticalLineTo(46.73f)
                curveTo(150.0f, 47.12f, 150.45f, 47.44f, 151.0f, 47.44f)
                curveTo(151.55f, 47.44f, 152.0f, 47.12f, 152.0f, 46.73f)
                verticalLineTo(14.15f)
                curveTo(152.0f, 13.75f, 151.55f, 13.44f, 151.0f, 13.44f)
                verticalLineTo(13.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 157, 48 units tall. Its caps and side match the 48-unit trace given
                // for x = 55.
                moveTo(157.0f, 6.44f)
                curveTo(156.45f, 6.44f, 156.0f, 6.75f, 156.0f, 7.13f)
                verticalLineTo(53.74f)
                curveTo(156.0f, 54.13f, 156.45f, 54.44f, 157.0f, 54.44f)
                curveTo(157.55f, 54.44f, 158.0f, 54.13f, 158.0f, 53.74f)
                verticalLineTo(7.13f)
                curveTo(158.0f, 6.75f, 157.55f, 6.44f, 157.0f, 6.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 163, 18 units tall. It mirrors the bar at 79, which is 42 units on
                // the other side of x = 121.
                moveTo(163.0f, 21.44f)
                curveTo(162.45f, 21.44f, 162.0f, 21.76f, 162.0f, 22.17f)
                verticalLineTo(38.71f)
                curveTo(162.0f, 39.11f, 162.45f, 39.44f, 163.0f, 39.44f)
                curveTo(163.55f, 39.44f, 164.0f, 39.11f, 164.0f, 38.71f)
                verticalLineTo(22.17f)
                curveTo(164.0f, 21.76f, 163.55f, 21.44f, 163.0f, 21.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 169, 34 units tall. It mirrors the bar at 73.
                moveTo(169.0f, 13.44f)
                curveTo(168.45f, 13.44f, 168.0f, 13.75f, 168.0f, 14.15f)
                verticalLineTo(46.73f)
                curveTo(168.0f, 47.12f, 168.45f, 47.44f, 169.0f, 47.44f)
                curveTo(169.55f, 47.44f, 170.0f, 47.12f, 170.0f, 46.73f)
                verticalLineTo(14.15f)
                curveTo(170.0f, 13.75f, 169.55f, 13.44f, 169.0f, 13.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 175, 48 units tall. It sits beside the third tallest bar at 181, as
                // the bar at 67 sits beside the one at 61.
                moveTo(175.0f, 6.44f)
                curveTo(174.45f, 6.44f, 174.0f, 6.75f, 174.0f, 7.13f)
                verticalLineTo(53.74f)
                curveTo(174.0f, 54.13f, 174.45f, 54.44f, 175.0f, 54.44f)
                curveTo(175.55f, 54.44f, 176.0f, 54.13f, 176.0f, 53.74f)
                verticalLineTo(7.13f)
                curveTo(176.0f, 6.75f, 175.55f, 6.44f, 175.0f, 6.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 181, the last of the three 60-unit bars. It spans 180 to 182 and 0.44
                // to 60.44, matching the bars at 61 and 121.
                moveTo(181.0f, 0.44f)
                curveTo(180.45f, 0.44f, 180.0f, 0.76f, 180.0f, 1.15f)
                verticalLineTo(59.73f)
                curveTo(180.0f, 60.12f, 180.45f, 60.44f, 181.0f, 60.44f)
                curveTo(181.55f, 60.44f, 182.0f, 60.12f, 182.0f, 59.73f)
                verticalLineTo(1.15f)
                curveTo(182.0f, 0.76f, 181.55f, 0.44f, 181.0f, 0.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 187, 48 units tall. It mirrors the bar at 55, which is 66 units on
                // the other side of x = 121.
                moveTo(187.0f, 6.44f)
                curveTo(186.45f, 6.44f, 186.0f, 6.75f, 186.0f, 7.13f)
                verticalLineTo(53.74f)
                curveTo(186.0f, 54.13f, 186.45f, 54.44f, 187.0f, 54.44f)
                curveTo(187.55f, 54.44f, 188.0f, 54.13f, 188.0f, 53.74f)
                verticalLineTo(7.13f)
                curveTo(188.0f, 6.75f, 187.55f, 6.44f, 187.0f, 6.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 193, 34 units tall. It mirrors the bar at 49.
                moveTo(193.0f, 13.44f)
                curveTo(192.45f, 13.44f, 192.0f, 13.76f, 192.0f, 14.15f)
                verticalLineTo(46.73f)
                curveTo(192.0f, 47.12f, 192.45f, 47.44f, 193.0f, 47.44f)
                curveTo(193.55f, 47.44f, 194.0f, 47.12f, 194.0f, 46.73f)
                verticalLineTo(14.15f)
                curveTo(194.0f, 13.75f, 193.55f, 13.44f, 193.0f, 13.44f)
                verticalLineTo(13.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 199, 18 units tall. With the bar at 205 it forms the pair that
                // mirrors the pair at 37 and 43.
                moveTo(199.0f, 21.44f)
                curveTo(198.45f, 21.44f, 198.0f, 21.76f, 198.0f, 22.17f)
                verticalLineTo(38.71f)
                curveTo(198.0f, 39.11f, 198.45f, 39.44f, 199.0f, 39.44f)
                curveTo(199.55f, 39.44f, 200.0f, 39.11f, 200.0f, 38.71f)
                verticalLineTo(22.17f)
                curveTo(200.0f, 21.76f, 199.55f, 21.44f, 199.0f, 21.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 205, 18 units tall, spanning 204 to 206.
                moveTo(205.0f, 21.44f)
                curveTo(204.45f, 21.44f, 204.0f, 21.76f, 204.0f, 22.17f)
                verticalLineTo(38.71f)
                curveTo(204.0f, 39.11f, 204.45f, 39.44f, 205.0f, 39.44f)
                curveTo(205.55f, 39.44f, 206.0f, 39.11f, 206.0f, 38.71f)
                verticalLineTo(22.17f)
                curveTo(206.0f, 21.76f, 205.55f, 21.44f, 205.0f, 21.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 211, 34 units tall. It mirrors the bar at 31.
                moveTo(211.0f, 13.44f)
                curveTo(210.45f, 13.44f, 210.0f, 13.75f, 210.0f, 14.15f)
                verticalLineTo(46.73f)
                curveTo(210.0f, 47.12f, 210.45f, 47.44f, 211.0f, 47.44f)
                curveTo(211.55f, 47.44f, 212.0f, 47.12f, 212.0f, 46.73f)
                verticalLineTo(14.15f)
                curveTo(212.0f, 13.75f, 211.55f, 13.44f, 211.0f, 13.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 217, 48 units tall, from 6.44 to 54.44. Its mirror at x = 25 is 49
                // units, the only height mismatch in the symmetric span.
                moveTo(217.0f, 6.44f)
                curveTo(216.45f, 6.44f, 216.0f, 6.75f, 216.0f, 7.13f)
                verticalLineTo(53.74f)
                curveTo(216.0f, 54.13f, 216.45f, 54.44f, 217.0f, 54.44f)
                curveTo(217.55f, 54.44f, 218.0f, 54.13f, 218.0f, 53.74f)
                verticalLineTo(7.13f)
                curveTo(218.0f, 6.75f, 217.55f, 6.44f, 217.0f, 6.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 223, 18 units tall. It mirrors the bar at 19.
                moveTo(223.0f, 21.44f)
                curveTo(222.45f, 21.44f, 222.0f, 21.76f, 222.0f, 22.17f)
                verticalLineTo(38.71f)
                curveTo(222.0f, 39.11f, 222.45f, 39.44f, 223.0f, 39.44f)
                curveTo(223.55f, 39.44f, 224.0f, 39.11f, 224.0f, 38.71f)
                verticalLineTo(22.17f)
                curveTo(224.0f, 21.76f, 223.55f, 21.44f, 223.0f, 21.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 229, 34 units tall. It mirrors the bar at 13.
                moveTo(229.0f, 13.44f)
                curveTo(228.45f, 13.44f, 228.0f, 13.76f, 228.0f, 14.15f)
                verticalLineTo(46.73f)
                curveTo(228.0f, 47.12f, 228.45f, 47.44f, 229.0f, 47.44f)
                curveTo(229.55f, 47.44f, 230.0f, 47.12f, 230.0f, 46.73f)
                verticalLineTo(14.15f)
                curveTo(230.0f, 13.75f, 229.55f, 13.44f, 229.0f, 13.44f)
                verticalLineTo(13.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 235, 18 units tall. It turns toward the right edge first, which has
                // no effect on the fill.
                moveTo(235.0f, 21.44f)
                curveTo(235.55f, 21.44f, 236.0f, 21.76f, 236.0f, 22.17f)
                verticalLineTo(38.71f)
                curveTo(236.0f, 39.11f, 235.55f, 39.44f, 235.0f, 39.44f)
                curveTo(234.45f, 39.44f, 234.0f, 39.11f, 234.0f, 38.71f)
                verticalLineTo(22.17f)
                curveTo(234.0f, 21.76f, 234.45f, 21.44f, 235.0f, 21.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 241, 12 units tall, from 24.44 to 36.44. It matches the first bar and
                // ends the span that is mirrored about x = 121.
                moveTo(241.0f, 24.44f)
                curveTo(241.55f, 24.44f, 242.0f, 24.75f, 242.0f, 25.14f)
                verticalLineTo(35.73f)
                curveTo(242.0f, 36.12f, 241.55f, 36.44f, 241.0f, 36.44f)
                curveTo(240.45f, 36.44f, 240.0f, 36.12f, 240.0f, 35.73f)
                verticalLineTo(25.14f)
                curveTo(240.0f, 24.75f, 240.45f, 24.44f, 241.0f, 24.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 247, 18 units tall. The bars from here to x = 271 lie beyond the
                // mirrored span and have no counterpart on the left.
                moveTo(247.0f, 21.44f)
                curveTo(246.45f, 21.44f, 246.0f, 21.76f, 246.0f, 22.17f)
                verticalLineTo(38.71f)
                curveTo(246.0f, 39.11f, 246.45f, 39.44f, 247.0f, 39.44f)
                curveTo(247.55f, 39.44f, 248.0f, 39.11f, 248.0f, 38.71f)
                verticalLineTo(22.17f)
                curveTo(248.0f, 21.76f, 247.55f, 21.44f, 247.0f, 21.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 253, 34 units tall, spanning 252 to 254.
                moveTo(253.0f, 13.44f)
                curveTo(252.45f, 13.44f, 252.0f, 13.75f, 252.0f, 14.15f)
                verticalLineTo(46.73f)
                curveTo(252.0f, 47.12f, 252.45f, 47.44f, 253.0f, 47.44f)
                curveTo(253.55f, 47.44f, 254.0f, 47.12f, 254.0f, 46.73f)
                verticalLineTo(14.15f)
                curveTo(254.0f, 13.75f, 253.55f, 13.44f, 253.0f, 13.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 259, 48 units tall, from 6.44 to 54.44.
                moveTo(259.0f, 6.44f)
                curveTo(258.45f, 6.44f, 258.0f, 6.75f, 258.0f, 7.13f)
                verticalLineTo(53.74f)
                curveTo(258.0f, 54.13f, 258.45f, 54.44f, 259.0f, 54.44f)
                curveTo(259.55f, 54.44f, 260.0f, 54.13f, 260.0f, 53.74f)
                verticalLineTo(7.13f)
                curveTo(260.0f, 6.75f, 259.55f, 6.44f, 259.0f, 6.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 265, 18 units tall, from 21.44 to 39.44.
                moveTo(265.0f, 21.44f)
                curveTo(264.45f, 21.44f, 264.0f, 21.76f, 264.0f, 22.17f)
                verticalLineTo(38.71f)
                curveTo(264.0f, 39.11f, 264.45f, 39.44f, 265.0f, 39.44f)
                curveTo(265.55f, 39.44f, 266.0f, 39.11f, 266.0f, 38.71f)
                verticalLineTo(22.17f)
                curveTo(266.0f, 21.76f, 265.55f, 21.44f, 265.0f, 21.44f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF009E59)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Centre x = 271, 34 units tall. It spans 270 to 272, so it touches the right edge
                // of the 272-unit viewport just as the first bar touches x = 0. The row therefore
                // has no horizontal margin, and any bar added further right would be clipped.
                moveTo(271.0f, 13.44f)
                curveTo(270.45f, 13.44f, 270.0f, 13.76f, 270.0f, 14.15f)
                verticalLineTo(46.73f)
                curveTo(270.0f, 47.12f, 270.45f, 47.44f, 271.0f, 47.44f)
                curveTo(271.55f, 47.44f, 272.0f, 47.12f, 272.0f, 46.73f)
                verticalLineTo(14.15f)
                curveTo(272.0f, 13.75f, 271.55f, 13.44f, 271.0f, 13.44f)
                verticalLineTo(13.44f)
                close()
            }
        }
        .build()
        // Returns the value stored just above. The !! is needed for the same smart-cast reason as
        // the early return, and build() produces a non-null ImageVector.
        return _RadioWave!!
    }
