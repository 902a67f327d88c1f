/*
 * Holds the coupon tab's three models and exposes them as one ordered list.
 */
package ru.valvario.tickers.ui.details.tab.coupon

import ru.valvario.tickers.ui.details.tab.TabScreenState
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.ticker.cell.dividend.TickerDividendCellModel
import ru.valvario.uikit.component.title.TitleModel

data class CouponsTabScreenState(
    val title: TitleModel,
    val coupon: TickerDividendCellModel,
    val accrued: TickerDividendCellModel,
) : TabScreenState {

    /**
     * This order sets the row order on screen, and as a body property the list is left out of
     * equals and hashCode.
     */
    val items: List<UiKitModel> = listOf(title, coupon, accrued)
}
