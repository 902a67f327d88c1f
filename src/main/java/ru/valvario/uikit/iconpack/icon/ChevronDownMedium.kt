/*
 * Builds the medium down chevron as one filled outline on a 24-unit viewport, kept after the first
 * read. It has the same outline as the bold chevron, with thinner arms and a flatter tip.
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

/**
 * ChevronUpMedium mirrored about y = 12 (each y becomes 24 - y).
 * Lazily created and then cached in the file-private field. Concurrent first reads may each build
 * an instance, and the last write wins.
 */
public val IconPack.chevronDownMedium: ImageVector
    get() {
        if (_ChevronDownMedium != null) {
            return _ChevronDownMedium!!
        }
        _ChevronDownMedium = Builder(name = "ChevronDownMedium", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // Each arm ends with a cut from 4.53,7.97 to 3.47,9.03, which is 1.06 along each
                // axis, so the arms are about 1.5 units thick, against 2 in the bold chevron.
                moveTo(12.0f, 15.439f)
                lineTo(4.53f, 7.97f)
                lineTo(3.47f, 9.03f)
                lineTo(11.47f, 17.03f)
                // Two cubic curves round the outer tip, meeting at 12,17.25, while the inner apex
                // sits at y 15.439.
                curveTo(11.61f, 17.171f, 11.801f, 17.25f, 12.0f, 17.25f)
                curveTo(12.199f, 17.25f, 12.39f, 17.171f, 12.53f, 17.03f)
                lineTo(20.53f, 9.03f)
                lineTo(19.47f, 7.97f)
                lineTo(12.0f, 15.439f)
                close()
            }
        }
        .build()
        return _ChevronDownMedium!!
    }

private var _ChevronDownMedium: ImageVector? = null
