/*
 * Builds a solid 24 by 24 screen-and-stand icon from one even-odd path on the first read of the
 * IconPack extension property, and caches it in a file-private field for later reads. The stand's
 * trapezoid and a small circle near the top are cut out as holes.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

@Suppress("UNCHECKED_CAST")
val IconPack.ComputerMediumFilled: ImageVector
    get() {
        // Return the cached vector once it exists.
        if (_ComputerMediumFilled != null) {
            return _ComputerMediumFilled!!
        }
        _ComputerMediumFilled = Builder(name = "ComputerMediumFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // All three subpaths share one even-odd path, so the second and third, which lie
            // inside the first, become holes.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(6.0f, 2.25f)
                // Corner of radius 3.75. The control point sits 2.071 from the corner's start,
                // which is 3.75 × 0.552, the usual factor for a quarter circle drawn as a cubic
                // curve.
                curveTo(3.929f, 2.25f, 2.25f, 3.929f, 2.25f, 6.0f)
                verticalLineTo(14.0f)
                curveTo(2.25f, 16.071f, 3.929f, 17.75f, 6.0f, 17.75f)
                horizontalLineTo(9.039f)
                lineTo(8.414f, 20.25f)
                horizontalLineTo(6.0f)
                verticalLineTo(21.75f)
                horizontalLineTo(18.0f)
                verticalLineTo(20.25f)
                horizontalLineTo(15.586f)
                lineTo(14.961f, 17.75f)
                horizontalLineTo(18.0f)
                curveTo(20.071f, 17.75f, 21.75f, 16.071f, 21.75f, 14.0f)
                verticalLineTo(6.0f)
                curveTo(21.75f, 3.929f, 20.071f, 2.25f, 18.0f, 2.25f)
                horizontalLineTo(6.0f)
                close()
                moveTo(13.414f, 17.75f)
                horizontalLineTo(10.586f)
                lineTo(9.961f, 20.25f)
                horizontalLineTo(14.039f)
                lineTo(13.414f, 17.75f)
                close()
                // Circle of radius 1 about (12, 6.25). Its four arcs start at the 45 degree
                // points, 0.707 from the centre on each axis.
                moveTo(11.293f, 5.543f)
                curveTo(11.683f, 5.152f, 12.317f, 5.152f, 12.707f, 5.543f)
                curveTo(13.098f, 5.933f, 13.098f, 6.567f, 12.707f, 6.957f)
                curveTo(12.317f, 7.348f, 11.683f, 7.348f, 11.293f, 6.957f)
                curveTo(10.902f, 6.567f, 10.902f, 5.933f, 11.293f, 5.543f)
                close()
            }
        }
        .build()
        // Assigned above when null, so the assertion cannot fail.
        return _ComputerMediumFilled!!
    }

private var _ComputerMediumFilled: ImageVector? = null
