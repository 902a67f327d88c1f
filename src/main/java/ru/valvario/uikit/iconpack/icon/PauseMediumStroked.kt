/*
 * Builds, on first read, a 24 by 24 vector image of two upright bars drawn as outlines, and keeps
 * it in a file-private variable so later reads return the same ImageVector. Each bar is one filled
 * path made of an outer rounded rectangle and an inner rectangle. The even-odd fill rule turns the
 * inner rectangle into a hole, which leaves a 1.5-unit outline.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

public val IconPack.pauseMediumStroked: ImageVector
    get() {
        // A non-null value means the image was already built, so the builder below runs only on
        // the first read.
        if (_pauseMediumStroked != null) {
            return _pauseMediumStroked!!
        }
        _pauseMediumStroked = ImageVector.Builder(
            name = "PauseMediumStroked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Left bar: the outer edge spans x 4.25 to 10.25 and y 4.25 to 19.75, and its corners
            // are rounded by 1.5 units through the cubic curves. The inner subpath spans x 5.75 to
            // 8.75, so each side of the outline is 1.5 wide.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(5.75f, 4.25f)
                curveTo(4.922f, 4.25f, 4.25f, 4.922f, 4.25f, 5.75f)
                verticalLineTo(18.25f)
                curveTo(4.25f, 19.078f, 4.922f, 19.75f, 5.75f, 19.75f)
                horizontalLineTo(8.75f)
                curveTo(9.578f, 19.75f, 10.25f, 19.078f, 10.25f, 18.25f)
                verticalLineTo(5.75f)
                curveTo(10.25f, 4.922f, 9.578f, 4.25f, 8.75f, 4.25f)
                horizontalLineTo(5.75f)
                close()
                // This subpath lies inside the first one, and EvenOdd leaves the doubly covered
                // area empty, which gives the hollow look.
                moveTo(5.75f, 5.75f)
                horizontalLineTo(8.75f)
                verticalLineTo(18.25f)
                lineTo(5.75f, 18.25f)
                verticalLineTo(5.75f)
                close()
            }
            // The right bar repeats the left one shifted 9.5 units right, so a 3.5-unit gap lies
            // between x 10.25 and 13.75.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(15.25f, 4.25f)
                curveTo(14.422f, 4.25f, 13.75f, 4.922f, 13.75f, 5.75f)
                verticalLineTo(18.25f)
                curveTo(13.75f, 19.078f, 14.422f, 19.75f, 15.25f, 19.75f)
                horizontalLineTo(18.25f)
                curveTo(19.078f, 19.75f, 19.75f, 19.078f, 19.75f, 18.25f)
                verticalLineTo(5.75f)
                curveTo(19.75f, 4.922f, 19.078f, 4.25f, 18.25f, 4.25f)
                horizontalLineTo(15.25f)
                close()
                moveTo(15.25f, 5.75f)
                horizontalLineTo(18.25f)
                verticalLineTo(18.25f)
                lineTo(15.25f, 18.25f)
                verticalLineTo(5.75f)
                close()
            }
        }.build()
        // The variable was assigned just above, so the assertion holds here.
        return _pauseMediumStroked!!
    }

/**
 * Holds the built image and is null until the getter first runs.
 */
private var _pauseMediumStroked: ImageVector? = null
