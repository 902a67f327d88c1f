package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.BellBoldFilled: ImageVector get() {
    val current = _BellBoldFilled
    if (current != null) return current
    val builder = Builder(
        name = "BellBoldFilled",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    )

    // The body path's result is not returned here, so the builder already holds it when the bar is
    // appended and build is called.
    builder.addPath(
        pathData = PathBuilder().apply {
            moveTo(12f, 2f)
            curveTo(15.882f, 1.999f, 19f, 5.241f, 19f, 8.996f)
            verticalLineTo(12.649f)
            lineTo(20.181f, 14.126f)
            curveTo(21.753f, 16.09f, 20.354f, 19f, 17.839f, 19f)
            horizontalLineTo(6.161f)
            curveTo(3.646f, 19f, 2.247f, 16.09f, 3.819f, 14.126f)
            lineTo(5f, 12.649f)
            verticalLineTo(8.996f)
            curveTo(5f, 5.24f, 8.118f, 2.001f, 12f, 2f)
            close()
        }.nodes,
        fill = SolidColor(Color(0xFF000000)),
    )

    return builder.addPath(
        pathData = PathBuilder().apply {
            // The bar is a 6 by 2 rectangle from x 9 to 15 and from y 20 to 22. That leaves a 1
            // unit gap below the body's bottom edge at y 19.
            moveTo(9f, 22f)
            horizontalLineTo(15f)
            verticalLineTo(20f)
            horizontalLineTo(9f)
            verticalLineTo(22f)
            close()
        }.nodes,
        fill = SolidColor(Color(0xFF000000)),
    ).build().also {
        _BellBoldFilled = it
    }
}

private var _BellBoldFilled: ImageVector? = null
