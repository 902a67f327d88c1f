/*
 * Builds an icon as a Compose ImageVector the first time the property is read, then hands back
 * that same instance on every later read by keeping it in a private file-level variable. The
 * getter checks that variable and runs the builder only while it is still null. The builder draws
 * one opaque black even-odd path on a 24 by 24 viewport. The path is eight rounded bars spaced
 * around the centre plus two concentric circles, and the even-odd rule turns the inner circle into
 * a hole so the centre shows as a ring.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the getter first runs; after that it holds the built vector, and nothing in this file
 * sets it back to null.
 */
private var themeLightBoldStrokedCache: ImageVector? = null

val IconPack.ThemeLightBoldStroked: ImageVector
    get() {
        // A mutable top-level var is not smart-cast after a null check, so both returns need !!
        // even though the check has just passed.
        if (themeLightBoldStrokedCache != null) {
            return themeLightBoldStrokedCache!!
        }
        // The viewport units match the default size one to one, so at 24dp each path coordinate is
        // one dp; at other sizes the whole path scales by the same ratio.
        themeLightBoldStrokedCache = ImageVector
            .Builder(
                name = "ThemeLightBoldStroked",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            )
            .apply {
                // With stroke set to null no outline is drawn, so the stroke width, cap, join and
                // miter values have no visible effect and the shape comes only from the fill.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // Each bar is a capsule of radius 1 with a straight part of length 1: this top
                    // one spans x 11 to 13 and y 2 to 5, and its ends are half circles drawn as
                    // two quarter-arc curves.
                    moveTo(13f, 3f)
                    curveTo(13f, 2.448f, 12.552f, 2f, 12f, 2f)
                    curveTo(11.448f, 2f, 11f, 2.448f, 11f, 3f)
                    verticalLineTo(4f)
                    curveTo(11f, 4.552f, 11.448f, 5f, 12f, 5f)
                    curveTo(12.552f, 5f, 13f, 4.552f, 13f, 4f)
                    verticalLineTo(3f)
                    close()
                    // The diagonal bars are the same capsule turned 45 degrees; here the end
                    // centres are (5.636, 5.636) and (6.343, 6.343), one unit apart, and the arc
                    // endpoints sit 0.707 (1 divided by the square root of 2) from each centre
                    // along both axes.
                    moveTo(6.343f, 4.929f)
                    curveTo(5.953f, 4.538f, 5.319f, 4.538f, 4.929f, 4.929f)
                    curveTo(4.538f, 5.319f, 4.538f, 5.953f, 4.929f, 6.343f)
                    lineTo(5.636f, 7.05f)
                    curveTo(6.026f, 7.441f, 6.66f, 7.441f, 7.05f, 7.05f)
                    curveTo(7.441f, 6.66f, 7.441f, 6.026f, 7.05f, 5.636f)
                    lineTo(6.343f, 4.929f)
                    close()
                    moveTo(19.071f, 6.343f)
                    curveTo(19.462f, 5.953f, 19.462f, 5.319f, 19.071f, 4.929f)
                    curveTo(18.681f, 4.538f, 18.047f, 4.538f, 17.657f, 4.929f)
                    lineTo(16.95f, 5.636f)
                    curveTo(16.559f, 6.026f, 16.559f, 6.66f, 16.95f, 7.05f)
                    curveTo(17.34f, 7.441f, 17.974f, 7.441f, 18.364f, 7.05f)
                    lineTo(19.071f, 6.343f)
                    close()
                    // The left and right bars lie along y 12, spanning x 2 to 5 and 19 to 22.
                    moveTo(3f, 11f)
                    curveTo(2.448f, 11f, 2f, 11.448f, 2f, 12f)
                    curveTo(2f, 12.552f, 2.448f, 13f, 3f, 13f)
                    horizontalLineTo(4f)
                    curveTo(4.552f, 13f, 5f, 12.552f, 5f, 12f)
                    curveTo(5f, 11.448f, 4.552f, 11f, 4f, 11f)
                    horizontalLineTo(3f)
                    close()
                    moveTo(20f, 11f)
                    curveTo(19.448f, 11f, 19f, 11.448f, 19f, 12f)
                    curveTo(19f, 12.552f, 19.448f, 13f, 20f, 13f)
                    horizontalLineTo(21f)
                    curveTo(21.552f, 13f, 22f, 12.552f, 22f, 12f)
                    curveTo(22f, 11.448f, 21.552f, 11f, 21f, 11f)
                    horizontalLineTo(20f)
                    close()
                    moveTo(7.05f, 18.364f)
                    curveTo(7.441f, 17.974f, 7.441f, 17.34f, 7.05f, 16.95f)
                    curveTo(6.66f, 16.559f, 6.026f, 16.559f, 5.636f, 16.95f)
                    lineTo(4.929f, 17.657f)
                    curveTo(4.538f, 18.047f, 4.538f, 18.681f, 4.929f, 19.071f)
                    curveTo(5.319f, 19.462f, 5.953f, 19.462f, 6.343f, 19.071f)
                    lineTo(7.05f, 18.364f)
                    close()
                    moveTo(18.364f, 16.95f)
                    curveTo(17.974f, 16.559f, 17.34f, 16.559f, 16.95f, 16.95f)
                    curveTo(16.559f, 17.34f, 16.559f, 17.974f, 16.95f, 18.364f)
                    lineTo(17.657f, 19.071f)
                    curveTo(18.047f, 19.462f, 18.681f, 19.462f, 19.071f, 19.071f)
                    curveTo(19.462f, 18.681f, 19.462f, 18.047f, 19.071f, 17.657f)
                    lineTo(18.364f, 16.95f)
                    close()
                    moveTo(13f, 20f)
                    curveTo(13f, 19.448f, 12.552f, 19f, 12f, 19f)
                    curveTo(11.448f, 19f, 11f, 19.448f, 11f, 20f)
                    verticalLineTo(21f)
                    curveTo(11f, 21.552f, 11.448f, 22f, 12f, 22f)
                    curveTo(12.552f, 22f, 13f, 21.552f, 13f, 21f)
                    verticalLineTo(20f)
                    close()
                    // Inner circle of radius 3 centred at (12, 12), made of four curves whose
                    // control offset 1.657 is 3 times 0.552, the usual cubic approximation of a
                    // quarter circle.
                    moveTo(9f, 12f)
                    curveTo(9f, 10.343f, 10.343f, 9f, 12f, 9f)
                    curveTo(13.657f, 9f, 15f, 10.343f, 15f, 12f)
                    curveTo(15f, 13.657f, 13.657f, 15f, 12f, 15f)
                    curveTo(10.343f, 15f, 9f, 13.657f, 9f, 12f)
                    close()
                    // Outer circle of radius 5 (offset 2.761 is 5 times 0.552); because it
                    // encloses the radius-3 circle, even-odd filling covers the inside of both
                    // twice and leaves it empty, so a band 2 units wide is filled.
                    moveTo(12f, 7f)
                    curveTo(9.239f, 7f, 7f, 9.239f, 7f, 12f)
                    curveTo(7f, 14.761f, 9.239f, 17f, 12f, 17f)
                    curveTo(14.761f, 17f, 17f, 14.761f, 17f, 12f)
                    curveTo(17f, 9.239f, 14.761f, 7f, 12f, 7f)
                    close()
                }
            }
            .build()
        // Every caller gets this one shared ImageVector object, not a fresh copy.
        return themeLightBoldStrokedCache!!
    }
