/*
 * Builds an outline variant on a 24 by 24 unit viewport the first time it is read, then caches it
 * for every later read of the IconPack extension. Three opaque black paths are added in order. The
 * first two are solid bars using the default fill type. The third is an even-odd path whose outer
 * contour matches the filled bold silhouette, while two inner contours hollow out the tab and the
 * body. The bars are separate paths lying inside that hollow, so the third path's even-odd rule
 * never touches them and they stay solid. Each path has a null stroke, so only fills are drawn.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Stays null until the first read, then keeps the built vector.
 */
private var cachedTrashBoldStroked: ImageVector? = null

val IconPack.TrashBoldStroked: ImageVector
    get() {
        // Returns the cached vector, so building runs only on the first read.
        if (cachedTrashBoldStroked != null) return cachedTrashBoldStroked!!
        cachedTrashBoldStroked = Builder(
            name = "TrashBoldStroked", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // This is the left bar, 2 wide from x 8.75 to 10.75 and 8 high from y 10 to 18, with a
            // null stroke so it draws as fill only.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(8.75f, 18.0f)
                lineTo(8.75f, 10.0f)
                horizontalLineTo(10.75f)
                lineTo(10.75f, 18.0f)
                lineTo(8.75f, 18.0f)
                close()
            }
            // This is the right bar, the mirror of the left one across x 12: x 13.25 to 15.25, y
            // 10 to 18.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(13.25f, 10.0f)
                verticalLineTo(18.0f)
                lineTo(15.25f, 18.0f)
                verticalLineTo(10.0f)
                horizontalLineTo(13.25f)
                close()
            }
            // Even-odd makes the second and third contours, which lie inside the first, into holes
            // whatever direction they are traced in.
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
                // The outer contour follows the same points as the filled bold icon, traced in the
                // opposite order.
                moveTo(21.0f, 6.0f)
                verticalLineTo(8.0f)
                horizontalLineTo(19.931f)
                lineTo(19.13f, 19.214f)
                curveTo(19.018f, 20.784f, 17.712f, 22.0f, 16.138f, 22.0f)
                horizontalLineTo(7.862f)
                curveTo(6.288f, 22.0f, 4.982f, 20.784f, 4.87f, 19.214f)
                lineTo(4.069f, 8.0f)
                horizontalLineTo(3.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(6.219f)
                lineTo(6.651f, 4.272f)
                curveTo(6.985f, 2.937f, 8.185f, 2.0f, 9.562f, 2.0f)
                horizontalLineTo(14.438f)
                curveTo(15.815f, 2.0f, 17.015f, 2.937f, 17.349f, 4.272f)
                lineTo(17.781f, 6.0f)
                horizontalLineTo(21.0f)
                close()
                // This tab opening spans x 8.281 to 15.719 and y 4 to 6, the same as the filled
                // icon. With the tab's outer top at y 2, a rim 2 units thick remains.
                moveTo(15.719f, 6.0f)
                lineTo(15.409f, 4.757f)
                curveTo(15.297f, 4.312f, 14.897f, 4.0f, 14.438f, 4.0f)
                lineTo(9.562f, 4.0f)
                curveTo(9.103f, 4.0f, 8.703f, 4.312f, 8.591f, 4.757f)
                lineTo(8.281f, 6.0f)
                horizontalLineTo(15.719f)
                close()
                // The body hole sits about 2 units inside the outer body. At y 8 it starts at
                // 17.926 against 19.931 on the outside, and its bottom is at y 20 against 22, so a
                // wall about 2 thick remains. Its top edge at y 8 meets the underside of the top
                // bar.
                moveTo(6.074f, 8.0f)
                lineTo(6.865f, 19.071f)
                curveTo(6.902f, 19.594f, 7.338f, 20.0f, 7.862f, 20.0f)
                horizontalLineTo(16.138f)
                curveTo(16.662f, 20.0f, 17.098f, 19.594f, 17.135f, 19.071f)
                lineTo(17.926f, 8.0f)
                horizontalLineTo(6.074f)
                close()
            }
        }.build()
        return cachedTrashBoldStroked!!
    }
