/*
 * Builds the content for each index of a lazy news grid. A click opens the item through the view
 * model, and the fifth item from the end requests the next page.
 */
package ru.valvario.news.starter.view.recent_news

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ru.valvario.news.starter.common.viewmodels.RecentViewModel
import ru.valvario.news.starter.common.viewmodels.TopNewsPagingViewModel
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose.TopNewsItemComposable
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

internal fun RecentContentComposabeRecentContentComposableClosure4x3x8x2(
    list: List<NewsItemViewData>,
    viewModel: RecentViewModel
): @Composable LazyGridItemScope.(index: Int) -> Unit = { i ->
        TopNewsItemComposable(list[i]) {
            (viewModel as TopNewsPagingViewModel).onOpenNewsClicked(list[i])
        }

        if (i + 5 == list.size) {
            viewModel.loadNextPage()
        }
}
