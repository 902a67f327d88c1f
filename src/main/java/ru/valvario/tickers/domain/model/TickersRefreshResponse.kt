/*
 * Wraps a batch of quote updates, each applicable through updateBy.
 */
package ru.valvario.tickers.domain.model

internal data class TickersRefreshResponse(
    val items: ArrayList<TickersRefreshItem>
)
