/*
 * Defines a filled broken-heart icon as a 24 by 24 ImageVector on IconPack, built on the first
 * read and cached in the file-private field below. The heart and its crack come from a single
 * closed contour filled with the default nonzero rule. No separate hole is subtracted: the contour
 * itself enters through a 2-unit opening at the top (x 11.001 to 13.001), runs down the jagged
 * crack and climbs back out. That inlet is open to the outside, so it is left unfilled.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

public val IconPack.BrokenHeartBoldFilled: ImageVector
    get() {
        // Later reads reuse the stored vector.
        if (_BrokenHeartBoldFilled != null) {
            return _BrokenHeartBoldFilled!!
        }
        // A 24dp size over a 24-unit viewport gives one path unit per dp at default size.
        _BrokenHeartBoldFilled = ImageVector.Builder(
            name = "BrokenHeartBoldFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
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
                // The path starts on the crack's right edge and goes out to (14.63, 9.822), down
                // to the crack's point at (12.007, 16.179), back up to (12.438, 11.2) and left to
                // (9.354, 10.172). It then rises to join the opening's left side at x 11.001.
                moveTo(11.548f, 8.795f)
                lineTo(14.63f, 9.822f)
                curveTo(15.729f, 10.188f, 15.836f, 11.7f, 14.8f, 12.218f)
                curveTo(12.977f, 13.13f, 12.544f, 14.209f, 12.007f, 16.179f)
                curveTo(11.523f, 14.488f, 10.617f, 12.405f, 12.438f, 11.2f)
                lineTo(9.354f, 10.172f)
                curveTo(8.266f, 9.809f, 8.146f, 8.319f, 9.162f, 7.787f)
                lineTo(11.001f, 6.823f)
                verticalLineTo(3.648f)
                // Left lobe: from the opening at (11.001, 3.648), the contour passes over the top
                // at y 3 and out to x 2, then down to a rounded bottom tip between (11.097,
                // 20.673) and (12.903, 20.673), centred on x 12.
                curveTo(10.271f, 3.265f, 9.376f, 3.0f, 8.304f, 3.0f)
                curveTo(4.431f, 3.0f, 2.0f, 6.585f, 2.0f, 9.755f)
                curveTo(2.0f, 14.69f, 7.145f, 18.566f, 11.097f, 20.673f)
                curveTo(11.788f, 21.042f, 12.212f, 21.042f, 12.903f, 20.673f)
                curveTo(16.855f, 18.566f, 22.0f, 14.69f, 22.0f, 9.755f)
                // Right lobe: it mirrors the left lobe about x 12 (22 = 24 − 2) and returns to the
                // opening's right side at x 13.001.
                curveTo(22.0f, 6.585f, 19.569f, 3.0f, 15.696f, 3.0f)
                curveTo(14.625f, 3.0f, 13.731f, 3.264f, 13.001f, 3.647f)
                verticalLineTo(7.247f)
                curveTo(13.001f, 8.132f, 12.212f, 8.447f, 11.548f, 8.795f)
                close()
            }
        }.build()
        return _BrokenHeartBoldFilled!!
    }

/**
 * Cache written only by the getter above; it stays null until the first read.
 */
private var _BrokenHeartBoldFilled: ImageVector? = null
