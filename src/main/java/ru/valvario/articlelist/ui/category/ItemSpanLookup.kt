/*
 * Adapts an item-based grid span function to an index-based one over a fixed list.
 */
package ru.valvario.articlelist.ui.category

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Размер ячейки сетки для [index]. */
private class ItemSpanLookup(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The grid scope is passed through unchanged, and an index outside items throws.
     */
    override fun invoke(gridScope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(gridScope, items[index])
}
