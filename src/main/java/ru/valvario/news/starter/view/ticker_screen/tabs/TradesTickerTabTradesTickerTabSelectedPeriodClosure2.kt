/*
 * Creates a fresh MutableIntState starting at 0 on every call; the object holds no state.
 */
package ru.valvario.news.starter.view.ticker_screen.tabs

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

internal object TradesTickerTabTradesTickerTabSelectedPeriodClosure2 : () -> MutableIntState {
    override fun invoke(): MutableIntState {
        return mutableIntStateOf(0)
    }
}
