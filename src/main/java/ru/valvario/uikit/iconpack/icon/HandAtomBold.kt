/*
 * Lazily builds and caches a 24×24 dp bold icon as an ImageVector on IconPack. It is made of two
 * black even-odd paths that are added to one builder in order. The first path sits in the upper
 * right: a four-lobed shape around (17.001, 6.998) with small cut-outs. The second sits across the
 * lower left: a hand outline joined to a rectangular cuff. The getter builds both only while the
 * private field is null, stores the result and returns that instance on later reads.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.HandAtomBold: ImageVector
    get() {
        // A cached vector short-circuits the getter, so both paths are built at most once per
        // non-null assignment.
        if (_handAtomBold != null) {
            return _handAtomBold!!
        }
        _handAtomBold = ImageVector.Builder(
            name = "HandAtomBold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // First path has four lobe tips, each about 3.83 units from (17.001, 6.998). For
            // example, the right tip is at x 20.835, and 20.835 − 17.001 = 3.834.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(13.168f, 6.998f)
                curveTo(12.436f, 8.166f, 11.586f, 10.07f, 12.757f, 11.242f)
                curveTo(13.929f, 12.414f, 15.834f, 11.563f, 17.001f, 10.832f)
                curveTo(18.169f, 11.563f, 20.074f, 12.414f, 21.246f, 11.242f)
                curveTo(22.417f, 10.07f, 21.567f, 8.166f, 20.835f, 6.998f)
                curveTo(21.567f, 5.831f, 22.418f, 3.926f, 21.246f, 2.754f)
                curveTo(20.074f, 1.582f, 18.169f, 2.433f, 17.001f, 3.164f)
                curveTo(15.834f, 2.433f, 13.929f, 1.582f, 12.757f, 2.754f)
                curveTo(11.585f, 3.926f, 12.436f, 5.831f, 13.168f, 6.998f)
                close()
                // This subpath and the ones after it lie inside the lobed outline, so even-odd
                // turns each into a hole. This one is the lower-left sliver between two lobes.
                moveTo(14.193f, 9.807f)
                curveTo(14.568f, 9.833f, 14.948f, 9.66f, 15.278f, 9.503f)
                curveTo(15.01f, 9.255f, 14.744f, 8.99f, 14.497f, 8.721f)
                curveTo(14.34f, 9.052f, 14.167f, 9.431f, 14.193f, 9.807f)
                close()
                // Central hole, spanning x 15.643 to 18.36 around the lobe centre, so the middle
                // of the shape reads as an outline.
                moveTo(15.643f, 6.998f)
                curveTo(16.04f, 7.469f, 16.531f, 7.96f, 17.001f, 8.357f)
                curveTo(17.472f, 7.96f, 17.963f, 7.469f, 18.36f, 6.998f)
                curveTo(17.963f, 6.527f, 17.472f, 6.036f, 17.001f, 5.639f)
                curveTo(16.531f, 6.036f, 16.04f, 6.527f, 15.643f, 6.998f)
                close()
                moveTo(15.278f, 4.493f)
                curveTo(15.01f, 4.741f, 14.744f, 5.006f, 14.497f, 5.275f)
                curveTo(14.34f, 4.944f, 14.167f, 4.565f, 14.192f, 4.189f)
                curveTo(14.568f, 4.163f, 14.948f, 4.336f, 15.278f, 4.493f)
                close()
                moveTo(18.725f, 4.493f)
                curveTo(18.993f, 4.741f, 19.259f, 5.006f, 19.506f, 5.275f)
                curveTo(19.663f, 4.944f, 19.837f, 4.565f, 19.811f, 4.189f)
                curveTo(19.435f, 4.163f, 19.055f, 4.336f, 18.725f, 4.493f)
                close()
                moveTo(19.506f, 8.721f)
                curveTo(19.259f, 8.99f, 18.993f, 9.255f, 18.725f, 9.503f)
                curveTo(19.055f, 9.66f, 19.435f, 9.833f, 19.81f, 9.807f)
                curveTo(19.836f, 9.431f, 19.663f, 9.052f, 19.506f, 8.721f)
                close()
            }
            // A separate path keeps the even-odd holes computed only against its own contours, so
            // the hand cut-outs never interact with the upper shape.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer boundary of cuff and hand. The cuff corners are 2-unit arcs, for example
                // from (2, 14) round to (4, 12), and the outline then continues into the hand and
                // returns to (2, 20).
                moveTo(2.0f, 14.0f)
                curveTo(2.0f, 12.895f, 2.895f, 12.0f, 4.0f, 12.0f)
                horizontalLineTo(6.0f)
                curveTo(6.911f, 12.0f, 7.68f, 12.609f, 7.921f, 13.443f)
                curveTo(10.064f, 12.532f, 12.464f, 12.395f, 14.706f, 13.068f)
                lineTo(16.287f, 13.542f)
                curveTo(16.71f, 13.669f, 17.0f, 14.058f, 17.0f, 14.5f)
                verticalLineTo(14.934f)
                lineTo(19.212f, 13.606f)
                curveTo(20.091f, 13.079f, 21.226f, 13.302f, 21.841f, 14.122f)
                lineTo(22.248f, 14.664f)
                curveTo(22.872f, 15.496f, 22.754f, 16.668f, 21.977f, 17.359f)
                lineTo(18.531f, 20.421f)
                curveTo(18.17f, 20.743f, 17.736f, 20.972f, 17.266f, 21.089f)
                lineTo(15.697f, 21.482f)
                curveTo(13.059f, 22.141f, 10.286f, 21.563f, 7.662f, 21.113f)
                curveTo(7.303f, 21.648f, 6.692f, 22.0f, 6.0f, 22.0f)
                horizontalLineTo(4.0f)
                curveTo(2.895f, 22.0f, 2.0f, 21.105f, 2.0f, 20.0f)
                verticalLineTo(14.0f)
                close()
                // Rectangle from x 4 to 6 and y 14 to 20 inside the cuff; even-odd leaves it
                // unfilled, so the cuff appears as a 2-unit frame.
                moveTo(6.0f, 14.0f)
                horizontalLineTo(4.0f)
                verticalLineTo(20.0f)
                horizontalLineTo(6.0f)
                verticalLineTo(14.0f)
                close()
                // Inner hand region starting at x 8; cutting it out leaves the hand as an outline
                // band. The curve from (12, 18) to (12, 16) bulges left to about x 10.71 and forms
                // the rounded end of a finger.
                moveTo(8.0f, 19.142f)
                curveTo(10.379f, 19.508f, 12.822f, 20.139f, 15.212f, 19.541f)
                lineTo(16.781f, 19.149f)
                curveTo(16.938f, 19.11f, 17.082f, 19.033f, 17.203f, 18.926f)
                lineTo(20.648f, 15.864f)
                lineTo(20.241f, 15.321f)
                lineTo(16.252f, 17.715f)
                curveTo(15.941f, 17.902f, 15.585f, 18.0f, 15.223f, 18.0f)
                horizontalLineTo(12.0f)
                curveTo(10.71f, 18.0f, 10.71f, 16.0f, 12.0f, 16.0f)
                horizontalLineTo(14.5f)
                curveTo(14.947f, 16.0f, 15.0f, 15.586f, 15.0f, 15.244f)
                lineTo(14.131f, 14.983f)
                curveTo(12.053f, 14.36f, 9.918f, 14.659f, 8.0f, 15.618f)
                verticalLineTo(19.142f)
                close()
            }
        }.build()
        // Non-null because the field was assigned just above.
        return _handAtomBold!!
    }

/**
 * Cache for the getter; it is null until the first read and is never cleared by the getter.
 */
private var _handAtomBold: ImageVector? = null
