/*
 * Builds a 24 by 24 filled gift-box icon with the same two-path layout as the bold filled one, but
 * every outer edge is pulled in by a quarter unit, so the shapes are slightly smaller. The first
 * read builds the vector and stores it in a private file-level variable, and later reads return
 * that instance. The top path uses even-odd filling so two small loops cut holes in it, while the
 * lower box is a separate plain-filled path.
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

public val IconPack.GiftBoxMediumFilled: ImageVector
    get() {
        // Short-circuits on the cache so the paths are assembled only once.
        if (_GiftBoxMediumFilled != null) {
            return _GiftBoxMediumFilled!!
        }
        // Viewport matches the 24 dp size, one unit per dp.
        _GiftBoxMediumFilled = Builder(name = "GiftBoxMediumFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(16.841f, 6.216f)
                // The curve meets the band's top at y 7.25 rather than 7, because the edges here
                // sit 0.25 in from the bold outline.
                curveTo(16.66f, 6.593f, 16.389f, 6.94f, 16.028f, 7.25f)
                horizontalLineTo(20.0f)
                // Rounded corner of radius 1.75 (21.75 - 20): the control points lie 0.966 units
                // along each tangent, about 0.552 times the radius.
                curveTo(20.966f, 7.25f, 21.75f, 8.033f, 21.75f, 9.0f)
                verticalLineTo(10.0f)
                curveTo(21.75f, 10.967f, 20.966f, 11.75f, 20.0f, 11.75f)
                horizontalLineTo(4.0f)
                curveTo(3.033f, 11.75f, 2.25f, 10.967f, 2.25f, 10.0f)
                verticalLineTo(9.0f)
                curveTo(2.25f, 8.033f, 3.033f, 7.25f, 4.0f, 7.25f)
                horizontalLineTo(7.972f)
                curveTo(7.611f, 6.94f, 7.341f, 6.593f, 7.159f, 6.216f)
                curveTo(6.544f, 4.943f, 7.088f, 3.654f, 7.932f, 2.931f)
                curveTo(8.777f, 2.207f, 10.139f, 1.875f, 11.257f, 2.775f)
                // The outline dips to y 3.662 at x 12, where its two rounded halves above the band
                // meet.
                curveTo(11.543f, 3.004f, 11.792f, 3.3f, 12.0f, 3.662f)
                curveTo(12.208f, 3.3f, 12.457f, 3.004f, 12.743f, 2.775f)
                curveTo(13.861f, 1.875f, 15.223f, 2.207f, 16.068f, 2.931f)
                curveTo(16.912f, 3.654f, 17.456f, 4.943f, 16.841f, 6.216f)
                close()
                // First hole is a closed loop right of x 12; even-odd leaves it empty because it
                // lies inside the outer outline.
                moveTo(12.751f, 7.102f)
                curveTo(14.543f, 6.702f, 15.259f, 6.045f, 15.49f, 5.565f)
                curveTo(15.97f, 4.569f, 14.629f, 3.182f, 13.683f, 3.944f)
                curveTo(13.273f, 4.273f, 12.781f, 5.15f, 12.751f, 7.102f)
                close()
                // Second hole mirrors the first across x 12; for example, 12.751 on the right
                // matches 24 - 12.751 = 11.249 on the left.
                moveTo(8.51f, 5.565f)
                curveTo(8.742f, 6.045f, 9.457f, 6.702f, 11.249f, 7.102f)
                curveTo(11.219f, 5.15f, 10.727f, 4.273f, 10.317f, 3.944f)
                curveTo(9.371f, 3.182f, 8.029f, 4.569f, 8.51f, 5.565f)
                close()
            }
            // Default non-zero filling is enough for this single shape without holes.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Box spans x 4.25 to 19.75 and y 13 to 21.75, leaving a 1.25 unit gap under the
                // band, which ends at y 11.75.
                moveTo(4.25f, 20.0f)
                verticalLineTo(13.0f)
                horizontalLineTo(19.75f)
                verticalLineTo(20.0f)
                curveTo(19.75f, 20.966f, 18.966f, 21.75f, 18.0f, 21.75f)
                horizontalLineTo(6.0f)
                curveTo(5.034f, 21.75f, 4.25f, 20.966f, 4.25f, 20.0f)
                close()
            }
        }
        .build()
        // Not null, because the builder result was stored just above.
        return _GiftBoxMediumFilled!!
    }

/**
 * Lazily filled cache backing the getter; null until the first read.
 */
private var _GiftBoxMediumFilled: ImageVector? = null
