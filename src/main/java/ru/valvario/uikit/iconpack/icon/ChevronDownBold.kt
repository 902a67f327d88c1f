/*
 * Builds the bold down chevron as one filled outline on a 24-unit viewport, kept after the first
 * read.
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
 * ChevronUpBold mirrored about y = 12 (each y becomes 24 - y).
 * Lazily built and cached in a private field. The null check is not synchronized, so a concurrent
 * first read can build the vector twice, which is harmless.
 */
public val IconPack.chevronDownBold: ImageVector
    get() {
        if (_ChevronDownBold != null) {
            return _ChevronDownBold!!
        }
        _ChevronDownBold = Builder(name = "ChevronDownBold", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // The outline starts at the inner apex 12,15.086 and runs along the left arm's
                // inner edge, across its end, back along its outer edge, around the tip and out
                // along the right arm. Each end cut, e.g. 4.707,7.793 to 3.293,9.207, is 2 units
                // long, so the arms are 2 units thick.
                moveTo(12.0f, 15.086f)
                lineTo(4.707f, 7.793f)
                lineTo(3.293f, 9.207f)
                lineTo(11.293f, 17.207f)
                // Two cubic curves round the outer tip through 12,17.5 instead of leaving a sharp
                // corner.
                curveTo(11.481f, 17.395f, 11.735f, 17.5f, 12.0f, 17.5f)
                curveTo(12.265f, 17.5f, 12.52f, 17.395f, 12.707f, 17.207f)
                lineTo(20.707f, 9.207f)
                lineTo(19.293f, 7.793f)
                // The repeated start point makes the last edge explicit before close.
                lineTo(12.0f, 15.086f)
                close()
            }
        }
        .build()
        return _ChevronDownBold!!
    }

private var _ChevronDownBold: ImageVector? = null
