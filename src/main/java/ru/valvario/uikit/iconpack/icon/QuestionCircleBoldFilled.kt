/*
 * Lazily builds and caches a 24×24 black filled disk with a question mark cut out of it. The
 * single path holds three subpaths: the radius-10 disk, the hook-and-stem outline, and the dot.
 * Because the path uses the even-odd rule, the two inner outlines become holes whichever direction
 * they are traced in.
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
 * Stays null until the getter first runs, then holds the shared ImageVector.
 */
private var _QuestionCircleBoldFilled: ImageVector? = null

public val IconPack.QuestionCircleBoldFilled: ImageVector
    get() {
        // Returns the cached icon; once assigned, the variable is never set back to null in this
        // file, so the !! cannot fail.
        if (_QuestionCircleBoldFilled != null) return _QuestionCircleBoldFilled!!
        _QuestionCircleBoldFilled = Builder(name = "QuestionCircleBoldFilled", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Even-odd fill: points inside both the disk and a glyph subpath are crossed twice and
            // left unpainted, which produces the cutout.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(12.0f, 2.0f)
                // Control offset 5.523 is 10 × 0.5523, the quarter-circle factor for radius 10, so
                // 12 − 5.523 = 6.477.
                curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
                curveTo(2.0f, 17.523f, 6.477f, 22.0f, 12.0f,
                    22.0f)
                curveTo(17.523f, 22.0f, 22.0f, 17.523f, 22.0f, 12.0f)
                curveTo(22.0f, 6.477f, 17.523f, 2.0f, 12.0f, 2.0f)
                close()
                // Stem's bottom-left corner; the stem spans x 10.768 to 12.874, about 2.1 wide,
                // and closes back here via the final horizontalLineTo.
                moveTo(10.768f, 14.316f)
                curveTo(10.768f, 12.83f, 11.208f, 11.89f,
                    12.291f, 10.833f)
                curveTo(12.824f, 10.299f, 13.221f, 9.873f, 13.221f,
                    9.389f)
                curveTo(13.221f, 9.068f, 13.133f, 8.839f, 12.984f, 8.689f)
                curveTo(12.546f, 8.252f, 11.676f, 8.391f, 11.273f,
                    8.799f)
                curveTo(10.937f, 9.14f, 10.86f, 9.6f, 10.813f,
                    10.055f)
                // Flat lower end of the hook's left arm, running from x 10.813 to 8.66 at y
                // 10.055.
                horizontalLineTo(8.66f)
                curveTo(8.714f, 9.05f, 8.976f, 8.086f,
                    9.751f, 7.387f)
                curveTo(11.016f, 6.247f, 13.436f, 6.122f, 14.724f, 7.299f)
                curveTo(15.28f, 7.807f, 15.542f, 8.505f, 15.542f, 9.26f)
                curveTo(15.542f,
                    10.394f, 14.847f, 11.12f, 14.205f, 11.748f)
                lineTo(14.203f,
                    11.75f)
                curveTo(13.356f, 12.561f, 12.874f, 13.118f, 12.874f,
                    14.316f)
                horizontalLineTo(10.768f)
                close()
                // Dot centered at (11.793, 16.375) with radius 1.375, traced through four anchors
                // on the diagonals.
                moveTo(10.821f, 15.403f)
                curveTo(11.358f, 14.866f, 12.228f,
                    14.866f, 12.765f,
                    15.403f)
                curveTo(13.302f, 15.94f, 13.302f, 16.81f,
                    12.765f,
                    17.347f)
                curveTo(12.228f, 17.884f, 11.358f, 17.884f, 10.821f,
                    17.347f)
                curveTo(10.284f, 16.81f, 10.284f, 15.94f, 10.821f, 15.403f)
                close()
            }
        }
        .build()
        return _QuestionCircleBoldFilled!!
    }
