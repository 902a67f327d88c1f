/*
 * Supplies a small cross icon via an IconPack getter backed by a file-private cache: the first
 * read builds two stroked diagonals, and later reads return the same ImageVector.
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
 * A small cross. Built once on first read and cached in _CloseSmall.
 */
@Suppress("UnusedReceiverParameter")
val IconPack.closeSmall: ImageVector
    get() {
        // The !! cannot throw here: the check just passed, and nothing in this file ever sets the
        // field back to null.
        if (_CloseSmall != null) {
            return _CloseSmall!!
        }
        _CloseSmall = ImageVector.Builder(
            name = "CloseSmall",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = null,
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Each diagonal spans 8 units on both axes, about 11.3 long. The moveTo starts the
                // second diagonal fresh, so the strokes cross at (12, 12) with no joining line.
                moveTo(8.0f, 8.0f)
                lineTo(16.0f, 16.0f)
                moveTo(16.0f, 8.0f)
                lineTo(8.0f, 16.0f)
            }
        }.build()
        return _CloseSmall!!
    }

private var _CloseSmall: ImageVector? = null
