/*
 * Wraps a flat list of full ticker records.
 */
package ru.valvario.tickers.domain.model

internal data class TickersResponse(
    val items: List<TickersItem>
)
