/*
 * Builds a 24 by 24 dp upward share icon as an ImageVector behind an IconPack extension property.
 * It draws two separately filled paths in order: an up arrow, then an open-topped rounded tray
 * around its lower end. Both paths use the default fill rule, and they do not overlap. The first
 * read builds the vector and caches it in a private top-level variable, and later reads return the
 * cached instance.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Null until ShareArrowUpBold is first read.
 */
private var shareArrowUpBoldCache: ImageVector? = null

/**
 * Share Arrow Up Bold
 */
@Suppress("UnusedReceiverParameter")
val IconPack.ShareArrowUpBold: ImageVector
    get() {
        if (shareArrowUpBoldCache != null) {
            // The !! is needed because Kotlin does not smart-cast a mutable top-level var.
            return shareArrowUpBoldCache!!
        }
        shareArrowUpBoldCache = ImageVector.Builder(
            name = "ShareArrowUpBold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The two curves round the apex at (12, 2). The wings fall to (7.587, 6) and
                // (16.414, 6), and the stem is 2 units wide, between x = 11 and x = 13, reaching
                // down to y = 15.
                moveTo(12.707f, 2.293f)
                curveTo(12.519f, 2.105f, 12.265f, 2.0f, 12.0f, 2.0f)
                curveTo(11.735f, 2.0f, 11.48f, 2.105f, 11.293f, 2.293f)
                lineTo(7.587f, 6.0f)
                lineTo(9.001f, 7.414f)
                lineTo(11.0f, 5.415f)
                verticalLineTo(15.0f)
                horizontalLineTo(13.0f)
                verticalLineTo(5.414f)
                lineTo(15.0f, 7.414f)
                lineTo(16.414f, 6.0f)
                lineTo(12.707f, 2.293f)
                close()
            }
            // This second path is the tray. It is a single contour that traces the inner edge and
            // then the outer edge, so the default fill paints only the band between them.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The inner corners have radius 1, for example from (6, 11) to (5, 12). The outer
                // corners have radius 3, for example from (3, 12) to (6, 9). The wall is 2 units
                // thick: the inner top is at y = 11 and the outer top at y = 9.
                moveTo(6.0f, 11.0f)
                curveTo(5.448f, 11.0f, 5.0f, 11.448f, 5.0f, 12.0f)
                verticalLineTo(19.0f)
                curveTo(5.0f, 19.552f, 5.448f, 20.0f, 6.0f, 20.0f)
                horizontalLineTo(18.0f)
                curveTo(18.552f, 20.0f, 19.0f, 19.552f, 19.0f, 19.0f)
                verticalLineTo(12.0f)
                curveTo(19.0f, 11.448f, 18.552f, 11.0f, 18.0f, 11.0f)
                // The rise to y = 9 at x = 15 here, and the drop back to y = 11 at x = 9 below,
                // leave a 6-unit gap in the top edge. The stem, between x = 11 and x = 13, passes
                // through that gap without touching the tray.
                horizontalLineTo(15.0f)
                verticalLineTo(9.0f)
                horizontalLineTo(18.0f)
                curveTo(19.657f, 9.0f, 21.0f, 10.343f, 21.0f, 12.0f)
                verticalLineTo(19.0f)
                curveTo(21.0f, 20.657f, 19.657f, 22.0f, 18.0f, 22.0f)
                horizontalLineTo(6.0f)
                curveTo(4.343f, 22.0f, 3.0f, 20.657f, 3.0f, 19.0f)
                verticalLineTo(12.0f)
                curveTo(3.0f, 10.343f, 4.343f, 9.0f, 6.0f, 9.0f)
                horizontalLineTo(9.0f)
                verticalLineTo(11.0f)
                horizontalLineTo(6.0f)
                close()
            }
        }.build()
        // The !! returns the stored vector, because the mutable top-level var cannot be
        // smart-cast.
        return shareArrowUpBoldCache!!
    }
