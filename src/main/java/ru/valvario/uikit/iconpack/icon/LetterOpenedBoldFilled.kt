/*
 * Builds a filled opened-envelope icon from three black non-zero paths. The first is the raised
 * back flap with a cutout around the top of the sheet. The second is the envelope body beneath a
 * V-shaped front edge, and the third is the part of the sheet visible above that V. The shapes are
 * separated by gaps about 2 units wide rather than by holes. The result is built once, on the
 * first read of the IconPack property, and then returned from the file-level cache.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the first read; after that the getter returns this instance.
 */
private var cachedLetterOpenedBoldFilled: ImageVector? = null

public val IconPack.LetterOpenedBoldFilled: ImageVector
    get() {
        cachedLetterOpenedBoldFilled?.let { return it }
        val result = ImageVector.Builder(
            name = "LetterOpenedBoldFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // Back flap: from a rounded peak near y = 1, its edges run down to the sides. They
                // then step inward at a slope of about 0.668 to x = 5 and x = 19, and trace around
                // the top of the sheet.
                moveTo(12.555f, 1.168f)
                curveTo(12.219f, 0.944f, 11.781f, 0.944f, 11.445f, 1.168f)
                lineTo(3.277f, 6.613f)
                curveTo(2.71f, 6.992f, 2.303f, 7.554f, 2.116f, 8.193f)
                lineTo(5f, 10.12f)
                verticalLineTo(10f)
                // The cutout's corners have radius 2 (control offset 1.105 = 2 × 0.5523). Its top
                // at y = 8 stays 2 units above the sheet's top at y = 10.
                curveTo(5f, 8.895f, 5.895f, 8f, 7f, 8f)
                horizontalLineTo(17f)
                curveTo(18.105f, 8f, 19f, 8.895f, 19f, 10f)
                verticalLineTo(10.12f)
                lineTo(21.884f, 8.193f)
                curveTo(21.697f, 7.554f, 21.29f, 6.992f, 20.723f, 6.613f)
                lineTo(12.555f, 1.168f)
                close()
            }
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // Body: its V-shaped top edges run parallel to the sheet's lower edges. At x = 7
                // the body edge is at 13.862 and the sheet's at 11.456, a vertical gap of 2.406
                // that is about 2 units across.
                moveTo(22f, 10.521f)
                lineTo(12.556f, 16.831f)
                curveTo(12.219f, 17.056f, 11.781f, 17.056f, 11.444f, 16.831f)
                lineTo(2f, 10.521f)
                verticalLineTo(19f)
                curveTo(2f, 20.657f, 3.343f, 22f, 5f, 22f)
                horizontalLineTo(19f)
                curveTo(20.657f, 22f, 22f, 20.657f, 22f, 19f)
                verticalLineTo(10.521f)
                close()
            }
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // Visible sheet: a square top at y = 10, with lower edges that meet at (12,
                // 14.797).
                moveTo(17f, 11.456f)
                lineTo(17f, 10f)
                horizontalLineTo(7f)
                verticalLineTo(11.456f)
                lineTo(12f, 14.797f)
                lineTo(17f, 11.456f)
                close()
            }
        }.build()

        cachedLetterOpenedBoldFilled = result
        return result
    }
