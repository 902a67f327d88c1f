/*
 * Builds a filled icon on a 24 by 24 unit viewport once, then returns the cached ImageVector on
 * every later read of this IconPack extension. Its single opaque black path follows the bold
 * filled layout with thinner parts. The top bar spans y 6.25 to 7.75, 1.5 high instead of 2, and
 * the slots and tab opening shrink to a 1.5 unit scale as well. The contours inside the silhouette
 * become holes under the even-odd rule.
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
 * Stays null until the first read, and afterwards holds the built vector.
 */
private var cachedTrashMediumFilled: ImageVector? = null

val IconPack.TrashMediumFilled: ImageVector
    get() {
        // The cached instance skips the build on every read after the first.
        if (cachedTrashMediumFilled != null) return cachedTrashMediumFilled!!
        cachedTrashMediumFilled = Builder(
            name = "TrashMediumFilled", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // With a null stroke and zero stroke width, only the fill paints.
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
                // This outer silhouette has a bar from x 3 to 21, a tab rising to y 2.25, and a
                // body that narrows from x 4.302 and 19.698 at y 7.75 to rounded corners ending at
                // y 21.75.
                moveTo(21.0f, 6.25f)
                horizontalLineTo(17.586f)
                lineTo(17.106f, 4.333f)
                curveTo(16.8f, 3.109f, 15.7f, 2.25f, 14.438f, 2.25f)
                horizontalLineTo(9.562f)
                curveTo(8.3f, 2.25f, 7.2f, 3.109f, 6.894f, 4.333f)
                lineTo(6.414f, 6.25f)
                horizontalLineTo(3.0f)
                verticalLineTo(7.75f)
                horizontalLineTo(4.302f)
                lineTo(5.119f, 19.196f)
                curveTo(5.222f, 20.635f, 6.42f, 21.75f, 7.862f, 21.75f)
                horizontalLineTo(16.138f)
                curveTo(17.581f, 21.75f, 18.778f, 20.635f, 18.881f, 19.196f)
                lineTo(19.698f, 7.75f)
                horizontalLineTo(21.0f)
                verticalLineTo(6.25f)
                close()
                // This tab opening spans x 7.961 to 16.039 and y 3.75 to 6.25. That leaves a rim
                // 1.5 thick above it (3.75 minus 2.25).
                moveTo(7.961f, 6.25f)
                horizontalLineTo(16.039f)
                lineTo(15.651f, 4.697f)
                curveTo(15.512f, 4.14f, 15.012f, 3.75f, 14.438f, 3.75f)
                lineTo(9.562f, 3.75f)
                curveTo(8.988f, 3.75f, 8.488f, 4.14f, 8.349f, 4.697f)
                lineTo(7.961f, 6.25f)
                close()
                // These are two slots, each 1.5 wide and 8 high, at x 9 to 10.5 and x 13.5 to 15,
                // over y 10 to 18. Each sits 1.5 from x 12, and even-odd leaves them empty inside
                // the body.
                moveTo(9.0f, 10.0f)
                lineTo(9.0f, 18.0f)
                horizontalLineTo(10.5f)
                lineTo(10.5f, 10.0f)
                horizontalLineTo(9.0f)
                close()
                moveTo(13.5f, 18.0f)
                verticalLineTo(10.0f)
                horizontalLineTo(15.0f)
                verticalLineTo(18.0f)
                horizontalLineTo(13.5f)
                close()
            }
        }.build()
        return cachedTrashMediumFilled!!
    }
