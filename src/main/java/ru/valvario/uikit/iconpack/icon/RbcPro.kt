/*
 * Builds, once, a 24 dp black icon: a square rim from 4 to 20 viewport units crossed by a diagonal
 * bar, drawn as one even-odd path. The IconPack getter keeps the built ImageVector in a
 * file-private field and returns that same instance on later reads.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Stays null until the first read of RbcPro; only that getter assigns it.
 */
private var _rbcPro: ImageVector? = null

public val IconPack.RbcPro: ImageVector
    get() {
        if (_rbcPro != null) {
            return _rbcPro!!
        }
        _rbcPro = ImageVector.Builder(
            name = "RbcPro",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Filled square with two triangles cut out via even-odd fill
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer square
                moveTo(20f, 4f)
                horizontalLineTo(4f)
                verticalLineTo(20f)
                horizontalLineTo(20f)
                verticalLineTo(4f)
                close()
                // Triangle cutouts
                moveTo(17.333f, 8.552f)
                // Each triangle lies inside two subpaths, so even-odd leaves it unpainted; the
                // hypotenuses sit on x+y=25.885 and x+y=22.115, leaving a bar about 2.67 wide,
                // like the 4 to 6.667 rim.
                lineTo(8.552f, 17.333f)
                horizontalLineTo(17.333f)
                verticalLineTo(8.552f)
                close()
                moveTo(6.667f, 15.448f)
                lineTo(15.448f, 6.667f)
                horizontalLineTo(6.667f)
                verticalLineTo(15.448f)
                close()
            }
        }.build()
        return _rbcPro!!
    }
