package ru.valvario.video.ui.main

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Maps an item index to the span of the item at that index
class VideoMainTabScreenContentVideoMainTabScreenContentLambdaLambdaLambdaInlinedItemsDefaultClosure10x9x8x3(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // The span is resolved from the item itself, so the span lambda sees the item rather than
        // its position; an index outside the list throws.
        return span(scope, items[index])
    }
}
