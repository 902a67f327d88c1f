/*
 * Click callback holding a feed entry and its index, which it passes on to onMainNewsClicked when
 * invoked.
 */
package ru.valvario.news.starter.view.main_screen.compose

import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel
import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

internal class NewsListContentComposableNewsListContentClosure4x3x3x3(
    private val viewModel: NewsListViewModel,
    private val item: MainScreenNewsViewType,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Precondition: item must be a NewsItemViewData, since any other type makes this cast
        // throw ClassCastException.
        viewModel.onMainNewsClicked(item as NewsItemViewData, index)
    }
}
