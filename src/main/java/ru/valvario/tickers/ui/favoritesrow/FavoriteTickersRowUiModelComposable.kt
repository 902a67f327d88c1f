/*
 * Maps the favorite tickers row model to a composable that draws the favorites ticker line.
 */
package ru.valvario.tickers.ui.favoritesrow

import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.tickers.api.ui.FavoriteTickersRowUiModel

/**
 * The model argument is ignored; only the caller's modifier reaches FavoritesTickerLine.
 */
val FavoriteTickersRowUiModelComposable = UiModelComposable<FavoriteTickersRowUiModel> { _, modifier ->
    FavoritesTickerLine(modifier = modifier)
}
