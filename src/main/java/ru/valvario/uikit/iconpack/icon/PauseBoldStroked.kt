/*
 * Provides the outlined form of the bold pause icon as an IconPack extension property, cached in a
 * private field after the first build. Each bar reuses the same rounded outer contour as the bold
 * filled icon. Each bar then adds an inner rectangle as a second subpath in the same path. Under
 * the even-odd fill rule the inner rectangle is subtracted, so only a border of the bar is
 * painted.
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

public val IconPack.PauseBoldStroked: ImageVector
    get() {
        if (_PauseBoldStroked != null) return _PauseBoldStroked!!
        _PauseBoldStroked = Builder(name = "PauseBoldStroked", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // With even-odd, points inside both the outer contour and the inner rectangle are
            // covered twice and stay unfilled. The two subpaths must therefore stay in one path
            // call for the hole to appear.
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = EvenOdd) {
                moveTo(5.75f, 4.0f)
                curveTo(4.784f, 4.0f, 4.0f, 4.784f, 4.0f, 5.75f)
                verticalLineTo(18.25f)
                curveTo(4.0f, 19.216f, 4.784f, 20.0f, 5.75f, 20.0f)
                horizontalLineTo(8.75f)
                curveTo(9.717f, 20.0f, 10.5f, 19.216f, 10.5f, 18.25f)
                verticalLineTo(5.75f)
                curveTo(10.5f, 4.784f, 9.717f, 4.0f, 8.75f, 4.0f)
                horizontalLineTo(5.75f)
                close()
                // The inner rectangle spans x 6 to 8.5 and y 6 to 18. Against the outer x 4 to
                // 10.5 and y 4 to 20, it leaves a 2-unit border on every side.
                moveTo(6.0f, 18.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(8.5f)
                verticalLineTo(18.0f)
                horizontalLineTo(6.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = EvenOdd) {
                moveTo(15.25f, 4.0f)
                curveTo(14.283f, 4.0f, 13.5f, 4.784f, 13.5f, 5.75f)
                verticalLineTo(18.25f)
                curveTo(13.5f, 19.216f, 14.283f, 20.0f, 15.25f, 20.0f)
                horizontalLineTo(18.25f)
                curveTo(19.216f, 20.0f, 20.0f, 19.216f, 20.0f, 18.25f)
                verticalLineTo(5.75f)
                curveTo(20.0f, 4.784f, 19.216f, 4.0f, 18.25f, 4.0f)
                horizontalLineTo(15.25f)
                close()
                // The right hole spans x 15.5 to 18 inside the outer x 13.5 to 20, again leaving a
                // 2-unit border.
                moveTo(15.5f, 18.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(18.0f)
                verticalLineTo(18.0f)
                horizontalLineTo(15.5f)
                close()
            }
        }
        .build()
        return _PauseBoldStroked!!
    }

/**
 * This field holds the built vector after the first read and is null before it.
 */
private var _PauseBoldStroked: ImageVector? = null
