/*
 * Draws the favorite tickers row as one lazy list item by handing the injected composable its UI
 * model, through the imported invoke extension.
 */
package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.core.utils.composer.invoke
import ru.valvario.tickers.api.ui.FavoriteTickersRowUiModel

internal class NewsListContentComposableNewsListContentClosure4x3x1(
    private val tickersRowComposable: UiModelComposable<FavoriteTickersRowUiModel>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The type name is passed as the value itself, and the LazyItemScope argument goes unused.
        tickersRowComposable(FavoriteTickersRowUiModel)
    }
}
