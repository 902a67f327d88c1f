/*
 * Composes one row of the news list. invoke takes a row index and reads the captured items. An
 * announce at index 0 goes to LargeAnnounce with a one-time LaunchedEffect, and every other row
 * goes to NewsListItem, which dispatches on the item's concrete type to the announce and banner
 * composables. Callbacks are closure objects over item and viewModel wrapped in remember, so
 * recomposition with the same instances reuses them instead of allocating new ones.
 */
package ru.valvario.articlelist.ui.list.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import ru.valvario.uikit.component.announce.sized.LargeAnnounce

/**
 * Row content for the news list. It picks the composable by the concrete type of items[index], and
 * viewModel serves the handlers that need it.
 */
internal class NewsListContentComposableNewsListContentLambdaInlinedItemsIndexedDefaultClosure2x2x0x3(
    private val items: List<MainScreenNewsViewType>,
    private val viewModel: NewsListViewModel,
) {
    /**
     * scope fits the lazy item content shape but is not read here; each call composes exactly one
     * row.
     */
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Index must be within items. The list is read at composition time, so it must match
        // the size the lazy list was given.
        val item = items[index]
        // Only the very first row, and only when it is an announce, gets the large layout plus
        // the one-time effect. An announce at any other index falls to the normal Announce
        // below.
        if (index == 0 && item is AnnounceViewData) {
            // Keyed on Unit, LaunchedEffect runs once per entry into composition. The
            // remembered block is rebuilt only when the viewModel instance changes, and a new
            // block alone does not restart the effect.
            LaunchedEffect(Unit, remember(viewModel) {
                // The effect's block is a closure over viewModel alone; item is not captured, so
                // the effect does not depend on which announce is on top.
                NewsListContentComposableNewsListContentClosure3x3x1x4x1x1(viewModel)
            })
            // LargeAnnounce receives item.announce, the same model Announce would get, so only the
            // layout differs for the top row.
            LargeAnnounce(
                item.announce,
                // The visibility callback is rebuilt only for a new item instance.
                Modifier.onVisible(remember(item) { NewsListContentComposableNewsListContentClosure3x3x1x4x2x1(item) })
            )
        } else {
            // This covers rows after the first and a first row of any non-announce type, so a
            // banner at the top looks exactly as it would lower down.
            NewsListItem(item, viewModel)
        }
    }
}

/**
 * Every row but the top one, by item type: announces, tech banners, purchase offers, Black Friday
 * and radio banners. Unknown item types render nothing, so new MainScreenNewsViewType subclasses
 * silently show no row.
 */
@Composable
internal fun NewsListItem(item: MainScreenNewsViewType, viewModel: NewsListViewModel) {
    // Branches are tested top to bottom, so a type that is a subclass of an earlier branch's type
    // takes that branch. Tech banner callbacks are keyed on both viewModel and item, so replacing
    // either rebuilds them; announce and radio visibility callbacks are keyed on item only.
    when (item) {
        is AnnounceViewData -> Announce(
            item.announce,
            Modifier.onVisible(remember(item) { NewsListContentComposableNewsListContentClosure3x3x1x4x3x1(item) })
        )
        // Tech banners: the click goes through the view model with the banner's announceId.
        is Tech1BannerViewData -> ProTechBannerComposable(
            item.title,
            item.description,
            img_banner_tech1,
            remember(viewModel, item) { NewsListContentComposableNewsListContentClosure3x3x1x4x4x1(item, viewModel) }
        )
        is Tech2BannerViewData -> ProTechBannerComposable(
            item.title,
            item.description,
            img_banner_tech2,
            remember(viewModel, item) { NewsListContentComposableNewsListContentClosure3x3x1x4x5x1(item, viewModel) }
        )
        // Purchase offers and Black Friday banners pass their own onAction straight through.
        is PurchaseOfferViewData -> PurchaseOfferComposable(item.title, item.description, item.onAction)
        is BlackFridayBannerViewData ->
            BlackFridayBannerComposable(item.title, item.description, item.imageResId, item.onAction)
        // Radio banners report visibility through their own onView; clicks use the item's onClick.
        is RadioBannerViewData -> RadioAnnounceBanner(
            item.title,
            item.subtitle,
            item.onClick,
            Modifier.onVisible(remember(item) { NewsListContentComposableNewsListContentClosure3x3x1x4x6x1(item) })
        )
    }
}
