/*
 * Defines an outlined broken heart as a 24 by 24 ImageVector on IconPack, built on the first read
 * and cached in the file-private field below. One path filled with the even-odd rule holds two
 * contours: the heart's outer edge and an inner edge that sets an outline about 2 units thick.
 * Points between the two contours are enclosed once and filled, while points inside the inner
 * contour are enclosed twice and left empty. The inner contour also bends inward around the crack,
 * so the crack stays filled as part of the outline.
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

public val IconPack.BrokenHeartBoldStroked: ImageVector
    get() {
        if (_BrokenHeartBoldStroked != null) {
            return _BrokenHeartBoldStroked!!
        }
        _BrokenHeartBoldStroked = ImageVector.Builder(
            name = "BrokenHeartBoldStroked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // EvenOdd decides the fill only by how many contours enclose a point, so the inner
            // contour cuts out the hollow whichever way it winds.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer edge: it spans x 2 to 22 with lobe tops at y 3 and a rounded bottom tip
                // near y 21. Between the lobes there is a single dip at (12, 4.313), not an
                // opening.
                moveTo(8.304f, 3.0f)
                curveTo(4.431f, 3.0f, 2.0f, 6.585f, 2.0f, 9.755f)
                curveTo(2.0f, 14.69f, 7.145f, 18.566f, 11.097f, 20.673f)
                curveTo(11.788f, 21.042f, 12.212f, 21.042f, 12.903f, 20.673f)
                curveTo(16.939f, 18.521f, 22.0f, 14.798f, 22.0f, 9.755f)
                curveTo(22.0f, 6.585f, 19.569f, 3.0f, 15.696f, 3.0f)
                curveTo(14.071f, 3.0f, 12.854f, 3.608f, 12.0f, 4.313f)
                curveTo(11.146f, 3.608f, 9.929f, 3.0f, 8.304f, 3.0f)
                close()
                // Inner edge: it is inset about 2 units, to x 4 through 20, with lobe tops at y 5
                // and the bottom at (12, 18.888). Between x 11.001 and 13.001 it runs down around
                // the jagged crack to (12.007, 16.179), so the crack is drawn as a filled shape
                // hanging from the top of the outline.
                moveTo(4.0f, 9.755f)
                curveTo(4.0f, 7.375f, 5.827f, 5.0f, 8.304f, 5.0f)
                curveTo(9.556f, 5.0f, 10.427f, 5.534f, 11.001f, 6.103f)
                verticalLineTo(6.824f)
                lineTo(9.162f, 7.787f)
                curveTo(8.146f, 8.319f, 8.266f, 9.809f, 9.354f, 10.172f)
                lineTo(12.438f, 11.2f)
                curveTo(10.602f, 12.415f, 11.518f, 14.471f, 12.007f, 16.179f)
                curveTo(12.547f, 14.199f, 12.849f, 13.194f, 14.8f, 12.218f)
                curveTo(15.836f, 11.7f, 15.729f, 10.189f, 14.63f, 9.822f)
                lineTo(11.548f, 8.795f)
                // The crack's right side joins the inner edge at x 13.001, and from there the
                // contour continues into the right lobe.
                curveTo(12.795f, 8.142f, 13.001f, 7.544f, 13.001f, 6.101f)
                curveTo(13.575f, 5.533f, 14.445f, 5.0f, 15.696f, 5.0f)
                curveTo(18.173f, 5.0f, 20.0f, 7.375f, 20.0f, 9.755f)
                curveTo(20.0f, 14.003f, 15.351f, 17.087f, 12.0f, 18.888f)
                curveTo(8.772f, 17.153f, 4.0f, 13.856f, 4.0f, 9.755f)
                close()
            }
        }.build()
        return _BrokenHeartBoldStroked!!
    }

/**
 * Cache written only by the getter above; it stays null until the first read.
 */
private var _BrokenHeartBoldStroked: ImageVector? = null
