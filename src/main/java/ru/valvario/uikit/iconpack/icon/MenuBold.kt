/*
 * Supplies a 24 by 24 dp menu-style icon of three horizontal bars as an extension property on
 * IconPack. The getter builds the ImageVector on its first read and stores it in a private
 * top-level field. Each later read returns that stored instance instead of building again. Each
 * bar is its own path filled with opaque black, so the three paths add up to the whole image.
 * Because the viewport is 24 units wide and tall and the default size is 24 dp, one path unit maps
 * to one dp.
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

public val IconPack.MenuBold: ImageVector
    get() {
        // Once the field holds a built vector, this branch returns it and the builder below is
        // skipped.
        if (_MenuBold != null) {
            return _MenuBold!!
        }
        // The name, default size and viewport set here apply to all three bar paths added in the
        // apply block.
        _MenuBold = ImageVector.Builder(
            name = "MenuBold",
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
                // Middle bar: a closed rectangle from x 4 to 20 and y 11 to 13, so 16 units wide
                // and 2 tall and centred on y 12; the other two bars repeat it 6 units lower and
                // higher.
                moveTo(x = 20.0f, y = 13.0f)
                horizontalLineTo(x = 4.0f)
                verticalLineTo(y = 11.0f)
                horizontalLineTo(x = 20.0f)
                verticalLineTo(y = 13.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(x = 20.0f, y = 19.0f)
                horizontalLineTo(x = 4.0f)
                verticalLineTo(y = 17.0f)
                horizontalLineTo(x = 20.0f)
                verticalLineTo(y = 19.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(x = 20.0f, y = 7.0f)
                horizontalLineTo(x = 4.0f)
                verticalLineTo(y = 5.0f)
                horizontalLineTo(x = 20.0f)
                verticalLineTo(y = 7.0f)
                close()
            }
        }.build()
        // The field was assigned on the line above, so this non-null assertion cannot meet a null
        // here.
        return _MenuBold!!
    }

/**
 * Holds the built icon; it is null until the first read of MenuBold, and nothing in this file
 * clears it.
 */
private var _MenuBold: ImageVector? = null
