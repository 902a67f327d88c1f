/*
 * Builds the thinner outline counterpart of bookmarkMediumFilled on a 24 by 24 viewport and caches
 * it in the file-private field below after the first read. One path carries two subpaths under
 * even-odd fill: the outer edge and an inner edge that cuts out the interior.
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

val IconPack.bookmarkMediumStroked: ImageVector
    get() {
        // Later reads return the cached vector and skip the Builder.
        if (_BookmarkMediumStroked != null) {
            return _BookmarkMediumStroked!!
        }
        _BookmarkMediumStroked = Builder(name = "BookmarkMediumStroked", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Even-odd makes the inner subpath a hole; outer x 4.25 to 19.75 against inner 5.75 to
            // 18.25, and top y 3.25 against 4.75, gives walls 1.5 units thick.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(4.25f, 6.0f)
                // Outer corner radius 2.75, so the control points sit 1.519 (0.552 × 2.75) from
                // each end.
                curveTo(4.25f, 4.481f, 5.481f, 3.25f, 7.0f, 3.25f)
                horizontalLineTo(17.0f)
                curveTo(18.519f, 3.25f, 19.75f, 4.481f, 19.75f, 6.0f)
                verticalLineTo(20.0f)
                curveTo(19.75f, 20.598f, 19.051f, 20.958f, 18.564f, 20.61f)
                lineTo(12.0f, 15.922f)
                lineTo(5.436f, 20.61f)
                curveTo(4.949f, 20.958f, 4.25f, 20.598f, 4.25f, 20.0f)
                lineTo(4.25f, 6.0f)
                close()
                // Inner edge starts 1.5 inside the outer one; its corner radius is 1.25, giving a
                // control offset of 0.69.
                moveTo(7.0f, 4.75f)
                curveTo(6.31f, 4.75f, 5.75f, 5.31f, 5.75f, 6.0f)
                lineTo(5.75f, 18.543f)
                lineTo(11.564f, 14.39f)
                // The hole's notch tip is rounded around y 14.2, keeping about 1.5 units of wall
                // below the outer tip at (12, 15.922).
                curveTo(11.825f, 14.203f, 12.175f, 14.203f, 12.436f, 14.39f)
                lineTo(18.25f, 18.543f)
                verticalLineTo(6.0f)
                curveTo(18.25f, 5.31f, 17.69f, 4.75f, 17.0f, 4.75f)
                horizontalLineTo(7.0f)
                close()
            }
        }
        .build()
        return _BookmarkMediumStroked!!
    }

/**
 * Built vector, null until the first getter call.
 */
private var _BookmarkMediumStroked: ImageVector? = null
