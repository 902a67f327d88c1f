/*
 * Builds and caches a filled user-with-heart icon, exposed as an IconPack extension property. As
 * with the other icons, the getter returns the stored vector if present; otherwise it builds it
 * with three default-fill paths (head, body, heart), stores it and returns it. Compared with the
 * bold filled variant, each shape is drawn slightly smaller inside the same 24 by 24 viewport.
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

public val IconPack.UserHeartMediumFilled: ImageVector
    get() {
        if (_UserHeartMediumFilled != null) {
            return _UserHeartMediumFilled!!
        }
        // Same builder setup as the sibling icons: default size matches the viewport, so path
        // units map one to one onto dp.
        _UserHeartMediumFilled = Builder(name = "UserHeartMediumFilled", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                // Head: a circle of radius 5 centered at (12, 8.25); the control offset 2.761 is 5
                // times 0.5523, rounded.
                moveTo(7.0f, 8.25f)
                curveTo(7.0f, 5.489f, 9.239f, 3.25f, 12.0f, 3.25f)
                curveTo(14.761f, 3.25f, 17.0f, 5.489f, 17.0f, 8.25f)
                curveTo(17.0f, 11.011f, 14.761f, 13.25f, 12.0f, 13.25f)
                curveTo(9.239f, 13.25f, 7.0f, 11.011f, 7.0f, 8.25f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                // Body: top edge at y 15, corner radius 4.25 from (8.254, 15) to (4.004, 19.25),
                // bottom edge at y 21, then the right edge curves inward from (13.256, 21) back to
                // the start.
                moveTo(11.762f, 15.0f)
                horizontalLineTo(8.254f)
                curveTo(5.907f, 15.0f, 4.004f, 16.903f, 4.004f, 19.25f)
                verticalLineTo(21.0f)
                horizontalLineTo(13.256f)
                curveTo(11.609f, 19.431f, 10.638f, 17.162f, 11.762f, 15.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                // Heart: x runs from 12.5 to 21.5, tip near (17, 22.02), notch at (17, 14.561);
                // the left and right halves are nearly mirrored about x 17.
                moveTo(15.357f, 14.0f)
                curveTo(13.604f, 14.0f, 12.5f, 15.599f, 12.5f, 17.018f)
                curveTo(12.5f, 19.241f, 14.827f, 20.933f, 16.575f, 21.851f)
                curveTo(16.895f, 22.019f, 17.105f, 22.019f, 17.425f, 21.851f)
                curveTo(19.165f, 20.937f, 21.5f, 19.214f, 21.5f, 17.018f)
                curveTo(21.5f, 15.599f, 20.396f, 14.0f, 18.643f, 14.0f)
                curveTo(17.927f, 14.0f, 17.386f, 14.257f, 17.0f, 14.561f)
                curveTo(16.614f, 14.257f, 16.073f, 14.0f, 15.357f, 14.0f)
                close()
            }
        }
        .build()
        return _UserHeartMediumFilled!!
    }

/**
 * Cache for the built vector; it is private to this file, so only the getter above writes it.
 */
private var _UserHeartMediumFilled: ImageVector? = null
