/*
 * Builds and caches the outlined rounded square: an outer contour with the same 4-to-20 bounds as
 * the filled one and an inner rounded rectangle in one path. The two subpaths are combined so that
 * only the frame between them is painted. The getter fills the file-private field on its first
 * read and returns the stored ImageVector afterwards.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.StopBoldStroked: ImageVector
    get() {
        if (_StopBoldStroked != null) {
            return _StopBoldStroked!!
        }
        _StopBoldStroked = Builder(name = "StopBoldStroked", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // EvenOdd leaves the area inside both contours unpainted, which turns the inner
            // rectangle into the hole of the frame.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(4.0f, 7.0f)
                curveTo(4.0f, 5.343f, 5.343f, 4.0f, 7.0f, 4.0f)
                horizontalLineTo(17.0f)
                curveTo(18.657f, 4.0f, 20.0f, 5.343f, 20.0f, 7.0f)
                verticalLineTo(17.0f)
                curveTo(20.0f, 18.657f, 18.657f, 20.0f, 17.0f, 20.0f)
                horizontalLineTo(7.0f)
                curveTo(5.343f, 20.0f, 4.0f, 18.657f, 4.0f, 17.0f)
                verticalLineTo(7.0f)
                close()
                // The inner rectangle spans 6 to 18 with a corner radius of 1 and a control offset
                // of 0.552. This makes the frame 2 units wide on each side, from 4 to 6 and from
                // 18 to 20.
                moveTo(7.0f, 6.0f)
                curveTo(6.448f, 6.0f, 6.0f, 6.448f, 6.0f, 7.0f)
                verticalLineTo(17.0f)
                curveTo(6.0f, 17.552f, 6.448f, 18.0f, 7.0f, 18.0f)
                horizontalLineTo(17.0f)
                curveTo(17.552f, 18.0f, 18.0f, 17.552f, 18.0f, 17.0f)
                verticalLineTo(7.0f)
                curveTo(18.0f, 6.448f, 17.552f, 6.0f, 17.0f, 6.0f)
                horizontalLineTo(7.0f)
                close()
            }
        }
        .build()
        return _StopBoldStroked!!
    }

private var _StopBoldStroked: ImageVector? = null
