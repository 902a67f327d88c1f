/*
 * Builds an outlined eight-pointed star as a Compose ImageVector and exposes it as an extension
 * property on IconPack. The getter fills a private nullable field on first read and returns that
 * instance afterwards. One black-filled path holds two contours: the outer star outline and a
 * smaller star inside it. Even-odd filling leaves the area inside both contours empty, so only the
 * band between them is painted.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the property is first read; afterwards it holds the built vector, so later reads skip
 * rebuilding.
 */
private var _EdissonStarBoldStroked: ImageVector? = null

public val IconPack.EdissonStarBoldStroked: ImageVector
    get() {
        // A mutable top-level property is not smart-cast after a null check, which is why the next
        // line needs the !!.
        if (_EdissonStarBoldStroked != null) {
            return _EdissonStarBoldStroked!!
        }
        // A 24dp default size over a 24 by 24 viewport maps one path unit to one dp when drawn at
        // default size.
        _EdissonStarBoldStroked =
            Builder(name = "EdissonStarBoldStroked", defaultWidth = 24.0.dp, defaultHeight =
                    24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
                // Only the fill paints. With stroke null, the width, cap, join and miter values
                // have no visible effect.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // The outer contour runs clockwise on screen from the top tip, with sharp
                    // inner corners between rounded tips. Its coordinates pair up to sum to 24,
                    // which keeps it symmetric about (12, 12).
                    moveTo(12.934f, 1.642f)
                    lineTo(14.546f, 5.853f)
                    lineTo(18.664f, 4.016f)
                    curveTo(19.483f, 3.650f, 20.350f, 4.517f, 19.984f, 5.336f)
                    lineTo(18.147f, 9.454f)
                    lineTo(22.358f, 11.066f)
                    curveTo(23.195f, 11.387f, 23.195f, 12.613f, 22.358f, 12.934f)
                    lineTo(18.147f, 14.546f)
                    lineTo(19.984f, 18.664f)
                    curveTo(20.350f, 19.483f, 19.483f, 20.350f, 18.664f, 19.984f)
                    lineTo(14.546f, 18.147f)
                    lineTo(12.934f, 22.358f)
                    curveTo(12.613f, 23.195f, 11.387f, 23.195f, 11.066f, 22.358f)
                    lineTo(9.454f, 18.147f)
                    lineTo(5.336f, 19.984f)
                    curveTo(4.517f, 20.350f, 3.650f, 19.483f, 4.016f, 18.664f)
                    lineTo(5.853f, 14.546f)
                    lineTo(1.642f, 12.934f)
                    curveTo(0.804f, 12.613f, 0.804f, 11.387f, 1.642f, 11.066f)
                    lineTo(5.853f, 9.454f)
                    lineTo(4.016f, 5.336f)
                    curveTo(3.650f, 4.517f, 4.517f, 3.650f, 5.336f, 4.016f)
                    lineTo(9.454f, 5.853f)
                    lineTo(11.066f, 1.642f)
                    // This curve closes the top tip. Both controls sit at y 0.804 between
                    // endpoints at 1.642, so its apex is y = (1.642 + 6·0.804 + 1.642)/8 ≈ 1.01.
                    curveTo(11.387f, 0.804f, 12.613f, 0.804f, 12.934f, 1.642f)
                    close()
                    // The inner contour starts at its top point, 4.796 down. Against the outer
                    // apex near y 1.01, the painted band is about 3.8 units thick along the
                    // vertical axis.
                    moveTo(12.0f, 4.796f)
                    // In this contour the roles flip: the points are sharp and the inner corners
                    // are rounded by curves like the next one. The painted band therefore has a
                    // sharp inner edge at each tip.
                    lineTo(10.944f, 7.553f)
                    curveTo(10.742f, 8.081f, 10.119f, 8.339f, 9.603f, 8.109f)
                    lineTo(6.906f, 6.906f)
                    lineTo(8.109f, 9.603f)
                    curveTo(8.339f, 10.119f, 8.081f, 10.742f, 7.553f, 10.944f)
                    // The left point sits 4.796 from the left edge, matching the top point's
                    // offset, so the band is equally thick on both axes.
                    lineTo(4.796f, 12.0f)
                    lineTo(7.553f, 13.056f)
                    curveTo(8.081f, 13.258f, 8.339f, 13.881f, 8.109f, 14.397f)
                    lineTo(6.906f, 17.094f)
                    lineTo(9.603f, 15.891f)
                    curveTo(10.119f, 15.661f, 10.742f, 15.919f, 10.944f, 16.447f)
                    lineTo(12.0f, 19.204f)
                    lineTo(13.056f, 16.447f)
                    curveTo(13.258f, 15.919f, 13.881f, 15.661f, 14.397f, 15.891f)
                    lineTo(17.094f, 17.094f)
                    lineTo(15.891f, 14.397f)
                    curveTo(15.661f, 13.881f, 15.919f, 13.258f, 16.447f, 13.056f)
                    lineTo(19.204f, 12.0f)
                    lineTo(16.447f, 10.944f)
                    curveTo(15.919f, 10.742f, 15.661f, 10.119f, 15.891f, 9.603f)
                    lineTo(17.094f, 6.906f)
                    lineTo(14.397f, 8.109f)
                    curveTo(13.881f, 8.339f, 13.258f, 8.081f, 13.056f, 7.553f)
                    lineTo(12.0f, 4.796f)
                    // This ends the inner contour. Both contours share one path, so the single
                    // even-odd fill type governs how they combine.
                    close()
                }
            }
            .build()
        return _EdissonStarBoldStroked!!
    }
