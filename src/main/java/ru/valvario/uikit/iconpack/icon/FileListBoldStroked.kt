/*
 * Builds a 24 by 24 dp document icon with three text bars on first read, caches it, and returns
 * the same instance after that. The bars are three NonZero rectangles. The page is one EvenOdd
 * path: an outer edge, an inner cutout and a fold triangle, which together leave a 2-unit border
 * painted.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Cache read by the getter. It is null until the first read and is never cleared in this file.
 */
private var _FileListBoldStroked: ImageVector? = null

/**
 * Документ со списком строк.
 */
val IconPack.FileListBoldStroked: ImageVector
    get() {
        val current = _FileListBoldStroked
        if (current != null) return current

        val image = ImageVector.Builder(
            name = "FileListBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {

            // -- Строка 1 (по центру)
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                // Middle bar runs from x 8 to 16 and y 12.5 to 14.5, so it is 2 units tall, the
                // same as the page border. It sits 1.5 units from each of the other bars.
                moveTo(8f, 14.5f)
                verticalLineTo(12.5f)
                horizontalLineTo(16f)
                verticalLineTo(14.5f)
                horizontalLineTo(8f)
                close()
            }

            // -- Строка 2 (снизу)
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(16f, 18f)
                verticalLineTo(16f)
                horizontalLineTo(8f)
                verticalLineTo(18f)
                horizontalLineTo(16f)
                close()
            }

            // -- Строка 3 (сверху, короткая)
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                // Top bar is half length, from x 8 to 12.
                moveTo(12f, 11f)
                horizontalLineTo(8f)
                verticalLineTo(9f)
                horizontalLineTo(12f)
                verticalLineTo(11f)
                close()
            }

            // -- Контур документа + угол
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Each rounded corner is a cubic whose handles are 1.657 from its ends, which is 3
                // times 0.552, a quarter circle of radius 3.
                moveTo(4f, 5f)
                curveTo(
                    4f, 3.343f,
                    5.343f, 2f,
                    7f, 2f
                )
                horizontalLineTo(15f)
                curveTo(
                    15.265f, 2f,
                    15.52f, 2.105f,
                    15.707f, 2.293f
                )
                lineTo(19.707f, 6.293f)
                curveTo(
                    19.895f, 6.48f,
                    20f, 6.735f,
                    20f, 7f
                )
                verticalLineTo(19f)
                curveTo(
                    20f, 20.657f,
                    18.657f, 22f,
                    17f, 22f
                )
                horizontalLineTo(7f)
                curveTo(
                    5.343f, 22f,
                    4f, 20.657f,
                    4f, 19f
                )
                verticalLineTo(5f)
                close()

                // Inner edge is inset by 2, to x 6–18 and y 4–20, with radius 1 (handle 0.552).
                // Under EvenOdd it is covered twice, so it stays empty.
                moveTo(7f, 4f)
                curveTo(
                    6.448f, 4f,
                    6f, 4.448f,
                    6f, 5f
                )
                verticalLineTo(19f)
                curveTo(
                    6f, 19.552f,
                    6.448f, 20f,
                    7f, 20f
                )
                horizontalLineTo(17f)
                curveTo(
                    17.552f, 20f,
                    18f, 19.552f,
                    18f, 19f
                )
                // Steps around the fold, keeping a 2-unit wall beside it.
                verticalLineTo(9f)
                horizontalLineTo(15f)
                curveTo(
                    13.895f, 9f,
                    13f, 8.105f,
                    13f, 7f
                )
                verticalLineTo(4f)
                horizontalLineTo(7f)
                close()

                // The fold triangle lies inside the outer edge but outside the cutout, so it is
                // left empty too. Along its hypotenuse x minus y is 10.586, against 13.414 on the
                // outer diagonal. The difference of 2.828, divided by √2, gives the 2-unit wall.
                moveTo(15f, 4.414f)
                verticalLineTo(7f)
                horizontalLineTo(17.586f)
                lineTo(15f, 4.414f)
                close()
            }
        }.build()

        _FileListBoldStroked = image
        return image
    }
