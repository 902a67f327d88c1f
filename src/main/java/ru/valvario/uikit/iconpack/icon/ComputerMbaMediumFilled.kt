/*
 * Builds a 24 by 24 black icon from three filled paths the first time the IconPack extension
 * property is read, keeps it in the file-private field, and returns that same ImageVector on every
 * later read. The second path is a screen with a stand. A curve cuts away its upper right corner,
 * which leaves room for the first and third paths drawn there.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

@Suppress("UNCHECKED_CAST")
val IconPack.ComputerMbaMediumFilled: ImageVector
    get() {
        // A non-null field means the vector was already built, so the paths are not rebuilt.
        if (_ComputerMbaMediumFilled != null) {
            return _ComputerMbaMediumFilled!!
        }
        // The viewport equals the default size, so one path unit is one dp when the icon is drawn
        // at 24dp.
        _ComputerMbaMediumFilled = Builder(name = "ComputerMbaMediumFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Rounded band spanning about x 11.5 to 23.0 and y 1.5 to 7.5. It is a single subpath,
            // so winding fill simply fills it.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(18.48f, 1.776f)
                curveTo(17.706f, 1.389f, 16.794f, 1.389f, 16.02f, 1.776f)
                lineTo(11.915f, 3.829f)
                curveTo(11.373f, 4.1f, 11.373f, 4.9f, 11.915f, 5.171f)
                lineTo(16.02f, 7.224f)
                curveTo(16.794f, 7.611f, 17.706f, 7.611f, 18.48f, 7.224f)
                lineTo(22.585f, 5.171f)
                curveTo(23.127f, 4.9f, 23.127f, 4.1f, 22.585f, 3.829f)
                lineTo(18.48f, 1.776f)
                close()
            }
            // Even-odd fill makes the second subpath, the trapezoid in the stand, a hole inside
            // the first subpath, whichever direction either one is drawn in.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(10.0f, 4.514f)
                curveTo(10.0f, 3.349f, 10.809f, 2.719f, 11.747f, 2.25f)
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
                horizontalLineTo(15.585f)
                lineTo(14.96f, 17.75f)
                horizontalLineTo(18.0f)
                curveTo(20.071f, 17.75f, 21.75f, 16.071f, 21.75f, 14.0f)
                verticalLineTo(10.666f)
                // This curve replaces the screen's upper right corner. It runs from the right edge
                // at y 10.666 back to x 12, keeping a 1.5 unit gap to the third path's left edge
                // at 13.5.
                curveTo(19.265f, 14.315f, 12.0f, 13.062f, 12.0f, 8.233f)
                verticalLineTo(6.905f)
                curveTo(10.983f, 6.396f, 10.0f, 5.817f, 10.0f, 4.514f)
                close()
                moveTo(9.961f, 20.25f)
                lineTo(10.585f, 17.75f)
                horizontalLineTo(13.414f)
                lineTo(14.039f, 20.25f)
                horizontalLineTo(9.961f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(13.5f, 8.219f)
                verticalLineTo(7.641f)
                lineTo(15.349f, 8.565f)
                curveTo(16.546f, 9.164f, 17.954f, 9.164f, 19.151f, 8.565f)
                lineTo(21.0f, 7.641f)
                verticalLineTo(8.219f)
                // Bottom edge of the third shape. Both control points are at y 12.278 and both
                // ends at 8.219, so the curve bottoms out at 0.25 × 8.219 + 0.75 × 12.278 ≈ 11.26.
                curveTo(21.0f, 12.278f, 13.5f, 12.278f, 13.5f, 8.219f)
                close()
            }
        }
        .build()
        // The field was assigned just above, so the non-null assertion holds here.
        return _ComputerMbaMediumFilled!!
    }

private var _ComputerMbaMediumFilled: ImageVector? = null
