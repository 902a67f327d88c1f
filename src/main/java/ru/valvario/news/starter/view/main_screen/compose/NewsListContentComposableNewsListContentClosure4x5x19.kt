package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function4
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

/**
 * Renders one feed cell of the lazy grid by its index, picking a composable by the runtime type of
 * viewModel.feedNews[index], and triggers paging near the end of the list.
 */
internal class NewsListContentComposableNewsListContentClosure4x5x19(
    private val viewModel: NewsListViewModel
) : Function4<LazyGridItemScope, @ParameterName(name = "index") Int, Composer, Int, Unit> {

    override fun invoke(
        `$this$item`: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // If the caller left the index bits (0x70) unset, record whether index changed since the
        // last composition, so skipping below compares against it.
        if (changed and 0x70 == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        // The body is skipped only when nothing relevant changed and the composer allows skipping;
        // otherwise the cell is recomposed.
        if (changed and 721 != 144 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    581156640,
                    changed,
                    -1,
                    "ru.valvario.news.starter.view.main_screen.compose.NewsListContent.<anonymous>.<anonymous>.<anonymous> (NewsListContentComposable.kt:565)"
                )
            }

            // Throws if index is outside feedNews, so the grid's item count must match
            // feedNews.size.
            val newsItem: MainScreenNewsViewType = viewModel.feedNews[index]
            if (newsItem is NewsItemViewData) {
                // Each branch gets its own replaceable group key, so switching an item's type at
                // this index replaces the subtree instead of reusing mismatched slots.
                composer.startReplaceGroup(-1997245443)

                TopNewsItemComposable(
                    item = newsItem as NewsItemViewData,
                    onClick = {
                        val item = newsItem as NewsItemViewData
                        viewModel.onFeedNewsClicked(item, index)
                    }
                )
                composer.endReplaceGroup()
            } else if (newsItem is Tech1BannerViewData) {
                composer.startReplaceGroup(-1996817767)
                ProTechBannerComposable(
                    title = (newsItem as Tech1BannerViewData).title,
                    description = (newsItem as Tech1BannerViewData).description,
                    banner = drawable.img_banner_tech1,
                    onProTechBannerClicked = {
                        val item = newsItem as Tech1BannerViewData
                        val id = item.announceId
                        `NewsListContent$onProTechBannerClicked`(viewModel, id)
                    },
                    composer = composer,
                    changed = 0
                )
                composer.endReplaceGroup()
            } else if (newsItem is Tech2BannerViewData) {
                composer.startReplaceGroup(-1996324743)

                ProTechBannerComposable(
                    title = (newsItem as Tech2BannerViewData).title,
                    description = (newsItem as Tech2BannerViewData).description,
                    banner = drawable.img_banner_tech2,
                    onProTechBannerClicked = {
                        val item = newsItem as Tech2BannerViewData
                        val id = item.announceId
                        `NewsListContent$onProTechBannerClicked`(viewModel, id)
                    },
                    composer = composer,
                    changed = 0
                )
                composer.endReplaceGroup()
            } else if (newsItem is PurchaseOfferViewData) {
                composer.startReplaceGroup(-1995831471)

                PurchaseOfferComposable(
                    title = (newsItem as PurchaseOfferViewData).title,
                    description = (newsItem as PurchaseOfferViewData).description,
                    onClick = (newsItem as PurchaseOfferViewData).onAction,
                    composer = composer,
                    changed = 0
                )
                composer.endReplaceGroup()
            } else if (newsItem is BlackFridayBannerViewData) {
                composer.startReplaceGroup(-1995385505)

                BlackFridayBannerComposable(
                    title = (newsItem as BlackFridayBannerViewData).title,
                    description = (newsItem as BlackFridayBannerViewData).description,
                    imgResId = (newsItem as BlackFridayBannerViewData).imageResId,
                    onClick = (newsItem as BlackFridayBannerViewData).onAction,
                    composer = composer,
                    changed = 0
                )
                composer.endReplaceGroup()
            } else {
                // Unknown item types still open and close a group, keeping group structure
                // consistent while drawing nothing.
                composer.startReplaceGroup(-1994898712)
                composer.endReplaceGroup()
            }

            // Подгрузка следующей страницы, когда текущий элемент приближается к концу
            val shouldLoadMore = viewModel.isLoadingMore.value == false &&
                    index + 5 == viewModel.feedNews.size
            // Equality, not >=, fires once when the cell five from the end composes; e.g. with 40
            // items, only index 35 triggers. Skipped while a load is already running.
            if (shouldLoadMore) {
                viewModel.loadNextPage();
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()

        }
    }


}
