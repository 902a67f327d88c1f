package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose.TopNewsItemComposable
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel
import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

/**
 * Grid item that draws the lead news in the regular TopNewsItemComposable layout, unlike the big
 * variant.
 */
internal class NewsListContentComposableNewsListContentClosure4x5x5(
    private val firstNewsItem: MainScreenNewsViewType,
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
                    1790149539,
                    changed,
                    -1,
                    "ru.valvario.news.starter.view.main_screen.compose.NewsListContent.<anonymous>.<anonymous>.<anonymous> (NewsListContentComposable.kt:401)"
                )
            }
            // firstNewsItem is typed as MainScreenNewsViewType; anything other than
            // NewsItemViewData throws ClassCastException here.
            TopNewsItemComposable(
                item = firstNewsItem as NewsItemViewData,
                onClick = {
                    viewModel.onMainNewsClicked(firstNewsItem as NewsItemViewData, 0)
                }
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
