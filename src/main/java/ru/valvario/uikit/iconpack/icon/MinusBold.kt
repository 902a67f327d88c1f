/*
 * Supplies a 24 by 24 dp minus sign as an extension property on IconPack. It is one black
 * rectangle path, built on the first read, kept in a private field and returned from there
 * afterwards.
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

public val IconPack.MinusBold: ImageVector
    get() {
        // A non-null field means the icon was already built, so it is returned without rebuilding.
        if (_MinusBold != null) {
            return _MinusBold!!
        }
        _MinusBold = ImageVector.Builder(
            name = "MinusBold",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The bar spans x 3 to 21 and y 11 to 13, 18 by 2 units, and is centred on (12,
                // 12) in the 24 unit viewport.
                moveTo(x = 21.0f, y = 13.0f)
                horizontalLineTo(x = 3.0f)
                verticalLineTo(y = 11.0f)
                horizontalLineTo(x = 21.0f)
                verticalLineTo(y = 13.0f)
                close()
            }
        }.build()
        return _MinusBold!!
    }

/**
 * Holds the built minus icon after the first read; nothing in this file resets it.
 */
private var _MinusBold: ImageVector? = null
