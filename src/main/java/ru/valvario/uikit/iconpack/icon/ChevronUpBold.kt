/*
 * Supplies an upward chevron with 2-unit-thick arms as a Compose ImageVector on IconPack. It is
 * built on the first read and then cached in a file-private field.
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

public val IconPack.chevronUpBold: ImageVector
    get() {
        // After the first read, this returns the cached vector without rebuilding the path.
        if (_ChevronUpBold != null) {
            return _ChevronUpBold!!
        }
        _ChevronUpBold = Builder(name = "ChevronUpBold", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // Starts at the inner corner (12, 8.914) and runs round the outline. Each arm end
                // steps 1.414 on both axes (4.707 to 3.293), about 2 units across, and the two
                // curves round the outer tip at y = 6.5.
                moveTo(12.0f, 8.914f)
                lineTo(4.707f, 16.207f)
                lineTo(3.293f, 14.793f)
                lineTo(11.293f, 6.793f)
                curveTo(11.481f, 6.605f, 11.735f, 6.5f, 12.0f, 6.5f)
                curveTo(12.265f, 6.5f, 12.52f, 6.605f, 12.707f, 6.793f)
                lineTo(20.707f, 14.793f)
                lineTo(19.293f, 16.207f)
                lineTo(12.0f, 8.914f)
                close()
            }
        }
        .build()
        return _ChevronUpBold!!
    }

/**
 * Backing cache for the getter; it is null only before the first read.
 */
private var _ChevronUpBold: ImageVector? = null
