/*
 * Lazily builds and caches a 24×24 filled share icon for IconPack: a rounded square frame left
 * open at its top-right, plus an arrow leaving the square toward that corner. Two non-zero paths
 * are drawn in order. The getter builds them once and keeps the result in the file-private field.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Set only by the getter below, and null means the icon has not been built yet.
 */
private var _ShareSquareBold: ImageVector? = null

val IconPack.ShareSquareBold: ImageVector
    get() {
        val existing = _ShareSquareBold
        if (existing != null) {
            return existing
        }

        val built = ImageVector.Builder(
            name = "ShareSquareBold",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = DefaultFillType,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
            ) {
                // The frame is 2 units thick. Its outer edge spans 3..21 with corner radius 3, and
                // its inner edge spans 5..19 with radius 1, both centred at points such as (6,6).
                // It stops at x = 12 on the top and at y = 12 on the right, leaving the gap the
                // arrow passes through.
                moveTo(6f, 5f)
                curveTo(5.448f, 5f, 5f, 5.448f, 5f, 6f)
                verticalLineTo(18f)
                curveTo(5f, 18.552f, 5.448f, 19f, 6f, 19f)
                horizontalLineTo(18f)
                curveTo(18.552f, 19f, 19f, 18.552f, 19f, 18f)
                verticalLineTo(12f)
                horizontalLineTo(21f)
                verticalLineTo(18f)
                curveTo(21f, 19.657f, 19.657f, 21f, 18f, 21f)
                horizontalLineTo(6f)
                curveTo(4.343f, 21f, 3f, 19.657f, 3f, 18f)
                verticalLineTo(6f)
                curveTo(3f, 4.343f, 4.343f, 3f, 6f, 3f)
                horizontalLineTo(12f)
                verticalLineTo(5f)
                horizontalLineTo(6f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = DefaultFillType,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
            ) {
                // An L-shaped arrow head runs along the top and right edges, with a diagonal
                // shaft. The shaft edges lie on x + y = 22.586 and x + y = 25.414, so the shaft is
                // 2.828 / √2 = 2 wide, the same as the frame.
                moveTo(19f, 6.414f)
                verticalLineTo(10f)
                horizontalLineTo(21f)
                verticalLineTo(4f)
                curveTo(21f, 3.448f, 20.552f, 3f, 20f, 3f)
                horizontalLineTo(14f)
                verticalLineTo(5f)
                horizontalLineTo(17.586f)
                lineTo(11.293f, 11.293f)
                lineTo(12.707f, 12.707f)
                lineTo(19f, 6.414f)
                close()
            }
        }.build()

        _ShareSquareBold = built
        return built
    }
