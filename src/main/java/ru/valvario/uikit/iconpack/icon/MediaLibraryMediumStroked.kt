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
 * Once set, this value is returned directly and the builder is skipped.
 */
private var _MediaLibraryMediumStroked: ImageVector? = null

val IconPack.MediaLibraryMediumStroked: ImageVector
    get() {
        val current = _MediaLibraryMediumStroked
        if (current != null) {
            return current
        }
        return Builder(
            name = "MediaLibraryMediumStroked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Outer and inner triangles share this path; under EvenOdd the band between them is
            // filled and the inner triangle stays empty.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer contour with rounded corners; at its midpoint, the right-hand curve
                // reaches about (15.6, 13.5).
                moveTo(11.555f, 10.101f)
                curveTo(10.557f, 9.465f, 9.25f, 10.183f, 9.25f, 11.366f)
                verticalLineTo(15.634f)
                curveTo(9.25f, 16.817f, 10.557f, 17.535f, 11.555f, 16.899f)
                lineTo(14.908f, 14.766f)
                curveTo(15.835f, 14.176f, 15.835f, 12.824f, 14.908f, 12.234f)
                lineTo(11.555f, 10.101f)
                close()
                // Inner triangle with sharp corners; its left edge at x 10.75 sits 1.5 units
                // inside the outer edge at 9.25.
                moveTo(10.75f, 11.366f)
                lineTo(14.103f, 13.5f)
                lineTo(10.75f, 15.634f)
                verticalLineTo(11.366f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Silhouette: a tab from x 4.25 to 19.75 starting at y 2.25, widening at y 5.354
                // into a body that spans x 2.25 to 21.75 and reaches down to y 21.75.
                moveTo(4.25f, 5.0f)
                curveTo(4.25f, 3.481f, 5.481f, 2.25f, 7.0f, 2.25f)
                horizontalLineTo(17.0f)
                curveTo(18.519f, 2.25f, 19.75f, 3.481f, 19.75f, 5.0f)
                verticalLineTo(5.354f)
                curveTo(20.904f, 5.68f, 21.75f, 6.741f, 21.75f, 8.0f)
                verticalLineTo(19.0f)
                curveTo(21.75f, 20.519f, 20.519f, 21.75f, 19.0f, 21.75f)
                horizontalLineTo(5.0f)
                curveTo(3.481f, 21.75f, 2.25f, 20.519f, 2.25f, 19.0f)
                verticalLineTo(8.0f)
                curveTo(2.25f, 6.741f, 3.096f, 5.68f, 4.25f, 5.354f)
                verticalLineTo(5.0f)
                close()
                // Hole inside the tab, 1.5 units in from its outer edge (3.75 against 2.25),
                // reaching down to y 5.25.
                moveTo(18.25f, 5.0f)
                verticalLineTo(5.25f)
                horizontalLineTo(5.75f)
                verticalLineTo(5.0f)
                curveTo(5.75f, 4.31f, 6.31f, 3.75f, 7.0f, 3.75f)
                horizontalLineTo(17.0f)
                curveTo(17.69f, 3.75f, 18.25f, 4.31f, 18.25f, 5.0f)
                close()
                // Hole inside the body, starting at y 6.75, so a 1.5-unit bar from y 5.25 to 6.75
                // separates it from the tab's hole.
                moveTo(5.0f, 6.75f)
                curveTo(4.31f, 6.75f, 3.75f, 7.31f, 3.75f, 8.0f)
                verticalLineTo(19.0f)
                curveTo(3.75f, 19.69f, 4.31f, 20.25f, 5.0f, 20.25f)
                horizontalLineTo(19.0f)
                curveTo(19.69f, 20.25f, 20.25f, 19.69f, 20.25f, 19.0f)
                verticalLineTo(8.0f)
                curveTo(20.25f, 7.31f, 19.69f, 6.75f, 19.0f, 6.75f)
                horizontalLineTo(5.0f)
                close()
            }
        }.build().also {
            _MediaLibraryMediumStroked = it
        }
    }
