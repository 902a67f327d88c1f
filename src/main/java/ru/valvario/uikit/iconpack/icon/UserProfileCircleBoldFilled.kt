/*
 * Builds a circular avatar icon on first read, caches it in the private field, and returns the
 * cached instance afterwards. The icon has three solid black paths in order. First is a small head
 * disc. Next is a ring with a round window and an arched notch at the bottom. Last is a
 * lens-shaped body filling the space below that notch.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

@Suppress("UnusedReceiverParameter")
val IconPack.UserProfileCircleBoldFilled: ImageVector
    get() {
        // The null check cannot smart-cast a mutable top-level var, so !! is needed.
        if (_UserProfileCircleBoldFilled != null) return _UserProfileCircleBoldFilled!!
        _UserProfileCircleBoldFilled = ImageVector.Builder(
            name = "UserProfileCircleBoldFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Голова (круг внутри кольца)
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                pathFillType = DefaultFillType
            ) {
                // Head disc centred at (12, 10) with radius 2.5. It sits inside the ring's window
                // of radius 4.5 with a 2-unit gap. This path and the body omit strokeLineMiter and
                // take the builder's default, which only matters when there is a stroke.
                moveTo(12f, 7.50f)
                curveTo(10.619f, 7.50f, 9.5f, 8.619f, 9.5f, 10.00f)
                curveTo(9.5f, 11.381f, 10.619f, 12.50f, 12f, 12.50f)
                curveTo(13.381f, 12.50f, 14.5f, 11.381f, 14.5f, 10.00f)
                curveTo(14.5f, 8.619f, 13.381f, 7.50f, 12f, 7.50f)
                close()
            }

            // Кольцо (толстая обводка)
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer contour follows a radius-10 circle around (12, 12). Between (4.69, 18.823)
                // and (19.31, 18.823) it leaves the circle and arches up to (12, 15.5), leaving
                // room for the body.
                moveTo(12f, 2f)
                curveTo(6.477f, 2f, 2f, 6.477f, 2f, 12f)
                curveTo(2f, 14.638f, 3.021f, 17.037f, 4.690f, 18.823f)
                curveTo(6.826f, 16.474f, 9.534f, 15.50f, 12f, 15.50f)
                curveTo(14.466f, 15.50f, 17.174f, 16.474f, 19.310f, 18.823f)
                curveTo(20.979f, 17.037f, 22f, 14.638f, 22f, 12f)
                curveTo(22f, 6.477f, 17.523f, 2f, 12f, 2f)
                close()

                // Внутреннее "окно" кольца
                moveTo(7.50f, 10.00f)
                // Window circle of radius 4.5 around (12, 10). EvenOdd subtracts it, so the ring
                // encloses the head disc without covering it.
                curveTo(7.50f, 7.515f, 9.515f, 5.50f, 12f, 5.50f)
                curveTo(14.485f, 5.50f, 16.50f, 7.515f, 16.50f, 10.00f)
                curveTo(16.50f, 12.485f, 14.485f, 14.50f, 12f, 14.50f)
                curveTo(9.515f, 14.50f, 7.50f, 12.485f, 7.50f, 10.00f)
                close()
            }

            // Тело (плечи)
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                pathFillType = DefaultFillType
            ) {
                // The lower edge from (6.194, 20.143) to (12, 22) lies on the same radius-10
                // circle as the ring: dx = 5.806 and dy = 8.143 give a distance of about 10. The
                // upper edge arches to (12, 17.5), 2 units below the ring's arch.
                moveTo(17.806f, 20.143f)
                curveTo(16.070f, 18.249f, 13.921f, 17.50f, 12f, 17.50f)
                curveTo(10.079f, 17.50f, 7.930f, 18.249f, 6.194f, 20.143f)
                curveTo(7.831f, 21.312f, 9.835f, 22.00f, 12f, 22.00f)
                curveTo(14.165f, 22.00f, 16.169f, 21.312f, 17.806f, 20.143f)
                close()
            }
        }.build()
        // Every read after the first returns this cached instance through the early return.
        return _UserProfileCircleBoldFilled!!
    }

/**
 * Null until the getter first builds the icon.
 */
private var _UserProfileCircleBoldFilled: ImageVector? = null
