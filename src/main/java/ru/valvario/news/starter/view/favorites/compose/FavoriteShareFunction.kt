/*
 * Handles a share tap on a favorite item. It passes the item's frontUrl to the view model's
 * shareUrl, then reports a "favoritesShareClicked" metrics event.
 */
package ru.valvario.news.starter.view.favorites.compose

import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.view.favorites.FavoritesViewModel
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

internal class FavoriteShareFunction(private val viewModel: FavoritesViewModel) : (NewsItemViewData) -> Unit {
    override fun invoke(shareData: NewsItemViewData) {
        viewModel.shareUrl(shareData.frontUrl)

        RbcMetrics.reportEvent("favoritesShareClicked")
    }
}
