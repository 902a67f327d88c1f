package ru.valvario.articlelist.ui.radio

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Maps a grid index to the span of the item at that position.
 */
class RadioArticleListScreenContentRadioArticleListScreenContentLambdaInlinedItemsDefaultClosure0x0x0x3(
    val span: LazyGridItemSpanScope.(Any?) -> GridItemSpan,
    val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The span lambda runs with the grid's scope as receiver, and the index must be within items.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
