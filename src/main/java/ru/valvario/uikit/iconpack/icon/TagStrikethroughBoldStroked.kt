/*
 * Builds the bold stroked icon of a tag with a strikethrough as a 24 by 24 dp vector and exposes
 * it as an IconPack extension property. The first read runs the Builder and stores the result in
 * the file-private field. Every later read returns that same instance, so the path data is built
 * only once. Three black filled paths are layered: a dot, the tag outline fused with the diagonal
 * strike, and the part of the tag cut off below the strike.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

/**
 * Cache for the built vector; it is null until the getter first runs and is assigned once after
 * that.
 */
private var _TagStrikethroughBoldStroked: ImageVector? = null

public val IconPack.TagStrikethroughBoldStroked: ImageVector
    get() {
        // Returns early when an earlier read has already cached the vector, so the builder is
        // skipped.
        if (_TagStrikethroughBoldStroked != null) {
            return _TagStrikethroughBoldStroked!!
        }
        _TagStrikethroughBoldStroked = Builder(
            name = "TagStrikethroughBoldStroked", defaultWidth = 24.0.dp, defaultHeight =
            24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f,
        ).apply {
            // Dot of radius 1.25 centred at (9.156, 9.155), drawn as four quarter curves.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, pathFillType = NonZero,
            ) {
                moveTo(7.906f, 9.155f)
                curveTo(7.906f, 8.465f, 8.465f, 7.905f, 9.156f, 7.905f)
                curveTo(9.846f, 7.905f, 10.406f, 8.465f, 10.406f, 9.155f)
                curveTo(10.406f, 9.845f, 9.846f, 10.405f, 9.156f, 10.405f)
                curveTo(8.465f, 10.405f, 7.906f, 9.845f, 7.906f, 9.155f)
                close()
            }
            // The even-odd rule turns the second subpath into a hole, leaving a wall 2.0 units
            // thick: the outer left edge is at x 4.137 and the inner one at 6.137.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, pathFillType = EvenOdd,
            ) {
                // The strike band lies between the lines x+y = 25.414 and x+y = 22.586, so it is
                // (25.414 − 22.586)/√2 ≈ 2.0 units wide.
                moveTo(20.207f, 5.207f)
                lineTo(5.207f, 20.207f)
                lineTo(3.793f, 18.793f)
                lineTo(7.051f, 15.535f)
                lineTo(4.429f, 12.914f)
                curveTo(4.242f, 12.727f, 4.137f, 12.472f, 4.137f, 12.207f)
                verticalLineTo(6.136f)
                curveTo(4.137f, 5.031f, 5.032f, 4.136f, 6.137f, 4.136f)
                horizontalLineTo(12.208f)
                curveTo(12.473f, 4.136f, 12.727f, 4.241f, 12.915f, 4.429f)
                lineTo(15.536f, 7.05f)
                lineTo(18.793f, 3.793f)
                lineTo(20.207f, 5.207f)
                close()
                moveTo(14.122f, 8.464f)
                lineTo(8.465f, 14.121f)
                lineTo(6.137f, 11.793f)
                lineTo(6.137f, 6.136f)
                lineTo(11.793f, 6.136f)
                lineTo(14.122f, 8.464f)
                close()
            }
            // Rounded lower-right remainder of the tag. Its cut edge lies on x+y ≈ 28.24, which
            // leaves a gap of about 2.0 units from the strike.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, pathFillType = NonZero,
            ) {
                moveTo(16.949f, 11.292f)
                lineTo(18.364f, 9.878f)
                lineTo(19.986f, 11.5f)
                curveTo(21.157f, 12.672f, 21.157f, 14.571f, 19.986f, 15.743f)
                lineTo(15.743f, 19.985f)
                curveTo(14.572f, 21.157f, 12.672f, 21.157f, 11.5f, 19.985f)
                lineTo(9.878f, 18.363f)
                lineTo(11.293f, 16.949f)
                lineTo(12.915f, 18.571f)
                curveTo(13.305f, 18.962f, 13.938f, 18.962f, 14.329f, 18.571f)
                lineTo(18.572f, 14.328f)
                curveTo(18.962f, 13.938f, 18.962f, 13.305f, 18.572f, 12.914f)
                lineTo(16.949f, 11.292f)
                close()
            }
        }
            .build()
        // Not null here, because the field was assigned just above.
        return _TagStrikethroughBoldStroked!!
    }
