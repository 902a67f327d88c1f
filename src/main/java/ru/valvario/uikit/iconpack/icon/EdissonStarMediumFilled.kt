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
private var _EdissonStarMediumFilled: ImageVector? = null

public val IconPack.EdissonStarMediumFilled: ImageVector
    get() {
        // A mutable top-level property is not smart-cast after a null check, which is why the next
        // line needs the !!.
        if (_EdissonStarMediumFilled != null) {
            return _EdissonStarMediumFilled!!
        }
        // A 24dp default size over a 24 by 24 viewport maps one path unit to one dp when drawn at
        // default size.
        _EdissonStarMediumFilled =
            Builder(name = "EdissonStarMediumFilled", defaultWidth = 24.0.dp, defaultHeight =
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
                    moveTo(12.7f, 1.732f)
                    // The top tip is rounded by this cubic. Both controls sit at y 1.103 between
                    // endpoints at y 1.732, so its apex at t = 0.5 is y = (1.732 + 6·1.103 +
                    // 1.732)/8 ≈ 1.26.
                    curveTo(12.46f, 1.103f, 11.54f, 1.103f, 11.3f, 1.732f)
                    // This is the inner corner between the top and upper-left tips. The following
                    // line/curve pairs repeat the pattern counter-clockwise on screen.
                    lineTo(9.593f, 6.188f)
                    lineTo(5.235f, 4.244f)
                    curveTo(4.62f, 3.970f, 3.970f, 4.620f, 4.244f, 5.235f)
                    lineTo(6.188f, 9.593f)
                    lineTo(1.732f, 11.3f)
                    curveTo(1.103f, 11.54f, 1.103f, 12.46f, 1.732f, 12.7f)
                    lineTo(6.188f, 14.407f)
                    lineTo(4.244f, 18.765f)
                    curveTo(3.970f, 19.380f, 4.620f, 20.030f, 5.235f, 19.756f)
                    lineTo(9.593f, 17.812f)
                    lineTo(11.3f, 22.268f)
                    curveTo(11.54f, 22.897f, 12.46f, 22.897f, 12.7f, 22.268f)
                    lineTo(14.407f, 17.812f)
                    lineTo(18.765f, 19.756f)
                    curveTo(19.380f, 20.030f, 20.030f, 19.380f, 19.756f, 18.765f)
                    lineTo(17.812f, 14.407f)
                    lineTo(22.268f, 12.7f)
                    curveTo(22.897f, 12.46f, 22.897f, 11.54f, 22.268f, 11.3f)
                    lineTo(17.812f, 9.593f)
                    lineTo(19.756f, 5.235f)
                    curveTo(20.030f, 4.620f, 19.380f, 3.970f, 18.765f, 4.244f)
                    lineTo(14.407f, 6.188f)
                    // This lands exactly on the starting point, so close() only ends the contour.
                    lineTo(12.7f, 1.732f)
                    close()
                }
            }
            .build()
        return _EdissonStarMediumFilled!!
    }
