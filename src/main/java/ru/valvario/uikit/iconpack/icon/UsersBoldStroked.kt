/*
 * Lazily builds a 24 by 24 outlined icon of two people and caches it in the file-private variable
 * on the first read. All outlines go into one path filled with the even-odd rule. Each head is an
 * outer circle plus an inner circle that becomes a hole, and each body is a single closed outline
 * of a band 2 units thick. Because the even-odd rule is shared, any new subpath that overlapped an
 * existing one would cut a hole instead of adding ink.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.UsersBoldStroked: ImageVector
    get() {
        // The mutable top-level cache cannot be smart-cast after the null check, which is why the
        // returns use !!.
        if (_UsersBoldStroked != null) {
            return _UsersBoldStroked!!
        }
        _UsersBoldStroked = ImageVector.Builder(
            name = "UsersBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Front head, inner circle: radius about 2.49 at (8.002, 7.998). The next subpath
                // is the outer circle, radius about 4.49. The centre lies inside both and stays
                // empty, while (8.002, 4.5) lies inside only the outer one and is painted, giving
                // a ring 2 units wide.
                moveTo(8.002f, 5.507f)
                curveTo(6.626f, 5.507f, 5.511f, 6.622f, 5.511f, 7.998f)
                curveTo(5.511f, 9.374f, 6.626f, 10.49f, 8.002f, 10.49f)
                curveTo(9.378f, 10.49f, 10.494f, 9.374f, 10.494f, 7.998f)
                curveTo(10.494f, 6.622f, 9.378f, 5.507f, 8.002f, 5.507f)
                close()
                moveTo(3.511f, 7.998f)
                curveTo(3.511f, 5.518f, 5.522f, 3.507f, 8.002f, 3.507f)
                curveTo(10.483f, 3.507f, 12.494f, 5.518f, 12.494f, 7.998f)
                curveTo(12.494f, 10.479f, 10.483f, 12.49f, 8.002f, 12.49f)
                curveTo(5.522f, 12.49f, 3.511f, 10.479f, 3.511f, 7.998f)
                close()
                // Back head: the same pattern with radii 1.5 and 3.5 around (16.506, 8.989), again
                // producing a ring 2 units wide.
                moveTo(16.506f, 7.488f)
                curveTo(15.677f, 7.488f, 15.005f, 8.16f, 15.005f, 8.989f)
                curveTo(15.005f, 9.818f, 15.677f, 10.49f, 16.506f, 10.49f)
                curveTo(17.335f, 10.49f, 18.007f, 9.818f, 18.007f, 8.989f)
                curveTo(18.007f, 8.16f, 17.335f, 7.488f, 16.506f, 7.488f)
                close()
                moveTo(13.005f, 8.989f)
                curveTo(13.005f, 7.055f, 14.572f, 5.488f, 16.506f, 5.488f)
                curveTo(18.44f, 5.488f, 20.007f, 7.055f, 20.007f, 8.989f)
                curveTo(20.007f, 10.922f, 18.44f, 12.49f, 16.506f, 12.49f)
                curveTo(14.572f, 12.49f, 13.005f, 10.922f, 13.005f, 8.989f)
                close()
                // Back shoulder: starts on the inner edge and runs left to x 16.506, then up 2
                // units to y 13.491. It goes out along the outer edge with a corner of radius
                // 3.96, down to y 19.493, and back along the inner edge with a corner of radius
                // 1.96.
                moveTo(18.633f, 15.491f)
                horizontalLineTo(16.506f)
                verticalLineTo(13.491f)
                horizontalLineTo(18.633f)
                curveTo(20.82f, 13.491f, 22.593f, 15.264f, 22.593f, 17.451f)
                verticalLineTo(19.493f)
                horizontalLineTo(20.593f)
                verticalLineTo(17.451f)
                curveTo(20.593f, 16.368f, 19.715f, 15.491f, 18.633f, 15.491f)
                close()
                // Front body: a band 2 units thick from x 1 to 15.005, with both legs ending at y
                // 19.493. The outer corners have radius about 3.96 and the inner corners about
                // 1.96.
                moveTo(11.046f, 15.491f)
                lineTo(4.958f, 15.491f)
                curveTo(3.876f, 15.491f, 3.0f, 16.368f, 3.0f, 17.451f)
                lineTo(3.0f, 19.493f)
                lineTo(1.0f, 19.493f)
                lineTo(1.0f, 17.451f)
                curveTo(1.0f, 15.265f, 2.77f, 13.491f, 4.958f, 13.491f)
                lineTo(11.046f, 13.491f)
                curveTo(13.233f, 13.491f, 15.005f, 15.264f, 15.005f, 17.451f)
                verticalLineTo(19.493f)
                horizontalLineTo(13.005f)
                verticalLineTo(17.451f)
                curveTo(13.005f, 16.368f, 12.128f, 15.491f, 11.046f, 15.491f)
                close()
            }
        }.build()

        return _UsersBoldStroked!!
    }

/**
 * Stays null until the first read, then holds the built icon.
 */
private var _UsersBoldStroked: ImageVector? = null
