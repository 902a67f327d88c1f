/*
 * Error handler for the tick flow that passes the throwable to rbcAnalytics and emits nothing to
 * the collector.
 */
package ru.valvario.tickers.ui.list

import kotlinx.coroutines.flow.FlowCollector

internal class TickersListViewModelClosure1x3(private val viewModel: TickersListViewModel) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, e: Throwable) {
        viewModel.rbcAnalytics.reportException(e)
    }
}
