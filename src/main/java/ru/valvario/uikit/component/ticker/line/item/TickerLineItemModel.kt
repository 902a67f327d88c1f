/*
 * Holds the data for one line-style ticker row and, as a UiKitModel, draws itself through
 * TickerLineItem; subtitle defaults to null, state to Idle and isExchangeVisible to false.
 */
package ru.valvario.uikit.component.ticker.line.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.ticker.TickerValueState

/**
 * Модель строки котировки (вариант «линия»).
 */
data class TickerLineItemModel(
    val title: String,
    val subtitle: String? = null,
    val state: TickerValueState = TickerValueState.Idle,

    val buyText: String,
    val sellText: String,
    val isExchangeVisible: Boolean = false,

    val onClick: () -> Unit,
) : UiKitModel {

    /**
     * Passes this model and the caller's modifier unchanged to TickerLineItem.
     */
    @Composable
    override fun Content(modifier: Modifier) = TickerLineItem(model = this, modifier = modifier)
}
