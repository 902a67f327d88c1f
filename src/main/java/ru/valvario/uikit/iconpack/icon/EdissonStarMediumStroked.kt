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
private var _EdissonStarMediumStroked: ImageVector? = null

public val IconPack.EdissonStarMediumStroked: ImageVector
    get() {
        // A mutable top-level property is not smart-cast after a null check, which is why the next
        // line needs the !!.
        if (_EdissonStarMediumStroked != null) {
            return _EdissonStarMediumStroked!!
        }
        // A 24dp default size over a 24 by 24 viewport maps one path unit to one dp when drawn at
        // default size.
        _EdissonStarMediumStroked =
            Builder(name = "EdissonStarMediumStroked", defaultWidth = 24.0.dp, defaultHeight =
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
                    moveTo(12.7f, 1.732f)
                    lineTo(14.407f, 6.188f)
                    lineTo(18.765f, 4.244f)
                    curveTo(19.380f, 3.970f, 20.030f, 4.620f, 19.756f, 5.235f)
                    lineTo(17.812f, 9.593f)
                    lineTo(22.268f, 11.3f)
                    curveTo(22.897f, 11.54f, 22.897f, 12.46f, 22.268f, 12.7f)
                    lineTo(17.812f, 14.407f)
                    lineTo(19.756f, 18.765f)
                    curveTo(20.030f, 19.380f, 19.380f, 20.030f, 18.765f, 19.756f)
                    lineTo(14.407f, 17.812f)
                    lineTo(12.7f, 22.268f)
                    curveTo(12.46f, 22.897f, 11.54f, 22.897f, 11.3f, 22.268f)
                    lineTo(9.593f, 17.812f)
                    lineTo(5.235f, 19.756f)
                    curveTo(4.620f, 20.030f, 3.970f, 19.380f, 4.244f, 18.765f)
                    lineTo(6.188f, 14.407f)
                    lineTo(1.732f, 12.7f)
                    curveTo(1.103f, 12.46f, 1.103f, 11.54f, 1.732f, 11.3f)
                    lineTo(6.188f, 9.593f)
                    lineTo(4.244f, 5.235f)
                    curveTo(3.970f, 4.620f, 4.620f, 3.970f, 5.235f, 4.244f)
                    lineTo(9.593f, 6.188f)
                    lineTo(11.3f, 1.732f)
                    // This curve closes the top tip. Both controls sit at y 1.103 between
                    // endpoints at 1.732, so its apex is y = (1.732 + 6·1.103 + 1.732)/8 ≈ 1.26.
                    curveTo(11.54f, 1.103f, 12.46f, 1.103f, 12.7f, 1.732f)
                    close()
                    // The inner contour starts at its top point, 4.097 down. Against the outer
                    // apex near y 1.26, the painted band is about 2.84 units thick along the
                    // vertical axis.
                    moveTo(12.0f, 4.097f)
                    // In this contour the roles flip: the points are sharp and the inner corners
                    // are rounded by curves like the next one. The painted band therefore has a
                    // sharp inner edge at each tip.
                    lineTo(10.71f, 7.464f)
                    curveTo(10.559f, 7.860f, 10.092f, 8.054f, 9.705f, 7.881f)
                    lineTo(6.412f, 6.412f)
                    lineTo(7.881f, 9.705f)
                    curveTo(8.054f, 10.092f, 7.860f, 10.559f, 7.464f, 10.710f)
                    // The left point sits 4.097 from the left edge, matching the top point's
                    // offset, so the band is equally thick on both axes.
                    lineTo(4.097f, 12.0f)
                    lineTo(7.464f, 13.29f)
                    curveTo(7.860f, 13.441f, 8.054f, 13.908f, 7.881f, 14.296f)
                    lineTo(6.412f, 17.588f)
                    lineTo(9.705f, 16.119f)
                    curveTo(10.092f, 15.947f, 10.559f, 16.140f, 10.71f, 16.536f)
                    lineTo(12.0f, 19.903f)
                    lineTo(13.29f, 16.536f)
                    curveTo(13.441f, 16.140f, 13.908f, 15.947f, 14.296f, 16.119f)
                    lineTo(17.588f, 17.588f)
                    lineTo(16.119f, 14.296f)
                    curveTo(15.947f, 13.908f, 16.14f, 13.441f, 16.536f, 13.290f)
                    lineTo(19.903f, 12.0f)
                    lineTo(16.536f, 10.71f)
                    curveTo(16.14f, 10.559f, 15.947f, 10.092f, 16.119f, 9.705f)
                    lineTo(17.588f, 6.412f)
                    lineTo(14.296f, 7.881f)
                    curveTo(13.908f, 8.054f, 13.441f, 7.860f, 13.29f, 7.464f)
                    lineTo(12.0f, 4.097f)
                    // This ends the inner contour. Both contours share one path, so the single
                    // even-odd fill type governs how they combine.
                    close()
                }
            }
            .build()
        return _EdissonStarMediumStroked!!
    }
