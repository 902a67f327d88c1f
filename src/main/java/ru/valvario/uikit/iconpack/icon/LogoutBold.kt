/*
 * Builds a 24 by 24 dp vector icon of an arrow leaving an open ring to the right and exposes it as
 * an extension property on IconPack. The getter builds the vector on its first read and keeps it
 * in the private field at the end of the file, and later reads return that instance. Its bands are
 * 2 units wide, against 1.5 in LogoutMedium.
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

public val IconPack.LogoutBold: ImageVector
    get() {
        // A non-null field means the icon is already built, so later reads skip the Builder and
        // return the same object.
        if (_logoutBold != null) {
            return _logoutBold!!
        }
        _logoutBold = Builder(name = "LogoutBold", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Arrow outline: the shaft runs from x 12 to about 18.6 between y 10.996 and
                // 12.996, so it is 2 units thick. The two curves round the tip at (22.004,
                // 11.995).
                moveTo(17.706f, 7.292f)
                lineTo(21.71f, 11.288f)
                curveTo(21.898f, 11.475f, 22.003f, 11.73f, 22.004f, 11.995f)
                curveTo(22.004f, 12.26f, 21.898f, 12.515f, 21.711f, 12.703f)
                lineTo(17.707f, 16.707f)
                lineTo(16.293f, 15.293f)
                lineTo(18.59f, 12.996f)
                horizontalLineTo(12.0f)
                verticalLineTo(10.996f)
                horizontalLineTo(18.586f)
                lineTo(16.294f, 8.708f)
                lineTo(17.706f, 7.292f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Ring centred at (12, 12) with outer radius 10 and inner radius 8. The short
                // lines between x 17.028 and 18.286 cut it off on the right, leaving the gap the
                // arrow passes through.
                moveTo(12.0f, 4.0f)
                curveTo(7.582f, 4.0f, 4.0f, 7.582f, 4.0f, 12.0f)
                curveTo(4.0f, 16.418f, 7.582f, 20.0f, 12.0f, 20.0f)
                curveTo(13.906f, 20.0f, 15.654f, 19.335f, 17.028f, 18.223f)
                lineTo(18.286f, 19.777f)
                curveTo(16.569f, 21.167f, 14.38f, 22.0f, 12.0f, 22.0f)
                curveTo(6.477f, 22.0f, 2.0f, 17.523f, 2.0f, 12.0f)
                curveTo(2.0f, 6.477f, 6.477f, 2.0f, 12.0f, 2.0f)
                curveTo(14.38f, 2.0f, 16.569f, 2.833f, 18.286f, 4.223f)
                lineTo(17.028f, 5.777f)
                curveTo(15.654f, 4.665f, 13.906f, 4.0f, 12.0f, 4.0f)
                close()
            }
        }
        .build()
        // The field is assigned just above, so the assertion holds.
        return _logoutBold!!
    }

/**
 * Null until the first read of LogoutBold stores the built icon.
 */
private var _logoutBold: ImageVector? = null
