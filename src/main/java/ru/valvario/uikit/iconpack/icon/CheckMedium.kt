/*
 * Provides the check mark as a 24x24 vector built on first read and reused afterwards. It is an
 * open polyline drawn as a stroke with no fill, 1.5 units wide, with round caps and joins.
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
 * A check mark. Built once on first read and cached in _CheckMedium.
 */
@Suppress("UnusedReceiverParameter")
val IconPack.checkMedium: ImageVector
    get() {
        if (_CheckMedium != null) {
            return _CheckMedium!!
        }
        _CheckMedium = ImageVector.Builder(
            name = "CheckMedium",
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
                // Three points make two segments: down and to the right from 5,12.5 to 10,17.5,
                // then up to 19,7. There is no close, so the ends stay open and the round caps
                // finish them.
                moveTo(5.0f, 12.5f)
                lineTo(10.0f, 17.5f)
                lineTo(19.0f, 7.0f)
            }
        }.build()
        return _CheckMedium!!
    }

private var _CheckMedium: ImageVector? = null
