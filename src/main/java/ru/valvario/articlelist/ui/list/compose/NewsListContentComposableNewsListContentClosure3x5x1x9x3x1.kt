/*
 * Click callback for one Tech2 banner row: on invoke it passes the captured view model and the
 * banner's announceId to onProTechBannerClicked.
 */
package ru.valvario.articlelist.ui.list.compose

import ru.valvario.articlelist.api.model.MainScreenNewsViewType
import ru.valvario.articlelist.api.model.Tech2BannerViewData
import ru.valvario.articlelist.ui.list.NewsListViewModel

/**
 * Click handler for one Tech2 banner row. It casts the captured item to Tech2BannerViewData when
 * invoked, so building it around any other item type throws ClassCastException on click, not at
 * construction.
 */
internal class NewsListContentComposableNewsListContentClosure3x5x1x9x3x1(
    private val item: MainScreenNewsViewType,
    private val viewModel: NewsListViewModel
) : () -> Unit {

    override fun invoke() {
        // Nothing is cached, so every click repeats the cast and the call.
        onProTechBannerClicked(viewModel, (item as Tech2BannerViewData).announceId)
    }
}
