package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose.TopNewsItemBig
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel
import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

/**
 * Grid item for the lead news, drawn big; firstNewsItem must be a NewsItemViewData or the cast
 * throws.
 */
internal class NewsListContentComposableNewsListContentClosure4x5x4(
    private val firstNewsItem: MainScreenNewsViewType?,
    private val viewModel: NewsListViewModel
) : Function3<LazyGridItemScope, Composer, Int, Unit> {

    override fun invoke(
        `$this$item`: LazyGridItemScope,
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0x51 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    107081164,
                    changed,
                    -1,
                    "ru.valvario.news.starter.view.main_screen.compose.NewsListContent.<anonymous>.<anonymous>.<anonymous> (NewsListContentComposable.kt:392)"
                )
            }
            // Keyed on Unit, so onNewsMainShown runs once when this item enters composition, not
            // on each recomposition.
            LaunchedEffect(Unit, {
                viewModel.onNewsMainShown()
            }, composer, 70)
            // Click reports the lead item at position 0; the cast runs again inside the lambda, at
            // click time.
            TopNewsItemBig(firstNewsItem as NewsItemViewData, null, {
                viewModel.onMainNewsClicked(firstNewsItem as NewsItemViewData, 0)
            }, composer, 8, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
