/*
 * Lazily builds a 145 by 144 vector picture as an extension property on ImagePack and keeps it in
 * a file-level variable, so reads after the first get the same ImageVector. On a cache miss, the
 * getter stacks eight filled paths in an ImageVector.Builder, builds the result once, stores it
 * and returns it. Paths paint in the order they are declared, so a later path covers earlier ones
 * where they overlap. The layers are a peaked outer body, a translucent inner body, a rounded card
 * with a two-triangle mark, side flaps meeting at the centre, and three layered bottom flaps.
 */
package ru.valvario.uikit.imagepack.image.envelope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.imagepack.ImagePack

/**
 * Starts as null and is written only by the getter below, after the first successful build.
 */
private var cachedEnvelopeRbcLight: ImageVector? = null

val ImagePack.EnvelopeRbcLight: ImageVector
    get() {
        // The cache is copied into a local variable before the null check, so the smart cast
        // applies to the local and the returned value is exactly the one that was checked.
        var value = cachedEnvelopeRbcLight
        if (value != null) {
            return value
        }
        // The default size of 145 by 144 dp matches the 145 by 144 viewport, so at default size
        // one path unit equals one dp; drawn larger or smaller, every coordinate below scales by
        // the same factor.
        value = ImageVector.Builder("EnvelopeRbcLight", 145.dp, 144.dp, 145f, 144f).apply {
            // The outer body fills x 29 to 117. Its straight shoulders rise from the side walls to
            // a rounded peak, where the arc between about (71.86, 25.53) and (74.16, 25.53) forms
            // the top, and its bottom edge sits at about y 121.
            path(
                fill = SolidColor(Color(4294440951)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
            ) {
                moveTo(117f, 114.6f)
                // Each relative curve here moves 0.44 across and 4.22 in total, rounding the
                // bottom-right corner. The arcs join each corner curve to the next edge.
                curveToRelative(0f, 2.24f, 0f, 3.36f, -0.44f, 4.22f)
                arcToRelative(3.99f, 3.99f, 0f, false, true, -1.75f, 1.75f)
                curveToRelative(-0.86f, 0.44f, -1.98f, 0.44f, -4.22f, 0.44f)
                horizontalLineTo(35.4f)
                curveToRelative(-2.24f, 0f, -3.36f, 0f, -4.22f, -0.44f)
                arcToRelative(4.0f, 4.0f, 0f, false, true, -1.75f, -1.75f)
                curveTo(29f, 117.96f, 29f, 116.84f, 29f, 114.6f)
                verticalLineTo(66.1f)
                curveToRelative(0f, -1.06f, 0f, -1.58f, 0.13f, -2.08f)
                curveToRelative(0.11f, -0.44f, 0.3f, -0.85f, 0.55f, -1.22f)
                curveToRelative(0.28f, -0.42f, 0.68f, -0.77f, 1.47f, -1.48f)
                // This line runs from about (31.15, 61.32) to (68.75, 27.8), giving the left
                // shoulder of the peak. A matching line on the right mirrors it around x 73.
                lineToRelative(37.6f, -33.52f)
                curveToRelative(1.51f, -1.34f, 2.26f, -2.02f, 3.11f, -2.27f)
                arcToRelative(4.0f, 4.0f, 0f, false, true, 2.3f, 0f)
                curveToRelative(0.85f, 0.25f, 1.6f, 0.93f, 3.11f, 2.27f)
                lineToRelative(37.6f, 33.53f)
                curveToRelative(0.79f, 0.7f, 1.18f, 1.05f, 1.47f, 1.48f)
                curveToRelative(0.25f, 0.37f, 0.44f, 0.79f, 0.55f, 1.22f)
                curveToRelative(0.13f, 0.49f, 0.13f, 1.02f, 0.13f, 2.08f)
                verticalLineTo(114.6f)
                close()
            }
            // At 0.7 fill alpha this inner body lets the first path show through it. It spans x 29
            // to 117 like the first path, but its bottom edge is at y 114 instead of about 121,
            // and its peak arc ends lower, at y 30.92.
            path(
                fill = SolidColor(Color(4294506744)),
                fillAlpha = 0.7f,
                stroke = null,
                strokeAlpha = 0.7f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
            ) {
                moveTo(75.46f, 30.92f)
                arcToRelative(4.0f, 4.0f, 0f, false, false, -4.93f, 0f)
                lineToRelative(-40.0f, 31.25f)
                // This is an absolute arc, so it lands exactly on (29, 65.33) whatever rounding
                // the preceding relative line carries.
                arcTo(4.0f, 4.0f, 0f, false, false, 29f, 65.33f)
                verticalLineTo(110.0f)
                arcToRelative(4.0f, 4.0f, 0f, false, false, 4.0f, 4.0f)
                horizontalLineToRelative(80.0f)
                arcToRelative(4.0f, 4.0f, 0f, false, false, 4.0f, -4.0f)
                verticalLineTo(65.33f)
                arcToRelative(4.0f, 4.0f, 0f, false, false, -1.54f, -3.15f)
                lineToRelative(-40.0f, -31.25f)
                close()
            }
            // The card is a rounded rectangle from x 41 to 105 and y 45 to 114. Its corner curves
            // move 4.8 units in total, for example 45.8 − 41 = 4.8 at the top-left.
            path(
                fill = SolidColor(Color(4278230617)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
            ) {
                moveTo(100.2f, 45.0f)
                horizontalLineTo(45.8f)
                curveToRelative(-1.68f, 0f, -2.52f, 0f, -3.16f, 0.33f)
                arcToRelative(3.0f, 3.0f, 0f, false, false, -1.31f, 1.31f)
                curveTo(41f, 47.28f, 41f, 48.12f, 41f, 49.8f)
                verticalLineToRelative(59.4f)
                curveToRelative(0f, 1.68f, 0f, 2.52f, 0.33f, 3.16f)
                arcToRelative(3.0f, 3.0f, 0f, false, false, 1.31f, 1.31f)
                curveToRelative(0.64f, 0.33f, 1.48f, 0.33f, 3.16f, 0.33f)
                horizontalLineToRelative(54.4f)
                curveToRelative(1.68f, 0f, 2.52f, 0f, 3.16f, -0.33f)
                arcToRelative(3.01f, 3.01f, 0f, false, false, 1.31f, -1.31f)
                curveToRelative(0.33f, -0.64f, 0.33f, -1.48f, 0.33f, -3.16f)
                verticalLineTo(49.8f)
                curveToRelative(0f, -1.68f, 0f, -2.52f, -0.33f, -3.16f)
                arcToRelative(3.0f, 3.0f, 0f, false, false, -1.31f, -1.31f)
                curveTo(102.72f, 45.0f, 101.88f, 45.0f, 100.2f, 45.0f)
                close()
            }
            // The mark is two right triangles whose hypotenuses lie on x + y = 136.4 and x + y =
            // 139.6. They never overlap, so the EvenOdd rule fills both triangles fully here, just
            // as NonZero would.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd
            ) {
                // The first triangle has legs of 14.4 running from (65, 57), so its corners are
                // (65, 57), (65, 71.4) and (79.4, 57).
                moveTo(65f, 57f)
                verticalLineToRelative(14.4f)
                lineTo(79.4f, 57f)
                horizontalLineTo(65f)
                close()
                moveTo(66.6f, 73f)
                horizontalLineTo(81f)
                verticalLineTo(58.6f)
                lineTo(66.6f, 73f)
                close()
            }
            path(
                fill = SolidColor(Color(4294111986)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
            ) {
                // A relative move as the first command is measured from the origin, so it is the
                // same as moveTo(29, 64). The left flap runs down to its tip at (73, 93), reached
                // by 29 + 44 = 73 and 64 + 29 = 93, and then back to (29, 122).
                moveToRelative(29f, 64f)
                lineToRelative(44f, 29f)
                lineToRelative(-44f, 29f)
                verticalLineTo(64f)
                close()
                // The right flap mirrors the left around x 73 and shares the tip at (73, 93), so
                // the two flaps meet at one point.
                moveTo(117f, 64f)
                lineTo(73f, 93f)
                lineToRelative(44f, 29f)
                verticalLineTo(64f)
                close()
            }
            // This bottom flap rises from the corners (29, 122) and (117, 122) to a small rounded
            // apex near (73, 90). It is drawn after the side flaps, so it covers their lower
            // parts.
            path(
                fill = SolidColor(Color(4294638330)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
            ) {
                // The apex rounding goes from (71.27, 90.57) through (73, 90) to (74.73, 90.57),
                // symmetric around x 73.
                moveToRelative(29f, 122f)
                lineToRelative(42.27f, -31.43f)
                curveToRelative(0.49f, -0.37f, 1.1f, -0.57f, 1.73f, -0.57f)
                curveToRelative(0.63f, 0f, 1.23f, 0.2f, 1.73f, 0.57f)
                lineTo(117f, 122f)
                horizontalLineTo(29f)
                close()
            }
            // This flap has the same base as the previous one but a higher apex at y 86 instead of
            // 90, so a band of the previous flap stays visible only outside this outline.
            path(
                fill = SolidColor(Color(4294309365)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
            ) {
                moveToRelative(29f, 122f)
                lineToRelative(42.27f, -35.36f)
                // The absolute arc with radius 2.69 lands exactly on (73, 86), the apex that the
                // gradient start below also uses.
                arcTo(2.69f, 2.69f, 0f, false, true, 73f, 86f)
                curveToRelative(0.62f, 0f, 1.23f, 0.22f, 1.73f, 0.64f)
                lineTo(117f, 122f)
                horizontalLineTo(29f)
                close()
            }
            // The gradient runs vertically from the apex (73, 86) to the base line at y 122. Both
            // stops hold the same colour, so the fill does not change along that span, and the 0.5
            // fill alpha blends it over the identical flap drawn just before.
            path(
                fill = Brush.linearGradient(
                    0f to Color(4294967295),
                    1f to Color(4294967295),
                    start = Offset(73f, 86f),
                    end = Offset(73f, 122f)
                ),
                fillAlpha = 0.5f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
            ) {
                // This outline repeats the previous path command for command, so the overlay
                // covers exactly that flap and nothing else.
                moveToRelative(29f, 122f)
                lineToRelative(42.27f, -35.36f)
                arcTo(2.69f, 2.69f, 0f, false, true, 73f, 86f)
                curveToRelative(0.62f, 0f, 1.23f, 0.22f, 1.73f, 0.64f)
                lineTo(117f, 122f)
                horizontalLineTo(29f)
                close()
            }
        }.build()
        // The cache is stored only after build() returns, so a build that throws leaves the cache
        // null and the next read tries again.
        cachedEnvelopeRbcLight = value
        return value
    }
