/*
 * Builds a two-colour 24 by 24 icon once and caches it in a file-private variable, returning that
 * ImageVector on every later read of YandexColored. Inside a clipped group, a disc is painted
 * first and a white glyph second, so the glyph lands on top. Swapping the two paths would hide the
 * glyph under the disc.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the first read; afterwards it holds the shared built icon.
 */
private var cachedYandexColored: ImageVector? = null

public val IconPack.YandexColored: ImageVector
    get() {
        cachedYandexColored?.let { return it }
        val vector = ImageVector.Builder(
            name = "YandexColored",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The group is clipped to the icon's square bounds.
            group(
                clipPathData = PathData {
                    // A square that starts at (2.5, 2.5) and grows by 19 units each way ends at
                    // (21.5, 21.5), exactly the bounding box of the disc below.
                    moveTo(2.5f, 2.5f)
                    horizontalLineToRelative(19f)
                    verticalLineToRelative(19f)
                    horizontalLineToRelative(-19f)
                    close()
                },
            ) {
                path(
                    fill = SolidColor(Color(0xFFFC3F1D)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // This is a disc of radius 9.5 about (12, 12), and 5.247 is 9.5 times the
                    // 0.5523 Bezier factor. With a single closed subpath, EvenOdd paints the same
                    // area as the default rule.
                    moveTo(12f, 2.5f)
                    curveTo(6.752f, 2.5f, 2.5f, 6.753f, 2.5f, 12f)
                    curveTo(2.5f, 17.247f, 6.752f, 21.5f, 12f, 21.5f)
                    curveTo(17.246f, 21.5f, 21.5f, 17.247f, 21.5f, 12f)
                    curveTo(21.5f, 6.753f, 17.246f, 2.5f, 12f, 2.5f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // The white glyph starts at (12.338, 7.883). It runs across to a stem between
                    // x 13.216 and 15.181 that spans y 6.357 to 17.632, then back along y 6.357
                    // into a curved bowl on the left. From there a diagonal leg reaches y 17.642,
                    // and the outline returns to the start.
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
                    lineTo(11.669f, 12.71f)
                    curveTo(10.468f, 11.894f, 9.882f, 11.258f, 9.882f, 9.899f)
                    curveTo(9.882f, 8.698f, 10.729f, 7.883f, 12.338f, 7.883f)
                    close()
                }
            }
        }.build()
        // The cache is set only once build() has returned, so a failed build leaves it null.
        cachedYandexColored = vector
        return vector
    }
