/*
 * Exposes a pencil standing over a baseline as an ImageVector on IconPack that is built on first
 * read and then reused. The getter checks a file-private nullable field. On the first read it
 * builds one black path, stores the result in that field and returns it. The path has three closed
 * subpaths and uses the even-odd rule, so the two inner ones cut holes in the outer one, leaving a
 * pencil outline and a solid bar beneath it.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.PencilMediumStroked: ImageVector
    get() {
        // Every read after the first takes this branch and gets the instance built on the first
        // read.
        if (_pencilMediumStroked != null) {
            return _pencilMediumStroked!!
        }
        // Viewport and default size are both 24, so one path unit equals one dp at the default
        // size.
        _pencilMediumStroked = Builder(name = "PencilMediumStroked", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            // Stroke is null, so the stroke width, cap, join and miter settings have no effect;
            // only the even-odd fill is drawn.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(17.187f, 2.924f)
                curveTo(17.871f, 2.241f, 18.979f, 2.241f, 19.662f, 2.924f)
                lineTo(21.076f, 4.338f)
                curveTo(21.76f, 5.022f, 21.76f, 6.13f, 21.076f, 6.813f)
                lineTo(9.348f, 18.541f)
                curveTo(9.303f, 18.586f, 9.252f, 18.626f, 9.197f, 18.658f)
                lineTo(7.816f, 19.466f)
                // The baseline bar runs to x 19 and is 1.5 units tall, from y 19.466 to 20.966.
                horizontalLineTo(19.0f)
                verticalLineTo(20.966f)
                horizontalLineTo(4.865f)
                curveTo(3.595f, 21.027f, 2.53f, 19.609f, 3.282f, 18.323f)
                lineTo(5.342f, 14.803f)
                curveTo(5.375f, 14.748f, 5.414f, 14.697f, 5.459f, 14.652f)
                lineTo(17.187f, 2.924f)
                close()
                // Cap cut-out. Its edge from (16.657, 5.576) to (18.424, 7.343) sits 1.5 units
                // from the body cut-out's edge at (15.596, 6.636) to (17.364, 8.404), so a filled
                // band stays between them.
                moveTo(18.601f, 3.985f)
                curveTo(18.504f, 3.887f, 18.345f, 3.887f, 18.248f, 3.985f)
                lineTo(16.657f, 5.576f)
                lineTo(18.424f, 7.343f)
                lineTo(20.015f, 5.752f)
                curveTo(20.113f, 5.655f, 20.113f, 5.496f, 20.015f, 5.399f)
                lineTo(18.601f, 3.985f)
                close()
                // Body and tip cut-out, ending in a small rounded point inside the outer tip.
                moveTo(6.588f, 15.644f)
                lineTo(15.596f, 6.636f)
                lineTo(17.364f, 8.404f)
                lineTo(8.356f, 17.412f)
                lineTo(4.919f, 19.423f)
                curveTo(4.704f, 19.549f, 4.451f, 19.296f, 4.577f, 19.081f)
                lineTo(6.588f, 15.644f)
                close()
            }
        }
        .build()
        // Non-null here because the field was assigned just above.
        return _pencilMediumStroked!!
    }

/**
 * Cache for the built vector; it is null only until the property is first read.
 */
private var _pencilMediumStroked: ImageVector? = null
