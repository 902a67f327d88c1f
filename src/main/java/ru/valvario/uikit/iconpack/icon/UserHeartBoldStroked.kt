/*
 * Builds and caches an outlined user-with-heart icon as an IconPack extension property; the getter
 * builds once, stores the vector in a file-private field and returns that field on every later
 * read. Outlines come from two devices: the head and heart paths each hold an outer and an inner
 * contour filled with EvenOdd, so the inner shape is cut out, while the body is drawn directly as
 * a band of fixed width. The three paths are independent and drawn in the order shown.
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

public val IconPack.UserHeartBoldStroked: ImageVector
    get() {
        if (_UserHeartBoldStroked != null) {
            return _UserHeartBoldStroked!!
        }
        _UserHeartBoldStroked = Builder(name = "UserHeartBoldStroked", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            // EvenOdd treats the area inside both contours as outside, so the head becomes a ring
            // 2 units wide (outer radius 5.25 minus inner radius 3.25).
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = PathFillType.EvenOdd) {
                moveTo(6.75f, 8.25f)
                curveTo(6.75f, 5.351f, 9.101f, 3.0f, 12.0f, 3.0f)
                curveTo(14.899f, 3.0f, 17.25f, 5.351f, 17.25f, 8.25f)
                curveTo(17.25f, 11.149f, 14.899f, 13.5f, 12.0f, 13.5f)
                curveTo(9.101f, 13.5f, 6.75f, 11.149f, 6.75f, 8.25f)
                close()
                // Inner contour: a circle of radius 3.25 around the same center (12, 8.25); the
                // control offset 1.795 is about 3.25 times 0.5523.
                moveTo(12.0f, 5.0f)
                curveTo(10.205f, 5.0f, 8.75f, 6.455f, 8.75f, 8.25f)
                curveTo(8.75f, 10.045f, 10.205f, 11.5f, 12.0f, 11.5f)
                curveTo(13.795f, 11.5f, 15.25f, 10.045f, 15.25f, 8.25f)
                curveTo(15.25f, 6.455f, 13.795f, 5.0f, 12.0f, 5.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                // Body band: the inner edge rounds from (8.254, 16.75) with radius 2.5 and the
                // outer edge with radius 4.5, so the band is 2 units thick on both the top and the
                // side; it stops at x 11.004, leaving room for the heart.
                moveTo(8.254f, 16.75f)
                curveTo(6.873f, 16.75f, 5.754f, 17.869f, 5.754f, 19.25f)
                verticalLineTo(21.0f)
                horizontalLineTo(3.754f)
                verticalLineTo(19.25f)
                curveTo(3.754f, 16.765f, 5.769f, 14.75f, 8.254f, 14.75f)
                horizontalLineTo(11.004f)
                verticalLineTo(16.75f)
                horizontalLineTo(8.254f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = PathFillType.EvenOdd) {
                // Outer heart contour, a little larger than the filled variant's heart: x runs
                // from 12 to 22, with the notch at (17, 13.953).
                moveTo(15.357f, 13.5f)
                curveTo(13.262f, 13.5f, 12.0f, 15.393f, 12.0f, 17.018f)
                curveTo(12.0f, 19.421f, 14.404f, 21.276f, 16.343f, 22.294f)
                curveTo(16.789f, 22.528f, 17.211f, 22.528f, 17.657f, 22.294f)
                curveTo(19.596f, 21.276f, 22.0f, 19.421f, 22.0f, 17.018f)
                curveTo(22.0f, 15.393f, 20.738f, 13.5f, 18.643f, 13.5f)
                curveTo(17.97f, 13.5f, 17.425f, 13.693f, 17.0f, 13.953f)
                curveTo(16.575f, 13.693f, 16.03f, 13.5f, 15.357f, 13.5f)
                close()
                // Inner heart contour, spanning x 14 to 20; under EvenOdd it is subtracted,
                // leaving a hollow heart with a 2-unit border at each side.
                moveTo(14.0f, 17.018f)
                curveTo(14.0f, 16.214f, 14.63f, 15.5f, 15.357f, 15.5f)
                curveTo(15.796f, 15.5f, 16.07f, 15.703f, 16.245f, 15.904f)
                // This curve dips to y 16.357 between the lobes, forming the inner notch that
                // mirrors the outer one.
                curveTo(16.638f, 16.357f, 17.362f, 16.357f, 17.755f, 15.904f)
                curveTo(17.93f, 15.703f, 18.204f, 15.5f, 18.643f, 15.5f)
                curveTo(19.37f, 15.5f, 20.0f, 16.214f, 20.0f, 17.018f)
                curveTo(20.0f, 18.479f, 18.219f, 19.64f, 17.14f, 20.289f)
                curveTo(17.01f, 20.368f, 16.99f, 20.368f, 16.86f, 20.289f)
                curveTo(15.781f, 19.64f, 14.0f, 18.479f, 14.0f, 17.018f)
                close()
            }
        }
        .build()
        return _UserHeartBoldStroked!!
    }

private var _UserHeartBoldStroked: ImageVector? = null
