/*
 * Supplies a short upward chevron with 1.5-unit-wide arms as a Compose ImageVector on IconPack. It
 * is built on the first read and kept in a file-private field for later reads.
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

public val IconPack.ChevronUpMediumSmall: ImageVector
    get() {
        // Once the cache is filled, the path is never built again.
        if (_ChevronUpMediumSmall != null) {
            return _ChevronUpMediumSmall!!
        }
        _ChevronUpMediumSmall = Builder(name = "ChevronUpMediumSmall", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // Keeps the 1.5-unit width (7.03 to 5.97 is 1.06 on each axis). The arms are
                // shorter, spanning x 5.97 to 18.03, and the rounded tip is at y = 8.25.
                moveTo(12.0f, 10.061f)
                lineTo(7.03f, 15.03f)
                lineTo(5.97f, 13.97f)
                lineTo(11.47f, 8.47f)
                curveTo(11.61f, 8.329f, 11.801f, 8.25f, 12.0f, 8.25f)
                curveTo(12.199f, 8.25f, 12.39f, 8.329f, 12.53f, 8.47f)
                lineTo(18.03f, 13.97f)
                lineTo(16.97f, 15.03f)
                lineTo(12.0f, 10.061f)
                close()
            }
        }
        .build()
        return _ChevronUpMediumSmall!!
    }

/**
 * Cache for the getter; it stays null until the first read.
 */
private var _ChevronUpMediumSmall: ImageVector? = null
