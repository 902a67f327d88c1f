/*
 * Builds a 24 by 24 dp filled share arrow as a Compose ImageVector and exposes it as an extension
 * property on IconPack; the getter never reads its receiver. The first read builds the vector from
 * one closed path and stores it in a private top-level variable. Every later read returns that
 * same stored instance.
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

/**
 * Stays null until the first read of ShareArrowBoldFilled, which assigns it. No code here sets it
 * back to null.
 */
private var shareArrowBoldFilledCache: ImageVector? = null

/**
 * Share Arrow Bold Filled
 */
@Suppress("UnusedReceiverParameter")
val IconPack.ShareArrowBoldFilled: ImageVector
    get() {
        if (shareArrowBoldFilledCache != null) {
            // The !! is needed because Kotlin cannot smart-cast a mutable top-level var to
            // non-null after a check.
            return shareArrowBoldFilledCache!!
        }
        shareArrowBoldFilledCache = ImageVector.Builder(
            name = "ShareArrowBoldFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The outline drops to a shaft edge at x = 12, sweeps a curved tail down to (2,
                // 20), and returns to x = 12. It then runs to a rounded tip near x = 22 at
                // mid-height y = 12, so the arrow points right.
                moveTo(13.707f, 3.293f)
                curveTo(13.09f, 2.676f, 12.0f, 3.128f, 12.0f, 4.0f)
                verticalLineTo(8.058f)
                curveTo(6.765f, 8.659f, 2.0f, 13.886f, 2.0f, 20.0f)
                curveTo(2.0f, 20.966f, 3.296f, 21.359f, 3.832f, 20.555f)
                curveTo(5.722f, 17.719f, 8.631f, 16.234f, 12.0f, 16.029f)
                verticalLineTo(20.0f)
                curveTo(12.0f, 20.872f, 13.09f, 21.324f, 13.707f, 20.707f)
                lineTo(21.707f, 12.707f)
                curveTo(22.092f, 12.322f, 22.092f, 11.678f, 21.707f, 11.293f)
                lineTo(13.707f, 3.293f)
                close()
            }
        }.build()
        return shareArrowBoldFilledCache!!
    }
