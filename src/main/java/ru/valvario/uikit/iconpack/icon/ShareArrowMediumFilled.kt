/*
 * Builds a 24 by 24 dp filled share arrow of medium weight as an ImageVector through an IconPack
 * extension property. The shape is one closed path under the default fill rule. The first read
 * builds the vector and stores it in a private top-level variable, and every later read returns
 * that instance.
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
 * Null until the first read of ShareArrowMediumFilled assigns the built vector.
 */
private var shareArrowMediumFilledCache: ImageVector? = null

/**
 * Share Arrow Medium Filled
 */
@Suppress("UnusedReceiverParameter")
val IconPack.ShareArrowMediumFilled: ImageVector
    get() {
        if (shareArrowMediumFilledCache != null) {
            // The !! is required because the mutable top-level var cannot be smart-cast after the
            // null check.
            return shareArrowMediumFilledCache!!
        }
        shareArrowMediumFilledCache = ImageVector.Builder(
            name = "ShareArrowMediumFilled",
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
                // The shape matches the bold arrow but is pulled in slightly: the shaft edge sits
                // at x = 12.25 instead of 12, the tail ends at (2.25, 20), and the tip reaches
                // about x = 21.74 instead of about 22.
                moveTo(13.53f, 3.47f)
                curveTo(13.068f, 3.007f, 12.25f, 3.346f, 12.25f, 4.0f)
                verticalLineTo(8.283f)
                curveTo(7.067f, 8.745f, 2.25f, 13.914f, 2.25f, 20.0f)
                curveTo(2.25f, 20.725f, 3.222f, 21.019f, 3.624f, 20.416f)
                curveTo(5.615f, 17.43f, 8.705f, 15.922f, 12.25f, 15.766f)
                verticalLineTo(20.0f)
                curveTo(12.25f, 20.654f, 13.068f, 20.993f, 13.53f, 20.53f)
                lineTo(21.53f, 12.53f)
                curveTo(21.812f, 12.249f, 21.812f, 11.751f, 21.53f, 11.47f)
                lineTo(13.53f, 3.47f)
                close()
            }
        }.build()
        return shareArrowMediumFilledCache!!
    }
