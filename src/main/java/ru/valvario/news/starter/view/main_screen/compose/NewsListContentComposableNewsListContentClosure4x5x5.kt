/*
 * Draws the lead story with the regular TopNewsItemComposable card and sends each click to
 * onMainNewsClicked with position 0. Unlike the large-card variant, it reports no display event. A
 * firstNewsItem of any other type makes the cast throw.
 */
package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose.TopNewsItemComposable
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel
import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

internal class NewsListContentComposableNewsListContentClosure4x5x5(
    private val firstNewsItem: MainScreenNewsViewType,
    private val viewModel: NewsListViewModel
) {

    @Composable
    fun invoke(scope: LazyGridItemScope) {
        TopNewsItemComposable(
            data = firstNewsItem as NewsItemViewData,
            onClick = {
                viewModel.onMainNewsClicked(firstNewsItem as NewsItemViewData, 0)
            }
        )
    }
}
