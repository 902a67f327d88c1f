/*
 * Builds a 24 by 24 dp opaque black outline icon the first time it is read, then returns that same
 * ImageVector on every later read from the file-private cache below. The getter checks the cache,
 * and only when it is null runs the Builder with one even-odd path and stores the result, so edits
 * to the path data show only in a fresh process.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.BookmarkBoldStroked: ImageVector
    get() {
        // A non-null cache skips the Builder entirely, so after the first build the path commands
        // below are not run again.
        if (_BookmarkBoldStroked != null) {
            return _BookmarkBoldStroked!!
        }
        _BookmarkBoldStroked = Builder(name = "BookmarkBoldStroked", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Even-odd fill turns the second subpath, which lies wholly inside the first, into an
            // unpainted hole, leaving a ring: outer x runs 4 to 20 and inner 6 to 18, outer top y
            // is 3 and inner 5, so the walls are 2 units thick.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(4.0f, 6.0f)
                // Corners are cubic approximations of quarter circles, with control points 0.552
                // of the radius from the ends: 1.657 for the outer radius 3 here, 0.552 for the
                // inner radius 1.
                curveTo(4.0f, 4.343f, 5.343f, 3.0f, 7.0f, 3.0f)
                horizontalLineTo(17.0f)
                curveTo(18.657f, 3.0f, 20.0f, 4.343f, 20.0f, 6.0f)
                verticalLineTo(20.0f)
                curveTo(20.0f, 20.798f, 19.068f, 21.277f, 18.419f, 20.814f)
                // The bottom edge rises to the notch tip at (12, 16.229) and drops again; the
                // inner subpath follows it with a rounded tip near y 13.94, about 2 units above.
                lineTo(12.0f, 16.229f)
                lineTo(5.581f, 20.814f)
                curveTo(4.932f, 21.277f, 4.0f, 20.798f, 4.0f, 20.0f)
                lineTo(4.0f, 6.0f)
                close()
                moveTo(7.0f, 5.0f)
                curveTo(6.448f, 5.0f, 6.0f, 5.448f, 6.0f, 6.0f)
                lineTo(6.0f, 18.057f)
                lineTo(11.419f, 14.186f)
                curveTo(11.767f, 13.938f, 12.233f, 13.938f, 12.581f, 14.186f)
                lineTo(18.0f, 18.057f)
                verticalLineTo(6.0f)
                curveTo(18.0f, 5.448f, 17.552f, 5.0f, 17.0f, 5.0f)
                horizontalLineTo(7.0f)
                close()
            }
        }
        .build()
        return _BookmarkBoldStroked!!
    }

/**
 * Built vector, null until the first getter call.
 */
private var _BookmarkBoldStroked: ImageVector? = null
