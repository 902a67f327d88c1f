/*
 * Builds an upward arrow icon in a 24 by 24 viewport from one filled opaque black path. The built
 * image is stored in a file-private variable, so only the first read runs the path builder and
 * later reads return the stored image.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.ArrowUpMedium: ImageVector get() {
    val current = _ArrowUpMedium
    if (current != null) return current
    val builder = Builder(
        name = "ArrowUpMedium",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    )

    // The arrowhead and the stem are one closed path. The stem runs from y 6.811 down to y 20
    // between x 11.25 and x 12.75, so it is 1.5 units wide.
    return builder.addPath(
        pathData = PathBuilder().apply {
            moveTo(11.47f, 4.47f)
            lineTo(5.47f, 10.47f)
            lineTo(6.53f, 11.53f)
            lineTo(11.25f, 6.811f)
            verticalLineTo(20f)
            horizontalLineTo(12.75f)
            verticalLineTo(6.811f)
            lineTo(17.47f, 11.53f)
            lineTo(18.53f, 10.47f)
            lineTo(12.53f, 4.47f)
            curveTo(12.238f, 4.177f, 11.763f, 4.177f, 11.47f, 4.47f)
            close()
        }.nodes,
        fill = SolidColor(Color(0xFF000000)),
    ).build().also {
        _ArrowUpMedium = it
    }
}

private var _ArrowUpMedium: ImageVector? = null
