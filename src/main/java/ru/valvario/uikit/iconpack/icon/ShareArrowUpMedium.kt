/*
 * Builds a 24 by 24 vector image of an upward arrow above an open-topped rounded tray, and caches
 * it so the paths are built only once. The getter checks the file-private variable, builds the
 * image from two filled paths on the first access, stores it, and returns the stored instance from
 * then on.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

public val IconPack.shareArrowUpMedium: ImageVector
    get() {
        if (_ShareArrowUpMedium != null) {
            return _ShareArrowUpMedium!!
        }
        // The viewport matches the default size, so one path unit is 1dp when the image is drawn
        // at 24dp.
        _ShareArrowUpMedium = ImageVector.Builder(
            name = "ShareArrowUpMedium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Arrow: a rounded tip at (12, 2.25), two diagonal arms, and a shaft 1.5 wide (x 11.25
            // to 12.75) ending at y 15. The stroke settings have no effect because stroke is null.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineMiter = 4f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(12.53f, 2.47f)
                curveTo(12.39f, 2.329f, 12.199f, 2.25f, 12.0f, 2.25f)
                curveTo(11.801f, 2.25f, 11.61f, 2.329f, 11.47f, 2.47f)
                // Each arm is 1.5 thick: from (7.94, 6) to (9.001, 7.061) both coordinates move
                // 1.061, and 1.061 × √2 ≈ 1.5.
                lineTo(7.94f, 6.0f)
                lineTo(9.001f, 7.061f)
                lineTo(11.25f, 4.811f)
                verticalLineTo(15.0f)
                horizontalLineTo(12.75f)
                verticalLineTo(4.811f)
                lineTo(15.0f, 7.061f)
                lineTo(16.061f, 6.0f)
                lineTo(12.53f, 2.47f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineMiter = 4f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                // Tray: a band 1.5 thick with a gap on top between x 9 and 15 where the shaft
                // passes. Corner radii are 1.25 and 2.75, and the handles 0.69 and 1.519 are about
                // 0.552 times those radii.
                moveTo(6.0f, 10.75f)
                curveTo(5.31f, 10.75f, 4.75f, 11.31f, 4.75f, 12.0f)
                verticalLineTo(19.0f)
                curveTo(4.75f, 19.69f, 5.31f, 20.25f, 6.0f, 20.25f)
                horizontalLineTo(18.0f)
                curveTo(18.69f, 20.25f, 19.25f, 19.69f, 19.25f, 19.0f)
                verticalLineTo(12.0f)
                curveTo(19.25f, 11.31f, 18.69f, 10.75f, 18.0f, 10.75f)
                horizontalLineTo(15.0f)
                verticalLineTo(9.25f)
                horizontalLineTo(18.0f)
                curveTo(19.519f, 9.25f, 20.75f, 10.481f, 20.75f, 12.0f)
                verticalLineTo(19.0f)
                curveTo(20.75f, 20.519f, 19.519f, 21.75f, 18.0f, 21.75f)
                horizontalLineTo(6.0f)
                curveTo(4.481f, 21.75f, 3.25f, 20.519f, 3.25f, 19.0f)
                verticalLineTo(12.0f)
                curveTo(3.25f, 10.481f, 4.481f, 9.25f, 6.0f, 9.25f)
                horizontalLineTo(9.0f)
                verticalLineTo(10.75f)
                horizontalLineTo(6.0f)
                close()
            }
        }.build()

        // `!!` is needed because Kotlin does not smart-cast a mutable top-level property, even
        // right after it is assigned.
        return _ShareArrowUpMedium!!
    }

/**
 * Null until the getter first runs.
 */
private var _ShareArrowUpMedium: ImageVector? = null
