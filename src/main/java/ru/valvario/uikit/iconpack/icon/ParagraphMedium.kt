/*
 * Defines a 24 by 24 dp icon as an extension property on IconPack, drawn in a 24 by 24 viewport,
 * so at default size one path unit equals one dp. The getter builds the ImageVector on the first
 * read, stores it in the private file-level field and returns that stored instance on later reads.
 * The image is four opaque black horizontal bars plus one even-odd outline with a hole cut in it.
 * Two short bars sit at the right and two full-width bars sit lower down. The outline sits at the
 * top left.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.ParagraphMedium: ImageVector
    get() {
        // A non-null cached value skips the whole build, so the paths below run at most once per
        // stored instance.
        if (_ParagraphMedium != null) return _ParagraphMedium!!
        _ParagraphMedium = Builder(name = "ParagraphMedium", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Each bar is a closed rectangle 1.5 units tall. This one spans x 13 to 20 and y 3.25
            // to 4.75, which matches the short bar at y 8.25 to 9.75.
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(13.0f, 4.75f)
                horizontalLineTo(20.0f)
                verticalLineTo(3.25f)
                horizontalLineTo(13.0f)
                verticalLineTo(4.75f)
                close()
            }
            // The two full-width bars run from x 4 to 20, at y 13.25 to 14.75 and at y 18.25 to
            // 19.75.
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(20.0f, 14.75f)
                horizontalLineTo(4.0f)
                verticalLineTo(13.25f)
                horizontalLineTo(20.0f)
                verticalLineTo(14.75f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(20.0f, 19.75f)
                horizontalLineTo(4.0f)
                verticalLineTo(18.25f)
                horizontalLineTo(20.0f)
                verticalLineTo(19.75f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(20.0f, 9.75f)
                horizontalLineTo(13.0f)
                verticalLineTo(8.25f)
                horizontalLineTo(20.0f)
                verticalLineTo(9.75f)
                close()
            }
            // Even-odd fills a point only when it lies inside an odd number of subpaths, so the
            // small triangle traced after the second moveTo, spanning y 4.75 to 7.25, is left
            // empty inside the outer outline.
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = EvenOdd) {
                moveTo(6.5f, 3.25f)
                curveTo(6.165f, 3.25f, 5.871f, 3.472f, 5.779f, 3.794f)
                lineTo(4.006f, 10.0f)
                horizontalLineTo(5.566f)
                lineTo(5.923f, 8.75f)
                horizontalLineTo(8.577f)
                lineTo(8.934f, 10.0f)
                horizontalLineTo(10.494f)
                lineTo(8.721f, 3.794f)
                curveTo(8.629f, 3.472f, 8.335f, 3.25f, 8.0f, 3.25f)
                horizontalLineTo(6.5f)
                close()
                moveTo(8.148f, 7.25f)
                lineTo(7.434f, 4.75f)
                horizontalLineTo(7.066f)
                lineTo(6.351f, 7.25f)
                horizontalLineTo(8.148f)
                close()
            }
        }
        .build()
        // The assignment above always runs before this point, so the non-null assertion cannot
        // fail here.
        return _ParagraphMedium!!
    }

/**
 * This field caches the built vector and stays null until the getter's first call.
 */
private var _ParagraphMedium: ImageVector? = null
