/*
 * Holds a list of ticker items and a favorite-click callback, and draws itself by handing this
 * whole model and the caller's modifier to TickerLine.
 */
package ru.valvario.uikit.component.ticker.line

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.ticker.line.item.TickerLineItemModel

data class TickerLineModel(
    val items: List<TickerLineItemModel>,
    val onFavoriteClick: () -> Unit
) : UiKitModel {
    @Composable
    override fun Content(modifier: Modifier) {
        TickerLine(
            model = this,
            modifier = modifier
        )
    }
}
