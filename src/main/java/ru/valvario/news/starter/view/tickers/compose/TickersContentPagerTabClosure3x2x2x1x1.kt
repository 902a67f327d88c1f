/*
 * Wraps a row click so that the caller's callback runs first and state.reportEvents() runs after
 * it, once per click.
 */
package ru.valvario.news.starter.view.tickers.compose

import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem
import ru.valvario.news.starter.view.tickers.TickersState

internal class TickersContentPagerTabClosure3x2x2x1x1(
    private val onClickCallback: (Pair<TickersItem, Int>) -> Unit,
    private val state: TickersState,
) : (Pair<TickersItem, Int>) -> Unit {
    override fun invoke(it: Pair<TickersItem, Int>) {
        onClickCallback(it)
        state.reportEvents()
    }
}
