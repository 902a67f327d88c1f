/*
 * Filled variant of the document icon, 24 by 24 dp, built on first read and cached. The body and
 * the three bars share one EvenOdd path. Because the bars lie fully inside the body, they come out
 * as transparent slots. The folded corner is a separate NonZero path, kept 1.5 units away from the
 * body.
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
private var _FileListMediumFilled: ImageVector? = null

/**
 * Документ со списком строк.
 */
val IconPack.FileListMediumFilled: ImageVector
    get() {
        val current = _FileListMediumFilled
        if (current != null) return current

        val image = ImageVector.Builder(
            name = "FileListMediumFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {

            // -- Полосы-заглушки и контур
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Контур документа с вырезом под "линии"
                moveTo(13.25f, 2.25f)
                // The body starts at its notch. The left wall is at x 13.25 and the floor at y
                // 8.75, joined by a radius-1.75 curve, which leaves room for the corner piece.
                verticalLineTo(7f)
                curveTo(
                    13.25f, 7.966f,
                    14.033f, 8.75f,
                    15f, 8.75f
                )
                horizontalLineTo(19.75f)
                verticalLineTo(19f)
                // Bottom and top corners have radius 2.75, since the handle 1.519 is 2.75 times
                // 0.552.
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
                curveTo(
                    4.25f, 3.481f,
                    5.481f, 2.25f,
                    7f, 2.25f
                )
                horizontalLineTo(13.25f)
                close()

                // -- Линии
                // Строка 1 (средняя)
                moveTo(8f, 14.25f)
                verticalLineTo(12.75f)
                horizontalLineTo(16f)
                verticalLineTo(14.25f)
                horizontalLineTo(8f)
                close()

                // Строка 2 (нижняя)
                moveTo(16f, 17.75f)
                verticalLineTo(16.25f)
                horizontalLineTo(8f)
                verticalLineTo(17.75f)
                horizontalLineTo(16f)
                close()

                // Строка 3 (самая короткая)
                moveTo(12f, 10.75f)
                horizontalLineTo(8f)
                verticalLineTo(9.25f)
                horizontalLineTo(12f)
                verticalLineTo(10.75f)
                close()
            }

            // -- Угол с "загибом"
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                // Corner piece starts at x 14.75, 1.5 units right of the notch wall, and its
                // bottom is at y 7.25, 1.5 units above the notch floor. The gap therefore equals
                // the bar height.
                moveTo(14.75f, 2.25f)
                verticalLineTo(7f)
                curveTo(
                    14.75f, 7.138f,
                    14.862f, 7.25f,
                    15f, 7.25f
                )
                horizontalLineTo(19.75f)
                // Rounds into the diagonal back to (15.53, 2.47), which is the page's top-right
                // cut.
                curveTo(
                    19.75f, 6.963f,
                    19.75f, 6.689f,
                    19.53f, 6.47f
                )
                lineTo(15.53f, 2.47f)
                curveTo(
                    15.311f, 2.25f,
                    15.037f, 2.25f,
                    14.75f, 2.25f
                )
                close()
            }
        }.build()

        _FileListMediumFilled = image
        return image
    }
