/*
 * Supplies a right-pointing chevron as a Compose ImageVector on IconPack. The vector is built on
 * the first read of the property and kept in a file-private field, so later reads return that same
 * instance.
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

public val IconPack.ChevronRightMediumSmall: ImageVector
    get() {
        if (_ChevronRightMediumSmall != null) {
            return _ChevronRightMediumSmall!!
        }
        // The viewport is 24 units and the default size is 24 dp, so one path unit draws as one dp
        // at default size; the fill is opaque black.
        _ChevronRightMediumSmall = Builder(name = "ChevronRightMediumSmall", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // Traces the outline of a 1.5-unit-wide bent stroke: each arm end steps 1.06 on
                // both axes (8.97 to 10.03), and 1.06·√2 ≈ 1.5. The two curves round the point at
                // x = 15.75.
                moveTo(13.939f, 12.0f)
                lineTo(8.97f, 7.03f)
                lineTo(10.03f, 5.97f)
                lineTo(15.53f, 11.47f)
                curveTo(15.671f, 11.61f, 15.75f, 11.801f, 15.75f, 12.0f)
                curveTo(15.75f, 12.199f, 15.671f, 12.39f, 15.53f, 12.53f)
                lineTo(10.03f, 18.03f)
                lineTo(8.97f, 16.97f)
                lineTo(13.939f, 12.0f)
                close()
            }
        }
        .build()
        return _ChevronRightMediumSmall!!
    }

/**
 * Null until the first read, and nothing here resets it.
 */
private var _ChevronRightMediumSmall: ImageVector? = null
