/*
 * Supplies a content-type lambda for grid items that returns null for every index.
 */
package ru.valvario.news.starter.view.tickers.compose

import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem

class TickersContentPagerTabInvokeInlinedItemsIndexedDefaultClosure3x2x3(
    private val items: List<TickersItem>
) : (Int) -> Any? {
    // Items have no content type
    override fun invoke(index: Int): Any? {
        // Out-of-range indices still throw here.
        items[index]
        return null
    }
}
