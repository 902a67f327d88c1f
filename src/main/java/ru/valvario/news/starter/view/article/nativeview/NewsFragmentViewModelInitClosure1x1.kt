/*
 * Matches the shape of a flow catch block for a Boolean flow: it only reports the throwable to
 * rbcAnalytics and emits no replacement value.
 */
package ru.valvario.news.starter.view.article.nativeview

import kotlinx.coroutines.flow.FlowCollector

internal class NewsFragmentViewModelInitClosure1x1(
    private val viewModel: NewsFragmentViewModel
) : suspend (FlowCollector<Boolean>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        viewModel.rbcAnalytics.reportException(e)
    }

}
