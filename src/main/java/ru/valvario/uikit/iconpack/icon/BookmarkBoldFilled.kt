package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.BookmarkBoldFilled: ImageVector get() {
    val current = _BookmarkBoldFilled
    if (current != null) return current
    val builder = Builder(
        name = "BookmarkBoldFilled",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    )

    return builder.addPath(
        pathData = PathBuilder().apply {
            // The outline is a rectangle with rounded top corners, spanning x 4 to 20. Its lower
            // edge is replaced by two lines that meet at (12, 16.229), which cuts the notch into
            // the bottom.
            moveTo(7f, 3f)
            curveTo(5.343f, 3f, 4f, 4.343f, 4f, 6f)
            lineTo(4f, 20f)
            curveTo(4f, 20.798f, 4.932f, 21.277f, 5.581f, 20.814f)
            lineTo(12f, 16.229f)
            lineTo(18.419f, 20.814f)
            curveTo(19.068f, 21.277f, 20f, 20.798f, 20f, 20f)
            verticalLineTo(6f)
            curveTo(20f, 4.343f, 18.657f, 3f, 17f, 3f)
            horizontalLineTo(7f)
            close()
        }.nodes,
        fill = SolidColor(Color(0xFF000000)),
    ).build().also {
        _BookmarkBoldFilled = it
    }
}

private var _BookmarkBoldFilled: ImageVector? = null
