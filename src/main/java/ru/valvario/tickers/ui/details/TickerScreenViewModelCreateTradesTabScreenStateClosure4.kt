/*
 * Forwards an Instant, possibly null, to onChartSelectedDate on the held view model without
 * checking or converting it.
 */
package ru.valvario.tickers.ui.details

import kotlin.time.Instant

/** Передаёт выбранную на графике дату. */
internal class TickerScreenViewModelCreateTradesTabScreenStateClosure4(
    private val viewModel: TickerScreenViewModel,
) : (Instant?) -> Unit {
    override fun invoke(instant: Instant?) = viewModel.onChartSelectedDate(instant)
}
