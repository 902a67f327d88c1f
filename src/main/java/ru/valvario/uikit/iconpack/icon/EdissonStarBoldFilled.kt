/*
 * Builds one eight-pointed star with rounded tips as a Compose ImageVector and exposes it as an
 * extension property on IconPack. The getter reads a private nullable cache field. If the field is
 * empty, it assembles the vector once through ImageVector.Builder, stores it and returns it. Later
 * reads get that same instance. The star is a single contour filled solid opaque black, with no
 * stroke.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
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
private var _EdissonStarBoldFilled: ImageVector? = null

public val IconPack.EdissonStarBoldFilled: ImageVector
    get() {
        // A mutable top-level property is not smart-cast after a null check, which is why the next
        // line needs the !!.
        if (_EdissonStarBoldFilled != null) {
            return _EdissonStarBoldFilled!!
        }
        // A 24dp default size over a 24 by 24 viewport maps one path unit to one dp when drawn at
        // default size.
        _EdissonStarBoldFilled =
            Builder(name = "EdissonStarBoldFilled", defaultWidth = 24.0.dp, defaultHeight =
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
                    pathFillType = DefaultFillType,
                ) {
                    // Each coordinate pairs with another that sums to 24, so the contour is
                    // symmetric about the centre (12, 12). It alternates rounded tips with sharp
                    // inner corners.
                    moveTo(12.934f, 1.642f)
                    // The top tip is rounded by this cubic. Both controls sit at y 0.804 between
                    // endpoints at y 1.642, so its apex at t = 0.5 is y = (1.642 + 6·0.804 +
                    // 1.642)/8 ≈ 1.01.
                    curveTo(12.613f, 0.804f, 11.387f, 0.804f, 11.066f, 1.642f)
                    // This is the inner corner between the top and upper-left tips. The following
                    // line/curve pairs repeat the pattern counter-clockwise on screen.
                    lineTo(9.454f, 5.853f)
                    lineTo(5.336f, 4.016f)
                    curveTo(4.517f, 3.650f, 3.650f, 4.517f, 4.016f, 5.336f)
                    lineTo(5.853f, 9.454f)
                    lineTo(1.642f, 11.066f)
                    curveTo(0.804f, 11.387f, 0.804f, 12.613f, 1.642f, 12.934f)
                    lineTo(5.853f, 14.546f)
                    lineTo(4.016f, 18.664f)
                    curveTo(3.650f, 19.483f, 4.517f, 20.350f, 5.336f, 19.984f)
                    lineTo(9.454f, 18.147f)
                    lineTo(11.066f, 22.358f)
                    curveTo(11.387f, 23.195f, 12.613f, 23.195f, 12.934f, 22.358f)
                    lineTo(14.546f, 18.147f)
                    lineTo(18.664f, 19.984f)
                    curveTo(19.483f, 20.350f, 20.350f, 19.483f, 19.984f, 18.664f)
                    lineTo(18.147f, 14.546f)
                    lineTo(22.358f, 12.934f)
                    curveTo(23.195f, 12.613f, 23.195f, 11.387f, 22.358f, 11.066f)
                    lineTo(18.147f, 9.454f)
                    lineTo(19.984f, 5.336f)
                    curveTo(20.350f, 4.517f, 19.483f, 3.650f, 18.664f, 4.016f)
                    lineTo(14.546f, 5.853f)
                    // This lands exactly on the starting point, so close() only ends the contour.
                    lineTo(12.934f, 1.642f)
                    close()
                }
            }
            .build()
        return _EdissonStarBoldFilled!!
    }
