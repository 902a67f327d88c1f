/*
 * Bundles an optional series of graph points with two callbacks, one taking a value and one taking
 * a date.
 */
package ru.valvario.tickers.ui.details.tab.trade.chart

import ru.valvario.tickers.domain.model.TickerGraphPoint

data class ChartModel(
    val graph: List<TickerGraphPoint>?,
    val onSelectedValue: (Double) -> Unit,
    val onSelectedDate: (Long) -> Unit,
)
