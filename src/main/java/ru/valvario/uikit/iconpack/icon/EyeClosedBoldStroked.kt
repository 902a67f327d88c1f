/*
 * Builds an outlined eye crossed by a diagonal slash and exposes it, cached after the first read,
 * as an IconPack extension property. The first path applies the even-odd rule to three contours:
 * the outer upper-left eye with the slash, an inner outline that hollows it into a band, and a
 * small segment that hollows the pupil into a ring. The second path is the lower-right band, which
 * is set apart from the slash by a gap.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Cache that stays null until the first read builds the vector.
 */
private var _EyeClosedBoldStroked: ImageVector? = null

public val IconPack.EyeClosedBoldStroked: ImageVector
    get() {
        // Every read after the first returns the already built vector from here.
        if (_EyeClosedBoldStroked != null) return _EyeClosedBoldStroked!!

        _EyeClosedBoldStroked = ImageVector.Builder(
            name = "EyeClosedBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // EvenOdd is needed here. Areas enclosed by two of the three contours are left empty,
            // and that is what makes the outline and the ring hollow.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer contour. It uses the same points as the filled eye's first contour, walked
                // in reverse order. The slash is 2 units wide, between x + y = 22.586 and 25.414.
                moveTo(20.207f, 5.207f)
                lineTo(5.207f, 20.207f)
                lineTo(3.793f, 18.793f)
                lineTo(5.359f, 17.227f)
                curveTo(5.133f, 17.04f, 4.916f, 16.851f, 4.708f, 16.663f)
                curveTo(2.86f, 14.988f, 1.599f, 13.196f, 1.256f, 12.688f)
                curveTo(0.974f, 12.269f, 0.974f, 11.731f, 1.256f, 11.312f)
                curveTo(1.599f, 10.804f, 2.86f, 9.012f, 4.708f, 7.337f)
                curveTo(6.532f, 5.684f, 9.085f, 4f, 12f, 4f)
                curveTo(13.842f, 4f, 15.54f, 4.673f, 17.001f, 5.585f)
                lineTo(18.793f, 3.793f)
                lineTo(20.207f, 5.207f)
                close()

                // Inner outline. Points inside it are enclosed by both this contour and the outer
                // one, so even-odd leaves them empty and leaves a band 2 units thick (top edge at
                // y = 4 against y = 6). Its straight ends sit on x + y = 22.586, the slash's upper
                // edge.
                moveTo(15.542f, 7.044f)
                lineTo(14.032f, 8.554f)
                // The pupil arc lies 4 units from (12, 12) at (9.172, 9.172) and bounds this
                // contour. As a result the pupil disk is enclosed only once and stays filled.
                curveTo(12.498f, 7.648f, 10.49f, 7.854f, 9.172f, 9.172f)
                curveTo(7.854f, 10.49f, 7.648f, 12.498f, 8.554f, 14.032f)
                lineTo(6.781f, 15.805f)
                curveTo(6.531f, 15.604f, 6.287f, 15.395f, 6.051f, 15.181f)
                curveTo(4.727f, 13.981f, 3.727f, 12.704f, 3.216f, 12f)
                curveTo(3.727f, 11.296f, 4.727f, 10.019f, 6.051f, 8.819f)
                curveTo(7.755f, 7.275f, 9.837f, 6f, 12f, 6f)
                curveTo(13.225f, 6f, 14.424f, 6.409f, 15.542f, 7.044f)
                close()

                // Radius-2 segment of the pupil. It is enclosed by this contour and the outer one,
                // so it stays empty and the pupil shows as a ring 2 units wide.
                moveTo(12.518f, 10.068f)
                lineTo(10.068f, 12.518f)
                curveTo(9.89f, 11.851f, 10.062f, 11.109f, 10.586f, 10.586f)
                curveTo(11.109f, 10.062f, 11.851f, 9.89f, 12.518f, 10.068f)
                close()
            }
                // The lower-right band is one contour with no hole, so the default rule fills it
                // whole.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    fillAlpha = 1.0f,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    // Lower-right band. Its ends lie on x + y = 28.242, 2 units past the slash's
                    // lower edge. The outer edge reaches y = 20 and the inner edge y = 18, which
                    // gives a thickness of 2 units.
                    moveTo(8.87f, 19.371f)
                    lineTo(10.451f, 17.791f)
                    curveTo(10.96f, 17.926f, 11.477f, 18f, 12f, 18f)
                    curveTo(14.163f, 18f, 16.245f, 16.725f, 17.949f, 15.181f)
                    curveTo(19.273f, 13.981f, 20.273f, 12.704f, 20.784f, 12f)
                    // The inner edge stops at (18.701, 9.541), and the outline then steps 1.414
                    // out to the outer edge.
                    curveTo(20.375f, 11.436f, 19.652f, 10.506f, 18.701f, 9.541f)
                    lineTo(20.115f, 8.127f)
                    curveTo(21.513f, 9.542f, 22.455f, 10.884f, 22.744f, 11.312f)
                    curveTo(23.026f, 11.731f, 23.026f, 12.269f, 22.744f, 12.688f)
                    curveTo(22.401f, 13.196f, 21.14f, 14.988f, 19.292f, 16.663f)
                    curveTo(17.468f, 18.316f, 14.915f, 20f, 12f, 20f)
                    curveTo(10.899f, 20f, 9.849f, 19.76f, 8.87f, 19.371f)
                    close()
                }
        }.build()

            return _EyeClosedBoldStroked!!
        }
