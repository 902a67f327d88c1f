/*
 * Singleton click callback that unpacks a ticker item and Int pair and forwards both values to
 * onTickerClicked.
 */
package ru.valvario.news.starter.view.tickers.compose

import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem

internal object TickersContentPagerTabOnClickCallbackClosure1x1 : (Pair<TickersItem, Int>) -> Unit {
    override fun invoke(it: Pair<TickersItem, Int>) {
        onTickerClicked(it.first, it.second)
    }
}
