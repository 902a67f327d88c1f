/*
 * Builds a 24 by 24 outline icon of a screen, stand and dot on the first read of the IconPack
 * extension property, caches it in a file-private field, and returns the cached vector afterwards.
 * The dot is its own winding-filled path, drawn before the even-odd frame path. It therefore stays
 * solid even though it sits inside the frame's cut-out screen area.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

@Suppress("UNCHECKED_CAST")
val IconPack.ComputerMediumStroked: ImageVector
    get() {
        // Skip building when the vector already exists.
        if (_ComputerMediumStroked != null) {
            return _ComputerMediumStroked!!
        }
        _ComputerMediumStroked = Builder(name = "ComputerMediumStroked", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Filled circle of radius 1 about (12, 6.25). As a separate path it is filled
            // independently of the frame path's even-odd holes.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(12.707f, 5.543f)
                curveTo(12.317f, 5.152f, 11.683f, 5.152f, 11.293f, 5.543f)
                curveTo(10.902f, 5.933f, 10.902f, 6.567f, 11.293f, 6.957f)
                curveTo(11.683f, 7.348f, 12.317f, 7.348f, 12.707f, 6.957f)
                curveTo(13.098f, 6.567f, 13.098f, 5.933f, 12.707f, 5.543f)
                close()
            }
            // Outer outline with stand, then the stand trapezoid, then the screen's inside.
            // Even-odd fill makes the last two holes.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(2.25f, 6.0f)
                curveTo(2.25f, 3.929f, 3.929f, 2.25f, 6.0f, 2.25f)
                horizontalLineTo(18.0f)
                curveTo(20.071f, 2.25f, 21.75f, 3.929f, 21.75f, 6.0f)
                verticalLineTo(14.0f)
                curveTo(21.75f, 16.071f, 20.071f, 17.75f, 18.0f, 17.75f)
                horizontalLineTo(14.961f)
                lineTo(15.586f, 20.25f)
                horizontalLineTo(18.0f)
                verticalLineTo(21.75f)
                horizontalLineTo(6.0f)
                verticalLineTo(20.25f)
                horizontalLineTo(8.414f)
                lineTo(9.039f, 17.75f)
                horizontalLineTo(6.0f)
                curveTo(3.929f, 17.75f, 2.25f, 16.071f, 2.25f, 14.0f)
                verticalLineTo(6.0f)
                close()
                // Stand hole, widening from 2.828 units at the top to 4.078 at the base bar.
                moveTo(10.586f, 17.75f)
                horizontalLineTo(13.414f)
                lineTo(14.039f, 20.25f)
                horizontalLineTo(9.961f)
                lineTo(10.586f, 17.75f)
                close()
                // Screen inside, inset 1.5 from the outer edge (3.75 against 2.25). Its corners
                // have radius 2.25, with control points 1.243 away, which is 2.25 × 0.552.
                moveTo(6.0f, 3.75f)
                curveTo(4.757f, 3.75f, 3.75f, 4.757f, 3.75f, 6.0f)
                verticalLineTo(14.0f)
                curveTo(3.75f, 15.243f, 4.757f, 16.25f, 6.0f, 16.25f)
                horizontalLineTo(18.0f)
                curveTo(19.243f, 16.25f, 20.25f, 15.243f, 20.25f, 14.0f)
                verticalLineTo(6.0f)
                curveTo(20.25f, 4.757f, 19.243f, 3.75f, 18.0f, 3.75f)
                horizontalLineTo(6.0f)
                close()
            }
        }
        .build()
        // Assigned above, so non-null here.
        return _ComputerMediumStroked!!
    }

private var _ComputerMediumStroked: ImageVector? = null
