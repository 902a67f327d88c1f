/*
 * Builds a 24 by 24 dp vector icon of a diagonal cross and caches it in a file-private nullable
 * field, so every read after the first returns the same ImageVector instance. The getter checks
 * the field first. On a miss it builds the vector, stores it and then returns the stored value.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.DeleteMediumSmall: ImageVector
    get() {
        if (_DeleteMediumSmall != null) {
            // The !! is required because Kotlin cannot smart-cast a mutable top-level var after a
            // null check, even one just made.
            return _DeleteMediumSmall!!
        }
        _DeleteMediumSmall = ImageVector.Builder(
            name = "DeleteMediumSmall",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The single closed contour does not cross itself, so the even-odd rule paints its
            // whole interior just as nonzero would.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Traces one closed twelve-corner outline around the center (12, 12). Each arm is
                // 1.5 units wide. For example, the end edge from (8.278, 16.783) to (7.218,
                // 15.722) steps about 1.06 on each axis, which gives a length of about 1.5. The
                // arms reach from 7.218 to 16.783 on both axes.
                moveTo(12.0f, 13.0610f)
                lineTo(8.2780f, 16.7830f)
                lineTo(7.2180f, 15.7220f)
                lineTo(10.9390f, 12.0f)
                lineTo(7.2180f, 8.2780f)
                lineTo(8.2780f, 7.2180f)
                lineTo(12.0f, 10.9390f)
                lineTo(15.7220f, 7.2180f)
                lineTo(16.7830f, 8.2780f)
                lineTo(13.0610f, 12.0f)
                lineTo(16.7830f, 15.7220f)
                lineTo(15.7220f, 16.7830f)
                lineTo(12.0f, 13.0610f)
                close()
            }
        }.build()
        return _DeleteMediumSmall!!
    }

/**
 * Stays null until the first read of the getter, and only that getter assigns it.
 */
private var _DeleteMediumSmall: ImageVector? = null
