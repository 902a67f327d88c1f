/*
 * Builds a single-colour drawing of the shape that YandexColored draws, on the first access, and
 * caches it in a file-private variable for later reads. One black path holds both the disc and the
 * glyph. Its EvenOdd fill leaves the glyph as a see-through hole instead of painting it.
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

/**
 * Null until the first read, then it holds the one shared icon.
 */
private var cachedYandex: ImageVector? = null

public val IconPack.Yandex: ImageVector
    get() {
        cachedYandex?.let { return it }
        val vector = ImageVector.Builder(
            name = "Yandex",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // This is a disc of radius 9.5 about (12, 12), the same outline as in
                // YandexColored.
                moveTo(12f, 2.5f)
                curveTo(6.752f, 2.5f, 2.5f, 6.753f, 2.5f, 12f)
                curveTo(2.5f, 17.247f, 6.752f, 21.5f, 12f, 21.5f)
                curveTo(17.246f, 21.5f, 21.5f, 17.247f, 21.5f, 12f)
                curveTo(21.5f, 6.753f, 17.246f, 2.5f, 12f, 2.5f)
                close()
                // The second subpath is the glyph. It sits wholly inside the disc, so each of its
                // points is enclosed twice and EvenOdd leaves it unfilled. Its coordinates match
                // YandexColored's glyph to within 0.001.
                moveTo(12.338f, 7.883f)
                horizontalLineTo(13.216f)
                verticalLineTo(17.632f)
                horizontalLineTo(15.181f)
                verticalLineTo(6.357f)
                horizontalLineTo(12.328f)
                curveTo(9.454f, 6.357f, 7.939f, 7.841f, 7.939f, 10.014f)
                curveTo(7.939f, 11.748f, 8.765f, 12.773f, 10.238f, 13.829f)
                lineTo(7.677f, 17.642f)
                horizontalLineTo(9.809f)
                lineTo(12.662f, 13.379f)
                lineTo(11.669f, 12.711f)
                curveTo(10.468f, 11.895f, 9.882f, 11.258f, 9.882f, 9.9f)
                curveTo(9.882f, 8.698f, 10.729f, 7.883f, 12.338f, 7.883f)
                close()
            }
        }.build()
        // The value is cached only after build() succeeds.
        cachedYandex = vector
        return vector
    }
