/*
 * Builds a 24 by 24 vector icon on the first read of an IconPack extension property, stores it in
 * a file-private variable and returns that same instance on later reads. It draws two opaque black
 * paths under the even-odd fill rule, so each subpath nested inside a contour becomes a hole: the
 * upper right path is a four-cornered outline around five holes, and the lower path is a band
 * outline around two holes.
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

/**
 * Null until the getter's first run; only that getter assigns it.
 */
private var _HandAtomMedium: ImageVector? = null

val IconPack.HandAtomMedium: ImageVector
    get() {
        // Once the vector is built, every later read returns the cached ImageVector instead of
        // rebuilding the paths.
        if (_HandAtomMedium != null) {
            return _HandAtomMedium!!
        }
        // The default size of 24.dp matches the 24-unit viewport, so one path unit is one dp at
        // the default size.
        _HandAtomMedium = Builder(
            name = "HandAtomMedium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // With stroke null, the stroke width, cap, join and miter values have no visible
            // effect; EvenOdd turns the nested subpaths below into holes.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // Outer contour, symmetric about x 17.001 and y 6.998: each corner endpoint lies
                // about 4.067 from both lines, e.g. 17.001 - 12.934 and 11.065 - 6.998.
                moveTo(17.001f, 10.535f)
                curveTo(15.93f, 11.231f, 14.048f, 12.179f, 12.934f, 11.065f)
                curveTo(11.82f, 9.951f, 12.769f, 8.069f, 13.464f, 6.998f)
                curveTo(12.769f, 5.927f, 11.82f, 4.045f, 12.934f, 2.931f)
                curveTo(14.048f, 1.816f, 15.93f, 2.765f, 17.001f, 3.461f)
                curveTo(18.073f, 2.765f, 19.955f, 1.816f, 21.069f, 2.931f)
                curveTo(22.183f, 4.045f, 21.235f, 5.927f, 20.539f, 6.998f)
                curveTo(21.234f, 8.069f, 22.183f, 9.951f, 21.069f, 11.065f)
                curveTo(19.955f, 12.179f, 18.073f, 11.231f, 17.001f, 10.535f)
                close()
                // Small corner hole near (14, 9.7); three of the following subpaths repeat it,
                // mirrored, in the other corners.
                moveTo(13.942f, 9.727f)
                curveTo(13.956f, 9.221f, 14.2f, 8.721f, 14.44f, 8.284f)
                curveTo(14.828f, 8.729f, 15.271f, 9.171f, 15.716f, 9.559f)
                curveTo(15.279f, 9.8f, 14.779f, 10.044f, 14.272f, 10.058f)
                curveTo(14.007f, 10.065f, 13.934f, 9.993f, 13.942f, 9.727f)
                close()
                moveTo(19.563f, 8.284f)
                curveTo(19.803f, 8.721f, 20.047f, 9.221f, 20.061f, 9.727f)
                curveTo(20.069f, 9.993f, 19.996f, 10.065f, 19.731f, 10.058f)
                curveTo(19.224f, 10.044f, 18.724f, 9.8f, 18.287f, 9.559f)
                curveTo(18.733f, 9.171f, 19.175f, 8.729f, 19.563f, 8.284f)
                close()
                // Central hole whose endpoints lie 1.683 from the centre (18.684 - 17.001, 8.681 -
                // 6.998).
                moveTo(18.684f, 6.998f)
                curveTo(18.208f, 7.586f, 17.59f, 8.204f, 17.001f, 8.681f)
                curveTo(16.413f, 8.204f, 15.795f, 7.586f, 15.318f, 6.998f)
                curveTo(15.795f, 6.41f, 16.413f, 5.792f, 17.001f, 5.315f)
                curveTo(17.59f, 5.792f, 18.208f, 6.41f, 18.684f, 6.998f)
                close()
                moveTo(19.563f, 5.712f)
                curveTo(19.803f, 5.275f, 20.048f, 4.775f, 20.062f, 4.269f)
                curveTo(20.069f, 4.003f, 19.997f, 3.93f, 19.731f, 3.938f)
                curveTo(19.225f, 3.952f, 18.724f, 4.196f, 18.287f, 4.437f)
                curveTo(18.733f, 4.825f, 19.175f, 5.267f, 19.563f, 5.712f)
                close()
                moveTo(15.716f, 4.437f)
                curveTo(15.279f, 4.196f, 14.778f, 3.952f, 14.272f, 3.938f)
                curveTo(14.006f, 3.93f, 13.934f, 4.003f, 13.941f, 4.269f)
                curveTo(13.955f, 4.775f, 14.2f, 5.275f, 14.44f, 5.712f)
                curveTo(14.828f, 5.267f, 15.271f, 4.825f, 15.716f, 4.437f)
                close()
            }
            // Lies entirely below the first path: its y values start at 12.25, while the first
            // path's control points stop at 12.179.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // Outer contour: its left edge is at x 2.25, and it reaches right to about x 22
                // and down to y 21.75.
                moveTo(2.25f, 14.0f)
                curveTo(2.25f, 13.033f, 3.033f, 12.25f, 4.0f, 12.25f)
                horizontalLineTo(6.0f)
                curveTo(6.898f, 12.25f, 7.638f, 12.926f, 7.738f, 13.797f)
                curveTo(9.897f, 12.799f, 12.35f, 12.622f, 14.634f, 13.307f)
                lineTo(16.215f, 13.782f)
                curveTo(16.533f, 13.877f, 16.75f, 14.169f, 16.75f, 14.5f)
                verticalLineTo(15.375f)
                lineTo(19.341f, 13.821f)
                curveTo(20.11f, 13.359f, 21.103f, 13.554f, 21.641f, 14.271f)
                lineTo(22.048f, 14.814f)
                curveTo(22.594f, 15.542f, 22.491f, 16.567f, 21.811f, 17.172f)
                lineTo(18.365f, 20.234f)
                curveTo(18.034f, 20.529f, 17.636f, 20.739f, 17.205f, 20.847f)
                curveTo(15.274f, 21.329f, 13.403f, 21.744f, 11.395f, 21.435f)
                lineTo(7.734f, 20.872f)
                curveTo(7.668f, 20.861f, 7.604f, 20.848f, 7.541f, 20.831f)
                curveTo(7.245f, 21.378f, 6.666f, 21.75f, 6.0f, 21.75f)
                horizontalLineTo(4.0f)
                curveTo(3.033f, 21.75f, 2.25f, 20.966f, 2.25f, 20.0f)
                verticalLineTo(14.0f)
                close()
                // Rounded inner rectangle, x 3.75 to 6.25 and y 13.75 to 20.25; as a hole it
                // leaves a left wall 3.75 - 2.25 = 1.5 units thick.
                moveTo(6.25f, 14.0f)
                curveTo(6.25f, 13.862f, 6.138f, 13.75f, 6.0f, 13.75f)
                horizontalLineTo(4.0f)
                curveTo(3.862f, 13.75f, 3.75f, 13.862f, 3.75f, 14.0f)
                verticalLineTo(20.0f)
                curveTo(3.75f, 20.138f, 3.862f, 20.25f, 4.0f, 20.25f)
                horizontalLineTo(6.0f)
                curveTo(6.138f, 20.25f, 6.25f, 20.138f, 6.25f, 20.0f)
                verticalLineTo(14.0f)
                close()
                // Larger hole reaching from x 7.75 to about 20.9, leaving only a band of fill
                // between it and the outer contour on the right.
                moveTo(7.75f, 19.142f)
                curveTo(7.75f, 19.265f, 7.84f, 19.37f, 7.962f, 19.389f)
                lineTo(11.623f, 19.952f)
                curveTo(13.429f, 20.23f, 15.106f, 19.825f, 16.842f, 19.392f)
                curveTo(17.037f, 19.343f, 17.218f, 19.247f, 17.369f, 19.113f)
                lineTo(20.814f, 16.051f)
                curveTo(20.911f, 15.964f, 20.926f, 15.818f, 20.848f, 15.714f)
                lineTo(20.441f, 15.171f)
                curveTo(20.364f, 15.069f, 20.222f, 15.041f, 20.112f, 15.107f)
                lineTo(16.123f, 17.5f)
                curveTo(15.851f, 17.664f, 15.54f, 17.75f, 15.223f, 17.75f)
                horizontalLineTo(12.0f)
                // Control points at x 11.033 round this edge to the left of x 12 as it runs from y
                // 17.75 back to y 16.25.
                curveTo(11.033f, 17.75f, 11.033f, 16.25f, 12.0f, 16.25f)
                horizontalLineTo(14.5f)
                curveTo(15.203f, 16.25f, 15.25f, 15.583f, 15.25f, 15.058f)
                curveTo(12.849f, 14.338f, 10.481f, 14.098f, 8.143f, 15.267f)
                curveTo(7.99f, 15.344f, 7.75f, 15.41f, 7.75f, 15.618f)
                verticalLineTo(19.142f)
                close()
            }
        }.build()
        // The cache was assigned from build() just above, so the assertion holds on the first read
        // too.
        return _HandAtomMedium!!
    }
