/*
 * Composes one feed entry of a lazy list at a given index. It reads the entry from the view
 * model's feedNews and picks a composable by the entry's concrete view data type. Click callbacks
 * are wired back into the view model or onProTechBannerClicked. It then asks for the next page
 * when composition nears the end of the feed. An entry of any other type draws nothing but still
 * reaches the paging check.
 */
package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.valvario.news.starter.R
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

internal class NewsListContentComposableNewsListContentClosure4x3x10(
    private val viewModel: NewsListViewModel
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be a valid position in feedNews, or the lookup fails before anything is
        // drawn.
        val item: MainScreenNewsViewType = viewModel.feedNews[index]
        if (item is NewsItemViewData) {
            TopNewsItemComposable(item) {
                // The position is passed along with the item, so the view model receives both the
                // tapped entry and its place in the feed.
                viewModel.onFeedNewsClicked(item, index)
            }
        } else if (item is Tech1BannerViewData) {
            // Both tech banner kinds share this composable and differ only in the drawable; their
            // taps go to onProTechBannerClicked with the banner's announceId.
            ProTechBannerComposable(
               item.title,
               item.description,
               R.drawable.img_banner_tech1,
            ) {
                onProTechBannerClicked(viewModel, item.announceId)
            }
        } else if (item is Tech2BannerViewData) {
            ProTechBannerComposable(
               item.title,
               item.description,
               R.drawable.img_banner_tech2,
            ) {
                onProTechBannerClicked(viewModel, item.announceId)
            }
        } else if (item is PurchaseOfferViewData) {
            // Offer and Black Friday entries carry their own onAction callbacks, so their taps do
            // not pass through the view model here.
            PurchaseOfferComposable(
               item.title,
               item.description,
               item.onAction,
            )
        } else if (item is BlackFridayBannerViewData) {
            BlackFridayBannerComposable(
               item.title,
               item.description,
               item.imageResId,
               item.onAction,
            )
        }
        // Request the next page once the item five positions before the end is composed
        if (viewModel.isLoadingMore.value == false && (index + 5 == viewModel.feedNews.size)) {
            // Example: with 20 entries, composing index 15 fires this, since 15 + 5 == 20. The
            // test is equality, so only that one position triggers it, and a feed of fewer than
            // five entries never requests a page from here. It is skipped unless isLoadingMore
            // reads exactly false.
            viewModel.loadNextPage()
        }
    }
}
