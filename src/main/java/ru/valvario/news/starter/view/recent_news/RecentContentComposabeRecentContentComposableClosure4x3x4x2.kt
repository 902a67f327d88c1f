/*
 * Builds the content for each index of a lazy news list. Each index shows a news card whose click
 * reports the item and its position to the view model. The content also starts loading the next
 * page near the end of the list and adds a progress indicator under the last item.
 */
package ru.valvario.news.starter.view.recent_news

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.valvario.core.components.RbcProgressIndicator
import ru.valvario.news.starter.common.viewmodels.RecentViewModel
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose.TopNewsItemComposable
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

/**
 * The returned lambda reads list[i] directly, so it must only be called with indices below
 * list.size.
 */
internal fun RecentContentComposabeRecentContentComposableClosure4x3x4x2(
    list: List<NewsItemViewData>,
    viewModel: RecentViewModel
): @Composable LazyItemScope.(index: Int) -> Unit = { i ->
        val newsItem = list[i]

        TopNewsItemComposable(list[i]) {
            viewModel.onNewsClicked(newsItem, i)
        }

        // Request the next page once the item five positions from the end is shown
        if (i + 5 == list.size) {
            // With 20 items this runs only at index 15. The equality test fires for that one index
            // alone, and a list with fewer than five items never reaches it.
            viewModel.loadNextPage()
        }
        if (i + 1 == list.size) {
            // Drawn inside the last item's own slot, for example at index 19 of 20.
            RbcProgressIndicator()
        }
}
