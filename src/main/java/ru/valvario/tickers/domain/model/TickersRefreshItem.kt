/*
 * Carries one ticker's quote update, matched to a TickersItem by emitbaseId.
 */
package ru.valvario.tickers.domain.model

data class TickersRefreshItem(
    val emitbaseId: Int,
    val price: Double? = null,
    val changeAbs: Float? = null,
    val changeRel: Float? = null,
    val timestampMillis: Long? = null
)
