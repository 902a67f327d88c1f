/*
 * Supplies a 24 by 24 dp vector image as an IconPack extension property, built on first read and
 * kept in a file-private cache field. The getter returns the cached ImageVector when one is
 * present. Otherwise it builds three opaque black filled paths with no stroke in a 24-unit
 * viewport, stores the result and returns it, so later reads share one instance.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.LetterOpenedMediumFilled: ImageVector
    get() {
        if (_LetterOpenedMediumFilled != null) {
            return _LetterOpenedMediumFilled!!
        }
        // The 24-unit viewport matches the 24 dp default size, so one path unit is one dp at the
        // default size and 2 dp when drawn at 48 dp.
        _LetterOpenedMediumFilled = Builder(name = "LetterOpenedMediumFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // First shape: a peaked outline running from the top near (12, 1.25) down to about y
            // 8.6 at both sides, notched up to y 8.25 between x 5.25 and 18.75.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                    DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(12.416f, 1.376f)
                curveTo(12.164f, 1.208f, 11.836f, 1.208f, 11.584f, 1.376f)
                lineTo(3.416f, 6.821f)
                curveTo(2.799f, 7.233f, 2.391f, 7.882f, 2.28f, 8.603f)
                lineTo(5.25f, 10.588f)
                verticalLineTo(10.0f)
                curveTo(5.25f, 9.033f, 6.034f, 8.25f, 7.0f, 8.25f)
                horizontalLineTo(17.0f)
                curveTo(17.966f, 8.25f, 18.75f, 9.033f, 18.75f, 10.0f)
                verticalLineTo(10.588f)
                lineTo(21.72f, 8.603f)
                curveTo(21.609f, 7.882f, 21.201f, 7.233f, 20.584f, 6.821f)
                lineTo(12.416f, 1.376f)
                close()
            }
            // Second shape: the lower body from y 10.387 to 21.75, with radius 2.75 bottom
            // corners; its top edge dips in a V to about (12, 16.8).
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                    DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(21.75f, 10.387f)
                lineTo(12.417f, 16.624f)
                curveTo(12.165f, 16.792f, 11.835f, 16.792f, 11.583f, 16.624f)
                lineTo(2.25f, 10.387f)
                verticalLineTo(19.0f)
                curveTo(2.25f, 20.519f, 3.481f, 21.75f, 5.0f, 21.75f)
                horizontalLineTo(19.0f)
                curveTo(20.519f, 21.75f, 21.75f, 20.519f, 21.75f, 19.0f)
                verticalLineTo(10.387f)
                close()
            }
            // Third shape: a panel from y 9.75 down to a point at (12, 15.098), kept 1.5 units off
            // the notch edges (6.75 against 5.25, 9.75 against 8.25), so an empty gap separates it
            // from the first shape.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                    DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(17.25f, 11.59f)
                verticalLineTo(10.0f)
                curveTo(17.25f, 9.862f, 17.138f, 9.75f, 17.0f, 9.75f)
                horizontalLineTo(7.0f)
                curveTo(6.862f, 9.75f, 6.75f, 9.862f, 6.75f, 10.0f)
                verticalLineTo(11.59f)
                lineTo(12.0f, 15.098f)
                lineTo(17.25f, 11.59f)
                close()
            }
        }
        .build()
        return _LetterOpenedMediumFilled!!
    }

/**
 * Cache for the getter: null until the first read, then never set back to null.
 */
private var _LetterOpenedMediumFilled: ImageVector? = null
