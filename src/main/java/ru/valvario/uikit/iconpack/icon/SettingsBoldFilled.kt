/*
 * Builds a 24 by 24 black image on first read and stores it in a file-private field; later reads
 * return that instance. One even-odd path has two subpaths: a gear-like outline and a circle
 * centred at 12,12. The circle lies inside the outline, so the even-odd rule leaves it as a hole.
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

public val IconPack.SettingsBoldFilled: ImageVector
    get() {
        // A non-null field means the image was already built, so the getter skips the builder.
        if (_settingsBoldFilled != null) {
            return _settingsBoldFilled!!
        }
        _settingsBoldFilled = ImageVector.Builder(
            name = "SettingsBoldFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outline starts at 10,2 and goes down the left side first. Each point left of
                // x 12 has a mirror at 24 minus x, for example 2.53,9.969 and 21.47,9.969. Each
                // point above y 12 has a mirror at 24 minus y, for example 8.574,4.806 and
                // 8.574,19.194, so the outline is symmetric on both axes.
                moveTo(10f, 2f)
                curveTo(9.531f, 2f, 9.126f, 2.326f, 9.024f, 2.783f)
                lineTo(8.574f, 4.806f)
                lineTo(7.475f, 5.434f)
                lineTo(5.506f, 4.814f)
                // Short curves like this one round each outer corner, here the one near
                // 4.34,5.268, instead of leaving a sharp point.
                curveTo(5.059f, 4.673f, 4.574f, 4.862f, 4.34f, 5.268f)
                lineTo(2.34f, 8.732f)
                curveTo(2.105f, 9.138f, 2.184f, 9.652f, 2.53f, 9.969f)
                // The flat left side sits at x 4 from y 11.318 to 12.682, and the right side
                // mirrors it at x 20.
                lineTo(4f, 11.318f)
                verticalLineTo(12.682f)
                lineTo(2.53f, 14.031f)
                curveTo(2.184f, 14.348f, 2.105f, 14.862f, 2.34f, 15.268f)
                lineTo(4.34f, 18.732f)
                curveTo(4.574f, 19.138f, 5.059f, 19.327f, 5.506f, 19.186f)
                lineTo(7.475f, 18.566f)
                lineTo(8.574f, 19.194f)
                lineTo(9.024f, 21.217f)
                curveTo(9.126f, 21.674f, 9.531f, 22f, 10f, 22f)
                horizontalLineTo(14f)
                curveTo(14.469f, 22f, 14.875f, 21.674f, 14.976f, 21.217f)
                lineTo(15.426f, 19.194f)
                lineTo(16.525f, 18.566f)
                lineTo(18.494f, 19.186f)
                curveTo(18.941f, 19.327f, 19.426f, 19.138f, 19.66f, 18.732f)
                lineTo(21.66f, 15.268f)
                curveTo(21.895f, 14.862f, 21.816f, 14.348f, 21.47f, 14.031f)
                lineTo(20f, 12.682f)
                verticalLineTo(11.318f)
                lineTo(21.47f, 9.969f)
                curveTo(21.816f, 9.652f, 21.895f, 9.138f, 21.66f, 8.732f)
                lineTo(19.66f, 5.268f)
                curveTo(19.426f, 4.862f, 18.941f, 4.673f, 18.494f, 4.814f)
                lineTo(16.525f, 5.434f)
                lineTo(15.426f, 4.806f)
                lineTo(14.976f, 2.783f)
                curveTo(14.875f, 2.326f, 14.469f, 2f, 14f, 2f)
                horizontalLineTo(10f)
                close()
                // A circle of radius 2.75, spanning 9.25 to 14.75 on both axes, built from four
                // cubic curves. Each control point sits 1.519 from its end point, about 0.552
                // times the radius, which is the usual four-curve circle approximation.
                moveTo(9.25f, 12f)
                curveTo(9.25f, 10.481f, 10.481f, 9.25f, 12f, 9.25f)
                curveTo(13.519f, 9.25f, 14.75f, 10.481f, 14.75f, 12f)
                curveTo(14.75f, 13.519f, 13.519f, 14.75f, 12f, 14.75f)
                curveTo(10.481f, 14.75f, 9.25f, 13.519f, 9.25f, 12f)
                close()
            }
        }.build()
        return _settingsBoldFilled!!
    }

/**
 * Holds the built image; it stays null until the first read of the property.
 */
private var _settingsBoldFilled: ImageVector? = null
