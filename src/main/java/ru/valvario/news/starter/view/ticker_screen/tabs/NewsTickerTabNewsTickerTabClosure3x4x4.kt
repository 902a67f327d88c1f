/*
 * Span lookup for lazy grid items that gives every item the same fixed span and ignores the scope.
 */
package ru.valvario.news.starter.view.ticker_screen.tabs

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class NewsTickerTabNewsTickerTabClosure3x4x4(val span: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(span)
    }
}
