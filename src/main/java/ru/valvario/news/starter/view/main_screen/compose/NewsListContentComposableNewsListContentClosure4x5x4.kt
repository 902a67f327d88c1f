/*
 * Draws the lead story of the feed as the large TopNewsItemBig card. It tells the view model once
 * when the card appears and again on each click, always with position 0. firstNewsItem must be a
 * non-null NewsItemViewData, or the cast throws.
 */
package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose.TopNewsItemBig
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel
import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

internal class NewsListContentComposableNewsListContentClosure4x5x4(
    private val firstNewsItem: MainScreenNewsViewType?,
    private val viewModel: NewsListViewModel
) {

    @Composable
    fun invoke(scope: LazyGridItemScope) {
        // Keyed on Unit, this effect runs once each time the cell enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.onNewsMainShown()
        }
        TopNewsItemBig(firstNewsItem as NewsItemViewData) {
            viewModel.onMainNewsClicked(firstNewsItem as NewsItemViewData, 0)
        }
    }
}
