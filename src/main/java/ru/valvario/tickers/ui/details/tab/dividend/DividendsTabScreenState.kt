/*
 * Holds the dividends tab as an optional nearest-payment section and a dividends section; each
 * section flattens to its title followed by its cells, and the two are concatenated into the
 * screen's item list.
 */
package ru.valvario.tickers.ui.details.tab.dividend

import ru.valvario.tickers.ui.details.tab.TabScreenState
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.ticker.cell.dividend.TickerDividendCellModel
import ru.valvario.uikit.component.title.TitleModel

data class DividendsTabScreenState(
    val nearest: Section?,
    val dividends: Section,
) : TabScreenState {

    val items: List<UiKitModel> = nearest?.items.orEmpty() + dividends.items

    data class Section(
        val titleModel: TitleModel,
        val tickerCellModels: List<TickerDividendCellModel>
    ) {

        val items: List<UiKitModel> = listOf(titleModel) + tickerCellModels
    }

}
