/*
 * Builds and caches a 24 by 24 vector icon on the IconPack receiver. The getter returns
 * _RewindRightBold when it is set; otherwise it runs ImageVector.Builder and stores the built
 * result for every later read. The two stroked paths place an open arc whose corner bracket sits
 * at the upper right, and two opaque filled outlines sit below them, the second forming a ring
 * with a hole.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.RewindRightBold: ImageVector
    get() {
        if (_RewindRightBold != null) {
            // Returns the cached instance; the !! is required because a mutable property cannot be
            // smart-cast after the null check.
            return _RewindRightBold!!
        }
        _RewindRightBold = Builder(name = "RewindRightBold", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            group {
            }
            group {
                // Strokes are 1.75 units wide, which is 1.75dp at the 24dp default size. The
                // zero-alpha fill means only the outline shows.
                path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFF000000)),
                        strokeLineWidth = 1.75f, strokeLineCap = Butt, strokeLineJoin =
                        StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    // The arc runs from (20, 7.87) over (12, 3) and (3, 12) to (5.64, 18.36). That
                    // last point is about 9 units from (12, 12), because 6.36 times the square
                    // root of 2 is about 8.99, so the whole arc stays on one circle.
                    moveTo(20.0f, 7.87f)
                    curveTo(18.5f, 4.98f, 15.48f, 3.0f, 12.0f, 3.0f)
                    curveTo(7.03f, 3.0f, 3.0f, 7.03f, 3.0f, 12.0f)
                    curveTo(3.0f, 14.49f, 4.01f, 16.74f, 5.64f, 18.36f)
                }
                path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFF000000)),
                        strokeLineWidth = 1.75f, strokeLineCap = Butt, strokeLineJoin =
                        StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    // The bracket drops from (20.77, 3.75) to y 8.13, turns through a small curve
                    // and runs left to x 16.25, ending the corner just right of and under the
                    // arc's start.
                    moveTo(20.77f, 3.75f)
                    lineTo(20.73f, 8.13f)
                    curveTo(20.73f, 8.18f, 20.69f, 8.23f, 20.63f, 8.23f)
                    lineTo(16.25f, 8.26f)
                }
                // Each x in this outline is the matching x in RewindLeftMedium's outline plus
                // 4.805 (for example 6.719 + 4.805 = 11.524 and 9.079 + 4.805 = 13.884), so the
                // shape is shifted right rather than mirrored.
                path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null) {
                    moveTo(11.524f, 13.38f)
                    curveTo(11.294f, 13.1f, 10.964f, 12.96f, 10.524f, 12.96f)
                    curveTo(9.934f, 12.96f, 9.524f, 13.18f, 9.314f, 13.62f)
                    curveTo(9.194f, 13.88f, 9.114f, 14.28f, 9.094f, 14.84f)
                    horizontalLineTo(7.204f)
                    curveTo(7.234f, 14.0f, 7.384f, 13.32f, 7.664f, 12.8f)
                    curveTo(8.184f, 11.81f, 9.104f, 11.32f, 10.434f, 11.32f)
                    curveTo(11.484f, 11.32f, 12.314f, 11.61f, 12.934f, 12.19f)
                    curveTo(13.554f, 12.77f, 13.864f, 13.54f, 13.864f, 14.5f)
                    curveTo(13.864f, 15.23f, 13.644f, 15.89f, 13.204f, 16.46f)
                    curveTo(12.914f, 16.84f, 12.444f, 17.26f, 11.784f, 17.72f)
                    lineTo(11.004f, 18.27f)
                    curveTo(10.514f, 18.62f, 10.184f, 18.87f, 10.004f, 19.02f)
                    curveTo(9.824f, 19.17f, 9.674f, 19.35f, 9.554f, 19.56f)
                    // The flat base is 1.72 units tall, from y 19.56 to 21.28, and spans x 7.094
                    // to 13.884.
                    horizontalLineTo(13.884f)
                    verticalLineTo(21.28f)
                    horizontalLineTo(7.094f)
                    curveTo(7.114f, 20.57f, 7.264f, 19.92f, 7.554f, 19.33f)
                    curveTo(7.834f, 18.67f, 8.484f, 17.97f, 9.524f, 17.23f)
                    curveTo(10.424f, 16.59f, 11.004f, 16.13f, 11.264f, 15.85f)
                    curveTo(11.674f, 15.42f, 11.874f, 14.94f, 11.874f, 14.43f)
                    curveTo(11.874f, 14.01f, 11.754f, 13.66f, 11.524f, 13.38f)
                    close()
                }
                // This ring is offset 4.797 from RewindLeftMedium's ring (13.49 + 4.797 = 18.287)
                // and reaches x 21.707. Its inner contour from (19.427, 19.029) winds opposite to
                // the outer one, so the nonzero rule cuts it out as a hole.
                path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null) {
                    moveTo(18.287f, 21.519f)
                    curveTo(17.027f, 21.519f, 16.137f, 21.079f, 15.627f, 20.189f)
                    curveTo(15.117f, 19.299f, 14.867f, 18.049f, 14.867f, 16.409f)
                    curveTo(14.867f, 14.769f, 15.117f, 13.509f, 15.627f, 12.619f)
                    curveTo(16.137f, 11.729f, 17.017f, 11.289f, 18.287f, 11.289f)
                    curveTo(19.557f, 11.289f, 20.437f, 11.729f, 20.947f, 12.619f)
                    curveTo(21.457f, 13.509f, 21.707f, 14.769f, 21.707f, 16.409f)
                    curveTo(21.707f, 18.049f, 21.457f, 19.309f, 20.947f, 20.189f)
                    curveTo(20.437f, 21.069f, 19.557f, 21.519f, 18.287f, 21.519f)
                    close()
                    moveTo(19.427f, 19.029f)
                    curveTo(19.607f, 18.429f, 19.697f, 17.559f, 19.697f, 16.419f)
                    curveTo(19.697f, 15.279f, 19.607f, 14.339f, 19.427f, 13.769f)
                    curveTo(19.247f, 13.199f, 18.867f, 12.909f, 18.287f, 12.909f)
                    curveTo(17.707f, 12.909f, 17.327f, 13.199f, 17.137f, 13.769f)
                    curveTo(16.947f, 14.339f, 16.857f, 15.229f, 16.857f, 16.419f)
                    curveTo(16.857f, 17.609f, 16.947f, 18.429f, 17.137f, 19.029f)
                    curveTo(17.327f, 19.629f, 17.707f, 19.939f, 18.287f, 19.939f)
                    curveTo(18.867f, 19.939f, 19.247f, 19.639f, 19.427f, 19.029f)
                    close()
                }
            }
        }.build()
        return _RewindRightBold!!
    }

/**
 * Null until the first read of RewindRightBold, and never reset in this file.
 */
private var _RewindRightBold: ImageVector? = null
