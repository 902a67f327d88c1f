/*
 * Draws one row of the vertical news list by looking up the item at the given index and choosing a
 * composable by its runtime type. A news item at index 0 gets the large layout, and composing it
 * also starts an effect built from the view model. News items at other positions use the regular
 * layout. Tech banners and news items get click handlers built from the view model. Offers and
 * Black Friday banners pass their own onAction. Items of any other type draw nothing.
 */
package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose.TopNewsItemBig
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

class NewsListContentComposableNewsListContentInvokeLambdaInlinedItemsIndexedDefaultClosure4x6x3(
    private val items: kotlin.collections.List<MainScreenNewsViewType>,
    private val viewModel: NewsListViewModel
) : @Composable (LazyItemScope, kotlin.Int) -> kotlin.Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index comes from the list and must lie within items. An index past the end throws.
        val item = items[index]
        // The first news item is shown in the large layout
        if (index == 0 && item is NewsItemViewData) {
            // Because the effect is keyed on Unit, recomposing this row does not restart it. The
            // effect is cancelled when the row leaves composition, so scrolling the first item
            // away and back can run it again.
            LaunchedEffect(
                kotlin.Unit,
                NewsListContentComposableNewsListContentClosure4x3x3x1(viewModel)
            )
            // The index passed here is always 0, because this branch is taken only for the first
            // row.
            TopNewsItemBig(
                data = item,
                onClick = NewsListContentComposableNewsListContentClosure4x3x3x2(viewModel, item, index)
            )
        } else {
            // This branch is also reached at index 0 when the first item is not a news item. For
            // example, a tech banner at the top draws its normal banner and starts no effect.
            when (item) {
                is NewsItemViewData -> {
                    // News items after the first, such as index 3, use the regular layout, and the
                    // handler receives that index.
                    TopNewsItemComposable(
                        data = item,
                        onClick = NewsListContentComposableNewsListContentClosure4x3x3x3(viewModel, item, index)
                    )
                }

                is Tech1BannerViewData -> {
                    ProTechBannerComposable(
                        title = item.title,
                        description = item.description,
                        image = R.drawable.img_banner_tech1,
                        onClicked = NewsListContentComposableNewsListContentClosure4x3x3x4(item, viewModel)
                    )
                }

                is Tech2BannerViewData -> {
                    // This case matches the tech1 branch except for the drawable resource and the
                    // handler class.
                    ProTechBannerComposable(
                        title = item.title,
                        description = item.description,
                        image = R.drawable.img_banner_tech2,
                        onClicked = NewsListContentComposableNewsListContentClosure4x3x3x5(item, viewModel)
                    )
                }

                is PurchaseOfferViewData -> {
                    // The offer's own action is used as is, so no handler is built from viewModel.
                    PurchaseOfferComposable(
                        title = item.title,
                        description = item.description,
                        onClicked = item.onAction
                    )
                }

                is BlackFridayBannerViewData -> {
                    // The image resource comes from the item rather than from a fixed drawable.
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
}
