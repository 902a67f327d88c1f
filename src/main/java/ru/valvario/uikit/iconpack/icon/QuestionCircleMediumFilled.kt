/*
 * Builds on first access, then caches, a 24×24 black disk of radius 9.75 with a question mark cut
 * out. One even-odd path holds the disk, the hook-and-stem outline and the dot, so the inner
 * outlines become holes in the disk.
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
 * Null until the getter's first call; nothing in this file clears it.
 */
private var _QuestionCircleMediumFilled: ImageVector? = null

public val IconPack.QuestionCircleMediumFilled: ImageVector
    get() {
        // Later reads return the cached instance without running the builder again.
        if (_QuestionCircleMediumFilled != null)
            return _QuestionCircleMediumFilled!!
        _QuestionCircleMediumFilled = Builder(name = "QuestionCircleMediumFilled", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Even-odd fill: the glyph subpaths lie inside the disk, so their interiors are
            // crossed twice and left empty.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The disk spans 2.25 to 21.75, radius 9.75; control offset 9.75 × 0.5523 = 5.385
                // gives 6.615 and 17.385.
                moveTo(12.0f, 2.25f)
                curveTo(6.615f, 2.25f, 2.25f, 6.615f, 2.25f,
                    12.0f)
                curveTo(2.25f, 17.385f, 6.615f, 21.75f, 12.0f,
                    21.75f)
                curveTo(17.385f, 21.75f, 21.75f, 17.385f, 21.75f,
                    12.0f)
                curveTo(21.75f, 6.615f, 17.385f, 2.25f, 12.0f, 2.25f)
                close()
                // The stem spans x 11.018 to 12.624, 1.606 wide, with its bottom edge at y 14.066.
                moveTo(11.018f, 14.066f)
                horizontalLineTo(12.624f)
                curveTo(12.624f, 12.989f, 13.3f,
                    12.269f,
                    14.03f, 11.57f)
                curveTo(14.676f, 10.939f, 15.292f, 10.279f, 15.292f,
                    9.26f)
                curveTo(15.292f, 7.869f, 14.331f, 6.75f, 12.28f, 6.75f)
                curveTo(10.358f,
                    6.75f, 9.024f, 7.926f, 8.924f, 9.805f)
                // Squared tip of the hook's left arm at y 9.805, running from x 8.924 to 10.587.
                horizontalLineTo(10.587f)
                curveTo(10.688f, 8.816f,
                    11.305f, 8.184f, 12.194f, 8.184f)
                curveTo(13.069f, 8.184f,
                    13.471f, 8.658f, 13.471f, 9.389f)
                curveTo(13.471f, 10.006f,
                    12.997f, 10.479f, 12.467f, 11.01f)
                curveTo(11.593f, 11.865f,
                    11.018f, 12.812f, 11.018f, 14.066f)
                close()
                // Dot around (11.7935, 16.375) with radius 1.125; its anchors on the diagonals sit
                // 0.7955 off center on each axis (1.125 / √2).
                moveTo(10.998f, 15.58f)
                curveTo(11.437f,
                    15.14f, 12.149f, 15.14f, 12.589f,
                    15.58f)
                curveTo(13.028f,
                    16.019f, 13.028f, 16.731f, 12.589f, 17.17f)
                curveTo(12.149f, 17.61f,
                    11.437f, 17.61f, 10.998f,
                    17.17f)
                curveTo(10.558f,
                    16.731f, 10.558f, 16.019f, 10.998f, 15.58f)
                close()
            }
        }
        .build()
        return _QuestionCircleMediumFilled!!
    }
