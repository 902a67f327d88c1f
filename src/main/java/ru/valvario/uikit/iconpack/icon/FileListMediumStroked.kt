/*
 * Outlined medium document icon, 24 by 24 dp, built from fills on first read and cached. The three
 * bars use the same coordinates as FileListMediumFilled and keep the builder's default fill type.
 * The page is one EvenOdd path of three subpaths that leaves a 1.5-unit border. Its outer edge,
 * notch and diagonal match the filled variant's body and corner.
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
private var _FileListMediumStroked: ImageVector? = null

/**
 * Документ со списком строк.
 */
val IconPack.FileListMediumStroked: ImageVector
    get() {
        val current = _FileListMediumStroked
        if (current != null) return current

        val image = ImageVector.Builder(
            name = "FileListMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {

            // -- Строка 1 (по центру)
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                // Bars are 1.5 units tall, equal to the border width.
                moveTo(8f, 14.25f)
                verticalLineTo(12.75f)
                horizontalLineTo(16f)
                verticalLineTo(14.25f)
                horizontalLineTo(8f)
                close()
            }

            // -- Строка 2 (снизу)
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                moveTo(16f, 17.75f)
                verticalLineTo(16.25f)
                horizontalLineTo(8f)
                verticalLineTo(17.75f)
                horizontalLineTo(16f)
                close()
            }

            // -- Строка 3 (сверху, короткая)
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                moveTo(12f, 10.75f)
                horizontalLineTo(8f)
                verticalLineTo(9.25f)
                horizontalLineTo(12f)
                verticalLineTo(10.75f)
                close()
            }

            // -- Контур документа + угол
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer edge spans x 4.25–19.75 and y 2.25–21.75, with corner radius 2.75 (handle
                // 1.519).
                moveTo(4.25f, 5f)
                curveTo(
                    4.25f, 3.481f,
                    5.481f, 2.25f,
                    7f, 2.25f
                )
                horizontalLineTo(15f)
                curveTo(
                    15.199f, 2.25f,
                    15.39f, 2.329f,
                    15.53f, 2.47f
                )
                lineTo(19.53f, 6.47f)
                curveTo(
                    19.671f, 6.61f,
                    19.75f, 6.801f,
                    19.75f, 7f
                )
                verticalLineTo(19f)
                curveTo(
                    19.75f, 20.519f,
                    18.519f, 21.75f,
                    17f, 21.75f
                )
                horizontalLineTo(7f)
                curveTo(
                    5.481f, 21.75f,
                    4.25f, 20.519f,
                    4.25f, 19f
                )
                verticalLineTo(5f)
                close()

                // Inner edge is inset by 1.5, to x 5.75–18.25 and y 3.75–20.25, with radius 1.25
                // (handle 0.69). EvenOdd leaves it empty, so only the 1.5-unit band is painted.
                moveTo(7f, 3.75f)
                curveTo(
                    6.31f, 3.75f,
                    5.75f, 4.31f,
                    5.75f, 5f
                )
                verticalLineTo(19f)
                curveTo(
                    5.75f, 19.69f,
                    6.31f, 20.25f,
                    7f, 20.25f
                )
                horizontalLineTo(17f)
                curveTo(
                    17.69f, 20.25f,
                    18.25f, 19.69f,
                    18.25f, 19f
                )
                // Steps around the fold at y 8.75 and x 13.25, the same notch as the filled body.
                verticalLineTo(8.75f)
                horizontalLineTo(15f)
                curveTo(
                    14.033f, 8.75f,
                    13.25f, 7.966f,
                    13.25f, 7f
                )
                verticalLineTo(3.75f)
                horizontalLineTo(7f)
                close()

                // The fold triangle lies between the outer and inner edges, so EvenOdd cuts it out
                // as well. Along its hypotenuse x minus y is 10.939, against 13.06 on the outer
                // diagonal. The difference of 2.121, divided by √2, gives the 1.5-unit wall.
                moveTo(14.75f, 3.811f)
                verticalLineTo(7f)
                curveTo(
                    14.75f, 7.138f,
                    14.862f, 7.25f,
                    15f, 7.25f
                )
                horizontalLineTo(18.189f)
                lineTo(14.75f, 3.811f)
                close()
            }
        }.build()

        // Stored before returning, so the next read takes the early return.
        _FileListMediumStroked = image
        return image
    }
