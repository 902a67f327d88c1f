/*
 * Builds a 24 by 24 dp icon from four solid-filled paths and caches it, so every read after the
 * first returns the same ImageVector. The getter checks the private backing field, builds the icon
 * through ImageVector.Builder on a miss, stores it and returns it. Paths paint in the order
 * declared, so a later shape covers an earlier one where they overlap.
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

public val IconPack.ProLibraryOff: ImageVector
    get() {
        // Null means the icon has not been built yet; nothing in this file sets the field back to
        // null.
        if (_ProLibraryOff != null) {
            // The !! is needed because Kotlin cannot smart-cast a mutable top-level var after a
            // null check.
            return _ProLibraryOff!!
        }
        // Viewport units match dp one to one (24 units across 24 dp), so x = 12.0 is the
        // horizontal centre.
        _ProLibraryOff = Builder(name = "ProLibraryOff", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Dark right-hand shape: it starts at the bottom centre (12, 22.5), runs out to x 22.5
            // and up to y 5.428, steps in to x 19.5, then returns along the same curve that bounds
            // the light shape.
            path(fill = SolidColor(Color(0xFF1C1C1C)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                moveTo(12.0f, 22.5f)
                lineTo(21.485f, 19.79f)
                curveTo(22.086f, 19.618f, 22.5f, 19.069f, 22.5f, 18.444f)
                verticalLineTo(5.428f)
                curveTo(22.5f, 4.963f, 22.055f, 4.627f, 21.608f, 4.755f)
                lineTo(19.5f, 5.357f)
                verticalLineTo(15.491f)
                curveTo(19.5f, 16.129f, 19.21f, 16.732f, 18.712f, 17.131f)
                lineTo(12.0f, 22.5f)
                close()
            }
            // Light shape between x 12 and 19.5; its lower edge is the curve shared with the dark
            // shape, so the two touch without overlapping.
            path(fill = SolidColor(Color(0xFFE2E2E2)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                moveTo(19.5f, 2.228f)
                curveTo(19.5f, 1.935f, 19.16f, 1.772f, 18.931f, 1.955f)
                lineTo(12.0f, 7.5f)
                verticalLineTo(22.5f)
                lineTo(18.712f, 17.131f)
                curveTo(19.21f, 16.732f, 19.5f, 16.129f, 19.5f, 15.491f)
                verticalLineTo(2.228f)
                close()
            }
            // Gray left shape; its outline detours around the strip from x 5 to 7.5, which leaves
            // a notch for the last path to fill.
            path(fill = SolidColor(Color(0xFFAEAEAE)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                moveTo(5.0f, 5.5f)
                verticalLineTo(11.0f)
                curveTo(5.0f, 13.474f, 7.5f, 13.25f, 7.5f, 11.5f)
                verticalLineTo(6.214f)
                lineTo(12.0f, 7.5f)
                verticalLineTo(22.5f)
                lineTo(2.515f, 19.79f)
                curveTo(1.914f, 19.618f, 1.5f, 19.069f, 1.5f, 18.444f)
                verticalLineTo(5.428f)
                curveTo(1.5f, 4.963f, 1.945f, 4.627f, 2.392f, 4.755f)
                lineTo(5.0f, 5.5f)
                close()
            }
            // Dark strip with a rounded end between y 11 and 11.5; it fills the notch in the gray
            // shape.
            path(fill = SolidColor(Color(0xFF1C1C1C)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                moveTo(7.5f, 6.22f)
                lineTo(5.0f, 5.5f)
                verticalLineTo(11.0f)
                curveTo(5.0f, 13.474f, 7.5f, 13.25f, 7.5f, 11.5f)
                verticalLineTo(6.22f)
                close()
            }
        }
        .build()
        return _ProLibraryOff!!
    }

/**
 * Backing cache for the getter, visible only in this file.
 */
private var _ProLibraryOff: ImageVector? = null
