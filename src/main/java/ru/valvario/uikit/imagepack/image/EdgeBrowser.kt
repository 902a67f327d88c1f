/*
 * Supplies a 32 by 32 vector image as a read-only extension property on ImagePack. It is built on
 * the first read and stored in a private file-level variable that later reads return. The builder
 * stacks five filled, unstroked paths, each painted over the ones before it. Two pairs reuse one
 * outline, so a translucent radial gradient can tint the fill beneath it.
 */
package ru.valvario.uikit.imagepack.image

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush.Companion.linearGradient
import androidx.compose.ui.graphics.Brush.Companion.radialGradient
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
 * The getter is the only writer of the cache: it builds and stores the vector when the field is
 * empty, and every read returns the stored instance.
 */
public val ImagePack.edgeBrowser: ImageVector
    get() {
        // The double bang is needed because Kotlin cannot smart-cast a mutable top-level var after
        // the null check.
        if (_EdgeBrowser != null) {
            return _EdgeBrowser!!
        }
        // Default size equals the viewport, so at 32 dp one path unit is one dp; drawn at 64 dp,
        // the point 16,16 lands at 32,32 dp.
        _EdgeBrowser = Builder(name = "Edge Browser", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            // Bottom layer, with a gradient that runs right to left, from 28.372,18.546 toward
            // 0.988,12.076. Each curveTo takes two control points and then the end point, and
            // close() joins back to 19.592,15.873.
            path(fill = linearGradient(0.0f to Color(0xFF3BCC50), 0.49f to Color(0xFF2ABAD6),
                    1.0f to Color(0xFF7DCFE7), start = Offset(28.372f, 18.546f), end =
                    Offset(0.988f, 12.076f)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                    Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType =
                    NonZero) {
                moveTo(19.592f, 15.873f)
                curveTo(19.592f, 13.2f, 16.814f, 8.586f, 10.556f, 8.586f)
                curveTo(4.299f, 8.586f, 2.0f, 13.804f, 2.0f, 16.032f)
                curveTo(2.0f, 8.077f, 8.481f, 2.0f, 16.176f, 2.0f)
                curveTo(23.87f, 2.0f, 30.0f, 7.759f, 30.0f, 13.614f)
                curveTo(30.0f, 18.832f, 26.073f, 20.646f, 22.88f, 20.646f)
                curveTo(20.773f, 20.646f, 18.379f, 19.945f, 18.379f, 18.832f)
                curveTo(18.379f, 17.973f, 19.592f, 17.973f, 19.592f, 15.873f)
                close()
            }
            // Start and end share x 11.386, so this fill changes colour only with y, from 8.586
            // down to 30.0.
            path(fill = linearGradient(0.0f to Color(0xFF035989), 0.266f to Color(0xFF1175B6),
                    1.0f to Color(0xFF0470CF), start = Offset(11.386f, 8.586f), end =
                    Offset(11.386f, 30.0f)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                    Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType =
                    NonZero) {
                moveTo(10.556f, 8.586f)
                curveTo(16.814f, 8.586f, 19.592f, 13.2f, 19.592f, 15.873f)
                curveTo(19.592f, 15.894f, 19.592f, 15.914f, 19.591f, 15.934f)
                curveTo(19.56f, 14.155f, 18.358f, 12.468f, 15.984f, 12.468f)
                curveTo(12.983f, 12.468f, 8.928f, 16.541f, 9.471f, 21.6f)
                curveTo(9.905f, 25.65f, 13.334f, 31.082f, 20.773f, 29.173f)
                curveTo(20.773f, 29.173f, 19.368f, 30.0f, 15.441f, 30.0f)
                curveTo(8.481f, 30.0f, 2.0f, 23.636f, 2.0f, 16.35f)
                curveTo(2.0f, 16.157f, 2.003f, 15.968f, 2.009f, 15.782f)
                curveTo(2.169f, 13.438f, 4.522f, 8.586f, 10.556f, 8.586f)
                close()
            }
            // Same outline as the layer before, so this radial fill covers it; the stops at 0.814
            // and 1 have alpha below FF, letting the linear gradient show through toward the
            // 9.482-unit rim.
            path(fill = radialGradient(0.0f to Color(0xFF1284D8), 0.814f to Color(0xC31170B2),
                    1.0f to Color(0xA50E649B), center = Offset(10.94f, 18.991f), radius =
                    9.482f), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                    strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(10.556f, 8.586f)
                curveTo(16.814f, 8.586f, 19.592f, 13.2f, 19.592f, 15.873f)
                curveTo(19.592f, 15.894f, 19.592f, 15.914f, 19.591f, 15.934f)
                curveTo(19.56f, 14.155f, 18.358f, 12.468f, 15.984f, 12.468f)
                curveTo(12.983f, 12.468f, 8.928f, 16.541f, 9.471f, 21.6f)
                curveTo(9.905f, 25.65f, 13.334f, 31.082f, 20.773f, 29.173f)
                curveTo(20.773f, 29.173f, 19.368f, 30.0f, 15.441f, 30.0f)
                curveTo(8.481f, 30.0f, 2.0f, 23.636f, 2.0f, 16.35f)
                curveTo(2.0f, 16.157f, 2.003f, 15.968f, 2.009f, 15.782f)
                curveTo(2.169f, 13.438f, 4.522f, 8.586f, 10.556f, 8.586f)
                close()
            }
            // Opaque fourth layer whose curves from 15.984,12.468 to 20.773,29.173 nearly repeat
            // the second layer's inner edge, so the two shapes meet along it.
            path(fill = SolidColor(Color(0xFF0E458A)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(19.907f, 29.5f)
                curveTo(23.892f, 28.413f, 26.74f, 25.021f, 27.254f, 24.336f)
                curveTo(27.829f, 23.573f, 27.989f, 23.096f, 27.829f, 22.936f)
                curveTo(27.67f, 22.777f, 27.446f, 22.809f, 26.871f, 23.096f)
                curveTo(26.297f, 23.382f, 22.912f, 24.782f, 19.049f, 23.605f)
                curveTo(15.186f, 22.427f, 12.536f, 19.373f, 12.536f, 16.0f)
                curveTo(12.536f, 13.391f, 14.771f, 12.468f, 15.984f, 12.468f)
                curveTo(12.983f, 12.468f, 8.928f, 16.541f, 9.471f, 21.6f)
                curveTo(9.906f, 25.65f, 13.334f, 31.082f, 20.773f, 29.173f)
                curveTo(20.773f, 29.173f, 20.514f, 29.326f, 19.907f, 29.5f)
                close()
            }
            // Top layer reuses the fourth outline; points farther than 7.677 from 18.666,21.6 take
            // the last, translucent stop, so the solid fill below still shows.
            path(fill = radialGradient(0.0f to Color(0xFF104890), 0.699f to Color(0xB412529E),
                    1.0f to Color(0x930E4584), center = Offset(18.666f, 21.6f), radius = 7.677f),
                    stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(19.907f, 29.5f)
                curveTo(23.892f, 28.413f, 26.74f, 25.021f, 27.254f, 24.336f)
                curveTo(27.829f, 23.573f, 27.989f, 23.096f, 27.829f, 22.936f)
                curveTo(27.67f, 22.777f, 27.446f, 22.809f, 26.871f, 23.096f)
                curveTo(26.297f, 23.382f, 22.912f, 24.782f, 19.049f, 23.605f)
                curveTo(15.186f, 22.427f, 12.536f, 19.373f, 12.536f, 16.0f)
                curveTo(12.536f, 13.391f, 14.771f, 12.468f, 15.984f, 12.468f)
                curveTo(12.983f, 12.468f, 8.928f, 16.541f, 9.471f, 21.6f)
                curveTo(9.906f, 25.65f, 13.334f, 31.082f, 20.773f, 29.173f)
                curveTo(20.773f, 29.173f, 20.514f, 29.326f, 19.907f, 29.5f)
                close()
            }
        }
        .build()
        return _EdgeBrowser!!
    }

/**
 * File-private and never set back to null here, so once built the vector is kept for later reads.
 */
private var _EdgeBrowser: ImageVector? = null
