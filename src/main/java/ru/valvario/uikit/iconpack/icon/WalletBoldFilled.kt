/*
 * Builds a 24×24 solid black vector icon on the first read of the IconPack extension property and
 * caches it in a private top-level field, which later reads return directly. Three separate
 * non-zero paths are stacked from top to bottom across x 2 to 22, with empty 2-unit gaps between
 * them.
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

val IconPack.WalletBoldFilled: ImageVector
    get() {
        // A cached instance is returned without running the builder again.
        if (_WalletBoldFilled != null) {
            return _WalletBoldFilled!!
        }
        // The viewport equals the 24 dp default size, so one path unit maps to one dp at that
        // size.
        _WalletBoldFilled = Builder(name = "WalletBoldFilled", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The top band runs from y 3 to 7.5. Its corner curves put control points 1.657
                // units from each end of a radius-3 arc (5 - 1.657 = 3.343), the standard cubic
                // approximation of a quarter circle.
                moveTo(5.0f, 3.0f)
                curveTo(3.343f, 3.0f, 2.0f, 4.343f, 2.0f, 6.0f)
                verticalLineTo(7.5f)
                horizontalLineTo(22.0f)
                verticalLineTo(6.0f)
                curveTo(22.0f, 4.343f, 20.657f, 3.0f, 19.0f, 3.0f)
                horizontalLineTo(5.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The middle band runs from y 9.5 to 11, leaving a 2-unit gap below the top band's
                // edge at y 7.5. Between x 7 and 17, its lower edge drops along 45-degree slopes
                // to y 13.
                moveTo(22.0f, 9.5f)
                horizontalLineTo(2.0f)
                verticalLineTo(11.0f)
                horizontalLineTo(7.0f)
                curveTo(7.265f, 11.0f, 7.52f, 11.105f, 7.707f, 11.293f)
                lineTo(9.414f, 13.0f)
                horizontalLineTo(14.586f)
                lineTo(16.293f, 11.293f)
                curveTo(16.48f, 11.105f, 16.735f, 11.0f, 17.0f, 11.0f)
                horizontalLineTo(22.0f)
                verticalLineTo(9.5f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The bottom piece runs from y 13 to 21, and its top edge dips to y 15 between x
                // 8.293 and 15.707. This follows the middle band's notch, so the gap stays 2 units
                // high: 11 to 13 at the sides, 13 to 15 in the middle.
                moveTo(2.0f, 18.0f)
                verticalLineTo(13.0f)
                horizontalLineTo(6.586f)
                lineTo(8.293f, 14.707f)
                curveTo(8.48f, 14.895f, 8.735f, 15.0f, 9.0f, 15.0f)
                horizontalLineTo(15.0f)
                curveTo(15.265f, 15.0f, 15.52f, 14.895f, 15.707f, 14.707f)
                lineTo(17.414f, 13.0f)
                horizontalLineTo(22.0f)
                verticalLineTo(18.0f)
                // The bottom corners repeat the radius-3 rounding of the top band, closing the
                // shape back at x 2, y 18.
                curveTo(22.0f, 19.657f, 20.657f, 21.0f, 19.0f, 21.0f)
                horizontalLineTo(5.0f)
                curveTo(3.343f, 21.0f, 2.0f, 19.657f, 2.0f, 18.0f)
                close()
            }
        }
        .build()
        // The assignment above ensures non-null; the !! is still needed because a mutable
        // top-level property cannot be smart-cast.
        return _WalletBoldFilled!!
    }

/**
 * Holds the built vector; it is null until the first read of WalletBoldFilled, and only this file
 * can write it.
 */
private var _WalletBoldFilled: ImageVector? = null
