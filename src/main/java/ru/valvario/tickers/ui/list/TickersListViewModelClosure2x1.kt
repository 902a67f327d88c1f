/*
 * Error handler for a Boolean flow that reports the throwable to rbcAnalytics and emits no
 * replacement value.
 */
package ru.valvario.tickers.ui.list

import kotlinx.coroutines.flow.FlowCollector

internal class TickersListViewModelClosure2x1(private val viewModel: TickersListViewModel) : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        viewModel.rbcAnalytics.reportException(e)
    }
}
