/*
 * Builds a 32 by 32 vector image from eight filled paths, cached the same way: the getter returns
 * the file-private field when it is set, otherwise it builds, stores and returns the image. Three
 * large curved segments are painted first and together surround the centre. A filled disc then
 * covers their inner edges, a smaller gradient disc sits inside it, and three thin slivers are
 * painted last over the seams between segments. Because paths paint in insertion order, moving the
 * discs before the segments would hide the discs, and moving the slivers earlier would let the
 * segments cover them.
 */
package ru.valvario.uikit.imagepack.image

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.imagepack.ImagePack

/**
 * The receiver is never read; it only scopes the property under ImagePack.
 */
@Suppress("UnusedReceiverParameter")
public val ImagePack.chromeBrowser: ImageVector
    get() {
        // Local copy enables the non-null smart cast; a non-null value means the paths below are
        // not rebuilt.
        val current = _ChromeBrowser
        if (current != null) return current

        // One path unit equals one dp at the default 32 dp size; coordinates below are in the 0 to
        // 32 viewport, though some control points fall outside it.
        val built = ImageVector.Builder(
            name = "Chrome Browser",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        ).apply {
            // First segment: it runs from the top point (16, 2.004) around to (28.628, 9.9), back
            // along y = 9.9 to x 15.298, then curves down through (10.634, 12.86) and (10.098,
            // 18.042) out to (4.403, 8.212) before closing, so its inner edge is later hidden by
            // the discs.
            path(
                fill = SolidColor(Color(0xFFEF3F36)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // M16 2.004
                moveTo(16f, 2.004f)
                // C16 2.004 24.253 1.635 28.628 9.9
                curveTo(16f, 2.004f, 24.253f, 1.635f, 28.628f, 9.9f)
                // H15.298
                horizontalLineTo(15.298f)
                // C15.298 9.9 12.783 9.819 10.634 12.86
                curveTo(15.298f, 9.9f, 12.783f, 9.819f, 10.634f, 12.86f)
                // C10.017 14.136 9.353 15.451 10.098 18.042
                curveTo(10.017f, 14.136f, 9.353f, 15.451f, 10.098f, 18.042f)
                // C9.025 16.232 4.403 8.212 4.403 8.212
                curveTo(9.025f, 16.232f, 4.403f, 8.212f, 4.403f, 8.212f)
                // C4.403 8.212 7.663 2.331 16 2.004
                curveTo(4.403f, 8.212f, 7.663f, 2.331f, 16f, 2.004f)
                // H16
                horizontalLineTo(16f)
                // Z
                close()
            }

            // Second segment: it spans from (28.199, 22.986) down to (15.024, 29.933) and back up
            // along its inner edge to (28.604, 9.873). Its top edge at y 9.873 overlaps the first
            // segment's edge at y 9.9 by 0.027 units, and this path, painted later, wins in that
            // band.
            path(
                fill = SolidColor(Color(0xFFFCD900)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // M28.199 22.986
                moveTo(28.199f, 22.986f)
                // C28.199 22.986 24.392 30.294 15.024 29.933
                curveTo(28.199f, 22.986f, 24.392f, 30.294f, 15.024f, 29.933f)
                // C16.182 27.937 21.691 18.431 21.691 18.431
                curveTo(16.182f, 27.937f, 21.691f, 18.431f, 21.691f, 18.431f)
                // C21.691 18.431 23.022 16.301 21.452 12.926
                curveTo(21.691f, 18.431f, 23.022f, 16.301f, 21.452f, 12.926f)
                // C20.653 11.753 19.839 10.527 17.216 9.873
                curveTo(20.653f, 11.753f, 19.839f, 10.527f, 17.216f, 9.873f)
                // C19.326 9.854 28.604 9.873 28.604 9.873
                curveTo(19.326f, 9.854f, 28.604f, 9.873f, 28.604f, 9.873f)
                // C28.604 9.873 32.081 15.628 28.199 22.986
                curveTo(28.604f, 9.873f, 32.081f, 15.628f, 28.199f, 22.986f)
                // Z
                close()
            }

            // Third segment, closing the ring on the left. Its control point at x = -0.589 lies
            // outside the viewport but the curve does not: at t = 0.5 the cubic gives x ≈ 0.125 ×
            // 3.859 + 0.375 × 3.859 + 0.375 × (−0.589) + 0.125 × 4.411 ≈ 2.26.
            path(
                fill = SolidColor(Color(0xFF61BC5B)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // M3.859 23.043
                moveTo(3.859f, 23.043f)
                // C3.859 23.043 -0.589 16.104 4.411 8.201
                curveTo(3.859f, 23.043f, -0.589f, 16.104f, 4.411f, 8.201f)
                // C5.565 10.196 11.074 19.703 11.074 19.703
                curveTo(5.565f, 10.196f, 11.074f, 19.703f, 11.074f, 19.703f)
                // C11.074 19.703 12.262 21.917 15.977 22.247
                curveTo(11.074f, 19.703f, 12.262f, 21.917f, 15.977f, 22.247f)
                // C17.393 22.144 18.867 22.055 20.75 20.122
                curveTo(17.393f, 22.144f, 18.867f, 22.055f, 20.75f, 20.122f)
                // C19.712 21.952 15.055 29.948 15.055 29.948
                curveTo(19.712f, 21.952f, 15.055f, 29.948f, 15.055f, 29.948f)
                // C15.055 29.948 8.311 30.071 3.859 23.043
                curveTo(15.055f, 29.948f, 8.311f, 30.071f, 3.859f, 23.043f)
                // H3.859
                horizontalLineTo(3.859f)
                // Z
                close()
            }

            // A thin closed region through (15.021, 30.001), (16.896, 22.205) and (20.684,
            // 20.156), lying over the seam where the second and third segments meet; it must come
            // after both to stay visible.
            path(
                fill = SolidColor(Color(0xFF5AB055)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // M15.021 30.001
                moveTo(15.021f, 30.001f)
                // L16.896 22.205
                lineTo(16.896f, 22.205f)
                // C16.896 22.205 18.956 22.044 20.684 20.156
                curveTo(16.896f, 22.205f, 18.956f, 22.044f, 20.684f, 20.156f)
                // C19.611 22.036 15.021 30.001 15.021 30.001
                curveTo(19.611f, 22.036f, 15.021f, 30.001f, 15.021f, 30.001f)
                // Z
                close()
            }

            // Disc of radius 6.246 (22.212 − 15.966) centred at (15.966, 16.089), the midpoint of
            // both its x and y extents; painted after the segments so it hides their inner ends.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // M9.72 16.089
                moveTo(9.72f, 16.089f)
                // C9.72 12.652 12.517 9.865 15.966 9.865
                curveTo(9.72f, 12.652f, 12.517f, 9.865f, 15.966f, 9.865f)
                // C19.415 9.865 22.212 12.652 22.212 16.089
                curveTo(19.415f, 9.865f, 22.212f, 12.652f, 22.212f, 16.089f)
                // C22.212 19.526 19.415 22.313 15.966 22.313
                curveTo(22.212f, 19.526f, 19.415f, 22.313f, 15.966f, 22.313f)
                // C12.517 22.309 9.72 19.526 9.72 16.089
                curveTo(12.517f, 22.309f, 9.72f, 19.526f, 9.72f, 16.089f)
                // Z
                close()
            }

            // Same centre, radius 5.201 (21.167 − 15.966), so about 1.045 units of the disc above
            // remain visible as a ring around it. The gradient runs vertically from y 10.98 to
            // 20.959 at x 15.966, while this disc spans y 10.907 to 21.271; beyond that range the
            // linear gradient's default clamp mode holds the end colours.
            path(
                fill = Brush.linearGradient(
                    0.0f to Color(0xFF86BBE5),
                    1.0f to Color(0xFF1072BA),
                    start = Offset(15.966f, 10.98f),
                    end = Offset(15.966f, 20.959f),
                ),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // M10.766 16.089
                moveTo(10.766f, 16.089f)
                // C10.766 13.229 13.092 10.907 15.966 10.907
                curveTo(10.766f, 13.229f, 13.092f, 10.907f, 15.966f, 10.907f)
                // C18.837 10.907 21.167 13.225 21.167 16.089
                curveTo(18.837f, 10.907f, 21.167f, 13.225f, 21.167f, 16.089f)
                // C21.167 18.949 18.841 21.271 15.966 21.271
                curveTo(21.167f, 18.949f, 18.841f, 21.271f, 15.966f, 21.271f)
                // C13.096 21.271 10.766 18.949 10.766 16.089
                curveTo(13.096f, 21.271f, 10.766f, 18.949f, 10.766f, 16.089f)
                // Z
                close()
            }

            // A thin wedge from (28.601, 9.877) to (20.881, 12.133) and back along a curve through
            // (17.212, 9.877), covering the seam between the first and second segments near y 9.9.
            path(
                fill = SolidColor(Color(0xFFEACA05)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // M28.601 9.877
                moveTo(28.601f, 9.877f)
                // L20.881 12.133
                lineTo(20.881f, 12.133f)
                // C20.881 12.133 19.716 10.43 17.212 9.877
                curveTo(20.881f, 12.133f, 19.716f, 10.43f, 17.212f, 9.877f)
                // C19.384 9.865 28.601 9.877 28.601 9.877
                curveTo(19.384f, 9.865f, 28.601f, 9.877f, 28.601f, 9.877f)
                // Z
                close()
            }

            // A wedge from (9.947, 17.758) out to (4.403, 8.212) and back in through (10.121,
            // 13.848), covering the seam between the first and third segments. Its inner points
            // sit on the disc's edge: at y 17.758 the radius-6.246 circle around (15.966, 16.089)
            // has x ≈ 15.966 − 6.019 = 9.947, and at y 13.848 it has x ≈ 10.14.
            path(
                fill = SolidColor(Color(0xFFDF3A32)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // M9.947 17.758
                moveTo(9.947f, 17.758f)
                // C8.863 15.885 4.403 8.212 4.403 8.212
                curveTo(8.863f, 15.885f, 4.403f, 8.212f, 4.403f, 8.212f)
                // L10.121 13.848
                lineTo(10.121f, 13.848f)
                // C10.121 13.848 9.534 15.051 9.754 16.774
                curveTo(10.121f, 13.848f, 9.534f, 15.051f, 9.754f, 16.774f)
                // L9.947 17.758
                lineTo(9.947f, 17.758f)
                // H9.947
                horizontalLineTo(9.947f)
                // Z
                close()
            }
        }.build()

        // Store before returning so later reads take the early return at the top.
        _ChromeBrowser = built
        return built
    }

/**
 * File-private; null until chromeBrowser is first read, and only that getter sets it.
 */
private var _ChromeBrowser: ImageVector? = null
