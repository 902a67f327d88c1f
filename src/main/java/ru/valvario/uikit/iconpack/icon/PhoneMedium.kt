/*
 * Provides a lighter variant of the phone icon as a cached ImageVector on IconPack. It uses the
 * same geometry as PhoneBold but a 1.5-unit stroke. The first read builds the clipped group with
 * its two stroked paths, saves it in a file-private field and returns it. Every later read returns
 * the saved instance without rebuilding.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.PhoneMedium: ImageVector
    get() {
        // Once built, the vector is returned from here on every call.
        if (_phoneMedium != null) {
            return _phoneMedium!!
        }
        _phoneMedium = Builder(name = "PhoneMedium", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Clipped to the 24x24 viewport
            group(clipPathData = PathData {
                // A closed square covering the whole 24 by 24 viewport, used only as the clip
                // region.
                moveTo(0.0f, 0.0f)
                horizontalLineToRelative(24.0f)
                verticalLineToRelative(24.0f)
                horizontalLineToRelative(-24.0f)
                close()
            }) {
                // Rounded body outline from x 6 to 18 and y 3 to 21. A 1.5-unit stroke extends
                // 0.75 to each side, giving an outer extent of x 5.25 to 18.75.
                path(fill = null, fillAlpha = 1.0f, stroke = SolidColor(Color(0xFF000000)),
                        strokeAlpha = 1.0f, strokeLineWidth = 1.5f, strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                        pathFillType = DefaultFillType) {
                    moveTo(17.0f, 21.0f)
                    horizontalLineTo(7.0f)
                    curveTo(6.45f, 21.0f, 6.0f, 20.55f, 6.0f, 20.0f)
                    verticalLineTo(4.0f)
                    curveTo(6.0f, 3.45f, 6.45f, 3.0f, 7.0f, 3.0f)
                    horizontalLineTo(17.0f)
                    curveTo(17.55f, 3.0f, 18.0f, 3.45f, 18.0f, 4.0f)
                    verticalLineTo(20.0f)
                    curveTo(18.0f, 20.55f, 17.55f, 21.0f, 17.0f, 21.0f)
                    close()
                }
                // The speaker notch is left open, so its ends at y 3.75 are drawn with the default
                // cap. It shares the body's top edge region near y 3.
                path(fill = null, fillAlpha = 1.0f, stroke = SolidColor(Color(0xFF000000)),
                        strokeAlpha = 1.0f, strokeLineWidth = 1.5f, strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                        pathFillType = DefaultFillType) {
                    moveTo(9.36f, 3.75f)
                    verticalLineTo(4.5f)
                    curveTo(9.36f, 4.91f, 9.75f, 5.25f, 10.24f, 5.25f)
                    horizontalLineTo(13.76f)
                    curveTo(14.25f, 5.25f, 14.64f, 4.91f, 14.64f, 4.5f)
                    verticalLineTo(3.75f)
                }
            }
        }
        .build()
        // The field cannot be null here, since it was just assigned.
        return _phoneMedium!!
    }

/**
 * File-private cache read and written only by the getter above.
 */
private var _phoneMedium: ImageVector? = null
