/*
 * Forwards each ChartPeriod it receives, unchanged, to onChartPeriodChanged on the held view
 * model; it keeps no other state.
 */
package ru.valvario.tickers.ui.details

import ru.valvario.tickers.ui.chart.ChartPeriod

/** Сменить период графика. */
internal class TickerScreenViewModelCreateTradesTabScreenStateClosure3(
    private val viewModel: TickerScreenViewModel,
) : (ChartPeriod) -> Unit {
    override fun invoke(period: ChartPeriod) = viewModel.onChartPeriodChanged(period)
}
