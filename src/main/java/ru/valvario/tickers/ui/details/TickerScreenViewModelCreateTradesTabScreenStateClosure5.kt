/*
 * Passes a nullable Double straight to onChartSelectedValue on the held view model, with no
 * checks.
 */
package ru.valvario.tickers.ui.details

/** Передаёт выбранное на графике значение. */
internal class TickerScreenViewModelCreateTradesTabScreenStateClosure5(
    private val viewModel: TickerScreenViewModel,
) : (Double?) -> Unit {
    override fun invoke(value: Double?) = viewModel.onChartSelectedValue(value)
}
