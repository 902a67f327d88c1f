/*
 * Builds a 24 by 24 outlined gift-box icon as a Compose ImageVector on first read and keeps it in
 * a private file-level variable for later reads. Everything is one opaque black path filled with
 * the even-odd rule. Its outer outline covers the band and the box below it. Four inner closed
 * loops become holes: two rectangles hollow out the band and the box, and two small loops sit
 * inside the shape above the band.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.GiftBoxBoldStroked: ImageVector
    get() {
        // Returns the cached vector directly; the builder runs only while the cache is null.
        if (_GiftBoxBoldStroked != null) {
            return _GiftBoxBoldStroked!!
        }
        _GiftBoxBoldStroked = Builder(name = "GiftBoxBoldStroked", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Even-odd is what turns the later inner loops into holes; under the non-zero rule,
            // loops wound the same way as the outline would fill solid.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(17.066f, 6.325f)
                curveTo(16.951f, 6.563f, 16.805f, 6.789f, 16.628f, 7.0f)
                horizontalLineTo(20.0f)
                curveTo(21.105f, 7.0f, 22.0f, 7.895f, 22.0f, 9.0f)
                // The band runs from y 7 to 13 here, one unit lower at the bottom than in the
                // filled icon, so the box can join it directly at y 13.
                verticalLineTo(11.0f)
                curveTo(22.0f, 12.104f, 21.105f, 13.0f, 20.0f, 13.0f)
                verticalLineTo(20.0f)
                curveTo(20.0f, 21.104f, 19.105f, 22.0f, 18.0f, 22.0f)
                horizontalLineTo(6.0f)
                curveTo(4.895f, 22.0f, 4.0f, 21.104f, 4.0f, 20.0f)
                // Straight edge from the box's bottom-left corner up to y 13, where the outline
                // steps out to the band's left edge at x 2.
                lineTo(4.0f, 13.0f)
                curveTo(2.895f, 13.0f, 2.0f, 12.104f, 2.0f, 11.0f)
                verticalLineTo(9.0f)
                curveTo(2.0f, 7.895f, 2.895f, 7.0f, 4.0f, 7.0f)
                horizontalLineTo(7.372f)
                curveTo(7.195f, 6.789f, 7.048f, 6.563f, 6.933f, 6.325f)
                curveTo(6.258f, 4.924f, 6.863f, 3.518f, 7.769f, 2.741f)
                curveTo(8.677f, 1.963f, 10.175f, 1.584f, 11.414f, 2.58f)
                curveTo(11.631f, 2.754f, 11.826f, 2.961f, 12.0f, 3.201f)
                curveTo(12.174f, 2.961f, 12.369f, 2.754f, 12.586f, 2.58f)
                curveTo(13.825f, 1.584f, 15.323f, 1.963f, 16.231f, 2.741f)
                curveTo(17.137f, 3.518f, 17.742f, 4.924f, 17.066f, 6.325f)
                close()
                moveTo(13.011f, 6.783f)
                curveTo(14.529f, 6.389f, 15.093f, 5.814f, 15.265f, 5.456f)
                curveTo(15.634f, 4.693f, 14.58f, 3.543f, 13.839f, 4.139f)
                curveTo(13.534f, 4.384f, 13.086f, 5.096f, 13.011f, 6.783f)
                close()
                // Box hole spans x 6 to 18 and y 13 to 20, leaving side and bottom walls 2 units
                // thick against the outline at x 4, x 20 and y 22.
                moveTo(18.0f, 20.0f)
                verticalLineTo(13.0f)
                horizontalLineTo(6.0f)
                verticalLineTo(20.0f)
                horizontalLineTo(18.0f)
                close()
                // Band hole spans x 4 to 20 and y 9 to 11, leaving 2 unit walls above (7 to 9) and
                // below (11 to 13) and 2 units at each end out to x 2 and x 22.
                moveTo(20.0f, 11.0f)
                verticalLineTo(9.0f)
                horizontalLineTo(4.0f)
                verticalLineTo(11.0f)
                horizontalLineTo(20.0f)
                close()
                moveTo(8.735f, 5.456f)
                curveTo(8.907f, 5.814f, 9.471f, 6.389f, 10.989f, 6.783f)
                curveTo(10.914f, 5.096f, 10.466f, 4.384f, 10.161f, 4.139f)
                curveTo(9.42f, 3.543f, 8.366f, 4.693f, 8.735f, 5.456f)
                close()
            }
        }
        .build()
        // Cannot be null here, since the assignment above has just stored the built vector.
        return _GiftBoxBoldStroked!!
    }

/**
 * Holds the built vector; null until the getter first runs.
 */
private var _GiftBoxBoldStroked: ImageVector? = null
