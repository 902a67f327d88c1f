/*
 * Builds, once, a 24 dp icon of two gold right triangles filling opposite corners of the 4 to 20
 * viewport square, with an empty diagonal gap between them. The IconPack getter keeps the
 * ImageVector in a file-private field, so only the first read runs the builder.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the first read of RbcProGold; written only by that getter.
 */
private var _rbcProGold: ImageVector? = null

public val IconPack.RbcProGold: ImageVector
    get() {
        if (_rbcProGold != null) {
            // Later reads skip the builder and return the stored vector.
            return _rbcProGold!!
        }
        _rbcProGold = ImageVector.Builder(
            name = "RbcProGold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Upper-left triangle with gold fill
            path(
                fill = SolidColor(Color(0xFFBFA674)),
                stroke = null,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(4f, 18.667f)
                verticalLineTo(4f)
                horizontalLineTo(18.667f)
                // This hypotenuse lies on x+y=22.667 and the other triangle's lies on x+y=25.333.
                // The difference of 2.667 leaves an unpainted strip about 1.89 wide.
                lineTo(4f, 18.667f)
                close()
            }
            // Lower-right triangle with gold fill
            path(
                fill = SolidColor(Color(0xFFBFA674)),
                stroke = null,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(20f, 5.333f)
                lineTo(5.333f, 20f)
                horizontalLineTo(20f)
                verticalLineTo(5.333f)
                close()
            }
        }.build()
        return _rbcProGold!!
    }
