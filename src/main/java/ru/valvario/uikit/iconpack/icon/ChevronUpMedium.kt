/*
 * Supplies an upward chevron with 1.5-unit-wide arms as a Compose ImageVector on IconPack. It is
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

public val IconPack.ChevronUpMedium: ImageVector
    get() {
        if (_ChevronUpMedium != null) {
            return _ChevronUpMedium!!
        }
        // One unit is one dp at the 24 dp default size. EvenOdd changes nothing here, because the
        // single contour does not cross itself.
        _ChevronUpMedium = Builder(name = "ChevronUpMedium", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // The inner corner is at (12, 8.561), and the arm ends step 1.06 on both axes
                // (4.53 to 3.47), ≈ 1.5 across. The two curves round the outer tip at y = 6.75.
                moveTo(12.0f, 8.561f)
                lineTo(4.53f, 16.03f)
                lineTo(3.47f, 14.97f)
                lineTo(11.47f, 6.97f)
                curveTo(11.61f, 6.829f, 11.801f, 6.75f, 12.0f, 6.75f)
                curveTo(12.199f, 6.75f, 12.39f, 6.829f, 12.53f, 6.97f)
                lineTo(20.53f, 14.97f)
                lineTo(19.47f, 16.03f)
                lineTo(12.0f, 8.561f)
                close()
            }
        }
        .build()
        return _ChevronUpMedium!!
    }

/**
 * Cache for the getter; it is null only before the first read.
 */
private var _ChevronUpMedium: ImageVector? = null
