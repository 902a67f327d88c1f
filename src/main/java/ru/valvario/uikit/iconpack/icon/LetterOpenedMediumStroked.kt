/*
 * Supplies a 24 by 24 dp vector image as an IconPack extension property, built on first read and
 * then served from a file-private cache field. It is one opaque black path made of four closed
 * subpaths filled with the even-odd rule. The outer contour sets the silhouette, and each of the
 * three inner contours becomes an empty region, leaving filled bands about 1.5 units wide.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.LetterOpenedMediumStroked: ImageVector
    get() {
        if (_LetterOpenedMediumStroked != null) {
            return _LetterOpenedMediumStroked!!
        }
        _LetterOpenedMediumStroked = Builder(name = "LetterOpenedMediumStroked", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // EvenOdd turns the inner subpaths into holes: the point (12, 18) lies inside both the
            // first and second subpaths, is crossed twice and stays unfilled. Under the default
            // non-zero rule, the result would instead depend on each subpath's winding direction.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                    DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // Outer contour: spans x 2.25 to 21.75, with radius 2.75 bottom corners and sides
                // rising to y 9 before meeting at a peak near (12, 1.25).
                moveTo(2.25f, 9.0f)
                verticalLineTo(19.0f)
                curveTo(2.25f, 20.519f, 3.481f, 21.75f, 5.0f, 21.75f)
                horizontalLineTo(19.0f)
                curveTo(20.519f, 21.75f, 21.75f, 20.519f, 21.75f, 19.0f)
                verticalLineTo(9.0f)
                curveTo(21.75f, 8.124f, 21.312f, 7.307f, 20.584f, 6.821f)
                lineTo(12.416f, 1.376f)
                curveTo(12.164f, 1.208f, 11.836f, 1.208f, 11.584f, 1.376f)
                lineTo(3.416f, 6.821f)
                curveTo(2.688f, 7.307f, 2.25f, 8.124f, 2.25f, 9.0f)
                close()
                // Lower hole: inset 1.5 units from the outer sides and bottom, with a top edge
                // that dips to about (12, 16.8).
                moveTo(12.416f, 16.624f)
                lineTo(20.25f, 11.401f)
                verticalLineTo(19.0f)
                curveTo(20.25f, 19.69f, 19.69f, 20.25f, 19.0f, 20.25f)
                horizontalLineTo(5.0f)
                curveTo(4.31f, 20.25f, 3.75f, 19.69f, 3.75f, 19.0f)
                verticalLineTo(11.401f)
                lineTo(11.584f, 16.624f)
                curveTo(11.836f, 16.792f, 12.164f, 16.792f, 12.416f, 16.624f)
                close()
                // Upper hole under the peak, starting at (12, 2.901), with its bottom edge notched
                // up to y 8.25 between x 5.25 and 18.75.
                moveTo(19.752f, 9.931f)
                curveTo(20.405f, 9.495f, 20.405f, 8.504f, 19.752f, 8.069f)
                lineTo(12.0f, 2.901f)
                lineTo(4.248f, 8.069f)
                curveTo(3.595f, 8.504f, 3.595f, 9.495f, 4.248f, 9.931f)
                lineTo(5.25f, 10.599f)
                verticalLineTo(10.0f)
                curveTo(5.25f, 9.033f, 6.034f, 8.25f, 7.0f, 8.25f)
                horizontalLineTo(17.0f)
                curveTo(17.966f, 8.25f, 18.75f, 9.033f, 18.75f, 10.0f)
                verticalLineTo(10.599f)
                lineTo(19.752f, 9.931f)
                close()
                // Panel hole: it lies inside only the outer contour, so it is crossed twice and
                // stays empty; a 1.5-unit filled band separates it from the notch above.
                moveTo(17.25f, 11.599f)
                lineTo(12.0f, 15.099f)
                lineTo(6.75f, 11.599f)
                verticalLineTo(10.0f)
                curveTo(6.75f, 9.862f, 6.862f, 9.75f, 7.0f, 9.75f)
                horizontalLineTo(17.0f)
                curveTo(17.138f, 9.75f, 17.25f, 9.862f, 17.25f, 10.0f)
                verticalLineTo(11.599f)
                close()
            }
        }
        .build()
        return _LetterOpenedMediumStroked!!
    }

/**
 * Cache for the getter: null until the first read, then never set back to null.
 */
private var _LetterOpenedMediumStroked: ImageVector? = null
