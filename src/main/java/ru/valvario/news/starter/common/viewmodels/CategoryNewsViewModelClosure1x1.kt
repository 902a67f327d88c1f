package ru.valvario.news.starter.common.viewmodels

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the flows of the model: reports the caught exception to analytics.
 */
class CategoryNewsViewModelClosure1x1(
    private val viewModel: CategoryNewsViewModel
) : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    /**
     * The collector is not used, so nothing is emitted after the error and the flow simply
     * completes.
     */
    override suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        // Only reports the exception; it is neither rethrown nor shown to the user here.
        viewModel.rbcAnalytics.reportException(e)
    }
}
