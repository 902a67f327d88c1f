/*
 * Collector that passes every Boolean a flow emits straight to the view model's
 * showConnectionStatus.
 */
package ru.valvario.news.starter.view.article.nativeview

import kotlinx.coroutines.flow.FlowCollector

internal class NewsFragmentViewModelInitClosure1x2(private val viewModel: NewsFragmentViewModel) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.showConnectionStatus(value)
    }

}
