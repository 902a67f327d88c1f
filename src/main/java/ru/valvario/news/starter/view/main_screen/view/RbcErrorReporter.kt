/*
 * Reports each Throwable it receives through the view model's analytics exception reporter.
 */
package ru.valvario.news.starter.view.main_screen.view

import kotlinx.coroutines.flow.FlowCollector

class RbcErrorReporter(
    private val viewModel: NewsListViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, error: Throwable) {
        viewModel.rbcAnalytics.reportException(error)
    }
}
