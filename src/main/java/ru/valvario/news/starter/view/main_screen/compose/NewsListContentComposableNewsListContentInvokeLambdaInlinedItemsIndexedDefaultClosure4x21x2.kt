/*
 * Adapts a span function that needs the item into the (scope, index) span function a lazy grid
 * expects, by reading the item from the captured list.
 */
package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType

class NewsListContentComposableNewsListContentInvokeLambdaInlinedItemsIndexedDefaultClosure4x21x2(
    private val span: (LazyGridItemSpanScope, kotlin.Int, MainScreenNewsViewType) -> GridItemSpan,
    private val items: kotlin.collections.List<MainScreenNewsViewType>
) : kotlin.Function2<LazyGridItemSpanScope, kotlin.Int, GridItemSpan> {
    /**
     * The index must lie within items, so for index 2 the span is span(scope, 2, items[2]).
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int) = span(scope, index, items[index])
}
