package ru.valvario.news.starter.view.tickers.compose

import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem

class TickersContentPagerTabInvokeInlinedItemsIndexedDefaultClosure3x1x2(
    private val items: List<TickersItem>,
) : Function1<Int, Any?> {
    /**
     * Returns null for every index, so all rows share one content type.
     */
    override fun invoke(index: Int): Any? {
        // No content type is set for the items.
        items[index]
        return null
    }
}
