/*
 * An immutable value for a dividend ticker cell; every text arrives already formatted as a string,
 * and Content passes the whole model to TickerDividendCell, so the cell can be drawn wherever a
 * UiKitModel is expected.
 */
package ru.valvario.uikit.component.ticker.cell.dividend

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.ticker.cell.TickerCellSubtitleMode

/**
 * Fields of a [TickerDividendCell]: title and subtitle on the left, price and dynamic on the right.
 */
data class TickerDividendCellModel(
    val title: String,
    val subtitle: String,
    val subtitleMode: TickerCellSubtitleMode,
    val price: String,
    val dynamic: String,
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        TickerDividendCell(this, modifier)
    }
}
