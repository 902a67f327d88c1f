/*
 * Draws the favourite tickers row in a grid cell by calling the injected tickersRowComposable with
 * FavoriteTickersRowUiModel.
 */
package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.core.utils.composer.invoke
import ru.valvario.tickers.api.ui.FavoriteTickersRowUiModel

internal class NewsListContentComposableNewsListContentClosure4x5x2(
    private val tickersRowComposable: UiModelComposable<FavoriteTickersRowUiModel>
) {

    @Composable
    fun invoke(scope: LazyGridItemScope) {
        // FavoriteTickersRowUiModel is passed by its name alone, so it is an object or a companion
        // object, and the call goes through the imported invoke operator.
        tickersRowComposable(FavoriteTickersRowUiModel)
    }
}
