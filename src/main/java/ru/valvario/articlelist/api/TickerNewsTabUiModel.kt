/*
 * UI model for a ticker news tab, identified only by its integer ticker id.
 */
package ru.valvario.articlelist.api

import ru.valvario.core.utils.composer.UiModel

data class TickerNewsTabUiModel(
    val tickerId: Int,
) : UiModel
