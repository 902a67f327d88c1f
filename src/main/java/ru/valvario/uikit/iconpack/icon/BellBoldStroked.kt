package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.BellBoldStroked: ImageVector get() {
    val current = _BellBoldStroked
    if (current != null) return current
    val builder = Builder(
        name = "BellBoldStroked",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    )

    // The outer and inner outlines share one path. Under the even-odd fill rule, the area inside
    // both is left unpainted, so only the ring between them is drawn. At the top that ring runs
    // from y 2 to y 4, 2 units thick.
    builder.addPath(
        pathData = PathBuilder().apply {
            moveTo(19f, 8.996f)
            curveTo(19f, 5.241f, 15.882f, 1.999f, 12f, 2f)
            curveTo(8.118f, 2.001f, 5f, 5.24f, 5f, 8.996f)
            verticalLineTo(12.649f)
            lineTo(3.819f, 14.126f)
            curveTo(2.247f, 16.09f, 3.646f, 19f, 6.161f, 19f)
            horizontalLineTo(17.839f)
            curveTo(20.354f, 19f, 21.753f, 16.09f, 20.181f, 14.126f)
            lineTo(19f, 12.649f)
            verticalLineTo(8.996f)
            close()
            // The inner contour starts at the top center and follows the outer shape 2 units
            // inside it. For example, its sides are at x 7 and x 17, against x 5 and x 19 outside.
            moveTo(12f, 4f)
            curveTo(14.756f, 4f, 17f, 6.324f, 17f, 8.996f)
            verticalLineTo(13f)
            curveTo(17f, 13.227f, 17.077f, 13.447f, 17.219f, 13.625f)
            lineTo(18.62f, 15.375f)
            curveTo(19.143f, 16.03f, 18.677f, 17f, 17.839f, 17f)
            horizontalLineTo(6.161f)
            curveTo(5.323f, 17f, 4.857f, 16.03f, 5.38f, 15.375f)
            lineTo(6.781f, 13.625f)
            curveTo(6.923f, 13.447f, 7f, 13.227f, 7f, 13f)
            verticalLineTo(8.996f)
            curveTo(7f, 6.324f, 9.244f, 4f, 12f, 4f)
            close()
        }.nodes,
        pathFillType = PathFillType.EvenOdd,
        fill = SolidColor(Color(0xFF000000)),
    )

    return builder.addPath(
        pathData = PathBuilder().apply {
            // This is the same 6 by 2 bar as in the filled bold bell, from y 20 to 22, below the
            // outline's bottom edge at y 19.
            moveTo(9f, 22f)
            horizontalLineTo(15f)
            verticalLineTo(20f)
            horizontalLineTo(9f)
            verticalLineTo(22f)
            close()
        }.nodes,
        fill = SolidColor(Color(0xFF000000)),
    ).build().also {
        // Stores the result so that the null check at the top of the getter returns it on the next
        // read.
        _BellBoldStroked = it
    }
}

private var _BellBoldStroked: ImageVector? = null
