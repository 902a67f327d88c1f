/*
 * Provides a solid black filled icon on a 24 by 24 viewport, built once through the Builder and
 * afterwards served from the file-private cache below. The outline is a single closed subpath, so
 * the default nonzero fill rule paints its whole interior.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.bookmarkMediumFilled: ImageVector
    get() {
        // Once the cache is set, every later read returns it without rebuilding.
        if (_BookmarkMediumFilled != null) {
            return _BookmarkMediumFilled!!
        }
        _BookmarkMediumFilled = Builder(name = "BookmarkMediumFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Same outline as the outer edge of bookmarkMediumStroked, traced in the opposite
                // direction: x 4.25 to 19.75, top at y 3.25, corner radius 2.75 (control offset
                // 1.519 = 0.552 × 2.75).
                moveTo(7.0f, 3.25f)
                curveTo(5.481f, 3.25f, 4.25f, 4.481f, 4.25f, 6.0f)
                lineTo(4.25f, 20.0f)
                // Short curves round each bottom corner into the two diagonals that meet at the
                // notch tip (12, 15.922).
                curveTo(4.25f, 20.598f, 4.949f, 20.958f, 5.436f, 20.61f)
                lineTo(12.0f, 15.922f)
                lineTo(18.564f, 20.61f)
                curveTo(19.051f, 20.958f, 19.75f, 20.598f, 19.75f, 20.0f)
                verticalLineTo(6.0f)
                curveTo(19.75f, 4.481f, 18.519f, 3.25f, 17.0f, 3.25f)
                horizontalLineTo(7.0f)
                close()
            }
        }
        .build()
        return _BookmarkMediumFilled!!
    }

/**
 * Built vector, null until the first getter call.
 */
private var _BookmarkMediumFilled: ImageVector? = null
