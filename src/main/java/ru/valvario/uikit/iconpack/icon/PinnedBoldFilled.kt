/*
 * Supplies a solid push-pin icon as a 24 by 24 dp vector on IconPack, built on the first read and
 * then served from a private file-level cache. A single NonZero path traces the whole silhouette.
 * It runs from the top edge of the head down the left side to the flared base, around the needle,
 * and back up the right side. Because there is only one closed contour, no holes are cut.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.PinnedBoldFilled: ImageVector
    get() {
        // Returns the stored instance once built, so the path commands below run only on the first
        // read.
        if (_PinnedBoldFilled != null) {
            return _PinnedBoldFilled!!
        }
        _PinnedBoldFilled = Builder(name = "PinnedBoldFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(9.145f, 3.0f)
                curveTo(8.208f, 3.0f, 7.321f, 3.42f, 6.728f, 4.144f)
                curveTo(6.134f, 4.868f, 5.897f, 5.82f, 6.08f, 6.738f)
                // Straight edge of the head narrowing toward the shoulder. The short curve after
                // it bends into the diagonal that reaches out to (4.389, 14.095).
                lineTo(6.716f, 9.917f)
                curveTo(6.745f, 10.062f, 6.719f, 10.212f, 6.643f, 10.339f)
                lineTo(4.389f, 14.095f)
                curveTo(4.007f, 14.732f, 3.997f, 15.526f, 4.363f, 16.172f)
                curveTo(4.729f, 16.819f, 5.415f, 17.219f, 6.158f, 17.219f)
                // The needle is 2 units wide (x 11 to 13) and runs from the base line at y 17.219
                // down to y 21.
                horizontalLineTo(11.0f)
                verticalLineTo(21.0f)
                horizontalLineTo(13.0f)
                verticalLineTo(17.219f)
                horizontalLineTo(17.842f)
                curveTo(18.585f, 17.219f, 19.271f, 16.819f, 19.637f, 16.173f)
                curveTo(20.003f, 15.526f, 19.993f, 14.732f, 19.611f, 14.095f)
                lineTo(17.357f, 10.339f)
                curveTo(17.281f, 10.212f, 17.255f, 10.062f, 17.284f, 9.917f)
                lineTo(17.92f, 6.738f)
                curveTo(18.103f, 5.82f, 17.866f, 4.868f, 17.272f, 4.144f)
                curveTo(16.679f, 3.42f, 15.792f, 3.0f, 14.856f, 3.0f)
                // Returns to the start point along the head's top edge, which is 14.856 - 9.145 =
                // 5.711 units wide.
                horizontalLineTo(9.145f)
                close()
            }
        }
        .build()
        return _PinnedBoldFilled!!
    }

/**
 * Holds the built vector between reads and stays null until the getter first runs.
 */
private var _PinnedBoldFilled: ImageVector? = null
