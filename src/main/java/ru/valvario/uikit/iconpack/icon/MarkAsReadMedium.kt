/*
 * Builds a lighter double check mark icon on first read, caches it in a private file-level
 * variable and returns the cached ImageVector after that. Every shape sits inside one group
 * clipped to the viewport square. The first two paths paint solid ticks about 1.3 thick. The third
 * path, with EvenOdd, paints thin bands along the edges of both ticks, and together they give
 * ticks about 1.5 wide. That is thinner than the MarkAsReadBold ticks of about 2.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

@Suppress("ObjectPropertyName")
private var _markAsReadMedium: ImageVector? = null

public val IconPack.MarkAsReadMedium: ImageVector
    get() {
        if (_markAsReadMedium != null) {
            return _markAsReadMedium!!
        }
        _markAsReadMedium = ImageVector.Builder(
            name = "MarkAsReadMedium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Clip everything to the 24x24 viewport
            group(
                clipPathData = PathData {
                    // The clip is the square from (0, 0) to (24, 24). The third path reaches x =
                    // 24.142 and x = −0.141, and this clip cuts those slivers off.
                    moveTo(0f, 0f)
                    horizontalLineToRelative(24f)
                    verticalLineToRelative(24f)
                    horizontalLineToRelative(-24f)
                    close()
                }
            ) {
                path(
                    fill = SolidColor(Color(0xFF1C1C1C)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    // This solid right tick has the same layout as the bold icon, but corner
                    // offsets of 0.917 give arms 0.917 × √2 ≈ 1.3 thick. Its short arm ends at
                    // (10.685, 15.461), short of the left tick.
                    moveTo(24f, 6.615f)
                    lineTo(23.083f, 5.698f)
                    lineTo(12.003f, 16.778f)
                    lineTo(10.685f, 15.461f)
                    lineTo(9.768f, 16.379f)
                    lineTo(11.544f, 18.154f)
                    curveTo(11.797f, 18.407f, 12.208f, 18.407f, 12.462f, 18.154f)
                    lineTo(24f, 6.615f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF1C1C1C)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    // The solid left tick is also 1.3 thick, with its vertex at (5.106, 16.778)
                    // and its short arm ending at the left edge at x 0.
                    moveTo(17.104f, 6.615f)
                    lineTo(16.186f, 5.698f)
                    lineTo(5.106f, 16.778f)
                    lineTo(0.917f, 12.59f)
                    lineTo(0f, 13.507f)
                    lineTo(4.647f, 18.154f)
                    curveTo(4.769f, 18.276f, 4.934f, 18.344f, 5.106f, 18.344f)
                    curveTo(5.278f, 18.344f, 5.443f, 18.276f, 5.565f, 18.154f)
                    lineTo(17.104f, 6.615f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF1C1C1C)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // This outer contour of the right tick uses corner offsets of 1.059, so it is
                    // 1.059 × √2 ≈ 1.5 wide, wider than the 1.3 solid tick it surrounds.
                    moveTo(23.083f, 5.556f)
                    lineTo(24.142f, 6.615f)
                    lineTo(12.532f, 18.225f)
                    curveTo(12.24f, 18.517f, 11.766f, 18.517f, 11.474f, 18.225f)
                    lineTo(9.627f, 16.379f)
                    lineTo(10.685f, 15.32f)
                    lineTo(12.003f, 16.637f)
                    lineTo(23.083f, 5.556f)
                    close()
                    // The outer contour of the left tick has the same 1.5 width. Its short arm
                    // runs out to x = −0.141, beyond the viewport edge.
                    moveTo(16.186f, 5.556f)
                    lineTo(17.245f, 6.615f)
                    lineTo(5.635f, 18.225f)
                    curveTo(5.495f, 18.365f, 5.305f, 18.444f, 5.106f, 18.444f)
                    curveTo(4.907f, 18.444f, 4.717f, 18.365f, 4.577f, 18.225f)
                    lineTo(-0.141f, 13.507f)
                    lineTo(0.917f, 12.448f)
                    lineTo(5.106f, 16.637f)
                    lineTo(16.186f, 5.556f)
                    close()
                    // The inner contour of the right tick uses offsets of 0.776, so it is about
                    // 1.1 wide. It lies inside the 1.5 contour, so EvenOdd leaves it empty and
                    // only a band between widths 1.1 and 1.5 is painted. That band overlaps the
                    // edge of the 1.3 solid tick and widens it to 1.5.
                    moveTo(23.083f, 5.839f)
                    lineTo(12.003f, 16.92f)
                    lineTo(10.685f, 15.602f)
                    lineTo(9.91f, 16.378f)
                    lineTo(11.615f, 18.083f)
                    curveTo(11.829f, 18.298f, 12.177f, 18.298f, 12.391f, 18.083f)
                    lineTo(23.859f, 6.615f)
                    lineTo(23.083f, 5.839f)
                    close()
                    // The inner contour of the left tick has the same 1.1 width and is cut out of
                    // the left outer contour the same way, so only its edge band is painted.
                    moveTo(16.186f, 5.839f)
                    lineTo(5.106f, 16.92f)
                    lineTo(0.917f, 12.731f)
                    lineTo(0.141f, 13.507f)
                    lineTo(4.718f, 18.083f)
                    curveTo(4.821f, 18.186f, 4.96f, 18.244f, 5.106f, 18.244f)
                    curveTo(5.251f, 18.244f, 5.391f, 18.186f, 5.494f, 18.083f)
                    lineTo(16.962f, 6.615f)
                    lineTo(16.186f, 5.839f)
                    close()
                }
            }
        }.build()

        // The value is non-null because the build above has just been stored.
        return _markAsReadMedium!!
    }
