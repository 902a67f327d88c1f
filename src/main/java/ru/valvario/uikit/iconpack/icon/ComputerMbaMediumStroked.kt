/*
 * Builds a 24 by 24 outline icon from two even-odd paths on the first read of the IconPack
 * extension property, and caches it in a file-private field for every later read. The first path
 * outlines a band with a cup hanging under it and cuts out the inside of each. The second path
 * draws a screen frame and stand that stops short of the upper right corner, where the first path
 * sits.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

@Suppress("UNCHECKED_CAST")
val IconPack.ComputerMbaMediumStroked: ImageVector
    get() {
        // Later reads return the cached vector without rebuilding the paths.
        if (_ComputerMbaMediumStroked != null) {
            return _ComputerMbaMediumStroked!!
        }
        // A 24 unit viewport on a 24dp default size keeps path units and dp one to one.
        _ComputerMbaMediumStroked = Builder(name = "ComputerMbaMediumStroked", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Three subpaths: the outer outline, then the band's inner hole, then the cup's inner
            // hole. Even-odd fill turns the last two into holes.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(18.23f, 2.276f)
                curveTo(17.456f, 1.889f, 16.544f, 1.889f, 15.77f, 2.276f)
                lineTo(11.665f, 4.329f)
                curveTo(11.123f, 4.6f, 11.123f, 5.4f, 11.665f, 5.671f)
                lineTo(13.25f, 6.464f)
                verticalLineTo(8.719f)
                // Outer bottom of the cup reaches 0.25 × 8.719 + 0.75 × 12.778 ≈ 11.76. The inner
                // hole's matching curve reaches about 10.30, leaving about 1.5 units of wall, the
                // same as on the sides (13.25 against 14.75).
                curveTo(13.25f, 12.778f, 20.75f, 12.778f, 20.75f, 8.719f)
                verticalLineTo(6.464f)
                lineTo(22.335f, 5.671f)
                curveTo(22.877f, 5.4f, 22.877f, 4.6f, 22.335f, 4.329f)
                lineTo(18.23f, 2.276f)
                close()
                moveTo(17.559f, 6.382f)
                curveTo(17.207f, 6.558f, 16.793f, 6.558f, 16.441f, 6.382f)
                lineTo(13.677f, 5.0f)
                lineTo(16.441f, 3.618f)
                curveTo(16.793f, 3.442f, 17.207f, 3.442f, 17.559f, 3.618f)
                lineTo(20.323f, 5.0f)
                lineTo(17.559f, 6.382f)
                close()
                moveTo(14.75f, 7.214f)
                lineTo(15.77f, 7.724f)
                curveTo(16.544f, 8.111f, 17.456f, 8.111f, 18.23f, 7.724f)
                lineTo(19.25f, 7.214f)
                verticalLineTo(8.719f)
                curveTo(19.25f, 10.833f, 14.75f, 10.833f, 14.75f, 8.719f)
                verticalLineTo(7.214f)
                close()
            }
            // One C-shaped band. The outer edge runs from x 11 at the top, round the left and
            // bottom, up to y 12 on the right, and the inner edge returns 1.5 units inside it. The
            // frame is therefore open from x 11 along the top to y 12 down the right side.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(3.75f, 6.0f)
                curveTo(3.75f, 4.757f, 4.757f, 3.75f, 6.0f, 3.75f)
                horizontalLineTo(11.0f)
                verticalLineTo(2.25f)
                horizontalLineTo(6.0f)
                curveTo(3.929f, 2.25f, 2.25f, 3.929f, 2.25f, 6.0f)
                verticalLineTo(14.0f)
                curveTo(2.25f, 16.071f, 3.929f, 17.75f, 6.0f, 17.75f)
                horizontalLineTo(9.039f)
                lineTo(8.414f, 20.25f)
                horizontalLineTo(6.0f)
                verticalLineTo(21.75f)
                horizontalLineTo(18.0f)
                verticalLineTo(20.25f)
                horizontalLineTo(15.586f)
                lineTo(14.961f, 17.75f)
                horizontalLineTo(18.0f)
                curveTo(20.071f, 17.75f, 21.75f, 16.071f, 21.75f, 14.0f)
                verticalLineTo(12.0f)
                horizontalLineTo(20.25f)
                verticalLineTo(14.0f)
                curveTo(20.25f, 15.243f, 19.243f, 16.25f, 18.0f, 16.25f)
                horizontalLineTo(6.0f)
                curveTo(4.757f, 16.25f, 3.75f, 15.243f, 3.75f, 14.0f)
                verticalLineTo(6.0f)
                close()
                // Stand cut-out, a trapezoid 2.828 wide at y 17.75 and 4.078 wide at y 20.25, made
                // a hole by the even-odd rule.
                moveTo(13.414f, 17.75f)
                horizontalLineTo(10.586f)
                lineTo(9.961f, 20.25f)
                horizontalLineTo(14.039f)
                lineTo(13.414f, 17.75f)
                close()
            }
        }
        .build()
        // Set just above when it was null, so the assertion holds.
        return _ComputerMbaMediumStroked!!
    }

private var _ComputerMbaMediumStroked: ImageVector? = null
