package ru.valvario.articlelist.ui.collection

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Maps a grid index to the span of the item at that position.
class ArticleCollectionScreenContentArticleCollectionScreenContentLambdaInlinedItemsDefaultClosure0x0x0x3(
    private val span: LazyGridItemSpanScope.(Any?) -> GridItemSpan,
    private val items: List<*>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The span scope is passed through as the receiver of span. The index must be within items,
     * otherwise IndexOutOfBoundsException is thrown.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, items[index])
}
