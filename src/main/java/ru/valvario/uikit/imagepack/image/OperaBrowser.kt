/*
 * Supplies a 32 by 32 vector image as an extension property on ImagePack. It is built on the first
 * read and cached in a private file-level variable for later reads. Two unstroked paths are
 * stacked, the second over the first, both with even-odd filling and vertical linear gradients.
 */
package ru.valvario.uikit.imagepack.image

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush.Companion.linearGradient
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.imagepack.ImagePack

/**
 * Works like the Edge Browser getter: check the cache, build and store on a miss, then return the
 * stored instance.
 */
public val ImagePack.operaBrowser: ImageVector
    get() {
        if (_OperaBrowser != null) {
            return _OperaBrowser!!
        }
        // Together the outlines span 0.375 to 31.625 on both axes, leaving a 0.375-unit margin
        // inside the 32-unit viewport.
        _OperaBrowser = Builder(name = "Opera Browser", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            // The line runs straight down x 0.777 from y 0.884 to 31.17. The first stop is at 0.3,
            // so everything above about y 9.97 (0.884 plus 0.3 of 30.286) gets the first colour.
            path(fill = linearGradient(0.3f to Color(0xFFFF1B2D), 0.438f to Color(0xFFFA1A2C),
                    0.594f to Color(0xFFED1528), 0.758f to Color(0xFFD60E21), 0.927f to
                    Color(0xFFB70519), 1.0f to Color(0xFFA70014), start = Offset(0.777f, 0.884f),
                    end = Offset(0.777f, 31.17f)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(10.861f, 24.801f)
                curveTo(9.127f, 22.763f, 8.017f, 19.748f, 7.943f, 16.366f)
                verticalLineTo(15.634f)
                curveTo(8.017f, 12.252f, 9.14f, 9.237f, 10.861f, 7.199f)
                curveTo(13.107f, 4.293f, 16.403f, 2.987f, 20.126f, 2.987f)
                curveTo(22.421f, 2.987f, 24.581f, 3.146f, 26.413f, 4.367f)
                curveTo(23.666f, 1.889f, 20.041f, 0.387f, 16.061f, 0.375f)
                horizontalLineTo(16.0f)
                curveTo(7.37f, 0.375f, 0.375f, 7.37f, 0.375f, 16.0f)
                curveTo(0.375f, 24.374f, 6.967f, 31.222f, 15.255f, 31.613f)
                curveTo(15.5f, 31.625f, 15.756f, 31.625f, 16.0f, 31.625f)
                curveTo(20.004f, 31.625f, 23.654f, 30.124f, 26.413f, 27.646f)
                curveTo(24.581f, 28.866f, 22.543f, 28.915f, 20.248f, 28.915f)
                curveTo(16.537f, 28.927f, 13.095f, 27.719f, 10.861f, 24.801f)
                verticalLineTo(24.801f)
                verticalLineTo(24.801f)
                close()
            }
            // The last stop is at 0.7, so below about y 21.42 (2.67 plus 0.7 of 26.786) this layer
            // holds its second colour.
            path(fill = linearGradient(0.0f to Color(0xFF9C0000), 0.7f to Color(0xFFFF4B4B),
                    start = Offset(10.998f, 2.67f), end = Offset(10.998f, 29.456f)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                moveTo(10.861f, 7.199f)
                curveTo(12.29f, 5.502f, 14.145f, 4.489f, 16.171f, 4.489f)
                curveTo(20.725f, 4.489f, 24.411f, 9.64f, 24.411f, 16.012f)
                curveTo(24.411f, 22.384f, 20.725f, 27.536f, 16.171f, 27.536f)
                curveTo(14.145f, 27.536f, 12.302f, 26.51f, 10.861f, 24.826f)
                curveTo(13.107f, 27.731f, 16.44f, 29.586f, 20.151f, 29.586f)
                curveTo(22.434f, 29.586f, 24.582f, 28.891f, 26.413f, 27.67f)
                curveTo(29.611f, 24.789f, 31.625f, 20.626f, 31.625f, 16.0f)
                curveTo(31.625f, 11.373f, 29.611f, 7.211f, 26.413f, 4.354f)
                curveTo(24.582f, 3.134f, 22.446f, 2.438f, 20.151f, 2.438f)
                curveTo(16.428f, 2.438f, 13.095f, 4.281f, 10.861f, 7.199f)
                verticalLineTo(7.199f)
                verticalLineTo(7.199f)
                close()
            }
        }
        .build()
        return _OperaBrowser!!
    }

/**
 * File-private cache, null until the getter first runs and never cleared in this file.
 */
private var _OperaBrowser: ImageVector? = null
