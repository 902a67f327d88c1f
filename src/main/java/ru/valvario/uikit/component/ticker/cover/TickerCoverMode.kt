/*
 * Describes what a ticker cover shows: an image by URL, or a colored tile whose symbol is the
 * first character of the given text.
 */
package ru.valvario.uikit.component.ticker.cover

import androidx.compose.ui.graphics.Color

sealed interface TickerCoverMode {
    data class UrlImage(val url: String) : TickerCoverMode
    data class Letter(
        val letter: String,
        val color: Color,
        val isLarge: Boolean = false,
    ) : TickerCoverMode {

        /**
         * Первая буква тикера(только она должна отображаться).
         */
        val symbol: String

        init {
            // Blank text throws IllegalArgumentException here, so first() cannot fail; for example
            // "AAPL" gives symbol "A".
            require(letter.isNotBlank()) { "Letter of ticker is empty" }
            symbol = letter.first().toString()
        }
    }
}
