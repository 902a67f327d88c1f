/*
 * Builds a 24 by 24 dp vector icon of an arrow pointing right into an open ring and exposes it as
 * an extension property on IconPack. The first read runs the Builder and stores the result in the
 * private field below, and later reads return that same instance. Both paths are filled opaque
 * black with the even-odd rule and have no stroke.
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

public val IconPack.LoginMedium: ImageVector
    get() {
        // Once the vector is built, the cached instance is returned here and the Builder is
        // skipped.
        if (_loginMedium != null) {
            return _loginMedium!!
        }
        _loginMedium = Builder(name = "LoginMedium", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Arrow outline: the shaft runs from x 3 to 14.189 between y 11.25 and 12.75, so
                // it is 1.5 units thick, and the curve rounds the head's tip near x 16.75.
                moveTo(12.53f, 7.47f)
                lineTo(16.53f, 11.47f)
                curveTo(16.823f, 11.763f, 16.823f, 12.237f, 16.53f, 12.53f)
                lineTo(12.53f, 16.53f)
                lineTo(11.47f, 15.47f)
                lineTo(14.189f, 12.75f)
                horizontalLineTo(3.0f)
                verticalLineTo(11.25f)
                horizontalLineTo(14.189f)
                lineTo(11.47f, 8.53f)
                lineTo(12.53f, 7.47f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Ring centred at (12, 12) with outer radius 9.75 and inner radius 8.25, so the
                // band is 1.5 units thick. It stops near x 3.3 to 4.6, which leaves the left side
                // open where the shaft enters.
                moveTo(3.275f, 7.666f)
                curveTo(4.869f, 4.461f, 8.171f, 2.25f, 12.0f, 2.25f)
                curveTo(17.385f, 2.25f, 21.75f, 6.615f, 21.75f, 12.0f)
                curveTo(21.75f, 17.385f, 17.385f, 21.75f, 12.0f, 21.75f)
                curveTo(8.171f, 21.75f, 4.869f, 19.539f, 3.275f, 16.334f)
                lineTo(4.618f, 15.666f)
                curveTo(5.97f, 18.383f, 8.765f, 20.25f, 12.0f, 20.25f)
                curveTo(16.557f, 20.25f, 20.25f, 16.557f, 20.25f, 12.0f)
                curveTo(20.25f, 7.443f, 16.557f, 3.75f, 12.0f, 3.75f)
                curveTo(8.765f, 3.75f, 5.97f, 5.617f, 4.618f, 8.334f)
                lineTo(3.275f, 7.666f)
                close()
            }
        }
        .build()
        // The field is assigned just above, so the assertion holds.
        return _loginMedium!!
    }

/**
 * Null until the first read of LoginMedium assigns the built icon.
 */
private var _loginMedium: ImageVector? = null
