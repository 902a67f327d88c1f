/*
 * Supplies a short upward chevron with 2-unit-thick arms as a Compose ImageVector on IconPack. It
 * is built on the first read and cached in a file-private field for every later read.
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

public val IconPack.ChevronUpBoldSmall: ImageVector
    get() {
        if (_ChevronUpBoldSmall != null) {
            return _ChevronUpBoldSmall!!
        }
        // One path unit is one dp at the 24 dp default size.
        _ChevronUpBoldSmall = Builder(name = "ChevronUpBoldSmall", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // Keeps the 2-unit thickness (7.207 to 5.793 is 1.414 on each axis, ≈ 2 across).
                // The arms end nearer the centre, spanning x 5.793 to 18.207 rather than 3.293 to
                // 20.707, with the rounded tip at y = 8.
                moveTo(12.0f, 10.414f)
                lineTo(7.207f, 15.207f)
                lineTo(5.793f, 13.793f)
                lineTo(11.293f, 8.293f)
                curveTo(11.481f, 8.105f, 11.735f, 8.0f, 12.0f, 8.0f)
                curveTo(12.265f, 8.0f, 12.52f, 8.105f, 12.707f, 8.293f)
                lineTo(18.207f, 13.793f)
                lineTo(16.793f, 15.207f)
                lineTo(12.0f, 10.414f)
                close()
            }
        }
        .build()
        return _ChevronUpBoldSmall!!
    }

/**
 * Cache for the getter; it stays null until the first read.
 */
private var _ChevronUpBoldSmall: ImageVector? = null
