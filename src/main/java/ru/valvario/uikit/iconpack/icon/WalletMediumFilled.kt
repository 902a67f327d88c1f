/*
 * Builds and caches a 24×24 dp filled wallet icon for IconPack using the same build-once pattern.
 * The getter returns the cached vector if there is one, otherwise it builds the vector and stores
 * it in a file-private field. Instead of cutting holes with even-odd fill, it stacks three
 * separate solid black paths from top to bottom. The empty bands left between them form the
 * visible lines, each 1.5 units wide.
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

public val IconPack.WalletMediumFilled: ImageVector
    get() {
        // Reuses the vector already built by an earlier read.
        if (_WalletMediumFilled != null) {
            return _WalletMediumFilled!!
        }
        _WalletMediumFilled = ImageVector.Builder(
            name = "WalletMediumFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Top cap spanning y 3.25..7.75 across x 2.25..21.75, with upper corners that curve
            // over 2.75 units (5 − 2.25). Each path here is one simple closed outline, so non-zero
            // fill paints its whole interior.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 5f, y = 3.25f)
                curveTo(x1 = 3.481f, y1 = 3.25f, x2 = 2.25f, y2 = 4.481f, x3 = 2.25f, y3 = 6f)
                verticalLineTo(y = 7.75f)
                horizontalLineTo(x = 21.75f)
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
            }
            // Middle band starting at y 9.25, which leaves a 1.5-unit empty gap below the cap's
            // bottom edge at 7.75. Its lower edge sits at y 11.25 at the sides and dips to 13.25
            // in the middle.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 21.75f, y = 9.25f)
                horizontalLineTo(x = 2.25f)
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
                // This diagonal runs from (7.53,11.47) to (9.311,13.25), moving 1.781 on each axis
                // for a 45-degree slope. The line up to (16.47,11.47) mirrors it on the right.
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
                horizontalLineTo(x = 21.75f)
                verticalLineTo(y = 9.25f)
                close()
            }
            // Bottom body whose top edge lies at y 12.75 at the sides and 14.75 in the middle.
            // Both are exactly 1.5 below the middle band's lower edge, so the gap between the two
            // paths is an even 1.5-unit bent line.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 2.25f, y = 18f)
                verticalLineTo(y = 12.75f)
                horizontalLineTo(x = 6.689f)
                lineTo(x = 8.47f, y = 14.53f)
                curveTo(
                    x1 = 8.61f,
                    y1 = 14.671f,
                    x2 = 8.801f,
                    y2 = 14.75f,
                    x3 = 9f,
                    y3 = 14.75f
                )
                horizontalLineTo(x = 15f)
                curveTo(
                    x1 = 15.199f,
                    y1 = 14.75f,
                    x2 = 15.39f,
                    y2 = 14.671f,
                    x3 = 15.53f,
                    y3 = 14.53f
                )
                lineTo(x = 17.311f, y = 12.75f)
                horizontalLineTo(x = 21.75f)
                verticalLineTo(y = 18f)
                // Lower-right corner from (21.75,18) to (19,20.75); the closing curve mirrors it
                // at the lower left.
                curveTo(x1 = 21.75f, y1 = 19.519f, x2 = 20.519f, y2 = 20.75f, x3 = 19f, y3 = 20.75f)
                horizontalLineTo(x = 5f)
                curveTo(
                    x1 = 3.481f,
                    y1 = 20.75f,
                    x2 = 2.25f,
                    y2 = 19.519f,
                    x3 = 2.25f,
                    y3 = 18f
                )
                close()
            }
        }.build()

        // The value is non-null here because the assignment above has just run.
        return _WalletMediumFilled!!
    }

/**
 * Cache backing the getter; it is null until the first read.
 */
private var _WalletMediumFilled: ImageVector? = null
