/*
 * Lazily builds a 24 by 24 dp vector image as an extension property on IconPack and caches it in a
 * file-private variable, so the first read creates it and every later read returns that same
 * ImageVector. The whole shape is one filled contour: a thick open ring with a gap on its upper
 * left, joined to a horizontal bar and an arrow-like end near the top-left corner.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

public val IconPack.returnBackMediumStroked: ImageVector
    get() {
        // Cache check: once the backing field is set, the builder below is skipped.
        if (_ReturnBackMediumStroked != null) {
            return _ReturnBackMediumStroked!!
        }
        // The viewport matches the default size, so one path unit draws as one dp at default size.
        _ReturnBackMediumStroked = ImageVector.Builder(
            name = "ReturnBackMediumStroked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Only a fill is used; with stroke null, the stroke width, cap, join and miter values
            // have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                moveTo(7.303f, 3.061f)
                lineTo(5.583f, 4.78f)
                horizontalLineTo(11.75f)
                // The control points sit about 0.552 times the radius from each end, which is the
                // usual cubic approximation of a quarter circle. Here the radius is 20.5 - 11.75 =
                // 8.75 around the centre (11.75, 13.53).
                curveTo(16.583f, 4.78f, 20.5f, 8.697f, 20.5f, 13.53f)
                curveTo(20.5f, 18.363f, 16.583f, 22.28f, 11.75f, 22.28f)
                curveTo(6.917f, 22.28f, 3.0f, 18.363f, 3.0f, 13.53f)
                verticalLineTo(12.78f)
                horizontalLineTo(4.5f)
                verticalLineTo(13.53f)
                // The inner edge runs back around the same centre with radius 19 - 11.75 = 7.25,
                // so the ring band is 8.75 - 7.25 = 1.5 units thick.
                curveTo(4.5f, 17.535f, 7.746f, 20.78f, 11.75f, 20.78f)
                curveTo(15.754f, 20.78f, 19.0f, 17.535f, 19.0f, 13.53f)
                curveTo(19.0f, 9.526f, 15.755f, 6.28f, 11.75f, 6.28f)
                horizontalLineTo(5.538f)
                lineTo(7.305f, 8.046f)
                lineTo(6.244f, 9.106f)
                lineTo(3.22f, 6.083f)
                // These short curves round off the arrow tip near (3, 5.53) instead of leaving a
                // sharp corner.
                curveTo(3.092f, 5.956f, 3.024f, 5.793f, 3.008f, 5.627f)
                curveTo(3.006f, 5.611f, 3.004f, 5.595f, 3.003f, 5.578f)
                curveTo(3.003f, 5.567f, 3.001f, 5.555f, 3.001f, 5.544f)
                curveTo(3.001f, 5.539f, 3.0f, 5.535f, 3.0f, 5.53f)
                curveTo(3.0f, 5.268f, 3.135f, 5.038f, 3.338f, 4.904f)
                lineTo(6.242f, 2.0f)
                lineTo(7.303f, 3.061f)
                close()
            }
        }.build()

        // The non-null assertion holds here because the field was assigned just above in this same
        // call.
        return _ReturnBackMediumStroked!!
    }

/**
 * The backing cache for the getter starts as null and is assigned only inside the getter.
 */
private var _ReturnBackMediumStroked: ImageVector? = null
