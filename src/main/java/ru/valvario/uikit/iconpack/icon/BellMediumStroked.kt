package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.bellMediumStroked: ImageVector get() {
    val current = _BellMediumStroked
    if (current != null) return current
    val builder = Builder(
        name = "BellMediumStroked",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    )

    // Under the even-odd fill rule, only the band between the outer and inner contours is painted.
    // At the top, the outer edge is at y 2.25 and the inner edge at y 3.75, giving a 1.5 unit
    // stroke against 2 units in the bold outlined bell.
    builder.addPath(
        pathData = PathBuilder().apply {
            moveTo(18.75f, 8.996f)
            curveTo(18.75f, 5.376f, 15.741f, 2.249f, 12f, 2.25f)
            curveTo(8.259f, 2.251f, 5.25f, 5.376f, 5.25f, 8.996f)
            verticalLineTo(12.737f)
            lineTo(4.014f, 14.282f)
            curveTo(2.573f, 16.083f, 3.855f, 18.75f, 6.161f, 18.75f)
            horizontalLineTo(17.839f)
            curveTo(20.145f, 18.75f, 21.427f, 16.083f, 19.986f, 14.282f)
            lineTo(18.75f, 12.737f)
            verticalLineTo(8.996f)
            close()
            moveTo(12f, 3.75f)
            curveTo(14.897f, 3.75f, 17.25f, 6.189f, 17.25f, 8.996f)
            verticalLineTo(13f)
            curveTo(17.25f, 13.17f, 17.308f, 13.335f, 17.414f, 13.469f)
            lineTo(18.815f, 15.219f)
            curveTo(19.47f, 16.038f, 18.887f, 17.25f, 17.839f, 17.25f)
            horizontalLineTo(6.161f)
            curveTo(5.113f, 17.25f, 4.53f, 16.038f, 5.185f, 15.219f)
            lineTo(6.586f, 13.469f)
            curveTo(6.692f, 13.335f, 6.75f, 13.17f, 6.75f, 13f)
            verticalLineTo(8.996f)
            curveTo(6.75f, 6.189f, 9.103f, 3.75f, 12f, 3.75f)
            close()
        }.nodes,
        pathFillType = PathFillType.EvenOdd,
        fill = SolidColor(Color(0xFF000000)),
    )

    // This 1.5 unit tall bar, from y 20.25 to 21.75, is the same as the one in the filled medium
    // bell.
    return builder.addPath(
        pathData = PathBuilder().apply {
            moveTo(9f, 21.75f)
            horizontalLineTo(15f)
            verticalLineTo(20.25f)
            horizontalLineTo(9f)
            verticalLineTo(21.75f)
            close()
        }.nodes,
        fill = SolidColor(Color(0xFF000000)),
    ).build().also {
        // Caches the result for the null check at the top of the getter.
        _BellMediumStroked = it
    }
}

private var _BellMediumStroked: ImageVector? = null
