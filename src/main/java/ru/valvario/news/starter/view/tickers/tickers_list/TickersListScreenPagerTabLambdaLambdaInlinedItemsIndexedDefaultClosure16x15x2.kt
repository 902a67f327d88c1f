/*
 * Adapts a span function that takes (scope, index, item) to the two-argument form used by a lazy
 * grid, looking up items[index] and returning span's GridItemSpan unchanged.
 */
package ru.valvario.news.starter.view.tickers.tickers_list

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class TickersListScreenPagerTabLambdaLambdaInlinedItemsIndexedDefaultClosure16x15x2(
    private val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span.invoke(scope, index, items[index])
    }
}
