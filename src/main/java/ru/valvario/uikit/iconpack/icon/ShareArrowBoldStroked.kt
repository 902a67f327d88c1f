/*
 * Builds the outlined form of the bold share arrow as a 24 by 24 dp ImageVector behind an IconPack
 * extension property. The outer contour is the filled arrow's outline traced in the opposite
 * direction. A second contour inside it is cut out by the even-odd rule, which leaves a band. The
 * vector is built on the first read and then cached in a private top-level variable.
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
 * Null until the first read of ShareArrowBoldStroked, which fills it.
 */
private var shareArrowBoldStrokedCache: ImageVector? = null

/**
 * Share Arrow Bold Stroked
 */
@Suppress("UnusedReceiverParameter")
val IconPack.ShareArrowBoldStroked: ImageVector
    get() {
        if (shareArrowBoldStrokedCache != null) {
            return shareArrowBoldStrokedCache!!
        }
        shareArrowBoldStrokedCache = ImageVector.Builder(
            name = "ShareArrowBoldStroked",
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
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(13.707f, 3.293f)
                lineTo(21.707f, 11.293f)
                curveTo(22.092f, 11.678f, 22.092f, 12.322f, 21.707f, 12.707f)
                lineTo(13.707f, 20.707f)
                curveTo(13.09f, 21.324f, 12.0f, 20.872f, 12.0f, 20.0f)
                verticalLineTo(16.029f)
                curveTo(8.631f, 16.234f, 5.722f, 17.719f, 3.832f, 20.555f)
                curveTo(3.296f, 21.359f, 2.0f, 20.966f, 2.0f, 20.0f)
                curveTo(2.0f, 13.886f, 6.765f, 8.659f, 12.0f, 8.058f)
                verticalLineTo(4.0f)
                curveTo(12.0f, 3.128f, 13.09f, 2.676f, 13.707f, 3.293f)
                close()
                // The inner contour's back edge at x = 14 lies 2 units inside the outer shaft edge
                // at x = 12. Its tip at x = 19.586 lies inside the outer tip near x = 22. The band
                // is therefore about 2 dp wide at the default size.
                moveTo(14.0f, 6.414f)
                verticalLineTo(10.0f)
                curveTo(9.657f, 10.0f, 5.981f, 12.557f, 4.544f, 16.755f)
                curveTo(7.198f, 14.528f, 10.621f, 14.0f, 14.0f, 14.0f)
                verticalLineTo(17.586f)
                lineTo(19.586f, 12.0f)
                lineTo(14.0f, 6.414f)
                close()
            }
        }.build()
        // The !! is needed here as well: a mutable top-level var cannot be smart-cast to non-null.
        return shareArrowBoldStrokedCache!!
    }
