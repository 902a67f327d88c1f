/*
 * Click handler for the first technology banner: when invoked, it reads announceId from the stored
 * item and passes it, with the view model, to onProTechBannerClicked. Any item that is not a
 * Tech1BannerViewData makes the cast throw.
 */
package ru.valvario.news.starter.view.main_screen.compose

import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel
import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType
import ru.valvario.news.starter.view.main_screen.viewdata.Tech1BannerViewData

internal class NewsListContentComposableNewsListContentClosure4x5x7x2(
    private val item: MainScreenNewsViewType,
    private val viewModel: NewsListViewModel
) : Function0<Unit> {
    override fun invoke() {
        val id = (item as Tech1BannerViewData).announceId
        onProTechBannerClicked(viewModel, id)
    }
}
