/*
 * Lazily builds a 28 by 28 outline icon from one stroked path with no fill, and keeps it in a
 * private top-level variable so that later reads of the extension property return the same
 * ImageVector. Viewport and default size are equal, so one viewport unit draws as one dp.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin.Companion.Round
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.PremiumMedium: ImageVector
    get() {
        // Once the vector is built, it is returned without rebuilding; the not-null assertions
        // rely on this check and on the assignment below.
        if (_premiumMedium != null) {
            return _premiumMedium!!
        }
        _premiumMedium = Builder(name = "Premium", defaultWidth = 28.0.dp, defaultHeight =
                28.0.dp, viewportWidth = 28.0f, viewportHeight = 28.0f).apply {
            // Every moveTo opens a new subpath, so the figure is a set of open strokes; the round
            // join only shapes corners inside one subpath, such as (22, 6), where the slanted line
            // turns horizontal.
            path(stroke = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 1.75f, strokeLineJoin = Round,
                    strokeLineMiter = 4.0f) {
                moveTo(26.0f, 12.446f)
                lineTo(22.0f, 6.0f)
                horizontalLineTo(17.0f)
                moveTo(26.0f, 12.446f)
                lineTo(14.0f, 25.0f)
                moveTo(26.0f, 12.446f)
                horizontalLineTo(19.0f)
                moveTo(14.0f, 25.0f)
                lineTo(2.0f, 12.446f)
                moveTo(14.0f, 25.0f)
                lineTo(19.0f, 12.446f)
                moveTo(14.0f, 25.0f)
                lineTo(9.0f, 12.446f)
                moveTo(2.0f, 12.446f)
                lineTo(6.0f, 6.0f)
                horizontalLineTo(11.0f)
                moveTo(2.0f, 12.446f)
                horizontalLineTo(9.0f)
                moveTo(9.0f, 12.446f)
                lineTo(11.0f, 6.0f)
                moveTo(9.0f, 12.446f)
                horizontalLineTo(19.0f)
                moveTo(11.0f, 6.0f)
                horizontalLineTo(17.0f)
                moveTo(19.0f, 12.446f)
                lineTo(17.0f, 6.0f)
            }
        }
            .build()
        return _premiumMedium!!
    }

private var _premiumMedium: ImageVector? = null
