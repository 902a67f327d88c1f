/*
 * Builds the user-with-heart icon on the first read of the property, stores it in the private
 * nullable field at the bottom, and returns that same ImageVector on later reads. The builder gets
 * three solid black paths with no stroke: a ring-shaped head, a shoulder band on the left only,
 * and a heart outline on the right. The viewport is 24 by 24 units and the default size is 24 dp,
 * so at default size one path unit is one dp.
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

/**
 * The getter never reads the IconPack receiver, which only scopes the name. That is why the
 * unused-receiver warning is suppressed.
 */
@Suppress("UnusedReceiverParameter")
val IconPack.UserHeartMediumStroked: ImageVector
    get() {
        // The field is a mutable top-level var, so Kotlin cannot smart-cast it after the null
        // check. The !! is needed here and on the final return.
        if (_UserHeartMediumStroked != null) return _UserHeartMediumStroked!!
        _UserHeartMediumStroked = ImageVector.Builder(
            name = "UserHeartMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Голова (контур)
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer head circle, centred at (12, 8.25) with radius 5. Each quarter is one
                // cubic whose control points sit 2.761 units (about 0.552 of the radius) from its
                // ends. For example, the first quarter runs from (7, 8.25) through (7, 5.489) and
                // (9.239, 3.25) to (12, 3.25).
                moveTo(7f, 8.25f)
                curveTo(7f, 5.489f, 9.239f, 3.25f, 12f, 3.25f)
                curveTo(14.761f, 3.25f, 17f, 5.489f, 17f, 8.25f)
                curveTo(17f, 11.011f, 14.761f, 13.25f, 12f, 13.25f)
                curveTo(9.239f, 13.25f, 7f, 11.011f, 7f, 8.25f)
                close()

                // Inner circle on the same centre with radius 3.5, spanning y 4.75 to 11.75.
                // EvenOdd leaves the overlap unfilled, so only a 1.5-unit ring is painted.
                moveTo(12f, 4.75f)
                curveTo(10.067f, 4.75f, 8.5f, 6.317f, 8.5f, 8.25f)
                curveTo(8.5f, 10.183f, 10.067f, 11.75f, 12f, 11.75f)
                curveTo(13.933f, 11.75f, 15.5f, 10.183f, 15.5f, 8.25f)
                curveTo(15.5f, 6.317f, 13.933f, 4.75f, 12f, 4.75f)
                close()
            }

            // Плечи (заполнение)
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // One closed band that stops at x = 11.004, short of the heart. Its top runs from
                // y 15 to 16.5, its corner has radii 4.25 outside and 2.75 inside, and its left
                // leg spans x 4.004 to 5.504 down to y 21.
                moveTo(8.254f, 16.5f)
                curveTo(6.735f, 16.5f, 5.504f, 17.731f, 5.504f, 19.25f)
                verticalLineTo(21f)
                horizontalLineTo(4.004f)
                verticalLineTo(19.25f)
                curveTo(4.004f, 16.903f, 5.907f, 15.000f, 8.254f, 15.000f)
                horizontalLineTo(11.004f)
                verticalLineTo(16.50f)
                horizontalLineTo(8.254f)
                close()
            }

            // Сердце (контур)
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {

                // Outer heart spanning x 12.25 to 21.75. The lobe tops are at y 13.75 and the dip
                // between them is at (17, 14.25).
                moveTo(15.357f, 13.75f)
                curveTo(13.433f, 13.75f, 12.25f, 15.496f, 12.25f, 17.018f)
                curveTo(12.25f, 19.316f, 14.628f, 21.111f, 16.459f, 22.073f)
                curveTo(16.847f, 22.276f, 17.153f, 22.276f, 17.541f, 22.073f)
                curveTo(19.372f, 21.111f, 21.75f, 19.316f, 21.75f, 17.018f)
                curveTo(21.75f, 15.496f, 20.567f, 13.75f, 18.643f, 13.75f)
                curveTo(17.952f, 13.750f, 17.408f, 13.970f, 17.000f, 14.250f)
                curveTo(16.592f, 13.970f, 16.048f, 13.75f, 15.357f, 13.75f)
                close()

                // Inner heart, inset 1.5 units at the sides (13.75 and 20.25) and at the top
                // (15.25). EvenOdd cuts it out so only the outline is filled.
                moveTo(13.750f, 17.018f)
                curveTo(13.750f, 16.112f, 14.459f, 15.250f, 15.357f, 15.250f)
                curveTo(15.888f, 15.250f, 16.226f, 15.502f, 16.434f, 15.740f)
                curveTo(16.728f, 16.080f, 17.272f, 16.080f, 17.566f, 15.740f)
                curveTo(17.774f, 15.502f, 18.112f, 15.250f, 18.643f, 15.250f)
                curveTo(19.541f, 15.250f, 20.250f, 16.112f, 20.250f, 17.018f)
                curveTo(20.250f, 18.560f, 18.437f, 19.801f, 17.268f, 20.504f)
                curveTo(17.020f, 20.653f, 16.980f, 20.653f, 16.732f, 20.504f)
                curveTo(15.563f, 19.801f, 13.750f, 18.560f, 13.750f, 17.018f)
                close()
            }
        }.build()
        // Later reads take the early return above and get this same instance.
        return _UserHeartMediumStroked!!
    }

private var _UserHeartMediumStroked: ImageVector? = null
