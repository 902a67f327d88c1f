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

public val IconPack.walletMediumStroked: ImageVector
    get() {
        // A non-null cache means the build below already ran once, so it is skipped.
        if (_WalletMediumStroked != null) {
            return _WalletMediumStroked!!
        }
        _WalletMediumStroked = ImageVector.Builder(
            name = "WalletMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // With even-odd fill, each subpath nested inside the outer rectangle is enclosed twice
            // and stays unpainted.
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
                // Outer rounded rectangle spanning x 2.25..21.75 and y 3.25..20.75; each corner
                // curve covers 2.75 units.
                moveTo(x = 5f, y = 3.25f)
                curveTo(x1 = 3.481f, y1 = 3.25f, x2 = 2.25f, y2 = 4.481f, x3 = 2.25f, y3 = 6f)
                verticalLineTo(y = 18f)
                curveTo(
                    x1 = 2.25f,
                    y1 = 19.519f,
                    x2 = 3.481f,
                    y2 = 20.75f,
                    x3 = 5f,
                    y3 = 20.75f
                )
                horizontalLineTo(x = 19f)
                curveTo(
                    x1 = 20.519f,
                    y1 = 20.75f,
                    x2 = 21.75f,
                    y2 = 19.519f,
                    x3 = 21.75f,
                    y3 = 18f
                )
                verticalLineTo(y = 6f)
                curveTo(
                    x1 = 21.75f,
                    y1 = 4.481f,
                    x2 = 20.519f,
                    y2 = 3.25f,
                    x3 = 19f,
                    y3 = 3.25f
                )
                horizontalLineTo(x = 5f)
                close()
                // First hole spans x 3.75..20.25 and y 4.75..7.75, which leaves a 1.5-unit border.
                // Its corners curve over 1.25 units (5 − 3.75).
                moveTo(x = 3.75f, y = 6f)
                curveTo(
                    x1 = 3.75f,
                    y1 = 5.31f,
                    x2 = 4.31f,
                    y2 = 4.75f,
                    x3 = 5f,
                    y3 = 4.75f
                )
                horizontalLineTo(x = 19f)
                curveTo(
                    x1 = 19.69f,
                    y1 = 4.75f,
                    x2 = 20.25f,
                    y2 = 5.31f,
                    x3 = 20.25f,
                    y3 = 6f
                )
                verticalLineTo(y = 7.75f)
                horizontalLineTo(x = 3.75f)
                verticalLineTo(y = 6f)
                close()
                // Second hole begins at y 9.25, so the solid strip from 7.75 to 9.25 becomes a
                // 1.5-unit bar. Its lower edge dips from 11.25 to 13.25 between x 9.311 and
                // 14.689.
                moveTo(x = 3.75f, y = 9.25f)
                verticalLineTo(y = 11.25f)
                horizontalLineTo(x = 7f)
                curveTo(
                    x1 = 7.199f,
                    y1 = 11.25f,
                    x2 = 7.39f,
                    y2 = 11.329f,
                    x3 = 7.53f,
                    y3 = 11.47f
                )
                lineTo(x = 9.311f, y = 13.25f)
                horizontalLineTo(x = 14.689f)
                lineTo(x = 16.47f, y = 11.47f)
                curveTo(
                    x1 = 16.61f,
                    y1 = 11.329f,
                    x2 = 16.801f,
                    y2 = 11.25f,
                    x3 = 17f,
                    y3 = 11.25f
                )
                horizontalLineTo(x = 20.25f)
                verticalLineTo(y = 9.25f)
                horizontalLineTo(x = 3.75f)
                close()
                // Third hole starts 1.5 below the second one (y 12.75 at the sides, 14.75 in the
                // middle), which leaves a 1.5-unit bent line, and then runs down to the inner
                // bottom edge.
                moveTo(x = 20.25f, y = 12.75f)
                horizontalLineTo(x = 17.311f)
                lineTo(x = 15.53f, y = 14.53f)
                curveTo(
                    x1 = 15.39f,
                    y1 = 14.671f,
                    x2 = 15.199f,
                    y2 = 14.75f,
                    x3 = 15f,
                    y3 = 14.75f
                )
                horizontalLineTo(x = 9f)
                curveTo(
                    x1 = 8.801f,
                    y1 = 14.75f,
                    x2 = 8.61f,
                    y2 = 14.671f,
                    x3 = 8.47f,
                    y3 = 14.53f
                )
                lineTo(x = 6.689f, y = 12.75f)
                horizontalLineTo(x = 3.75f)
                verticalLineTo(y = 18f)
                // Inner lower-left corner ending at y 19.25, which keeps the bottom border 1.5
                // units thick against the outer edge at 20.75.
                curveTo(x1 = 3.75f, y1 = 18.69f, x2 = 4.31f, y2 = 19.25f, x3 = 5f, y3 = 19.25f)
                horizontalLineTo(x = 19f)
                curveTo(
                    x1 = 19.69f,
                    y1 = 19.25f,
                    x2 = 20.25f,
                    y2 = 18.69f,
                    x3 = 20.25f,
                    y3 = 18f
                )
                verticalLineTo(y = 12.75f)
                close()
            }
        }.build()

        // The value is non-null here because the assignment above has just run.
        return _WalletMediumStroked!!
    }

/**
 * Cache backing the getter; it is null until the first read.
 */
private var _WalletMediumStroked: ImageVector? = null
