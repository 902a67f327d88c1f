/*
 * Defines a 24 by 24 dp vector icon as an extension property on IconPack, built once and then
 * reused. The getter checks the private file-level cache. On the first read it builds the
 * ImageVector from two black filled paths on a 24-unit viewport and stores it. Later reads return
 * that same instance. The first path is one closed outline filled with the non-zero rule. The
 * second path joins three closed subpaths under the even-odd rule, so the inner subpaths cut holes
 * in the outer one.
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

public val IconPack.SuitcaseMoneyMediumStroked: ImageVector
    get() {
        // The cache is checked before building, so the path data is parsed and the vector
        // allocated only on the first read. The !! is needed because Kotlin cannot smart-cast a
        // mutable top-level var.
        if (_SuitcaseMoneyMediumStroked != null) {
            return _SuitcaseMoneyMediumStroked!!
        }
        _SuitcaseMoneyMediumStroked = ImageVector.Builder(
            name = "SuitcaseMoneyMediumStroked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The first path is a single subpath of straight segments and cubic curves that stays
            // within x 9.25 to 14.75 and y 10 to 19. With only one subpath, NonZero fills its
            // whole interior.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Vertical runs such as 12.75 down to 11.25 give a 1.5-unit width, the same
                // thickness as the walls left by the second path.
                moveTo(12.75f, 10.806f)
                verticalLineTo(10.0f)
                horizontalLineTo(11.25f)
                verticalLineTo(10.755f)
                curveTo(10.132f, 10.834f, 9.25f, 11.766f, 9.25f, 12.904f)
                curveTo(9.25f, 13.892f, 9.923f, 14.754f, 10.882f, 14.993f)
                lineTo(12.755f, 15.462f)
                curveTo(13.046f, 15.535f, 13.25f, 15.796f, 13.25f, 16.096f)
                curveTo(13.25f, 17.117f, 10.75f, 17.061f, 10.75f, 16.0f)
                horizontalLineTo(9.25f)
                curveTo(9.25f, 17.158f, 10.125f, 18.112f, 11.25f, 18.236f)
                verticalLineTo(19.0f)
                horizontalLineTo(12.75f)
                verticalLineTo(18.245f)
                curveTo(13.868f, 18.166f, 14.75f, 17.234f, 14.75f, 16.096f)
                curveTo(14.75f, 15.108f, 14.077f, 14.246f, 13.118f, 14.007f)
                lineTo(11.245f, 13.538f)
                curveTo(10.954f, 13.465f, 10.75f, 13.204f, 10.75f, 12.904f)
                curveTo(10.75f, 11.905f, 13.0f, 11.974f, 13.0f, 13.0f)
                horizontalLineTo(14.5f)
                curveTo(14.5f, 11.929f, 13.752f, 11.033f, 12.75f, 10.806f)
                close()
            }
            // EvenOdd matters here because the outer subpath encloses both later subpaths. Each
            // point inside an inner subpath is crossed twice and left unfilled, which leaves walls
            // 1.5 units thick, for example the left wall from x 2.25 to 3.75.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer subpath is a top section from x 7.25 to 16.75 above y 7.25, joined to
                // a wider body from x 2.25 to 21.75 that reaches down to y 21.75. Its corners are
                // rounded by cubic curves of radius 2.75, for example from 5.0 - 2.25.
                moveTo(7.25f, 6.0f)
                curveTo(7.25f, 4.481f, 8.481f, 3.25f, 10.0f, 3.25f)
                horizontalLineTo(14.0f)
                curveTo(15.519f, 3.25f, 16.75f, 4.481f, 16.75f, 6.0f)
                verticalLineTo(7.25f)
                horizontalLineTo(19.0f)
                curveTo(20.519f, 7.25f, 21.75f, 8.481f, 21.75f, 10.0f)
                verticalLineTo(19.0f)
                curveTo(21.75f, 20.519f, 20.519f, 21.75f, 19.0f, 21.75f)
                horizontalLineTo(5.0f)
                curveTo(3.481f, 21.75f, 2.25f, 20.519f, 2.25f, 19.0f)
                verticalLineTo(10.0f)
                curveTo(2.25f, 8.481f, 3.481f, 7.25f, 5.0f, 7.25f)
                horizontalLineTo(7.25f)
                verticalLineTo(6.0f)
                close()
                // The hole inside the top section spans x 8.75 to 15.25 and y 4.75 to 7.25, so the
                // band left above it is 4.75 - 3.25 = 1.5 units tall.
                moveTo(15.25f, 6.0f)
                verticalLineTo(7.25f)
                horizontalLineTo(8.75f)
                verticalLineTo(6.0f)
                curveTo(8.75f, 5.31f, 9.31f, 4.75f, 10.0f, 4.75f)
                horizontalLineTo(14.0f)
                curveTo(14.69f, 4.75f, 15.25f, 5.31f, 15.25f, 6.0f)
                close()
                // The hole inside the body is inset 1.5 units on every side, at 3.75 to 20.25
                // across and 8.75 to 20.25 down. Its corners have radius 1.25, from 5.0 - 3.75.
                moveTo(5.0f, 8.75f)
                curveTo(4.31f, 8.75f, 3.75f, 9.31f, 3.75f, 10.0f)
                verticalLineTo(19.0f)
                curveTo(3.75f, 19.69f, 4.31f, 20.25f, 5.0f, 20.25f)
                horizontalLineTo(19.0f)
                curveTo(19.69f, 20.25f, 20.25f, 19.69f, 20.25f, 19.0f)
                verticalLineTo(10.0f)
                curveTo(20.25f, 9.31f, 19.69f, 8.75f, 19.0f, 8.75f)
                horizontalLineTo(5.0f)
                close()
            }
        }.build()
        // After the assignment above the cache is non-null, so this returns the vector just built.
        return _SuitcaseMoneyMediumStroked!!
    }

/**
 * Backing cache, private to this file. It starts null and is set once by the getter, so later
 * reads reuse a single ImageVector.
 */
private var _SuitcaseMoneyMediumStroked: ImageVector? = null
