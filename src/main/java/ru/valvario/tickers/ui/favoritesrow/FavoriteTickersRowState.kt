/*
 * Holds the favorites row's UI state; when `isLoading` is false and `content` is null, the row
 * draws nothing.
 */
package ru.valvario.tickers.ui.favoritesrow

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.ticker.line.TickerLineModel

data class FavoriteTickersRowState(
    val isLoading: Boolean,
    val content: TickerLineModel?,
    val onFavoriteClickAction: () -> Unit,
) : ViewModelState
