package ru.valvario.tickers.ui.list

object TickerConsts {
    /**
     * Refresh period for tickers in milliseconds: 30_000 is 30 seconds.
     */
    const val TickersTimerUpdate: Long = 30_000
    const val TickersStateSize: Int = 5
}
