/*
 * Lazily builds a 24 by 24 dp ring icon from one opaque black filled path, with one viewport unit
 * per dp. A read with a cached instance returns it at once. Otherwise the getter runs the builder,
 * stores the result through also, and returns it, so later reads reuse that same object.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.arrowCircleMediumOutline: ImageVector
    get() {
        val current = cachedArrowCircleMediumOutline
        if (current != null) return current

        return ImageVector.Builder(
            name = "ArrowCircleMediumOutline",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                moveTo(x = 12f, y = 2.25f)

                // Outer circle of radius 9.75 around (12, 12), traced from the top past the left
                // and bottom to its right point; y grows downward.
                curveTo(6.616f, 2.25f, 2.25f, 6.616f, 2.25f, 12f)
                curveTo(2.25f, 17.385f, 6.616f, 21.75f, 12f, 21.75f)
                curveTo(17.385f, 21.75f, 21.75f, 17.385f, 21.75f, 12f)

                horizontalLineTo(x = 20.25f)

                curveTo(20.25f, 16.556f, 16.556f, 20.25f, 12f, 20.25f)
                curveTo(7.444f, 20.25f, 3.75f, 16.556f, 3.75f, 12f)

                curveTo(3.75f, 7.444f, 7.444f, 3.75f, 12f, 3.75f)
                curveTo(14.651f, 3.75f, 17.01f, 5.001f, 18.521f, 6.947f)

                // The inner arc of radius 8.25 ends here, so the ring is 1.5 units thick and open
                // at the upper right. An L with 1.5-unit arms and a corner rounded by radius 0.75
                // finishes that end.
                horizontalLineTo(x = 16.447f)
                verticalLineTo(y = 8.447f)
                horizontalLineTo(x = 20.424f)

                curveTo(20.838f, 8.447f, 21.174f, 8.111f, 21.174f, 7.697f)
                verticalLineTo(y = 3.719f)
                horizontalLineTo(x = 19.674f)
                verticalLineTo(y = 5.987f)

                curveTo(17.89f, 3.713f, 15.116f, 2.25f, 12f, 2.25f)

                close()
            }
        }.build().also { cachedArrowCircleMediumOutline = it }
    }

/**
 * Null until the getter first builds the icon, and written only by that getter.
 */
private var cachedArrowCircleMediumOutline: ImageVector? = null
