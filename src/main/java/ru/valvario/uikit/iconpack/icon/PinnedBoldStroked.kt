/*
 * Supplies the hollow counterpart of the bold push-pin icon as a lazily built 24 by 24 dp vector
 * on IconPack, cached in a private file-level variable. Its single path repeats the solid
 * silhouette point for point and then adds an inner contour. With the EvenOdd fill rule, the area
 * inside that contour is left unpainted. The result outlines the head and base while the needle
 * stays solid. The outline thickness is set by the coordinates, not by a stroke width.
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

val IconPack.PinnedBoldStroked: ImageVector
    get() {
        // Returns the stored instance once built, so every later read gets the same object.
        if (_PinnedBoldStroked != null) {
            return _PinnedBoldStroked!!
        }
        _PinnedBoldStroked = Builder(name = "PinnedBoldStroked", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // EvenOdd is what turns this into an outline. Under NonZero, whether the inner contour
            // became a hole would depend on its winding direction.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Outer silhouette, identical to the solid bold variant.
                moveTo(9.145f, 3.0f)
                curveTo(8.208f, 3.0f, 7.321f, 3.42f, 6.728f, 4.144f)
                curveTo(6.134f, 4.868f, 5.897f, 5.82f, 6.08f, 6.738f)
                lineTo(6.716f, 9.917f)
                curveTo(6.745f, 10.062f, 6.719f, 10.212f, 6.643f, 10.339f)
                lineTo(4.389f, 14.095f)
                curveTo(4.007f, 14.732f, 3.997f, 15.526f, 4.363f, 16.172f)
                curveTo(4.729f, 16.819f, 5.415f, 17.219f, 6.158f, 17.219f)
                horizontalLineTo(11.0f)
                verticalLineTo(21.0f)
                horizontalLineTo(13.0f)
                verticalLineTo(17.219f)
                horizontalLineTo(17.842f)
                curveTo(18.585f, 17.219f, 19.271f, 16.819f, 19.637f, 16.173f)
                curveTo(20.003f, 15.526f, 19.993f, 14.732f, 19.611f, 14.095f)
                lineTo(17.357f, 10.339f)
                curveTo(17.281f, 10.212f, 17.255f, 10.062f, 17.284f, 9.917f)
                lineTo(17.92f, 6.738f)
                curveTo(18.103f, 5.82f, 17.866f, 4.868f, 17.272f, 4.144f)
                curveTo(16.679f, 3.42f, 15.792f, 3.0f, 14.856f, 3.0f)
                horizontalLineTo(9.145f)
                close()
                // Inner contour, inset 2 units from the outer one. Its top edge is at y 5 against
                // 3, and its base at y 15.219 against 17.219, so the painted wall is 2 units thick
                // there.
                moveTo(8.275f, 5.412f)
                curveTo(8.488f, 5.151f, 8.808f, 5.0f, 9.145f, 5.0f)
                horizontalLineTo(14.856f)
                curveTo(15.193f, 5.0f, 15.512f, 5.151f, 15.726f, 5.412f)
                curveTo(15.939f, 5.672f, 16.025f, 6.015f, 15.959f, 6.346f)
                lineTo(15.323f, 9.525f)
                curveTo(15.196f, 10.158f, 15.31f, 10.815f, 15.642f, 11.368f)
                // The tiny curves near (17.9, 15.2) and (6.1, 15.2) round the inner base corners
                // over a few hundredths of a unit.
                lineTo(17.896f, 15.124f)
                curveTo(17.907f, 15.143f, 17.908f, 15.167f, 17.897f, 15.187f)
                curveTo(17.885f, 15.207f, 17.865f, 15.219f, 17.842f, 15.219f)
                horizontalLineTo(6.158f)
                curveTo(6.135f, 15.219f, 6.115f, 15.207f, 6.104f, 15.187f)
                curveTo(6.092f, 15.167f, 6.093f, 15.143f, 6.104f, 15.124f)
                lineTo(8.358f, 11.368f)
                curveTo(8.69f, 10.815f, 8.804f, 10.158f, 8.677f, 9.525f)
                lineTo(8.041f, 6.346f)
                curveTo(7.975f, 6.015f, 8.061f, 5.672f, 8.275f, 5.412f)
                close()
            }
        }
        .build()
        return _PinnedBoldStroked!!
    }

/**
 * Holds the built vector between reads and stays null until the getter first runs.
 */
private var _PinnedBoldStroked: ImageVector? = null
