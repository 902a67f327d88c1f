/*
 * Supplies the outlined form of the bold pencil as an ImageVector extension on IconPack, cached in
 * a file-private variable after the first build. It draws one path with even-odd filling. The
 * outer subpath traces the body and the bottom bar as a single outline. Two closed subpaths inside
 * it are left unfilled, which hollows out the shape. Its outer corners and 2-unit bar height use
 * the same coordinates as PencilBoldFilled.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

@Suppress("ObjectPropertyName")
public val IconPack.PencilBoldStroked: ImageVector
    get() {
        if (_PencilBoldStroked != null) {
            // The double-bang is required because a mutable top-level var cannot be smart-cast
            // after the null check.
            return _PencilBoldStroked!!
        }
        _PencilBoldStroked = Builder(
            name = "PencilBoldStroked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(17.01f, 2.747f)
                curveTo(17.791f, 1.966f, 19.058f, 1.966f, 19.839f, 2.747f)
                lineTo(21.253f, 4.161f)
                curveTo(22.034f, 4.942f, 22.034f, 6.209f, 21.253f, 6.99f)
                lineTo(9.525f, 18.718f)
                curveTo(9.465f, 18.778f, 9.397f, 18.831f, 9.323f, 18.874f)
                // Here the outline steps from the body onto the bottom bar at y 19.216. The bar
                // runs down to 21.216, so the body and bar form one closed outer contour.
                lineTo(8.738f, 19.216f)
                horizontalLineTo(19.0f)
                verticalLineTo(21.216f)
                horizontalLineTo(4.899f)
                curveTo(3.437f, 21.304f, 2.203f, 19.674f, 3.067f, 18.197f)
                lineTo(5.126f, 14.677f)
                curveTo(5.17f, 14.603f, 5.222f, 14.535f, 5.282f, 14.475f)
                lineTo(17.01f, 2.747f)
                close()
                // These four points form a square turned 45 degrees, with corners about 1.414 from
                // its centre at (18.425, 5.576), giving sides of 2 units. Even-odd filling leaves
                // it as a hole that separates the top segment from the body.
                moveTo(19.839f, 5.576f)
                lineTo(18.424f, 4.161f)
                lineTo(17.01f, 5.576f)
                lineTo(18.425f, 6.99f)
                lineTo(19.839f, 5.576f)
                close()
                // This subpath hollows the body down to its point. The corner at (5.123, 19.014)
                // and the small curve near (4.986, 18.878) keep a thin filled rim around the tip.
                moveTo(6.788f, 15.798f)
                lineTo(15.596f, 6.99f)
                lineTo(17.01f, 8.404f)
                lineTo(8.202f, 17.212f)
                lineTo(5.123f, 19.014f)
                curveTo(5.034f, 19.066f, 4.934f, 18.966f, 4.986f, 18.878f)
                lineTo(6.788f, 15.798f)
                close()
            }
        }
            .build()

        return _PencilBoldStroked!!
    }

/**
 * File-private cache for the built vector, null until the property is first read.
 */
private var _PencilBoldStroked: ImageVector? = null
