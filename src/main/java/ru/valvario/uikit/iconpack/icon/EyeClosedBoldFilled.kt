/*
 * Builds a filled eye crossed by a diagonal slash and exposes it, cached after the first read, as
 * an IconPack extension property. The first path joins the slash with the eye's upper-left part
 * and uses the even-odd rule to cut a curved piece of the pupil out of it. The second path is the
 * eye's lower-right part. It is drawn separately so that a gap runs alongside the slash.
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
private var _EyeClosedBoldFilled: ImageVector? = null

public val IconPack.EyeClosedBoldFilled: ImageVector
    get() {
        if (_EyeClosedBoldFilled != null) return _EyeClosedBoldFilled!!

        _EyeClosedBoldFilled = ImageVector.Builder(
            name = "EyeClosedBoldFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // EvenOdd matters here. The pupil crescent lies inside the first contour, so it is
            // enclosed twice and is left unfilled.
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
                // Slash plus the upper-left part of the eye. The slash's edges lie on x + y =
                // 25.414 and x + y = 22.586. Their difference of 2.828 divided by √2 gives a slash
                // 2 units wide.
                moveTo(5.207f, 20.207f)
                lineTo(20.207f, 5.207f)
                lineTo(18.793f, 3.793f)
                lineTo(17.001f, 5.585f)
                curveTo(15.54f, 4.673f, 13.842f, 4f, 12f, 4f)
                curveTo(9.085f, 4f, 6.532f, 5.684f, 4.708f, 7.337f)
                curveTo(2.86f, 9.012f, 1.599f, 10.804f, 1.256f, 11.312f)
                curveTo(0.974f, 11.731f, 0.974f, 12.269f, 1.256f, 12.688f)
                curveTo(1.599f, 13.196f, 2.86f, 14.988f, 4.708f, 16.663f)
                curveTo(4.916f, 16.851f, 5.133f, 17.04f, 5.359f, 17.227f)
                lineTo(3.793f, 18.793f)
                lineTo(5.207f, 20.207f)
                close()

                // Pupil crescent. (9.172, 9.172) is 4 units from (12, 12) and (12.518, 10.068) is
                // 2 units from it, so this is a piece of a 2-unit ring cut off along x + y =
                // 22.586.
                moveTo(8.554f, 14.032f)
                curveTo(7.648f, 12.498f, 7.854f, 10.49f, 9.172f, 9.172f)
                curveTo(10.49f, 7.854f, 12.498f, 7.648f, 14.032f, 8.554f)
                lineTo(12.518f, 10.068f)
                curveTo(11.851f, 9.89f, 11.109f, 10.062f, 10.586f, 10.586f)
                curveTo(10.062f, 11.109f, 9.89f, 11.851f, 10.068f, 12.518f)
                lineTo(8.554f, 14.032f)
                close()
            }
                // This path is a single contour with no hole, so the default fill rule is enough.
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
                    moveTo(12f, 20f)
                    curveTo(10.899f, 20f, 9.849f, 19.76f, 8.87f, 19.371f)
                    // This edge lies on x + y = 28.242, which is 2 units beyond the slash's lower
                    // edge at 25.414. That distance forms the gap.
                    lineTo(20.115f, 8.127f)
                    curveTo(21.513f, 9.542f, 22.455f, 10.884f, 22.744f, 11.312f)
                    curveTo(23.026f, 11.731f, 23.026f, 12.269f, 22.744f, 12.688f)
                    curveTo(22.401f, 13.196f, 21.14f, 14.988f, 19.292f, 16.663f)
                    curveTo(17.468f, 18.316f, 14.915f, 20f, 12f, 20f)
                    close()
                }
        }.build()

            return _EyeClosedBoldFilled!!
        }
