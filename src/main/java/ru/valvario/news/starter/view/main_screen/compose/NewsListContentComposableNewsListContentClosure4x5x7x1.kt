/*
 * Click handler for a news cell: when invoked, it passes the stored item and its index to
 * onMainNewsClicked. The item must be a NewsItemViewData, or the cast throws at click time.
 */
package ru.valvario.news.starter.view.main_screen.compose

import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel
import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

internal class NewsListContentComposableNewsListContentClosure4x5x7x1(
    private val viewModel: NewsListViewModel,
    private val item: MainScreenNewsViewType,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onMainNewsClicked(item as NewsItemViewData, index)
    }
}
