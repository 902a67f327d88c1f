/*
 * Draws one cell of the news grid by taking the item at the given index from the captured list and
 * choosing a composable by the item's runtime type. News items and the two tech banners get click
 * handlers built from the view model and the item, and news handlers also get the index. Purchase
 * offers and Black Friday banners pass their own onAction straight through. Items of any other
 * type draw nothing.
 */
package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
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

class NewsListContentComposableNewsListContentInvokeLambdaInlinedItemsIndexedDefaultClosure4x21x4(
    private val items: kotlin.collections.List<MainScreenNewsViewType>,
    private val viewModel: NewsListViewModel
) : @Composable (LazyGridItemScope, kotlin.Int) -> kotlin.Unit {
    @Composable
    override operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // The grid supplies the index, and it must lie within items. An index past the end throws.
        val item = items[index]
        // Branches are tested in order, so an item matching more than one type takes the first
        // match.
        when (item) {
            is NewsItemViewData -> {
                // The handler captures the index along with the item, so it can tell which
                // position in the list was tapped.
                TopNewsItemComposable(
                    data = item,
                    onClick = NewsListContentComposableNewsListContentClosure4x5x7x1(viewModel, item, index)
                )
            }

            is Tech1BannerViewData -> {
                // Both tech banners use the same composable and differ only in the drawable
                // resource and the handler class.
                ProTechBannerComposable(
                    title = item.title,
                    description = item.description,
                    image = R.drawable.img_banner_tech1,
                    onClicked = NewsListContentComposableNewsListContentClosure4x5x7x2(item, viewModel)
                )
            }

            is Tech2BannerViewData -> {
                ProTechBannerComposable(
                    title = item.title,
                    description = item.description,
                    image = R.drawable.img_banner_tech2,
                    onClicked = NewsListContentComposableNewsListContentClosure4x5x7x3(item, viewModel)
                )
            }

            is PurchaseOfferViewData -> {
                // This item carries its own action, so no handler is built from viewModel here.
                PurchaseOfferComposable(
                    title = item.title,
                    description = item.description,
                    onClicked = item.onAction
                )
            }

            is BlackFridayBannerViewData -> {
                // The image comes from the item rather than from a fixed resource, unlike the tech
                // banners.
                BlackFridayBannerComposable(
                    title = item.title,
                    description = item.description,
                    image = item.imageResId,
                    onClicked = item.onAction
                )
            }

            else -> {
            }
        }
    }
}
