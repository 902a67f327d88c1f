/*
 * The getter never reads its IconPack receiver, which the suppressed UnusedReceiverParameter
 * warning covers; the receiver only makes the image reachable as IconPack.rbcMain. The getter
 * returns the stored image when _RbcMain is set. Otherwise it builds the image through
 * ImageVector.Builder, stores it and returns that stored value, so later reads get the same
 * instance.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

/**
 * The brand mark: a filled rounded square. Built once on first read and cached in _RbcMain.
 */
@Suppress("UnusedReceiverParameter")
val IconPack.rbcMain: ImageVector
    get() {
        if (_RbcMain != null) {
            return _RbcMain!!
        }
        // The viewport equals the default size, so one path unit is one dp when the image is drawn
        // at 24dp.
        _RbcMain = ImageVector.Builder(
            name = "RbcMain",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Only the fill is drawn: stroke is null, so the stroke width, cap, join and miter
            // values have no effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outline is traced clockwise from the top edge. The straight sides run from 7
                // to 17 on each axis, and four quarter arcs of radius 4 join them, so the square
                // spans 3 to 21 with corners rounded by 4.
                moveTo(7.0f, 3.0f)
                horizontalLineTo(17.0f)
                arcTo(4.0f, 4.0f, 0f, false, true, 21.0f, 7.0f)
                verticalLineTo(17.0f)
                arcTo(4.0f, 4.0f, 0f, false, true, 17.0f, 21.0f)
                horizontalLineTo(7.0f)
                arcTo(4.0f, 4.0f, 0f, false, true, 3.0f, 17.0f)
                verticalLineTo(7.0f)
                arcTo(4.0f, 4.0f, 0f, false, true, 7.0f, 3.0f)
                close()
            }
        }.build()
        return _RbcMain!!
    }

private var _RbcMain: ImageVector? = null
