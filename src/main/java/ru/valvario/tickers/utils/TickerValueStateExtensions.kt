/*
 * Maps a nullable change to a ticker state: positive raises, negative falls, and null or zero
 * stays idle.
 */
package ru.valvario.tickers.utils

import ru.valvario.uikit.component.ticker.TickerValueState

fun TickerValueState(value: Double?): TickerValueState {
    return when {
        value == null -> TickerValueState.Idle
        value > .0 -> TickerValueState.Raise
        value < .0 -> TickerValueState.Fall
        else -> TickerValueState.Idle
    }
}
