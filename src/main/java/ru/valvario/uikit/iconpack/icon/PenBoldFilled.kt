/*
 * Builds and stores, on first read, a 24 by 24 filled image made of two separate black paths that
 * use the default nonzero fill rule. One path is a long diagonal shape from the upper right toward
 * the centre with a curled tail, and the other is a short piece with a rounded lower-left end.
 * Every later read returns the stored ImageVector.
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

public val IconPack.PenBoldFilled: ImageVector
    get() {
        // The builder runs only while the stored value is still null.
        if (_penBoldFilled != null) {
            return _penBoldFilled!!
        }
        _penBoldFilled = ImageVector.Builder(
            name = "PenBoldFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Upper shape: it starts at the rounded top-right end, runs down-left to (8.093,
            // 11.692), crosses to (12.336, 15.935) and returns up-right. The branch from (19.418,
            // 8.853) curls into a tail whose flat end spans y 17 to 19, so the tail is 2 units
            // thick.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(20.821f, 3.207f)
                curveTo(19.65f, 2.035f, 17.75f, 2.035f, 16.579f, 3.207f)
                lineTo(8.093f, 11.692f)
                lineTo(12.336f, 15.935f)
                lineTo(19.418f, 8.853f)
                lineTo(19.74f, 9.17f)
                curveTo(20.157f, 9.584f, 20.13f, 10.267f, 19.68f, 10.646f)
                lineTo(15.298f, 14.337f)
                curveTo(13.413f, 15.924f, 14.535f, 19.0f, 17.0f, 19.0f)
                verticalLineTo(17.0f)
                curveTo(16.401f, 17.0f, 16.128f, 16.252f, 16.586f, 15.866f)
                lineTo(20.969f, 12.176f)
                curveTo(22.318f, 11.039f, 22.4f, 8.989f, 21.146f, 7.749f)
                lineTo(20.833f, 7.438f)
                curveTo(21.993f, 6.266f, 21.989f, 4.375f, 20.821f, 3.207f)
                close()
            }
            // Lower shape: its edge from (6.679, 13.107) to (10.922, 17.349) is parallel to the
            // upper shape's edge from (8.093, 11.692). The offset between them is about (-1.414,
            // 1.415), a perpendicular distance of 2, which forms the gap between the pieces.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(4.144f, 15.642f)
                lineTo(6.679f, 13.107f)
                lineTo(10.922f, 17.349f)
                lineTo(8.386f, 19.885f)
                curveTo(8.306f, 19.965f, 8.212f, 20.031f, 8.109f, 20.08f)
                lineTo(5.252f, 21.442f)
                curveTo(4.777f, 21.668f, 4.297f, 21.693f, 3.868f, 21.574f)
                // The two curves below round the lower-left end around a centre near (2.79,
                // 21.238), with a radius of about 1.
                lineTo(3.497f, 21.945f)
                curveTo(3.107f, 22.336f, 2.473f, 22.336f, 2.083f, 21.945f)
                curveTo(1.692f, 21.555f, 1.692f, 20.922f, 2.083f, 20.531f)
                lineTo(2.454f, 20.16f)
                curveTo(2.335f, 19.732f, 2.36f, 19.251f, 2.586f, 18.776f)
                lineTo(3.948f, 15.919f)
                curveTo(3.997f, 15.816f, 4.063f, 15.723f, 4.144f, 15.642f)
                close()
            }
        }.build()
        return _penBoldFilled!!
    }

/**
 * Stores the built image and stays null until the first read.
 */
private var _penBoldFilled: ImageVector? = null
