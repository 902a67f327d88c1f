/*
 * Stateless UiModel singleton that carries no data, so all references are equal.
 */
package ru.valvario.tickers.api.ui

import ru.valvario.core.utils.composer.UiModel

data object FavoriteTickersRowUiModel : UiModel
