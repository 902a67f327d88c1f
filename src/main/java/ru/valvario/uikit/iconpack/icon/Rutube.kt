/*
 * Builds a 24 by 24 vector image on first read and caches it in a file-private nullable field, so
 * every later read of the extension property returns that same instance. The image is one black
 * even-odd path. Its outer contour is a block with a rounded right side and a slanted leg at the
 * lower right. An inner rounded rectangle lies inside that contour, and the even-odd rule leaves
 * it as a hole.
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

public val IconPack.Rutube: ImageVector
    get() {
        // A non-null field means an earlier read already built the image, so it is returned
        // without running the builder again.
        if (_rutube != null) {
            return _rutube!!
        }
        // The viewport equals the default size, so one path unit maps to one dp when the image is
        // drawn at 24dp.
        _rutube = ImageVector.Builder(
            name = "Rutube",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(4f, 20f)
                verticalLineTo(4f)
                horizontalLineTo(13.912f)
                curveTo(14.060f, 4f, 14.207f, 4.006f, 14.352f, 4.029f)
                curveTo(17.425f, 4.516f, 19.552f, 6.823f, 19.543f, 9.943f)
                curveTo(19.534f, 13.122f, 17.181f, 14.667f, 17.181f, 14.667f)
                // The leg runs from 17.181,14.667 down to 20,20, then back left along y 20 to
                // 15.2.
                lineTo(20f, 20f)
                horizontalLineTo(15.2f)
                lineTo(12.991f, 15.733f)
                horizontalLineTo(8.724f)
                verticalLineTo(20f)
                horizontalLineTo(4f)
                close()
                // This second subpath lies wholly inside the first, spanning x 8.724 to 14.667 and
                // y 8.114 to 12.076, so the even-odd fill cuts it out.
                moveTo(8.724f, 8.114f)
                horizontalLineTo(12.611f)
                curveTo(12.904f, 8.114f, 13.191f, 8.156f, 13.460f, 8.278f)
                curveTo(14.124f, 8.580f, 14.667f, 9.277f, 14.667f, 10.019f)
                curveTo(14.667f, 11.079f, 14.014f, 11.638f, 13.574f, 11.894f)
                curveTo(13.339f, 12.031f, 13.015f, 12.076f, 12.747f, 12.076f)
                horizontalLineTo(8.724f)
                verticalLineTo(8.114f)
                close()
            }
        }.build()
        return _rutube!!
    }

private var _rutube: ImageVector? = null
