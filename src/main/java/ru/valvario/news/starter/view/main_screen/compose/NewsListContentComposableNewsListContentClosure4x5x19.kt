/*
 * Renders one grid cell of the feed. It reads the entry at index from viewModel.feedNews and
 * chooses a composable by the entry's concrete type. Clicks go back to the view model, to
 * onProTechBannerClicked, or to the entry's own onAction handler. After drawing, the cell may ask
 * the view model for the next page, so drawing and paging share the feedNews list and the
 * isLoadingMore flag.
 */
package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ru.valvario.news.starter.R.drawable
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose.TopNewsItemComposable
import ru.valvario.news.starter.view.common.BlackFridayBannerComposable
import ru.valvario.news.starter.view.common.ProTechBannerComposable
import ru.valvario.news.starter.view.common.PurchaseOfferComposable
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel
import ru.valvario.news.starter.view.main_screen.viewdata.BlackFridayBannerViewData
import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.view.main_screen.viewdata.PurchaseOfferViewData
import ru.valvario.news.starter.view.main_screen.viewdata.Tech1BannerViewData
import ru.valvario.news.starter.view.main_screen.viewdata.Tech2BannerViewData

internal class NewsListContentComposableNewsListContentClosure4x5x19(
    private val viewModel: NewsListViewModel
) {

    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {
        // The entry is read by position, so index must be a valid position in feedNews.
        val newsItem: MainScreenNewsViewType = viewModel.feedNews[index]
        // An entry whose type matches none of the branches draws nothing, but it still reaches the
        // paging check below.
        if (newsItem is NewsItemViewData) {
            TopNewsItemComposable(
                data = newsItem,
                onClick = {
                    viewModel.onFeedNewsClicked(newsItem, index)
                }
            )
        } else if (newsItem is Tech1BannerViewData) {
            // Both technology banner types use the same composable and the same click path, and
            // only the drawable differs.
            ProTechBannerComposable(
                title = newsItem.title,
                description = newsItem.description,
                image = drawable.img_banner_tech1,
                onClicked = {
                    onProTechBannerClicked(viewModel, newsItem.announceId)
                }
            )
        } else if (newsItem is Tech2BannerViewData) {
            ProTechBannerComposable(
                title = newsItem.title,
                description = newsItem.description,
                image = drawable.img_banner_tech2,
                onClicked = {
                    onProTechBannerClicked(viewModel, newsItem.announceId)
                }
            )
        } else if (newsItem is PurchaseOfferViewData) {
            // Purchase offers and Black Friday banners take their click handler from the entry
            // itself rather than from viewModel.
            PurchaseOfferComposable(
                title = newsItem.title,
                description = newsItem.description,
                onClicked = newsItem.onAction
            )
        } else if (newsItem is BlackFridayBannerViewData) {
            BlackFridayBannerComposable(
                title = newsItem.title,
                description = newsItem.description,
                image = newsItem.imageResId,
                onClicked = newsItem.onAction
            )
        }

        // Подгрузка следующей страницы, когда текущий элемент приближается к концу
        val shouldLoadMore = viewModel.isLoadingMore.value == false &&
                index + 5 == viewModel.feedNews.size
        // The equality holds at exactly one position. With 20 items, only index 15 triggers it (15
        // + 5 = 20), and a feed of fewer than 5 items never triggers it. The check runs during
        // composition, so each recomposition of that cell repeats it while isLoadingMore is still
        // false.
        if (shouldLoadMore) {
            viewModel.loadNextPage();
        }
    }
}
