package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.BellMediumFilled: ImageVector get() {
    val current = _BellMediumFilled
    if (current != null) return current
    val builder = Builder(
        name = "BellMediumFilled",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    )

    builder.addPath(
        pathData = PathBuilder().apply {
            // The body spans y 2.25 to 18.75, with its straight sides at x 5.25 and x 18.75. Each
            // edge sits 0.25 units inside the matching edge of the bold bell.
            moveTo(12f, 2.25f)
            curveTo(15.741f, 2.249f, 18.75f, 5.376f, 18.75f, 8.996f)
            verticalLineTo(12.737f)
            lineTo(19.986f, 14.282f)
            curveTo(21.427f, 16.083f, 20.145f, 18.75f, 17.839f, 18.75f)
            horizontalLineTo(6.161f)
            curveTo(3.855f, 18.75f, 2.573f, 16.083f, 4.014f, 14.282f)
            lineTo(5.25f, 12.737f)
            verticalLineTo(8.996f)
            curveTo(5.25f, 5.376f, 8.259f, 2.251f, 12f, 2.25f)
            close()
        }.nodes,
        fill = SolidColor(Color(0xFF000000)),
    )

    return builder.addPath(
        pathData = PathBuilder().apply {
            // The bar is 1.5 units tall, from y 20.25 to 21.75. It leaves a 1.5 unit gap below the
            // body's bottom edge at y 18.75.
            moveTo(9f, 21.75f)
            horizontalLineTo(15f)
            verticalLineTo(20.25f)
            horizontalLineTo(9f)
            verticalLineTo(21.75f)
            close()
        }.nodes,
        fill = SolidColor(Color(0xFF000000)),
    ).build().also {
        _BellMediumFilled = it
    }
}

private var _BellMediumFilled: ImageVector? = null
