/*
 * Renders one news cell in a lazy grid and starts loading the next page when the list end is near.
 * Clicking the cell passes its item to the view model.
 */
package ru.valvario.news.starter.view.ticker_screen.tabs

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose.TopNewsItemComposable
import ru.valvario.news.starter.common.viewmodels.TickerNewsPagingViewModel
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

internal class NewsTickerTabNewsTickerTabClosure3x4x3(
        private val list: List<NewsItemViewData>,
        private val viewModel: TickerNewsPagingViewModel
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, p1: Int) {
        TopNewsItemComposable(list[p1], onClick = { viewModel.onOpenNewsClicked(list[p1]) })
        // Request the next page once the fifth item from the end is composed
        if (viewModel.isLoadingMore.value == false && p1 + 5 == list.size) {
            // The exact match means that with 20 items only index 15 triggers a load, and a null
            // or true isLoadingMore skips it.
            viewModel.loadNextPage()
        }
    }
}
