/*
 * Builds and caches a filled user-with-heart icon as an IconPack extension property, using the
 * same check, build, store and return getter as the other icons here. Three separate filled paths
 * are drawn in order: a round head, a shoulders shape whose right edge curves inward, and a heart
 * in the lower right. All use the default fill type, so any overlap is simply painted solid.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.UserHeartBoldFilled: ImageVector
    get() {
        // Null means the vector has not been built yet; after the first build this branch returns
        // the stored instance.
        if (_UserHeartBoldFilled != null) {
            return _UserHeartBoldFilled!!
        }
        _UserHeartBoldFilled = Builder(name = "UserHeartBoldFilled", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                // Head: four cubic curves approximating a circle centered at (12, 8.25) with
                // radius 5.25; the control offset 2.899 is about 5.25 times 0.5523, the standard
                // quarter-circle factor.
                moveTo(6.75f, 8.25f)
                curveTo(6.75f, 5.351f, 9.101f, 3.0f, 12.0f, 3.0f)
                curveTo(14.899f, 3.0f, 17.25f, 5.351f, 17.25f, 8.25f)
                curveTo(17.25f, 11.149f, 14.899f, 13.5f, 12.0f, 13.5f)
                curveTo(9.101f, 13.5f, 6.75f, 11.149f, 6.75f, 8.25f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                // Body: runs left from (11.331, 14.75), rounds the top-left corner with radius 4.5
                // down to (3.754, 19.25), drops to the bottom edge at y 21, then curves from
                // (12.55, 21) back up to the start, leaving room beside the heart.
                moveTo(11.331f, 14.75f)
                horizontalLineTo(8.254f)
                curveTo(5.769f, 14.75f, 3.754f, 16.765f, 3.754f, 19.25f)
                verticalLineTo(21.0f)
                horizontalLineTo(12.55f)
                curveTo(10.929f, 19.287f, 10.196f, 16.914f, 11.331f, 14.75f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                // Heart: begins at the top of its left lobe (15.357, 13.75), swings down to a
                // rounded tip around x 17 near y 22.27, then back up through the right lobe to the
                // notch at (17, 14.25).
                moveTo(15.357f, 13.75f)
                curveTo(13.433f, 13.75f, 12.25f, 15.496f, 12.25f, 17.018f)
                curveTo(12.25f, 19.319f, 14.608f, 21.101f, 16.459f, 22.073f)
                curveTo(16.847f, 22.276f, 17.153f, 22.276f, 17.541f, 22.073f)
                curveTo(19.392f, 21.101f, 21.75f, 19.319f, 21.75f, 17.018f)
                curveTo(21.75f, 15.496f, 20.567f, 13.75f, 18.643f, 13.75f)
                curveTo(17.952f, 13.75f, 17.408f, 13.97f, 17.0f, 14.25f)
                curveTo(16.592f, 13.97f, 16.048f, 13.75f, 15.357f, 13.75f)
                close()
            }
        }
        .build()
        return _UserHeartBoldFilled!!
    }

private var _UserHeartBoldFilled: ImageVector? = null
