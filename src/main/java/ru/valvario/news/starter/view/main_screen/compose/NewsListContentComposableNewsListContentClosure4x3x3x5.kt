/*
 * Click callback that hands the view model and the captured banner's announceId to
 * onProTechBannerClicked.
 */
package ru.valvario.news.starter.view.main_screen.compose

import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel
import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType
import ru.valvario.news.starter.view.main_screen.viewdata.Tech2BannerViewData

internal class NewsListContentComposableNewsListContentClosure4x3x3x5(
    private val item: MainScreenNewsViewType,
    private val viewModel: NewsListViewModel,
) : () -> Unit {
    override fun invoke() {
        // The item must be a Tech2BannerViewData; otherwise this cast throws ClassCastException
        // when the callback runs.
        onProTechBannerClicked(viewModel, (item as Tech2BannerViewData).announceId)
    }
}
