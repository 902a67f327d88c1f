/*
 * Exposes a 24×24 dp wallet outline icon as an extension property on IconPack, building the vector
 * on first read and caching it in a file-private field. The getter checks the cache first. If it
 * is empty, the getter runs ImageVector.Builder with one black path and stores the result, and
 * every later read returns that same instance. The path is four closed subpaths, and the even-odd
 * fill rule turns them into an outline whose lines are 2 units thick.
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

public val IconPack.WalletBoldStroked: ImageVector
    get() {
        // A non-null cache means the vector was already built, so the getter skips building it
        // again.
        if (_WalletBoldStroked != null) {
            return _WalletBoldStroked!!
        }
        // The 24×24 viewport matches the 24 dp default size, so one path unit maps to one dp when
        // the icon is drawn at its default size.
        _WalletBoldStroked = ImageVector.Builder(
            name = "WalletBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Even-odd fill is what makes this an outline: each inner subpath lies inside the
            // outer one, so its area is enclosed twice and left unpainted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer rounded rectangle spanning x 2..22 and y 3..21. Each corner curve covers 3
                // units, for example from (5,3) to (2,6), and its control points lie on the
                // adjoining edges so the corner meets the straight sides smoothly.
                moveTo(x = 5f, y = 3f)
                curveTo(x1 = 3.343f, y1 = 3f, x2 = 2f, y2 = 4.343f, x3 = 2f, y3 = 6f)
                verticalLineTo(y = 18f)
                curveTo(x1 = 2f, y1 = 19.657f, x2 = 3.343f, y2 = 21f, x3 = 5f, y3 = 21f)
                horizontalLineTo(x = 19f)
                curveTo(x1 = 20.657f, y1 = 21f, x2 = 22f, y2 = 19.657f, x3 = 22f, y3 = 18f)
                verticalLineTo(y = 6f)
                curveTo(
                    x1 = 22f,
                    y1 = 4.343f,
                    x2 = 20.657f,
                    y2 = 3f,
                    x3 = 19f,
                    y3 = 3f
                )
                horizontalLineTo(x = 5f)
                close()
                // First hole spans x 4..20 and y 5..7.5. Against the outer edges at x 2 and y 3 it
                // leaves a 2-unit border, and the gap down to the next hole at y 9.5 leaves a
                // 2-unit horizontal bar.
                moveTo(x = 4f, y = 6f)
                curveTo(x1 = 4f, y1 = 5.448f, x2 = 4.448f, y2 = 5f, x3 = 5f, y3 = 5f)
                horizontalLineTo(x = 19f)
                curveTo(
                    x1 = 19.552f,
                    y1 = 5f,
                    x2 = 20f,
                    y2 = 5.448f,
                    x3 = 20f,
                    y3 = 6f
                )
                verticalLineTo(y = 7.5f)
                horizontalLineTo(x = 4f)
                verticalLineTo(y = 6f)
                close()
                // Second hole spans y 9.5..11 and dips to y 13 between x 9.414 and 14.586. The
                // lines into the dip move 1.707 on each axis, for example from (7.707,11.293) to
                // (9.414,13), so they run at 45 degrees.
                moveTo(x = 4f, y = 9.5f)
                verticalLineTo(y = 11f)
                horizontalLineTo(x = 7f)
                curveTo(
                    x1 = 7.265f,
                    y1 = 11f,
                    x2 = 7.52f,
                    y2 = 11.105f,
                    x3 = 7.707f,
                    y3 = 11.293f
                )
                lineTo(x = 9.414f, y = 13f)
                horizontalLineTo(x = 14.586f)
                lineTo(x = 16.293f, y = 11.293f)
                curveTo(
                    x1 = 16.48f,
                    y1 = 11.105f,
                    x2 = 16.735f,
                    y2 = 11f,
                    x3 = 17f,
                    y3 = 11f
                )
                horizontalLineTo(x = 20f)
                verticalLineTo(y = 9.5f)
                horizontalLineTo(x = 4f)
                close()
                moveTo(x = 20f, y = 13f)
                horizontalLineTo(x = 17.414f)
                lineTo(x = 15.707f, y = 14.707f)
                curveTo(
                    x1 = 15.52f,
                    y1 = 14.895f,
                    x2 = 15.265f,
                    y2 = 15f,
                    x3 = 15f,
                    y3 = 15f
                )
                horizontalLineTo(x = 9f)
                curveTo(
                    x1 = 8.735f,
                    y1 = 15f,
                    x2 = 8.48f,
                    y2 = 14.895f,
                    x3 = 8.293f,
                    y3 = 14.707f
                )
                lineTo(x = 6.586f, y = 13f)
                horizontalLineTo(x = 4f)
                verticalLineTo(y = 18f)
                curveTo(x1 = 4f, y1 = 18.552f, x2 = 4.448f, y2 = 19f, x3 = 5f, y3 = 19f)
                horizontalLineTo(x = 19f)
                curveTo(
                    x1 = 19.552f,
                    y1 = 19f,
                    x2 = 20f,
                    y2 = 18.552f,
                    x3 = 20f,
                    y3 = 18f
                )
                verticalLineTo(y = 13f)
                close()
            }
        }.build()

        // The value is non-null at this point because the assignment above has just run.
        return _WalletBoldStroked!!
    }

/**
 * Backing cache for the getter; it is null until the first read, and only that getter assigns it.
 */
private var _WalletBoldStroked: ImageVector? = null
