/*
 * Groups search-result tickers under one type; items may be null.
 */
package ru.valvario.tickers.domain.model

data class TickersSearchItem(
    val type: String? = null,
    val typeName: String? = null,
    val items: List<TickersItem>? = null,
)
