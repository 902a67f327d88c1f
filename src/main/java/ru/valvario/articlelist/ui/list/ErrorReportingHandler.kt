/*
 * Sends a caught throwable to the view model's analytics reporter without emitting anything to the
 * collector.
 */
package ru.valvario.articlelist.ui.list

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorReportingHandler(
    private val viewModel: NewsListViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        viewModel.rbcAnalytics.reportException(e)
    }
}
