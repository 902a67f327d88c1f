/*
 * Builds a 24 by 24 unit vector image on its first read and returns that same ImageVector on every
 * later read of this IconPack extension property. At the default 24 dp size one viewport unit is 1
 * dp. A single opaque black path traces an outer silhouette: a bar from x 3 to 21 across y 6 to 8,
 * a rounded tab above it reaching y 2, and a body below that narrows to rounded corners ending at
 * y 22. Three inner contours follow, and the even-odd rule turns each of them into a hole.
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
 * Stays null until the first read of TrashBoldFilled and then holds the built vector for as long
 * as the process runs.
 */
private var cachedTrashBoldFilled: ImageVector? = null

val IconPack.TrashBoldFilled: ImageVector
    get() {
        // On every read after the first, the stored instance is returned, so the path commands are
        // replayed and built only once.
        if (cachedTrashBoldFilled != null) return cachedTrashBoldFilled!!
        cachedTrashBoldFilled = Builder(
            name = "TrashBoldFilled", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // The stroke is null and the stroke width is 0, so only the fill paints and the other
            // stroke settings have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(21.0f, 6.0f)
                horizontalLineTo(17.781f)
                lineTo(17.349f, 4.272f)
                curveTo(17.015f, 2.937f, 15.815f, 2.0f, 14.438f, 2.0f)
                horizontalLineTo(9.562f)
                curveTo(8.185f, 2.0f, 6.985f, 2.937f, 6.651f, 4.272f)
                lineTo(6.219f, 6.0f)
                horizontalLineTo(3.0f)
                verticalLineTo(8.0f)
                horizontalLineTo(4.069f)
                lineTo(4.87f, 19.214f)
                curveTo(4.982f, 20.784f, 6.288f, 22.0f, 7.862f, 22.0f)
                horizontalLineTo(16.138f)
                curveTo(17.712f, 22.0f, 19.018f, 20.784f, 19.13f, 19.214f)
                lineTo(19.931f, 8.0f)
                horizontalLineTo(21.0f)
                verticalLineTo(6.0f)
                close()
                // This contour lies wholly inside the tab, so even-odd cuts an opening 7.438 wide
                // and 2 high (x 8.281 to 15.719, y 4 to 6). That leaves a 2 unit rim up to the
                // tab's top at y 2.
                moveTo(8.281f, 6.0f)
                horizontalLineTo(15.719f)
                lineTo(15.409f, 4.757f)
                curveTo(15.297f, 4.312f, 14.897f, 4.0f, 14.438f, 4.0f)
                lineTo(9.562f, 4.0f)
                curveTo(9.103f, 4.0f, 8.703f, 4.312f, 8.591f, 4.757f)
                lineTo(8.281f, 6.0f)
                close()
                // This is the first of two slots, each 2 wide and 8 high (x 8.75 to 10.75 and
                // 13.25 to 15.25, y 10 to 18). Both sit 3.25 from x 12 on either side, inside the
                // body, so even-odd leaves them empty.
                moveTo(8.75f, 10.0f)
                lineTo(8.75f, 18.0f)
                horizontalLineTo(10.75f)
                lineTo(10.75f, 10.0f)
                horizontalLineTo(8.75f)
                close()
                moveTo(13.25f, 18.0f)
                verticalLineTo(10.0f)
                horizontalLineTo(15.25f)
                verticalLineTo(18.0f)
                horizontalLineTo(13.25f)
                close()
            }
        }.build()
        return cachedTrashBoldFilled!!
    }
