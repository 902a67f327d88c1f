/*
 * Turns a position into an item key by looking up the ticker in items and passing both to key. An
 * index outside items throws.
 */
package ru.valvario.news.starter.view.tickers.compose

import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem

class TickersContentPagerTabInvokeInlinedItemsIndexedDefaultClosure3x1x1(
    private val key: (Int, TickersItem) -> Any,
    private val items: List<TickersItem>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
