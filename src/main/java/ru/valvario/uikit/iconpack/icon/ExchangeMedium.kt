/*
 * Builds the medium-weight exchange icon and exposes it as an IconPack extension property. It uses
 * the same two-arrow layout as the bold variant, but with 1.5-unit strokes instead of 2. The first
 * read builds the ImageVector and caches it in a private file-level variable, and every later read
 * returns that cached instance. Both paths are solid black fills under the default rule.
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
 * Cache for the built vector, null until exchangeMedium is first read.
 */
private var _ExchangeMedium: ImageVector? = null

public val IconPack.exchangeMedium: ImageVector
    get() {
        // Once a vector has been built and stored, it is returned here without rebuilding.
        if (_ExchangeMedium != null) return _ExchangeMedium!!

        _ExchangeMedium = ImageVector.Builder(
            name = "ExchangeMedium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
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
                // Upper arrow. The head edges step 1.06 along both axes, about 1.5 units across,
                // which matches the shaft running between y = 5.25 and y = 6.75.
                moveTo(16.53f, 5.47f)
                lineTo(13.03f, 1.97f)
                lineTo(11.97f, 3.03f)
                lineTo(14.189f, 5.25f)
                horizontalLineTo(8.849f)
                curveTo(5.218f, 5.25f, 2.25f, 8.218f, 2.25f, 11.849f)
                curveTo(2.25f, 13.96f, 3.282f, 15.604f, 4.718f, 17.04f)
                // Steps 1.061 back inward at the tail end, so the curved tail keeps its 1.5-unit
                // width.
                lineTo(5.779f, 15.979f)
                curveTo(4.627f, 14.828f, 3.75f, 13.558f, 3.75f, 11.849f)
                curveTo(3.75f, 9.046f, 6.046f, 6.75f, 8.849f, 6.75f)
                horizontalLineTo(14.189f)
                lineTo(11.97f, 8.97f)
                lineTo(13.03f, 10.03f)
                lineTo(16.53f, 6.53f)
                // Rounds the head tip between (16.53, 6.53) and the start point.
                curveTo(16.812f, 6.249f, 16.812f, 5.751f, 16.53f, 5.47f)
                close()
            }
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
                    // The lower arrow repeats the upper one rotated half a turn about (12, 12),
                    // with (x, y) becoming (24 − x, 24 − y). So the upper tail end (4.718, 17.04)
                    // becomes this start (19.282, 6.96).
                    moveTo(19.282f, 6.96f)
                    lineTo(18.221f, 8.021f)
                    curveTo(19.373f, 9.173f, 20.25f, 10.442f, 20.25f, 12.151f)
                    curveTo(20.25f, 14.954f, 17.954f, 17.25f, 15.151f, 17.25f)
                    lineTo(9.811f, 17.25f)
                    lineTo(12.03f, 15.03f)
                    lineTo(10.97f, 13.97f)
                    lineTo(7.47f, 17.47f)
                    curveTo(7.188f, 17.751f, 7.188f, 18.249f, 7.47f, 18.53f)
                    lineTo(10.97f, 22.03f)
                    lineTo(12.03f, 20.97f)
                    lineTo(9.811f, 18.75f)
                    lineTo(15.151f, 18.75f)
                    curveTo(18.782f, 18.75f, 21.75f, 15.782f, 21.75f, 12.151f)
                    curveTo(21.75f, 10.04f, 20.718f, 8.396f, 19.282f, 6.96f)
                    close()
                }
        }.build()

            // Returns the instance just stored, so the first and all later reads give the same
            // object.
            return _ExchangeMedium!!
        }
