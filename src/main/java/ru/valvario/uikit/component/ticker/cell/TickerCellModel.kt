/*
 * Holds the text, cover, value state and click callback for one ticker cell; as a UiKitModel, its
 * Content draws the cell by passing itself and the modifier to TickerCell.
 */
package ru.valvario.uikit.component.ticker.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.ticker.TickerValueState
import ru.valvario.uikit.component.ticker.cover.TickerCoverModel

data class TickerCellModel(
    val cover: TickerCoverModel,
    val title: String,
    val subtitle: String,
    val subtitleMode: TickerCellSubtitleMode,
    val buyText: String,
    val sellText: String,
    val state: TickerValueState,
    val isExchangeVisible: Boolean = false,
    val onClick: () -> Unit,
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        TickerCell(this@TickerCellModel, modifier)
    }
}
