/*
 * Builds a 24 by 24 dp magnifier icon whose lens ring and handle form one black path, and exposes
 * it as an extension property on IconPack. The first read builds the vector and caches it in the
 * private field at the end of the file. Later reads return the cached instance.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.LoupeSearchBoldStroked: ImageVector
    get() {
        if (_loupeSearchBoldStroked != null) {
            return _loupeSearchBoldStroked!!
        }
        _loupeSearchBoldStroked = Builder(name = "LoupeSearchBoldStroked", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Inner circle of radius 6 around (11.3, 11.3). The even-odd rule turns it into
                // the lens hole inside the outer contour.
                moveTo(11.3f, 5.3f)
                curveTo(7.986f, 5.3f, 5.3f, 7.986f, 5.3f, 11.3f)
                curveTo(5.3f, 14.614f, 7.986f, 17.3f, 11.3f, 17.3f)
                curveTo(14.614f, 17.3f, 17.3f, 14.614f, 17.3f, 11.3f)
                curveTo(17.3f, 7.986f, 14.614f, 5.3f, 11.3f, 5.3f)
                close()
                moveTo(3.3f, 11.3f)
                curveTo(3.3f, 6.882f, 6.882f, 3.3f, 11.3f, 3.3f)
                curveTo(15.718f, 3.3f, 19.3f, 6.882f, 19.3f, 11.3f)
                // The outer radius-8 circle leaves at (17.62, 16.206), runs out along the 2-unit
                // handle and rejoins at (16.205, 17.62), so ring and handle form one outline.
                curveTo(19.3f, 13.149f, 18.673f, 14.851f, 17.62f, 16.206f)
                lineTo(21.062f, 19.648f)
                lineTo(19.648f, 21.062f)
                lineTo(16.205f, 17.62f)
                curveTo(14.851f, 18.673f, 13.149f, 19.3f, 11.3f, 19.3f)
                curveTo(6.882f, 19.3f, 3.3f, 15.718f, 3.3f, 11.3f)
                close()
            }
        }
        .build()
        return _loupeSearchBoldStroked!!
    }

/**
 * Null until the getter's first call assigns the built icon.
 */
private var _loupeSearchBoldStroked: ImageVector? = null
