package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3
import ru.valvario.core.components.composer.UiModelComposable
import ru.valvario.core.components.composer.invoke
import ru.valvario.tickers.api.ui.FavoriteTickersRowUiModel

/**
 * Grid item that draws the favourite tickers row through the injected UiModelComposable.
 */
internal class NewsListContentComposableNewsListContentClosure4x5x2(
    private val tickersRowComposable: UiModelComposable<FavoriteTickersRowUiModel>
) : Function3<LazyGridItemScope, Composer, Int, Unit> {

    override fun invoke(
        `$this$item`: LazyGridItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips only when no parameter changed and the composer is skipping; the item scope is the
        // only input.
        if (changed and 0x51 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    823956733,
                    changed,
                    -1,
                    "ru.valvario.news.starter.view.main_screen.compose.NewsListContent.<anonymous>.<anonymous>.<anonymous> (NewsListContentComposable.kt:383)"
                )
            }
            // Passes the FavoriteTickersRowUiModel object itself as the model, so the row has no
            // per-call data.
            tickersRowComposable.invoke(FavoriteTickersRowUiModel, composer, 72)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
