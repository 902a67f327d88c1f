/*
 * Adapts a per-item grid span function to an index-only form. It looks up items[index] and passes
 * the scope, index and item to span, then returns the resulting GridItemSpan.
 */
package ru.valvario.tickers.ui.list

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class TickersListScreenPagerTabLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure23x22x21x2(
    private val span: (LazyGridItemSpanScope.(index: Int, item: Any?) -> GridItemSpan),
    private val items: List<*>
) : Function2<LazyGridItemSpanScope, @ParameterName(
    name = "index"
) Int, GridItemSpan> {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan = span(scope, index, items[index])
}
