/*
 * Builds a 24 by 24 warning-circle vector on the first read and keeps it in a file-private
 * variable, so every later read of WarningCircleBoldStroked returns that same ImageVector. Three
 * black filled paths are added in order: an upright bar, a round dot below it, and a ring around
 * both. All coordinates are on a 24-unit viewport shown at 24 dp.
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
 * Null until the getter first runs. After that it holds the built icon for the rest of the
 * process.
 */
private var cachedWarningCircleBoldStroked: ImageVector? = null

public val IconPack.WarningCircleBoldStroked: ImageVector
    get() {
        // This early return keeps the path data from being rebuilt on each read.
        cachedWarningCircleBoldStroked?.let { return it }
        val vector = ImageVector.Builder(
            name = "WarningCircleBoldStroked",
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
                // The bar spans x 11 to 13 and y 7 to 13, so it is 2 units wide, the same
                // thickness as the ring.
                moveTo(13f, 7f)
                verticalLineTo(13f)
                horizontalLineTo(11f)
                verticalLineTo(7f)
                horizontalLineTo(13f)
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
                // The dot is a circle centred near (12, 16.005), traced through four points at 45
                // degrees. From (11.028, 16.977) the offset is 0.972 on each axis, which gives a
                // radius of about 1.375.
                moveTo(11.028f, 16.977f)
                curveTo(10.491f, 16.44f, 10.491f, 15.57f, 11.028f, 15.033f)
                curveTo(11.565f, 14.496f, 12.435f, 14.496f, 12.972f, 15.033f)
                curveTo(13.509f, 15.57f, 13.509f, 16.44f, 12.972f, 16.977f)
                curveTo(12.435f, 17.514f, 11.565f, 17.514f, 11.028f, 16.977f)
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
                // This is an outer circle of radius 10 about (12, 12). Its control offset 5.523 is
                // 10 times the usual 0.5523 quarter-circle Bezier factor, and the inner circle
                // below uses 8 times that, 4.418. EvenOdd fill leaves the area inside the inner
                // circle empty, so only a 2-unit ring is painted.
                moveTo(12f, 2f)
                curveTo(6.477f, 2f, 2f, 6.477f, 2f, 12f)
                curveTo(2f, 17.523f, 6.477f, 22f, 12f, 22f)
                curveTo(17.523f, 22f, 22f, 17.523f, 22f, 12f)
                curveTo(22f, 6.477f, 17.523f, 2f, 12f, 2f)
                close()
                moveTo(4f, 12f)
                curveTo(4f, 7.582f, 7.582f, 4f, 12f, 4f)
                curveTo(16.418f, 4f, 20f, 7.582f, 20f, 12f)
                curveTo(20f, 16.418f, 16.418f, 20f, 12f, 20f)
                curveTo(7.582f, 20f, 4f, 16.418f, 4f, 12f)
                close()
            }
        }.build()
        // The cache is stored only after build() returns, so if building throws, the next read
        // tries again.
        cachedWarningCircleBoldStroked = vector
        return vector
    }
