/*
 * Wraps the grouped search results that allTickerItems can flatten.
 */
package ru.valvario.tickers.domain.model

internal data class TickersSearchResponse(
    val items: ArrayList<TickersSearchItem>,
)
