/*
 * Lazily builds a filled house icon on a 24 by 24 grid with one black path and keeps it in a
 * file-private cache. Reads of homeMediumFilled after the first return the same ImageVector. The
 * shape repeats the bold filled house slightly inset: walls at x 3.25 and 20.75 instead of 3 and
 * 21, and the floor at y 20.5 instead of 20.75.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.homeMediumFilled: ImageVector
    get() {
        // Cache hit: the existing vector is returned and nothing is rebuilt.
        if (homeMediumFilledCache != null) return homeMediumFilledCache!!

        homeMediumFilledCache = ImageVector.Builder(
            name = "HomeMediumFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Fill only, in opaque black; the stroke settings are inert because stroke is null.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
            ) {
                // The trace starts right of the rounded apex and goes down the left roof slope,
                // which ends in a curve into the left wall at y 9.75.
                moveTo(12.462f, 2.909f)
                curveTo(12.19f, 2.697f, 11.81f, 2.697f, 11.538f, 2.909f)
                lineTo(3.538f, 9.159f)
                curveTo(3.356f, 9.301f, 3.25f, 9.519f, 3.25f, 9.75f)
                verticalLineTo(19.75f)
                // Rounds the bottom-left corner from (3.25, 19.75) to (4, 20.5), a radius of 0.75.
                curveTo(3.25f, 20.148f, 3.602f, 20.5f, 4f, 20.5f)
                horizontalLineTo(9.25f)
                // The door notch spans x 9.25 to 14.75. Its arcs have radius 2.75 around (12,
                // 15.75), so the top of the door is at y 15.75 − 2.75 = 13.
                verticalLineTo(15.75f)
                curveTo(9.25f, 14.231f, 10.481f, 13f, 12f, 13f)
                curveTo(13.519f, 13f, 14.75f, 14.231f, 14.75f, 15.75f)
                verticalLineTo(20.5f)
                horizontalLineTo(20f)
                curveTo(20.414f, 20.5f, 20.75f, 20.164f, 20.75f, 19.75f)
                verticalLineTo(9.75f)
                curveTo(20.75f, 9.519f, 20.644f, 9.301f, 20.462f, 9.159f)
                // The right roof slope back to the start point closes the only contour.
                lineTo(12.462f, 2.909f)
                close()
            }
        }.build()
        return homeMediumFilledCache!!
    }

/**
 * Null until homeMediumFilled is first read; only that getter assigns it.
 */
private var homeMediumFilledCache: ImageVector? = null
