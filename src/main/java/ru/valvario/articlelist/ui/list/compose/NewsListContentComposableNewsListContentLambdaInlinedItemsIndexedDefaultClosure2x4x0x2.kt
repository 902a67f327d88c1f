/*
 * Converts a grid span function over (index, item) into one over index alone, reading the item
 * from the captured list.
 */
package ru.valvario.articlelist.ui.list.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class NewsListContentComposableNewsListContentLambdaInlinedItemsIndexedDefaultClosure2x4x0x2(
    private val span: LazyGridItemSpanScope.(index: Int, item: Any) -> GridItemSpan,
    private val items: List<Any>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * The grid scope is forwarded unchanged as the span function's receiver.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span.invoke(scope, index, items[index])
}
