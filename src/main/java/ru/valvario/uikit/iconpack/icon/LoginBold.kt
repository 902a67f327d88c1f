/*
 * Lazily builds a 24 by 24 icon of a right-pointing arrow inside a ring that is open on its left
 * side, and caches it in a file-private variable. The first read of the IconPack extension
 * property builds the ImageVector, and later reads return that instance. Each of the two even-odd
 * paths is a single closed contour.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until the first getter call; only the getter assigns it.
 */
private var loginBoldCache: ImageVector? = null

val IconPack.LoginBold: ImageVector
    get() {
        if (loginBoldCache != null) return loginBoldCache!!
        loginBoldCache = Builder(name = "LoginBold", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // Arrow. The shaft is the band y 11 to 13 running from x 3 to 13.586. The head's
                // diagonal arms run at 45 degrees, with parallel edges offset by about 1.414 in x
                // and y, which makes each arm about 2 thick. The tip is rounded near x 17.
                moveTo(12.707f, 7.293f)
                lineTo(16.707f, 11.293f)
                curveTo(17.098f, 11.683f, 17.098f, 12.317f, 16.707f, 12.707f)
                lineTo(12.707f, 16.707f)
                lineTo(11.293f, 15.293f)
                lineTo(13.586f, 13.0f)
                horizontalLineTo(3.0f)
                verticalLineTo(11.0f)
                horizontalLineTo(13.586f)
                lineTo(11.293f, 8.707f)
                lineTo(12.707f, 7.293f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // Ring with outer radius 10 and inner radius 8 about (12, 12). It is cut open on
                // the left between the edge (3.051, 7.555) to (4.842, 8.445) and the edge (3.051,
                // 16.445) to (4.842, 15.555). The arrow's shaft passes through that opening.
                moveTo(3.051f, 7.555f)
                curveTo(4.686f, 4.269f, 8.072f, 2.0f, 12.0f, 2.0f)
                curveTo(17.523f, 2.0f, 22.0f, 6.477f, 22.0f, 12.0f)
                curveTo(22.0f, 17.523f, 17.523f, 22.0f, 12.0f, 22.0f)
                curveTo(8.072f, 22.0f, 4.686f, 19.731f, 3.051f, 16.445f)
                lineTo(4.842f, 15.555f)
                curveTo(6.153f, 18.191f, 8.864f, 20.0f, 12.0f, 20.0f)
                curveTo(16.419f, 20.0f, 20.0f, 16.419f, 20.0f, 12.0f)
                curveTo(20.0f, 7.581f, 16.419f, 4.0f, 12.0f, 4.0f)
                curveTo(8.864f, 4.0f, 6.153f, 5.809f, 4.842f, 8.445f)
                lineTo(3.051f, 7.555f)
                close()
            }
        }
        .build()
        // Non-null because it was assigned just above.
        return loginBoldCache!!
    }
