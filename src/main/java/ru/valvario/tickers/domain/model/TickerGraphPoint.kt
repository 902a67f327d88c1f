/*
 * One graph sample: a kotlin.time Instant timestamp paired with its numeric value.
 */
package ru.valvario.tickers.domain.model

import kotlin.time.Instant

data class TickerGraphPoint(
    val timestamp: Instant,
    val value: Double,
)
