/*
 * Builds a bold 24 by 24 filled document icon with three list lines, and caches it in a
 * file-private field on first read. The body is one even-odd path with a notch cut from its
 * top-right and the lines punched out as holes. A separate solid path draws the folded corner
 * inside that notch.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.FileListBoldFilled: ImageVector
    get() {
        val cached = _fileListBoldFilled
        // Repeat reads return the cached instance without rebuilding, since the field is set only
        // after build() returns.
        if (cached != null) return cached

        return ImageVector.Builder(
            name = "FileListBoldFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // File body: document with folded corner, minus 3 list lines
            path(
                fill = androidx.compose.ui.graphics.SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer document shape
                moveTo(7f, 2f)
                curveTo(5.343f, 2f, 4f, 3.343f, 4f, 5f)
                verticalLineTo(19f)
                curveTo(4f, 20.657f, 5.343f, 22f, 7f, 22f)
                horizontalLineTo(17f)
                curveTo(18.657f, 22f, 20f, 20.657f, 20f, 19f)
                verticalLineTo(9f)
                // This is the top-right notch. The right edge stops at y 9, runs left to x 15,
                // curves with radius 2 up to (13, 7) and rises to the top at y 2, leaving room for
                // the flap.
                horizontalLineTo(15f)
                curveTo(13.895f, 9f, 13f, 8.105f, 13f, 7f)
                verticalLineTo(2f)
                horizontalLineTo(7f)
                close()
                // Line 1
                moveTo(8f, 14.5f)
                verticalLineTo(12.5f)
                horizontalLineTo(16f)
                verticalLineTo(14.5f)
                horizontalLineTo(8f)
                close()
                // Line 2
                moveTo(16f, 18f)
                verticalLineTo(16f)
                horizontalLineTo(8f)
                verticalLineTo(18f)
                horizontalLineTo(16f)
                close()
                // Line 3
                moveTo(12f, 11f)
                horizontalLineTo(8f)
                verticalLineTo(9f)
                horizontalLineTo(12f)
                verticalLineTo(11f)
                close()
            }
            // Folded corner (filled)
            path(fill = androidx.compose.ui.graphics.SolidColor(Color(0xFF000000))) {
                // The flap is the triangle (15, 2), (15, 7), (20, 7) with rounded ends on its
                // diagonal. It sits 2 units from the notch edges at x 13 and y 9, so the two paths
                // never overlap.
                moveTo(15f, 2f)
                verticalLineTo(7f)
                horizontalLineTo(20f)
                curveTo(20f, 6.735f, 19.895f, 6.48f, 19.707f, 6.293f)
                lineTo(15.707f, 2.293f)
                curveTo(15.52f, 2.105f, 15.265f, 2f, 15f, 2f)
                close()
            }
        }.build().also { _fileListBoldFilled = it }
    }

/**
 * Null until the getter first builds the icon.
 */
private var _fileListBoldFilled: ImageVector? = null
