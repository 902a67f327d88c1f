/*
 * Builds a thinner outline variant on a 24 by 24 unit viewport the first time it is read, then
 * caches it for every later read of the IconPack extension. Three opaque black paths are added in
 * order. The first two are solid bars 1.5 wide using the default fill type. The third is an
 * even-odd path whose outer contour matches the medium filled silhouette, and two inner contours
 * carve out the tab opening and the body. The bars are separate paths lying inside the hollow
 * body, so they stay solid. All strokes are null, so only fills draw.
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
private var cachedTrashMediumStroked: ImageVector? = null

val IconPack.trashMediumStroked: ImageVector
    get() {
        // Returns the cached vector, so the builder runs once.
        if (cachedTrashMediumStroked != null) return cachedTrashMediumStroked!!
        cachedTrashMediumStroked = Builder(
            name = "TrashMediumStroked", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // This is the left bar, 1.5 wide from x 9 to 10.5 and 8 high from y 10 to 18.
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
                moveTo(9.0f, 18.0f)
                lineTo(9.0f, 10.0f)
                horizontalLineTo(10.5f)
                lineTo(10.5f, 18.0f)
                lineTo(9.0f, 18.0f)
                close()
            }
            // This is the right bar, the mirror of the left across x 12: x 13.5 to 15, y 10 to 18.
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
                moveTo(13.5f, 10.0f)
                verticalLineTo(18.0f)
                lineTo(15.0f, 18.0f)
                verticalLineTo(10.0f)
                horizontalLineTo(13.5f)
                close()
            }
            // Even-odd turns the two contours nested in the outer silhouette into holes,
            // regardless of their winding direction.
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
                moveTo(21.0f, 6.25f)
                verticalLineTo(7.75f)
                horizontalLineTo(19.698f)
                lineTo(18.881f, 19.196f)
                curveTo(18.778f, 20.635f, 17.58f, 21.75f, 16.138f, 21.75f)
                horizontalLineTo(7.862f)
                curveTo(6.419f, 21.75f, 5.222f, 20.635f, 5.119f, 19.196f)
                lineTo(4.302f, 7.75f)
                horizontalLineTo(3.0f)
                verticalLineTo(6.25f)
                horizontalLineTo(6.414f)
                lineTo(6.894f, 4.333f)
                curveTo(7.2f, 3.109f, 8.3f, 2.25f, 9.562f, 2.25f)
                horizontalLineTo(14.438f)
                curveTo(15.7f, 2.25f, 16.8f, 3.109f, 17.106f, 4.333f)
                lineTo(17.586f, 6.25f)
                horizontalLineTo(21.0f)
                close()
                // This tab opening matches the medium filled icon, x 7.961 to 16.039 and y 3.75 to
                // 6.25, leaving a rim 1.5 thick up to y 2.25.
                moveTo(16.039f, 6.25f)
                lineTo(15.651f, 4.697f)
                curveTo(15.512f, 4.14f, 15.012f, 3.75f, 14.438f, 3.75f)
                lineTo(9.562f, 3.75f)
                curveTo(8.988f, 3.75f, 8.488f, 4.14f, 8.349f, 4.697f)
                lineTo(7.961f, 6.25f)
                horizontalLineTo(16.039f)
                close()
                // The body hole starts about 1.5 inside the outer body. At y 7.75 it starts at
                // 5.805 against 4.302, and its bottom at y 20.25 sits against 21.75, so the wall
                // is about 1.5 thick. Its top edge at y 7.75 meets the underside of the bar.
                moveTo(5.805f, 7.75f)
                lineTo(6.615f, 19.089f)
                curveTo(6.662f, 19.743f, 7.206f, 20.25f, 7.862f, 20.25f)
                horizontalLineTo(16.138f)
                curveTo(16.794f, 20.25f, 17.338f, 19.743f, 17.385f, 19.089f)
                lineTo(18.194f, 7.75f)
                horizontalLineTo(5.805f)
                close()
            }
        }.build()
        return cachedTrashMediumStroked!!
    }
