/*
 * Builds and caches an outline form of the three-disc link shape. The outer contour is three
 * radius-4 discs at (18, 6), (6, 12) and (18, 18), joined by bands. A radius-2 hole is cut in each
 * disc, so each disc shows as a ring 2 units wide. The image is built once on first access and
 * then reused from the file-private variable.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

public val IconPack.ShareLinkBoldStroked: ImageVector
    get() {
        if (_ShareLinkBoldStroked != null) {
            return _ShareLinkBoldStroked!!
        }
        _ShareLinkBoldStroked = ImageVector.Builder(
            name = "ShareLinkBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The EvenOdd fill rule is what makes the holes. A point inside both an outer disc and
            // its inner circle is crossed twice, so it is left unfilled. With NonZero, whether the
            // holes appear would depend on the winding direction of the subpaths.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineMiter = 4f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(18.0f, 2.0f)
                curveTo(15.791f, 2.0f, 14.0f, 3.791f, 14.0f, 6.0f)
                curveTo(14.0f, 6.287f, 14.03f, 6.568f, 14.088f, 6.838f)
                lineTo(9.017f, 9.373f)
                curveTo(8.284f, 8.532f, 7.204f, 8.0f, 6.0f, 8.0f)
                curveTo(3.791f, 8.0f, 2.0f, 9.791f, 2.0f, 12.0f)
                curveTo(2.0f, 14.209f, 3.791f, 16.0f, 6.0f, 16.0f)
                curveTo(7.204f, 16.0f, 8.284f, 15.468f, 9.017f, 14.627f)
                lineTo(14.088f, 17.162f)
                curveTo(14.03f, 17.432f, 14.0f, 17.713f, 14.0f, 18.0f)
                curveTo(14.0f, 20.209f, 15.791f, 22.0f, 18.0f, 22.0f)
                curveTo(20.209f, 22.0f, 22.0f, 20.209f, 22.0f, 18.0f)
                curveTo(22.0f, 15.791f, 20.209f, 14.0f, 18.0f, 14.0f)
                curveTo(16.796f, 14.0f, 15.716f, 14.532f, 14.983f, 15.373f)
                lineTo(9.912f, 12.838f)
                curveTo(10.027f, 12.297f, 10.027f, 11.703f, 9.912f, 11.162f)
                lineTo(14.983f, 8.627f)
                curveTo(15.716f, 9.468f, 16.796f, 10.0f, 18.0f, 10.0f)
                curveTo(20.209f, 10.0f, 22.0f, 8.209f, 22.0f, 6.0f)
                curveTo(22.0f, 3.791f, 20.209f, 2.0f, 18.0f, 2.0f)
                close()
                // First hole: a circle of radius 2 at (18, 6), with handle length 1.105 ≈ 0.552 ×
                // 2. The ring left around it is 4 − 2 = 2 units wide.
                moveTo(16.0f, 6.0f)
                curveTo(16.0f, 4.895f, 16.895f, 4.0f, 18.0f, 4.0f)
                curveTo(19.105f, 4.0f, 20.0f, 4.895f, 20.0f, 6.0f)
                curveTo(20.0f, 7.105f, 19.105f, 8.0f, 18.0f, 8.0f)
                curveTo(16.895f, 8.0f, 16.0f, 7.105f, 16.0f, 6.0f)
                close()
                // Hole in the left disc, centred at (6, 12).
                moveTo(4.0f, 12.0f)
                curveTo(4.0f, 10.895f, 4.895f, 10.0f, 6.0f, 10.0f)
                curveTo(7.105f, 10.0f, 8.0f, 10.895f, 8.0f, 12.0f)
                curveTo(8.0f, 13.105f, 7.105f, 14.0f, 6.0f, 14.0f)
                curveTo(4.895f, 14.0f, 4.0f, 13.105f, 4.0f, 12.0f)
                close()
                // Hole in the lower disc, centred at (18, 18). Each hole must stay a closed
                // subpath inside the outer contour. Otherwise the even-odd count would fill it
                // instead of leaving it empty.
                moveTo(18.0f, 16.0f)
                curveTo(16.895f, 16.0f, 16.0f, 16.895f, 16.0f, 18.0f)
                curveTo(16.0f, 19.105f, 16.895f, 20.0f, 18.0f, 20.0f)
                curveTo(19.105f, 20.0f, 20.0f, 19.105f, 20.0f, 18.0f)
                curveTo(20.0f, 16.895f, 19.105f, 16.0f, 18.0f, 16.0f)
                close()
            }
        }.build()

        return _ShareLinkBoldStroked!!
    }

/**
 * Holds the built image; it is null before the first access.
 */
private var _ShareLinkBoldStroked: ImageVector? = null
