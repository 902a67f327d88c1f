/*
 * Defines an outlined pair of overlapping cards as a 24 by 24 ImageVector on IconPack, built on
 * the first read and cached in the file-private field at the end. The drawing is one path of three
 * subpaths filled with the even-odd rule. The first subpath traces the combined outer silhouette,
 * and the other two trace the inner edge of each card. A point inside the silhouette and also
 * inside one inner contour is left unfilled, which turns the solid silhouette into strokes 1.5
 * units wide (for example x 3.25 to 4.75 and y 6.25 to 7.75).
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

public val IconPack.bookmarksMediumStroked: ImageVector
    get() {
        // Later reads return the stored vector instead of building a new one.
        if (_BookmarksMediumStroked != null) {
            return _BookmarksMediumStroked!!
        }
        _BookmarksMediumStroked = ImageVector.Builder(
            name = "BookmarksMediumStroked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // EvenOdd makes the fill depend only on how many contours enclose a point, not on the
            // direction they run. The band between the silhouette and an inner contour is enclosed
            // once and filled; the area inside an inner contour is enclosed twice and left empty.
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
                // Outer silhouette: it runs from the back card's top at (11, 2.25) down to y 6.25,
                // where it meets the front card, and around the front card's V-notched bottom
                // (apex 9.5, 17.583). It then goes up the front card's right edge to y 14.561,
                // across to the back card's ribbon tip and back along the top.
                moveTo(11.0f, 2.25f)
                curveTo(9.481f, 2.25f, 8.25f, 3.481f, 8.25f, 5.0f)
                lineTo(8.25f, 6.25f)
                horizontalLineTo(6.0f)
                curveTo(4.481f, 6.25f, 3.25f, 7.481f, 3.25f, 9.0f)
                lineTo(3.25f, 21.0f)
                curveTo(3.25f, 21.615f, 3.985f, 21.97f, 4.467f, 21.587f)
                lineTo(9.5f, 17.583f)
                lineTo(14.533f, 21.587f)
                curveTo(15.015f, 21.97f, 15.75f, 21.615f, 15.75f, 21.0f)
                verticalLineTo(14.561f)
                lineTo(19.531f, 17.586f)
                curveTo(20.013f, 17.971f, 20.75f, 17.616f, 20.75f, 17.0f)
                verticalLineTo(5.0f)
                curveTo(20.75f, 3.481f, 19.519f, 2.25f, 18.0f, 2.25f)
                horizontalLineTo(11.0f)
                close()
                // Front card's inner edge, inset 1.5 from its outline to x 4.75 through 14.25 with
                // its top at y 7.75. The sides end at y 19.445, and the V bottom meets in a small
                // rounded apex just above y 16.
                moveTo(14.25f, 12.993f)
                curveTo(14.25f, 12.997f, 14.25f, 13.002f, 14.25f, 13.006f)
                verticalLineTo(19.445f)
                lineTo(9.967f, 16.038f)
                curveTo(9.694f, 15.821f, 9.306f, 15.821f, 9.033f, 16.038f)
                lineTo(4.75f, 19.445f)
                lineTo(4.75f, 9.0f)
                curveTo(4.75f, 8.31f, 5.31f, 7.75f, 6.0f, 7.75f)
                horizontalLineTo(13.0f)
                curveTo(13.69f, 7.75f, 14.25f, 8.31f, 14.25f, 9.0f)
                verticalLineTo(12.993f)
                close()
                // Back card's inner edge: it spans x 9.75 to 19.25 from y 3.75 and steps in along
                // y 6.25 and x 15.75. As a result, the bands from y 6.25 to 7.75 and from x 14.25
                // to 15.75 stay filled as the front card's top and right strokes, which also serve
                // as the back card's border there.
                moveTo(15.75f, 12.639f)
                lineTo(19.25f, 15.439f)
                verticalLineTo(5.0f)
                curveTo(19.25f, 4.31f, 18.69f, 3.75f, 18.0f, 3.75f)
                horizontalLineTo(11.0f)
                curveTo(10.31f, 3.75f, 9.75f, 4.31f, 9.75f, 5.0f)
                lineTo(9.75f, 6.25f)
                horizontalLineTo(13.0f)
                curveTo(14.519f, 6.25f, 15.75f, 7.481f, 15.75f, 9.0f)
                verticalLineTo(12.639f)
                close()
            }
        }.build()
        return _BookmarksMediumStroked!!
    }

/**
 * Cache written only by the getter above; it stays null until the first read.
 */
private var _BookmarksMediumStroked: ImageVector? = null
