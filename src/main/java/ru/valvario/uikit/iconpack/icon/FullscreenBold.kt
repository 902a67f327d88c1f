/*
 * Supplies a four-bracket icon through an IconPack getter with a file-private cache. One stroked
 * path holds four open corner polylines.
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
 * Four corner brackets. Built once on first read and cached in _FullscreenBold.
 */
@Suppress("UnusedReceiverParameter")
val IconPack.fullscreenBold: ImageVector
    get() {
        // Later reads return here and skip the builder entirely.
        if (_FullscreenBold != null) {
            return _FullscreenBold!!
        }
        _FullscreenBold = ImageVector.Builder(
            name = "FullscreenBold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The width of 2.0 is heavier than the 1.5 of the other icons in this package. With
            // round caps, the strokes therefore reach from 3 to 21.
            path(
                fill = null,
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Each bracket is two 5-unit legs around a corner at 4 or 20. A moveTo starts each
                // new bracket, so no line joins them across the 6-unit gaps.
                moveTo(4.0f, 9.0f)
                lineTo(4.0f, 4.0f)
                lineTo(9.0f, 4.0f)
                moveTo(15.0f, 4.0f)
                lineTo(20.0f, 4.0f)
                lineTo(20.0f, 9.0f)
                moveTo(20.0f, 15.0f)
                lineTo(20.0f, 20.0f)
                lineTo(15.0f, 20.0f)
                moveTo(9.0f, 20.0f)
                lineTo(4.0f, 20.0f)
                lineTo(4.0f, 15.0f)
            }
        }.build()
        return _FullscreenBold!!
    }

private var _FullscreenBold: ImageVector? = null
