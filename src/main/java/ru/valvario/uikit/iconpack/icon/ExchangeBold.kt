/*
 * Builds a bold exchange icon, two solid curved arrows pointing opposite ways in a 24 by 24
 * viewport, and exposes it as an extension property on IconPack. The getter builds the ImageVector
 * on its first read, keeps it in a private file-level variable and returns that same instance
 * afterwards. Both paths are closed black outlines under the default fill rule, so shaft, tail and
 * head come out solid.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Holds the built vector and stays null until ExchangeBold is first read.
 */
private var _ExchangeBold: ImageVector? = null

public val IconPack.ExchangeBold: ImageVector
    get() {
        // Later reads stop here. The !! is needed because Kotlin cannot smart-cast a mutable
        // top-level var after a null check.
        if (_ExchangeBold != null) return _ExchangeBold!!

        _ExchangeBold = ImageVector.Builder(
            name = "ExchangeBold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Верхняя стрелка (вправо)
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // Upper arrow, starting at the lower side of its head. The head edges step 1.414
                // along both axes, which gives a width of 2, the same thickness as the shaft
                // between y = 5 and y = 7.
                moveTo(16.707f, 5.293f)
                lineTo(13.207f, 1.793f)
                lineTo(11.793f, 3.207f)
                lineTo(13.586f, 5f)
                horizontalLineTo(8.849f)
                curveTo(5.08f, 5f, 2f, 8.08f, 2f, 11.849f)
                curveTo(2f, 14.142f, 3.173f, 15.848f, 4.718f, 17.393f)
                // At the tail end the outline turns back 1.414 up and to the right, so the bend
                // keeps its 2-unit thickness.
                lineTo(6.132f, 15.979f)
                curveTo(4.967f, 14.814f, 4f, 13.601f, 4f, 11.849f)
                curveTo(4f, 9.184f, 6.184f, 7f, 8.849f, 7f)
                horizontalLineTo(13.586f)
                lineTo(11.793f, 8.793f)
                lineTo(13.207f, 10.207f)
                lineTo(16.707f, 6.707f)
                // Rounds the head tip from (16.707, 6.707) back to the start point.
                curveTo(17.092f, 6.322f, 17.092f, 5.678f, 16.707f, 5.293f)
                close()
            }
                // Нижняя стрелка (влево)
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    fillAlpha = 1.0f,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    // The lower arrow is the upper one turned half a turn about (12, 12), with
                    // each (x, y) becoming (24 − x, 24 − y). So the upper tail end (4.718, 17.393)
                    // becomes this start (19.282, 6.607).
                    moveTo(19.282f, 6.607f)
                    lineTo(17.868f, 8.021f)
                    curveTo(19.033f, 9.186f, 20f, 10.398f, 20f, 12.151f)
                    curveTo(20f, 14.816f, 17.816f, 17f, 15.151f, 17f)
                    lineTo(10.414f, 17f)
                    lineTo(12.207f, 15.207f)
                    lineTo(10.793f, 13.793f)
                    lineTo(7.293f, 17.293f)
                    curveTo(6.908f, 17.678f, 6.908f, 18.322f, 7.293f, 18.707f)
                    lineTo(10.793f, 22.207f)
                    lineTo(12.207f, 20.793f)
                    lineTo(10.414f, 19f)
                    lineTo(15.151f, 19f)
                    curveTo(18.92f, 19f, 22f, 15.92f, 22f, 12.151f)
                    curveTo(22f, 9.858f, 20.827f, 8.152f, 19.282f, 6.607f)
                    close()
                }
        }.build()
            return _ExchangeBold!!
        }
