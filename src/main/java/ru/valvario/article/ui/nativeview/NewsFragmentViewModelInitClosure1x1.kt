/*
 * Error handler with the shape of a Flow catch action: it reports the Throwable to analytics and
 * emits nothing to the collector.
 */
package ru.valvario.article.ui.nativeview

import kotlinx.coroutines.flow.FlowCollector

internal class NewsFragmentViewModelInitClosure1x1(
    private val model: NewsFragmentViewModel
) : suspend (FlowCollector<Boolean>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean>, ex: Throwable) {
        model.rbcAnalytics.reportException(ex)
    }
}
