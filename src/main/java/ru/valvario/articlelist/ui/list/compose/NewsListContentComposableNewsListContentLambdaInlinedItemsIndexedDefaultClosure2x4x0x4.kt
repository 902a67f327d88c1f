/*
 * Draws one cell of a lazy grid. It looks up the item at the given index in a list fixed at
 * construction and picks a composable by the item's runtime type. Callbacks that need the item or
 * the view model are wrapped in remember, so the same instance is kept across recompositions while
 * the keys stay equal. The grid item scope passed to invoke is not used.
 */
package ru.valvario.articlelist.ui.list.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.valvario.articlelist.api.model.BlackFridayBannerViewData
import ru.valvario.articlelist.api.model.MainScreenNewsViewType
import ru.valvario.articlelist.api.model.PurchaseOfferViewData
import ru.valvario.articlelist.api.model.Tech1BannerViewData
import ru.valvario.articlelist.api.model.Tech2BannerViewData
import ru.valvario.articlelist.ui.banners.BlackFridayBannerComposable
import ru.valvario.articlelist.ui.banners.ProTechBannerComposable
import ru.valvario.articlelist.ui.banners.PurchaseOfferComposable
import ru.valvario.articlelist.ui.banners.RadioAnnounceBanner
import ru.valvario.articlelist.ui.banners.img_banner_tech1
import ru.valvario.articlelist.ui.banners.img_banner_tech2
import ru.valvario.articlelist.ui.list.AnnounceViewData
import ru.valvario.articlelist.ui.list.NewsListViewModel
import ru.valvario.articlelist.ui.list.RadioBannerViewData
import ru.valvario.core.utils.onVisible
import ru.valvario.uikit.component.announce.Announce

/**
 * Every invoke call reads the list and view model captured here. The list must have as many
 * entries as the grid reports, because index is used directly.
 */
internal class NewsListContentComposableNewsListContentLambdaInlinedItemsIndexedDefaultClosure2x4x0x4(
    private val items: List<MainScreenNewsViewType>,
    private val viewModel: NewsListViewModel,
) {
    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {
        // An index past the end throws IndexOutOfBoundsException; for example, index 5 on a
        // five-item list.
        val item = items[index]
        // The when is a statement with no else branch, so an item of any type not listed here
        // renders nothing in its cell.
        when (item) {
            is AnnounceViewData -> Announce(
                model = item.announce,
                modifier = Modifier.onVisible(
                    onVisible = remember(item) {
                        // This callback is keyed only on item. It is rebuilt only when a different
                        // item arrives at this cell and is otherwise reused.
                        NewsListContentComposableNewsListContentClosure3x5x1x9x1x1(item)
                    },
                )
            )
            is Tech1BannerViewData -> ProTechBannerComposable(
                title = item.title,
                description = item.description,
                iconRes = img_banner_tech1,
                onClicked = remember(viewModel, item) {
                    // This handler is keyed on both view model and item, so a change in either one
                    // yields a fresh click handler.
                    NewsListContentComposableNewsListContentClosure3x5x1x9x2x1(item, viewModel)
                },
            )
            is Tech2BannerViewData -> ProTechBannerComposable(
                title = item.title,
                description = item.description,
                iconRes = img_banner_tech2,
                onClicked = remember(viewModel, item) {
                    // This branch matches the first tech banner branch except for the icon
                    // resource and the callback class.
                    NewsListContentComposableNewsListContentClosure3x5x1x9x3x1(item, viewModel)
                },
            )
            is PurchaseOfferViewData -> PurchaseOfferComposable(
                title = item.title,
                description = item.description,
                onClicked = item.onAction,
            )
            is BlackFridayBannerViewData -> BlackFridayBannerComposable(
                title = item.title,
                description = item.description,
                iconRes = item.imageResId,
                onClicked = item.onAction,
            )
            is RadioBannerViewData -> RadioAnnounceBanner(
                title = item.title,
                subtitle = item.subtitle,
                action = item.onClick,
                modifier = Modifier.onVisible(
                    onVisible = remember(item) {
                        // The visibility callback is keyed on item. The banner's click action is
                        // item.onClick, passed through without remember.
                        NewsListContentComposableNewsListContentClosure3x5x1x9x4x1(item)
                    },
                )
            )
        }
    }
}
