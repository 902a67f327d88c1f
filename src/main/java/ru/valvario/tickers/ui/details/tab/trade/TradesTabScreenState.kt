package ru.valvario.tickers.ui.details.tab.trade

import ru.valvario.tickers.ui.chart.ChartModel
import ru.valvario.tickers.ui.details.tab.TabScreenState
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.segmentedcontrol.SegmentedControlModel
import ru.valvario.uikit.component.ticker.header.TickerHeaderModel

/**
 * Immutable snapshot of the trade tab; shareButton is nullable so the screen can omit it, and
 * items may hold any UiKitModel.
 */
data class TradesTabScreenState(
    val ticker: TickerHeaderModel,
    val chartPeriods: SegmentedControlModel,
    val chart: ChartModel,
    val items: List<UiKitModel>,
    val shareButton: ButtonModel?,
) : TabScreenState
