/*
 * Supplies a large cross icon through an IconPack getter. The getter builds the vector on first
 * read into a file-private field and hands back that same object afterwards.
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
 * A cross. Built once on first read and cached in _DeleteMedium.
 */
@Suppress("UnusedReceiverParameter")
val IconPack.deleteMedium: ImageVector
    get() {
        if (_DeleteMedium != null) {
            return _DeleteMedium!!
        }
        // A default size of 24 dp over a 24-unit viewport means one path unit is one dp, unless
        // the caller resizes the icon.
        _DeleteMedium = ImageVector.Builder(
            name = "DeleteMedium",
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
                // The diagonals run from 6 to 18 on each axis, a 12-unit square, so the round caps
                // end 0.75 past the tips.
                moveTo(6.0f, 6.0f)
                lineTo(18.0f, 18.0f)
                moveTo(18.0f, 6.0f)
                lineTo(6.0f, 18.0f)
            }
        }.build()
        return _DeleteMedium!!
    }

private var _DeleteMedium: ImageVector? = null
