/*
 * Supplies a 24 by 24 dp icon of three thinner horizontal bars as an extension property on
 * IconPack. It uses the same lazy cache as the bold variant: the getter checks a private field,
 * builds the ImageVector only while that field is null, stores the result and returns it. Every
 * bar is drawn as its own black rectangle path. The bars are 1.5 units tall instead of 2, but
 * their centres stay at y 6, 12 and 18, so the two weights line up when swapped.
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

public val IconPack.MenuMedium: ImageVector
    get() {
        // A cached vector short-circuits the getter, so the path data below is only evaluated on a
        // read that finds the field empty.
        if (_MenuMedium != null) {
            return _MenuMedium!!
        }
        _MenuMedium = ImageVector.Builder(
            name = "MenuMedium",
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
                // Middle bar: x 4 to 20, y 11.25 to 12.75; taking 0.75 off each side of the centre
                // line y 12 gives the 1.5 unit height.
                moveTo(x = 20.0f, y = 12.75f)
                horizontalLineTo(x = 4.0f)
                verticalLineTo(y = 11.25f)
                horizontalLineTo(x = 20.0f)
                verticalLineTo(y = 12.75f)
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
                // Bottom bar, centred on y 18 (17.25 to 18.75), 6 units below the middle one.
                moveTo(x = 20.0f, y = 18.75f)
                horizontalLineTo(x = 4.0f)
                verticalLineTo(y = 17.25f)
                horizontalLineTo(x = 20.0f)
                verticalLineTo(y = 18.75f)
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
                // Top bar, centred on y 6 (5.25 to 6.75), 6 units above the middle one.
                moveTo(x = 20.0f, y = 6.75f)
                horizontalLineTo(x = 4.0f)
                verticalLineTo(y = 5.25f)
                horizontalLineTo(x = 20.0f)
                verticalLineTo(y = 6.75f)
                close()
            }
        }.build()
        return _MenuMedium!!
    }

/**
 * Backing field for MenuMedium; it stays null until the getter first builds the icon.
 */
private var _MenuMedium: ImageVector? = null
