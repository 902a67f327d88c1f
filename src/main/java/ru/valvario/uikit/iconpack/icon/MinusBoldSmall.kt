/*
 * Supplies a 24 by 24 dp minus sign with a shorter bar as an extension property on IconPack. It is
 * built lazily, cached in a private field and reused on every later read. The canvas and the 2
 * unit thickness match the full-width minus.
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

public val IconPack.MinusBoldSmall: ImageVector
    get() {
        // Returns the cached vector when present, so only the first read pays for building it.
        if (_MinusBoldSmall != null) {
            return _MinusBoldSmall!!
        }
        _MinusBoldSmall = ImageVector.Builder(
            name = "MinusBoldSmall",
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
                // The bar runs from x 6 to 18, 12 units wide instead of 18, and from y 11 to 13,
                // still centred on (12, 12).
                moveTo(x = 18.0f, y = 13.0f)
                horizontalLineTo(x = 6.0f)
                verticalLineTo(y = 11.0f)
                horizontalLineTo(x = 18.0f)
                verticalLineTo(y = 13.0f)
                close()
            }
        }.build()
        return _MinusBoldSmall!!
    }

/**
 * Backing field for MinusBoldSmall; it stays null until the getter stores the built vector.
 */
private var _MinusBoldSmall: ImageVector? = null
