/*
 * Builds a 24 by 24 dp gift card icon as a Compose ImageVector and exposes it as an extension
 * property on IconPack. The first read builds the vector and stores it in a private top-level
 * variable, and later reads return that same instance. The drawing is four black filled paths in a
 * 24-unit viewport: a card border open at its lower-left corner, a four-pointed star outline
 * sitting in that gap, and two bars.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

/**
 * Cache for the built icon; it stays null until the getter first runs.
 */
private var _GiftcardMediumStroked: ImageVector? = null

public val IconPack.GiftcardMediumStroked: ImageVector
    get() {
        if (_GiftcardMediumStroked != null) {
            // The !! is needed because Kotlin cannot smart-cast a mutable top-level var after a
            // null check.
            return _GiftcardMediumStroked!!
        }
        
        _GiftcardMediumStroked = ImageVector.Builder(
            name = "GiftcardMediumStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Основная форма подарка (outline)
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                // Traces one closed band, 1.5 units wide, between an outer rounded rectangle
                // (2.25..21.75 by 4.25..19.75) and an inner one (3.75..20.25 by 5.75..18.25). The
                // left side stops at y=12 and the bottom side stops at x=10, leaving room for the
                // star.
                moveTo(5.0f, 4.25f)
                curveTo(3.481f, 4.25f, 2.25f, 5.481f, 2.25f, 7.0f)
                verticalLineTo(12.0f)
                horizontalLineTo(3.75f)
                verticalLineTo(7.0f)
                curveTo(3.75f, 6.31f, 4.31f, 5.75f, 5.0f, 5.75f)
                horizontalLineTo(19.0f)
                curveTo(19.69f, 5.75f, 20.25f, 6.31f, 20.25f, 7.0f)
                verticalLineTo(17.0f)
                curveTo(20.25f, 17.69f, 19.69f, 18.25f, 19.0f, 18.25f)
                horizontalLineTo(10.0f)
                verticalLineTo(19.75f)
                horizontalLineTo(19.0f)
                curveTo(20.519f, 19.75f, 21.75f, 18.519f, 21.75f, 17.0f)
                verticalLineTo(7.0f)
                curveTo(21.75f, 5.481f, 20.519f, 4.25f, 19.0f, 4.25f)
                horizontalLineTo(5.0f)
                close()
            }
            
            // Звёздочка
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd
            ) {
                // EvenOdd matters here. The outer star has tips at (7,9), (13,15), (7,21) and
                // (1,15), and a smaller inner star centred on (7,15) reaches 2.916 units out. The
                // area covered by both subpaths stays unfilled, so only the outline is drawn.
                moveTo(7.75f, 9.0f)
                curveTo(7.75f, 11.886f, 10.114f, 14.25f, 13.0f, 14.25f)
                verticalLineTo(15.75f)
                curveTo(10.114f, 15.75f, 7.75f, 18.114f, 7.75f, 21.0f)
                horizontalLineTo(6.25f)
                curveTo(6.25f, 18.114f, 3.886f, 15.75f, 1.0f, 15.75f)
                verticalLineTo(14.25f)
                curveTo(3.886f, 14.25f, 6.25f, 11.886f, 6.25f, 9.0f)
                horizontalLineTo(7.75f)
                close()
                moveTo(7.0f, 17.916f)
                curveTo(7.645f, 16.669f, 8.669f, 15.645f, 9.916f, 15.0f)
                curveTo(8.669f, 14.355f, 7.645f, 13.332f, 7.0f, 12.084f)
                curveTo(6.355f, 13.332f, 5.331f, 14.355f, 4.084f, 15.0f)
                curveTo(5.331f, 15.645f, 6.355f, 16.669f, 7.0f, 17.916f)
                close()
            }
            
            // Линия 1
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                // An 8 by 1.5 bar spanning x 10..18; the bar below it is 4 units long and ends at
                // the same x=18.
                moveTo(18.0f, 9.25f)
                horizontalLineTo(10.0f)
                verticalLineTo(7.75f)
                horizontalLineTo(18.0f)
                verticalLineTo(9.25f)
                close()
            }
            
            // Линия 2
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                moveTo(14.0f, 12.75f)
                horizontalLineTo(18.0f)
                verticalLineTo(11.25f)
                horizontalLineTo(14.0f)
                verticalLineTo(12.75f)
                close()
            }
        }.build()
        return _GiftcardMediumStroked!!
    }
