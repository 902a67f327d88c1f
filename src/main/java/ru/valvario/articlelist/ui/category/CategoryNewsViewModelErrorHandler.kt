package ru.valvario.articlelist.ui.category

import kotlinx.coroutines.flow.FlowCollector

// Reports errors from the upstream flow to analytics.
internal class CategoryNewsViewModelErrorHandler(
    private val viewModel: CategoryNewsViewModel,
) {
    /**
     * Only reports the exception; nothing is emitted to the collector, so the flow ends without a
     * value.
     */
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        viewModel.rbcAnalytics.reportException(e)
    }
}
