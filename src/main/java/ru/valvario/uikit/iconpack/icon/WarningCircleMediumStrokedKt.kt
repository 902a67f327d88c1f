/*
 * Builds the outlined medium warning-circle icon on the first read and caches it in a file-private
 * variable, so later reads get the same ImageVector. Three black filled paths are added in order:
 * a bar, a dot, then a ring. The bar and dot use the default fill rule, while the ring relies on
 * EvenOdd to hollow out its centre.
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
 * Holds null before the first read and the built icon after it.
 */
private var cachedWarningCircleMediumStroked: ImageVector? = null

public val IconPack.warningCircleMediumStroked: ImageVector
    get() {
        // A cached vector skips the whole build below.
        cachedWarningCircleMediumStroked?.let { return it }
        val vector = ImageVector.Builder(
            name = "WarningCircleMediumStroked",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // The bar covers x 11.25 to 12.75 and y 7 to 13, so it is 1.5 units wide, matching
                // the ring's 1.5-unit thickness.
                moveTo(12.75f, 7f)
                verticalLineTo(13f)
                horizontalLineTo(11.25f)
                verticalLineTo(7f)
                horizontalLineTo(12.75f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // This dot uses the same points as the filled medium icon, with its centre near
                // (12, 16.005) and a radius of about 1.125, but it is traced from its lower-left
                // point. Under the default fill rule it is painted solid.
                moveTo(11.205f, 16.8f)
                curveTo(10.765f, 16.361f, 10.765f, 15.649f, 11.205f, 15.209f)
                curveTo(11.644f, 14.77f, 12.356f, 14.77f, 12.795f, 15.209f)
                curveTo(13.235f, 15.649f, 13.235f, 16.361f, 12.795f, 16.8f)
                curveTo(12.356f, 17.24f, 11.644f, 17.24f, 11.205f, 16.8f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer radius is 9.75 and the inner radius is 8.25 (12 minus 3.75). The inner
                // control offset 4.556 is 8.25 times 0.5523. Under EvenOdd only the band between
                // the circles is filled, so this last path does not cover the bar and dot drawn
                // before it.
                moveTo(12f, 2.25f)
                curveTo(6.615f, 2.25f, 2.25f, 6.615f, 2.25f, 12f)
                curveTo(2.25f, 17.385f, 6.615f, 21.75f, 12f, 21.75f)
                curveTo(17.385f, 21.75f, 21.75f, 17.385f, 21.75f, 12f)
                curveTo(21.75f, 6.615f, 17.385f, 2.25f, 12f, 2.25f)
                close()
                moveTo(3.75f, 12f)
                curveTo(3.75f, 7.444f, 7.444f, 3.75f, 12f, 3.75f)
                curveTo(16.556f, 3.75f, 20.25f, 7.444f, 20.25f, 12f)
                curveTo(20.25f, 16.556f, 16.556f, 20.25f, 12f, 20.25f)
                curveTo(7.444f, 20.25f, 3.75f, 16.556f, 3.75f, 12f)
                close()
            }
        }.build()
        // The assignment happens only after a successful build, so a build that throws leaves the
        // cache null.
        cachedWarningCircleMediumStroked = vector
        return vector
    }
