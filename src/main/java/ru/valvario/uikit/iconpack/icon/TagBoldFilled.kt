/*
 * Supplies a 24 by 24 dp vector icon on IconPack, built once from a single black path with two
 * subpaths. The getter returns the stored vector when present. Otherwise it builds the vector,
 * stores it in the private variable below and returns it. Under the even-odd rule the small inner
 * subpath is cut out of the outer shape.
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

public val IconPack.TagBoldFilled: ImageVector
    get() {
        if (_TagBoldFilled != null) {
            return _TagBoldFilled!!
        }
        _TagBoldFilled = ImageVector.Builder(
            name = "TagBoldFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer subpath starts with a rounded corner at (4.387, 4.386) and straight
                // top and left edges. Two 45-degree edges follow, for example from (12.738, 4.606)
                // to (19.809, 11.677), which is 7.071 in each direction. They meet at a rounded
                // far corner between (19.809, 15.566) and (15.566, 19.809).
                moveTo(4.387f, 6.136f)
                curveTo(4.387f, 5.169f, 5.17f, 4.386f, 6.137f, 4.386f)
                horizontalLineTo(12.208f)
                curveTo(12.407f, 4.386f, 12.597f, 4.465f, 12.738f, 4.606f)
                lineTo(19.809f, 11.677f)
                curveTo(20.883f, 12.751f, 20.883f, 14.492f, 19.809f, 15.566f)
                lineTo(15.566f, 19.809f)
                curveTo(14.493f, 20.882f, 12.751f, 20.882f, 11.677f, 19.809f)
                lineTo(4.606f, 12.737f)
                curveTo(4.466f, 12.597f, 4.387f, 12.406f, 4.387f, 12.207f)
                verticalLineTo(6.136f)
                close()
                // The hole is made of four cubic curves through points 1 unit from (9.156, 9.155),
                // which approximates a circle of radius 1.
                moveTo(9.156f, 8.155f)
                curveTo(8.603f, 8.155f, 8.156f, 8.603f, 8.156f, 9.155f)
                curveTo(8.156f, 9.707f, 8.603f, 10.155f, 9.156f, 10.155f)
                curveTo(9.708f, 10.155f, 10.156f, 9.707f, 10.156f, 9.155f)
                curveTo(10.156f, 8.603f, 9.708f, 8.155f, 9.156f, 8.155f)
                close()
            }
        }.build()
        return _TagBoldFilled!!
    }

/**
 * Backing cache for the getter, null until the first read builds the vector.
 */
private var _TagBoldFilled: ImageVector? = null
