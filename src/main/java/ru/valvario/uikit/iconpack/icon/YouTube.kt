/*
 * Builds the YouTube icon as a Compose ImageVector on its first read and keeps it in a private
 * file-level field, so later reads of IconPack.YouTube return that same instance. The icon is one
 * filled path: a rounded rectangle with a play triangle left empty inside it.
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

public val IconPack.YouTube: ImageVector
    get() {
        // A non-null field means the vector has already been built, so the builder below runs only
        // while the field is still null.
        if (_YouTube != null) {
            return _YouTube!!
        }
        // The viewport is 24 by 24 and the default size is 24 dp, so one path unit is one dp at
        // default size.
        _YouTube = ImageVector.Builder(
            name = "YouTube",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The outer contour starts near the top-right corner, runs left along the top,
                // down the left side, right along the bottom and back up, and spans x 2 to 22 and
                // y 5 to 19.
                moveTo(21.582f, 7.186f)
                curveTo(21.356f, 6.34f, 20.663f, 5.648f, 19.814f, 5.418f)
                curveTo(18.25f, 5.0f, 12.0f, 5.0f, 12.0f, 5.0f)
                curveTo(12.0f, 5.0f, 5.75f, 5.0f, 4.186f, 5.418f)
                curveTo(3.337f, 5.648f, 2.644f, 6.34f, 2.418f, 7.186f)
                curveTo(2.0f, 8.746f, 2.0f, 12.0f, 2.0f, 12.0f)
                curveTo(2.0f, 12.0f, 2.0f, 15.254f, 2.418f, 16.814f)
                curveTo(2.644f, 17.66f, 3.337f, 18.352f, 4.186f, 18.582f)
                curveTo(5.75f, 19.0f, 12.0f, 19.0f, 12.0f, 19.0f)
                curveTo(12.0f, 19.0f, 18.25f, 19.0f, 19.814f, 18.582f)
                curveTo(20.663f, 18.352f, 21.356f, 17.66f, 21.582f, 16.814f)
                curveTo(22.0f, 15.254f, 22.0f, 12.0f, 22.0f, 12.0f)
                curveTo(22.0f, 12.0f, 22.0f, 8.746f, 21.582f, 7.186f)
                close()
                // The triangle is traced with the opposite turning direction to the outer contour,
                // so under the default non-zero fill the two windings cancel inside it and it is
                // left unfilled.
                moveTo(9.955f, 14.955f)
                verticalLineTo(9.045f)
                lineTo(15.182f, 12.0f)
                lineTo(9.955f, 14.955f)
                close()
            }
        }.build()

        return _YouTube!!
    }

private var _YouTube: ImageVector? = null
