package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function3
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.viewmodels.TopNewsPagingViewModel
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

/**
 * Grid item that shows the brand news block; screenWidth is the raw screen width value used to
 * size it.
 */
internal class NewsListContentComposableNewsListContentClosure4x5x9(
    private val viewModel: NewsListViewModel,
    private val screenWidth: Int
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(
        `$this$item`: LazyGridItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips only when no parameter changed and the composer is skipping.
        if (changed and 0x51 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1756556907,
                    changed,
                    -1,
                    "ru.valvario.news.starter.view.main_screen.compose.NewsListContent.<anonymous>.<anonymous>.<anonymous> (NewsListContentComposable.kt:463)"
                )
            }
            BrandNewsBlock(
                viewModel = viewModel,
                title = stringResource(R.string.sber_column_title, composer, 0),
                screenWidth = Dp((screenWidth * 0.5).toFloat()),
                sberNews = viewModel.sberNews,
                onOpenNewsClicked = { item: NewsItemViewData ->
                    (viewModel as TopNewsPagingViewModel).onOpenNewsClicked(
                        item
                    )
                },
                composer = composer,
                changed = 4104
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
