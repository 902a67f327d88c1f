/*
 * Lazily builds and caches a 24×24 outlined question-mark icon from three black paths. The first
 * two fill the hook-with-stem and the dot using the default fill rule. The third draws a ring
 * between radius 10 and radius 8 around (12, 12). The glyph shapes lie inside the ring's hole, so
 * they do not overlap it and paint order does not change the result.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until first access; the getter fills it once and reuses it on every later read.
 */
private var _QuestionCircleBoldStroked: ImageVector? = null

public val IconPack.QuestionCircleBoldStroked: ImageVector
    get() {
        if (_QuestionCircleBoldStroked != null) return _QuestionCircleBoldStroked!!
        // The viewport matches the 24dp default, so each path unit is 1dp at default size.
        _QuestionCircleBoldStroked = Builder(name = "QuestionCircleBoldStroked", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The stroke arguments have no visible effect: stroke is null, so only the fill is
            // drawn.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Starts at the stem's lower-left corner and runs along its bottom edge, 2.106
                // wide (12.874 − 10.768).
                moveTo(10.768f, 14.316f)
                horizontalLineTo(12.874f)
                curveTo(12.874f, 13.117f, 13.388f, 12.531f, 14.203f,
                    11.75f)
                // A 0.002-unit step between two curve ends, far below a pixel at icon size.
                lineTo(14.205f, 11.748f)
                curveTo(14.847f, 11.12f, 15.542f,
                    10.394f, 15.542f, 9.26f)
                curveTo(15.542f, 8.505f, 15.28f,
                    7.807f,
                    14.724f, 7.299f)
                curveTo(13.436f, 6.122f, 11.016f, 6.247f, 9.751f, 7.387f)
                // Ends the hook's outer curve at y 10.055; the horizontalLineTo then squares off
                // the left arm's tip, 2.154 wide.
                curveTo(8.977f, 8.086f, 8.714f, 9.05f, 8.66f, 10.055f)
                horizontalLineTo(10.814f)
                curveTo(10.86f, 9.6f, 10.937f, 9.14f,
                    11.273f,
                    8.799f)
                curveTo(11.676f, 8.391f, 12.546f, 8.252f, 12.984f, 8.689f)
                curveTo(13.133f, 8.839f, 13.221f, 9.068f, 13.221f, 9.389f)
                curveTo(13.221f, 9.873f, 12.824f,
                    10.299f, 12.291f, 10.833f)
                // The closing curve runs down the stem's left side back to the start point.
                curveTo(11.29f, 11.81f, 10.768f, 12.904f, 10.768f, 14.316f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Dot of radius 1.375 around (11.793, 16.375); its four anchors sit on the
                // diagonals, offset 0.972 = 1.375 / √2 on each axis.
                moveTo(12.765f, 15.403f)
                curveTo(12.228f, 14.866f, 11.358f,
                    14.866f,
                    10.821f, 15.403f)
                curveTo(10.284f, 15.94f, 10.284f,
                    16.81f,
                    10.821f, 17.347f)
                curveTo(11.358f, 17.884f, 12.228f, 17.884f, 12.765f,
                    17.347f)
                curveTo(13.302f, 16.81f, 13.302f,
                    15.94f,
                    12.765f, 15.403f)
                close()
            }
            // The even-odd rule turns the inner circle into a hole, leaving a 2-unit-wide ring
            // whichever way each circle is traced.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(2.0f, 12.0f)
                curveTo(2.0f, 6.477f, 6.477f, 2.0f, 12.0f,
                    2.0f)
                curveTo(17.523f, 2.0f, 22.0f, 6.477f, 22.0f, 12.0f)
                curveTo(22.0f, 17.523f,
                    17.523f, 22.0f, 12.0f, 22.0f)
                curveTo(6.477f, 22.0f, 2.0f,
                    17.523f,
                    2.0f, 12.0f)
                close()
                moveTo(12.0f, 4.0f)
                // The inner circle has radius 8: control offset 8 × 0.5523 = 4.418, so 12 − 4.418
                // = 7.582.
                curveTo(7.582f, 4.0f, 4.0f,
                    7.582f,
                    4.0f, 12.0f)
                curveTo(4.0f, 16.418f, 7.582f, 20.0f, 12.0f,
                    20.0f)
                curveTo(16.418f, 20.0f, 20.0f,
                    16.418f, 20.0f, 12.0f)
                curveTo(20.0f, 7.582f, 16.418f,
                    4.0f,
                    12.0f, 4.0f)
                close()
            }
        }
        .build()
        return _QuestionCircleBoldStroked!!
    }
