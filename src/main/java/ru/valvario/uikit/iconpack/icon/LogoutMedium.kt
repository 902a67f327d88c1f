/*
 * Builds a 24 by 24 dp vector icon of an arrow leaving an open ring to the right, drawn with
 * 1.5-unit bands, and exposes it as an extension property on IconPack. The first read runs the
 * Builder and caches the result in the private field at the end of the file. Every later read
 * returns that cached instance. Both shapes are opaque black even-odd fills with no stroke.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.LogoutMedium: ImageVector
    get() {
        // Returns the cached vector instead of building it again.
        if (_logoutMedium != null) {
            return _logoutMedium!!
        }
        _logoutMedium = Builder(name = "LogoutMedium", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Arrow outline: the shaft runs from x 12 to about 19.19 between y 11.246 and
                // 12.746, so it is 1.5 units thick. The two curves round the tip near x 21.754.
                moveTo(17.53f, 7.469f)
                lineTo(21.533f, 11.465f)
                curveTo(21.674f, 11.605f, 21.753f, 11.796f, 21.754f, 11.995f)
                curveTo(21.754f, 12.194f, 21.675f, 12.385f, 21.534f, 12.526f)
                lineTo(17.53f, 16.53f)
                lineTo(16.469f, 15.47f)
                lineTo(19.193f, 12.746f)
                horizontalLineTo(12.0f)
                verticalLineTo(11.246f)
                horizontalLineTo(19.19f)
                lineTo(16.47f, 8.531f)
                lineTo(17.53f, 7.469f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Ring centred at (12, 12) with outer radius 9.75 and inner radius 8.25. The lines
                // between x 17.185 and 18.129 end it on the right, so the arrow shaft can pass
                // through.
                moveTo(12.0f, 3.75f)
                curveTo(7.444f, 3.75f, 3.75f, 7.444f, 3.75f, 12.0f)
                curveTo(3.75f, 16.556f, 7.444f, 20.25f, 12.0f, 20.25f)
                curveTo(13.965f, 20.25f, 15.769f, 19.564f, 17.185f, 18.417f)
                lineTo(18.129f, 19.583f)
                curveTo(16.455f, 20.938f, 14.321f, 21.75f, 12.0f, 21.75f)
                curveTo(6.615f, 21.75f, 2.25f, 17.385f, 2.25f, 12.0f)
                curveTo(2.25f, 6.615f, 6.615f, 2.25f, 12.0f, 2.25f)
                curveTo(14.321f, 2.25f, 16.455f, 3.062f, 18.129f, 4.417f)
                lineTo(17.185f, 5.583f)
                curveTo(15.769f, 4.436f, 13.965f, 3.75f, 12.0f, 3.75f)
                close()
            }
        }
        .build()
        // The field is assigned just above, so the assertion holds.
        return _logoutMedium!!
    }

/**
 * Null until the first read of LogoutMedium assigns the built icon.
 */
private var _logoutMedium: ImageVector? = null
