/*
 * UI model for a news tab, identifying its ticker by string id.
 */
package ru.valvario.tickers.api.ui

import ru.valvario.core.components.composer.UiModel

data class TickerNewsTabUiModel(
    val tickerId: String
) : UiModel
