/*
 * Defines the Vk icon as a 24 by 24 ImageVector extension on IconPack that is built only once. The
 * getter builds the single black path on first read, keeps it in the private field and returns
 * that same instance on every later read.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

public val IconPack.Vk: ImageVector
    get() {
        if (_vk != null) {
            return _vk!!
        }
        _vk = Builder(
            name = "Vk", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // The outline spans x 1.5 to 22.5 and y 5.45 to 18.55. That leaves a 1.5-unit margin
            // on each side of the 24-unit viewport horizontally.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType
            ) {
                // The contour starts and ends at (13.067, 18.55). The last horizontalLineTo
                // already returns to this point, so close adds no visible edge.
                moveTo(13.067f, 18.55f)
                curveTo(5.973f, 18.55f, 1.669f, 13.629f, 1.5f, 5.45f)
                horizontalLineTo(5.093f)
                curveTo(5.205f, 11.458f, 7.938f, 14.004f, 10.033f, 14.528f)
                verticalLineTo(5.45f)
                horizontalLineTo(13.476f)
                verticalLineTo(10.635f)
                curveTo(15.497f, 10.411f, 17.613f, 8.053f, 18.324f, 5.45f)
                horizontalLineTo(21.714f)
                curveTo(21.171f, 8.65f, 18.868f, 11.008f, 17.24f, 11.981f)
                curveTo(18.869f, 12.768f, 21.489f, 14.826f, 22.5f, 18.55f)
                horizontalLineTo(18.775f)
                curveTo(17.989f, 16.062f, 16.061f, 14.134f, 13.478f, 13.871f)
                verticalLineTo(18.55f)
                horizontalLineTo(13.067f)
                close()
            }
        }.build()

        return _vk!!
    }

/**
 * This cache is read by the getter. Null means the icon has not been built yet.
 */
private var _vk: ImageVector? = null
