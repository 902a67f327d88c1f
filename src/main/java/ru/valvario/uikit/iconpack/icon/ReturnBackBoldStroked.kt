/*
 * Builds and caches a single-path 24 by 24 icon: a ring arc two units thick around (12, 13.707),
 * running three quarters of the way round clockwise from the top. Its top-left end carries a
 * left-pointing chevron. The path uses the default fill rule with opaque black, and later reads
 * return the cached ImageVector.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

private var cachedReturnBackBoldStroked: ImageVector? = null

public val IconPack.ReturnBackBoldStroked: ImageVector
    get() {
        cachedReturnBackBoldStroked?.let { return it }
        return ImageVector.Builder(
            name = "ReturnBackBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(7.729f, 3.414f)
                lineTo(6.437f, 4.707f)
                horizontalLineTo(12.0f)
                // This starts the outer arc, of radius 9. The control offset 4.971 is about 0.552
                // of the radius, the usual cubic approximation of a quarter circle.
                curveTo(16.971f, 4.707f, 21.0f, 8.736f, 21.0f, 13.707f)
                curveTo(21.0f, 18.678f, 16.971f, 22.707f, 12.0f, 22.707f)
                curveTo(7.029f, 22.707f, 3.0f, 18.678f, 3.0f, 13.707f)
                verticalLineTo(12.707f)
                horizontalLineTo(5.0f)
                verticalLineTo(13.707f)
                // The inner arc, of radius 7 with offset 3.866, runs back toward the top, so the
                // ring is 2 units thick.
                curveTo(5.0f, 17.573f, 8.134f, 20.707f, 12.0f, 20.707f)
                curveTo(15.866f, 20.707f, 19.0f, 17.573f, 19.0f, 13.707f)
                curveTo(19.0f, 9.841f, 15.866f, 6.707f, 12.0f, 6.707f)
                horizontalLineTo(6.393f)
                lineTo(7.731f, 8.046f)
                lineTo(6.317f, 9.46f)
                lineTo(3.293f, 6.437f)
                curveTo(3.095f, 6.238f, 2.998f, 5.977f, 3.001f, 5.718f)
                curveTo(3.001f, 5.714f, 3.0f, 5.711f, 3.0f, 5.707f)
                curveTo(3.0f, 5.367f, 3.17f, 5.067f, 3.429f, 4.887f)
                // The arm ends at (6.315, 2.0) and (7.729, 3.414) are 2 units apart along a
                // 45-degree cut, matching the ring's thickness.
                lineTo(6.315f, 2.0f)
                lineTo(7.729f, 3.414f)
                close()
            }
        }.build().also { cachedReturnBackBoldStroked = it }
    }
