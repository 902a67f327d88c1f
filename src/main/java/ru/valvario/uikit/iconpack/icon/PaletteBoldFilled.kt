/*
 * Builds a 24-by-24 black image on the first read of IconPack.PaletteBoldFilled and caches it in a
 * file-private variable for later reads. The one path draws a large round outline with a notch cut
 * into its lower right, then five small circles. The even-odd fill rule turns those circles into
 * holes.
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

/**
 * The receiver only scopes the name; the getter uses nothing from it.
 */
public val IconPack.PaletteBoldFilled: ImageVector
    get() {
        if (_PaletteBoldFilled != null) {
            return _PaletteBoldFilled!!
        }
        // With a 24-unit viewport at 24 dp, path coordinates map one to one onto dp at default
        // size.
        _PaletteBoldFilled = Builder(name = "PaletteBoldFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Each small circle lies inside the outline once, so under even-odd it is covered
            // twice and left empty, whatever direction it is drawn.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                // The outline starts as a circle of radius 10 around (12, 12), passing through (2,
                // 12), (12, 2) and (22, 12).
                moveTo(2.0f, 12.0f)
                curveTo(2.0f, 6.477f, 6.477f, 2.0f, 12.0f, 2.0f)
                curveTo(17.523f, 2.0f, 22.0f, 6.477f, 22.0f, 12.0f)
                // Near (21.661, 14.59) the edge leaves the big circle through a short blend into
                // the notch; a matching blend at (14.59, 21.661) brings it back.
                curveTo(22.0f, 12.894f, 21.882f, 13.762f, 21.661f, 14.59f)
                curveTo(21.465f, 15.321f, 20.519f, 15.573f, 19.985f, 15.035f)
                // The notch follows a circle of radius 3.5 around (17.5, 17.5). It passes (17.5,
                // 14) and (14, 17.5), and (19.985, 15.035) is also 3.5 away. That circle's area is
                // left out of the lower right.
                curveTo(19.35f, 14.395f, 18.472f, 14.0f, 17.5f, 14.0f)
                curveTo(15.567f, 14.0f, 14.0f, 15.567f, 14.0f, 17.5f)
                curveTo(14.0f, 18.472f, 14.395f, 19.35f, 15.035f, 19.985f)
                curveTo(15.573f, 20.519f, 15.321f, 21.465f, 14.59f, 21.661f)
                // Back on the radius-10 circle at (12, 22), the edge returns round to the start.
                curveTo(13.762f, 21.882f, 12.894f, 22.0f, 12.0f, 22.0f)
                curveTo(6.477f, 22.0f, 2.0f, 17.523f, 2.0f, 12.0f)
                close()
                // Five circles of radius 1.25 follow, each built from four arcs. Their centres are
                // (12, 6.5), (6.5, 12), (15.889, 8.111), (8.111, 15.889) and (8.111, 8.111), all
                // 5.5 units from (12, 12).
                moveTo(12.884f, 7.384f)
                curveTo(13.372f, 6.896f, 13.372f, 6.104f, 12.884f, 5.616f)
                curveTo(12.396f, 5.128f, 11.604f, 5.128f, 11.116f, 5.616f)
                curveTo(10.628f, 6.104f, 10.628f, 6.896f, 11.116f, 7.384f)
                curveTo(11.604f, 7.872f, 12.396f, 7.872f, 12.884f, 7.384f)
                close()
                // This circle turns the opposite way to the previous one; even-odd makes that
                // difference irrelevant to the result.
                moveTo(5.616f, 11.116f)
                curveTo(6.104f, 10.628f, 6.896f, 10.628f, 7.384f, 11.116f)
                curveTo(7.872f, 11.604f, 7.872f, 12.396f, 7.384f, 12.884f)
                curveTo(6.896f, 13.372f, 6.104f, 13.372f, 5.616f, 12.884f)
                curveTo(5.128f, 12.396f, 5.128f, 11.604f, 5.616f, 11.116f)
                close()
                moveTo(16.773f, 7.227f)
                curveTo(16.285f, 6.739f, 15.493f, 6.739f, 15.005f, 7.227f)
                curveTo(14.517f, 7.715f, 14.517f, 8.507f, 15.005f, 8.995f)
                curveTo(15.493f, 9.483f, 16.285f, 9.483f, 16.773f, 8.995f)
                curveTo(17.261f, 8.507f, 17.261f, 7.715f, 16.773f, 7.227f)
                close()
                moveTo(7.227f, 15.005f)
                curveTo(7.715f, 14.517f, 8.507f, 14.517f, 8.995f, 15.005f)
                curveTo(9.483f, 15.493f, 9.483f, 16.285f, 8.995f, 16.773f)
                curveTo(8.507f, 17.261f, 7.715f, 17.261f, 7.227f, 16.773f)
                curveTo(6.739f, 16.285f, 6.739f, 15.493f, 7.227f, 15.005f)
                close()
                moveTo(8.995f, 7.227f)
                curveTo(8.507f, 6.739f, 7.715f, 6.739f, 7.227f, 7.227f)
                curveTo(6.739f, 7.715f, 6.739f, 8.507f, 7.227f, 8.995f)
                curveTo(7.715f, 9.483f, 8.507f, 9.483f, 8.995f, 8.995f)
                curveTo(9.483f, 8.507f, 9.483f, 7.715f, 8.995f, 7.227f)
                close()
            }
        }
        .build()
        // The variable was just assigned, so the !! here cannot see null.
        return _PaletteBoldFilled!!
    }

/**
 * Null means not yet built; once set, it is never cleared in this file.
 */
private var _PaletteBoldFilled: ImageVector? = null
