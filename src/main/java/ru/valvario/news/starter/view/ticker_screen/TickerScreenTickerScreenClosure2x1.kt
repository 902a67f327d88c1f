/*
 * Click handler for the ticker feedback action. It pairs the loaded ticker data with the view
 * model's current favorite flag, opens the feedback screen and then reports a metrics event.
 */
package ru.valvario.news.starter.view.ticker_screen

import androidx.compose.runtime.MutableState
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.model.ticker.TickerGeneralInfoData
import ru.valvario.news.starter.model.ticker.TickerInfoData

internal class TickerScreenTickerScreenClosure2x1(
    private val info: MutableState<MutableState<TickerInfoData?>>,
    private val viewModel: TickerViewModel,
) : () -> Unit {

    override fun invoke() {
        // The nested state is read when the click happens, so the data used is whatever has loaded
        // by then. If it is still null, goToFeedback receives null.
        info.value.value?.let { tickerInfoData ->
            TickerGeneralInfoData(fullTickerInfo = tickerInfoData, isFavorite = viewModel.isFavorite.value)
        }.also {
            FragmentNavigator.goToFeedback(it)
        }

        RbcMetrics.reportEvent("DetailTickerFeedbackClicked")
    }
}
