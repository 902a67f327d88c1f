/*
 * Builds a 24 by 24 dp icon of three filled paths and caches it in a private field, so only the
 * first read runs the builder. Each path pairs a circle of radius 3.6 with a bar toward another
 * point: a gray circle at (18.96, 12), a light circle at (6.96, 5.04) and a dark circle at (6.96,
 * 19.2). Paths paint in order, so the dark one sits on top of the other two.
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

public val IconPack.ProTechOff: ImageVector
    get() {
        // A non-null field means the icon was already built, and the getter returns it without
        // rebuilding.
        if (_ProTechOff != null) {
            // The !! is needed because a mutable top-level var is not smart-cast.
            return _ProTechOff!!
        }
        // The viewport and the default size are both 24, so path coordinates map directly to dp.
        _ProTechOff = Builder(name = "ProTechOff", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFFAEAEAE)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                // Gray circle centred at (18.96, 12) with radius 22.56 - 18.96 = 3.6. The bar from
                // (10.543, 18.851) to (15.429, 12.705) joins it to the lower circle.
                moveTo(10.543f, 18.851f)
                curveTo(10.445f, 17.827f, 9.917f, 16.927f, 9.141f, 16.336f)
                lineTo(15.429f, 12.705f)
                curveTo(15.384f, 12.477f, 15.36f, 12.241f, 15.36f, 12.0f)
                curveTo(15.36f, 10.012f, 16.972f, 8.4f, 18.96f, 8.4f)
                curveTo(20.948f, 8.4f, 22.56f, 10.012f, 22.56f, 12.0f)
                curveTo(22.56f, 13.988f, 20.948f, 15.6f, 18.96f, 15.6f)
                curveTo(18.273f, 15.6f, 17.632f, 15.408f, 17.086f, 15.074f)
                lineTo(10.543f, 18.851f)
                close()
            }
            path(fill = SolidColor(Color(0xFFE2E2E2)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                // Light circle centred at (6.96, 5.04) with radius 3.6. The bar from (10.484,
                // 5.777) to (16.568, 9.31) reaches toward the gray circle.
                moveTo(10.56f, 5.04f)
                curveTo(10.56f, 5.293f, 10.534f, 5.539f, 10.484f, 5.777f)
                lineTo(16.568f, 9.31f)
                curveTo(15.841f, 9.956f, 15.378f, 10.893f, 15.361f, 11.939f)
                lineTo(8.805f, 8.132f)
                curveTo(8.265f, 8.455f, 7.634f, 8.64f, 6.96f, 8.64f)
                curveTo(4.972f, 8.64f, 3.36f, 7.028f, 3.36f, 5.04f)
                curveTo(3.36f, 3.052f, 4.972f, 1.44f, 6.96f, 1.44f)
                curveTo(8.948f, 1.44f, 10.56f, 3.052f, 10.56f, 5.04f)
                close()
            }
            path(fill = SolidColor(Color(0xFF1C1C1C)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                // Dark circle centred at (6.96, 19.2). A vertical stem from x 5.52 to 8.4 rises
                // from y 15.9 to 8.34, where it meets the bottom of the light circle.
                moveTo(8.4f, 8.34f)
                curveTo(7.959f, 8.533f, 7.472f, 8.64f, 6.96f, 8.64f)
                curveTo(6.448f, 8.64f, 5.961f, 8.533f, 5.52f, 8.34f)
                lineTo(5.52f, 15.9f)
                curveTo(4.249f, 16.455f, 3.36f, 17.724f, 3.36f, 19.2f)
                curveTo(3.36f, 21.188f, 4.972f, 22.8f, 6.96f, 22.8f)
                curveTo(8.948f, 22.8f, 10.56f, 21.188f, 10.56f, 19.2f)
                curveTo(10.56f, 17.724f, 9.671f, 16.455f, 8.4f, 15.9f)
                lineTo(8.4f, 8.34f)
                close()
            }
        }
        .build()
        return _ProTechOff!!
    }

/**
 * Cached vector; it stays null until the first read of ProTechOff.
 */
private var _ProTechOff: ImageVector? = null
