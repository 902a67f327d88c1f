/*
 * Turns a span function that needs the item into the index-based span lambda a lazy grid asks for,
 * fetching the item from the captured list.
 */
package ru.valvario.news.starter.view.tickers.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem

class TickersContentPagerTabInvokeInlinedItemsIndexedDefaultClosure3x2x2(
    private val span: (LazyGridItemSpanScope, Int, TickersItem) -> GridItemSpan,
    private val items: List<TickersItem>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * An index outside the list throws instead of yielding any default span.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span.invoke(scope, index, items[index])
}
