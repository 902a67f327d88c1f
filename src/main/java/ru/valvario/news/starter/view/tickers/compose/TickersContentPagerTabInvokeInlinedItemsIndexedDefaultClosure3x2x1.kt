/*
 * Adapts a key function that needs the item into the index-only key lambda by looking each index
 * up in the captured list.
 */
package ru.valvario.news.starter.view.tickers.compose

import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem

class TickersContentPagerTabInvokeInlinedItemsIndexedDefaultClosure3x2x1(
    private val key: (Int, TickersItem) -> Any,
    private val items: List<TickersItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
