/*
 * Lazily builds a 24×24 dp black X icon as a single closed 12-vertex polygon. The getter returns
 * the instance cached in the file-private variable, or builds it once, stores it and returns it.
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

public val IconPack.deleteBold: ImageVector
    get() {
        if (_deleteBold != null) {
            return _deleteBold!!
        }
        _deleteBold = Builder(
            name = "DeleteBold", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outline walks around both diagonal arms. Paired end points such as (4.293,
                // 5.707) and (5.707, 4.293) are √(1.414² + 1.414²) = 2 apart, so each arm is 2
                // units thick. The inner notches sit 1.414 (√2) from the centre at (12, 12), for
                // example at (12, 13.414).
                moveTo(12.0f, 13.414f)
                lineTo(5.707f, 19.707f)
                lineTo(4.293f, 18.293f)
                lineTo(10.586f, 12.0f)
                lineTo(4.293f, 5.707f)
                lineTo(5.707f, 4.293f)
                lineTo(12.0f, 10.586f)
                lineTo(18.293f, 4.293f)
                lineTo(19.707f, 5.707f)
                lineTo(13.414f, 12.0f)
                lineTo(19.707f, 18.293f)
                lineTo(18.293f, 19.707f)
                lineTo(12.0f, 13.414f)
                close()
            }
        }
        .build()
        return _deleteBold!!
    }

/**
 * Null until the getter first runs, then holds the built icon for reuse.
 */
private var _deleteBold: ImageVector? = null
