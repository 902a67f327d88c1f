/*
 * Builds the thinner magnifier-with-plus icon as a Compose ImageVector on the first read of
 * ZoomPlusMedium and caches it in a private file-level field. A filled plus sign is drawn first,
 * followed by an even-odd lens ring with a handle whose empty centre contains the plus. Bars, ring
 * and handle are all 1.5 units thick, against 2 in the bold plus icon.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

public val IconPack.ZoomPlusMedium: ImageVector
    get() {
        // The builder below runs only on the first read, while the field is still null, and later
        // reads return the stored vector.
        if (_ZoomPlusMedium != null) {
            return _ZoomPlusMedium!!
        }
        _ZoomPlusMedium = ImageVector.Builder(
            name = "ZoomPlusMedium",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The plus is one 12-corner outline. Each arm runs from 8 to 14 and is 1.5 thick
                // (10.25 to 11.75), so the arms cross at the centre (11, 11).
                moveTo(10.25f, 11.75f)
                horizontalLineTo(8.0f)
                verticalLineTo(10.25f)
                horizontalLineTo(10.25f)
                verticalLineTo(8.0f)
                horizontalLineTo(11.75f)
                verticalLineTo(10.25f)
                horizontalLineTo(14.0f)
                verticalLineTo(11.75f)
                horizontalLineTo(11.75f)
                verticalLineTo(14.0f)
                horizontalLineTo(10.25f)
                verticalLineTo(11.75f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer circle has radius 7.812 around (11.062, 11.062). The handle branches
                // off at the lower right, and its end edge from (19.473, 20.534) to (20.534,
                // 19.473) is about 1.5 units long.
                moveTo(11.062f, 3.25f)
                curveTo(6.748f, 3.25f, 3.25f, 6.748f, 3.25f, 11.062f)
                curveTo(3.25f, 15.376f, 6.748f, 18.874f, 11.062f, 18.874f)
                curveTo(12.949f, 18.874f, 14.68f, 18.205f, 16.03f, 17.091f)
                lineTo(19.473f, 20.534f)
                lineTo(20.534f, 19.473f)
                lineTo(17.091f, 16.03f)
                curveTo(18.205f, 14.68f, 18.874f, 12.949f, 18.874f, 11.062f)
                curveTo(18.874f, 6.748f, 15.376f, 3.25f, 11.062f, 3.25f)
                close()
                // The inner circle has radius 6.312, leaving a 1.5-unit ring. Under even-odd fill
                // its interior is enclosed twice and so is not painted.
                moveTo(4.75f, 11.062f)
                curveTo(4.75f, 7.576f, 7.576f, 4.75f, 11.062f, 4.75f)
                curveTo(14.548f, 4.75f, 17.374f, 7.576f, 17.374f, 11.062f)
                curveTo(17.374f, 14.548f, 14.548f, 17.374f, 11.062f, 17.374f)
                curveTo(7.576f, 17.374f, 4.75f, 14.548f, 4.75f, 11.062f)
                close()
            }
        }.build()

        return _ZoomPlusMedium!!
    }

/**
 * Holds the built vector after the first read of ZoomPlusMedium and is null before that.
 */
private var _ZoomPlusMedium: ImageVector? = null
