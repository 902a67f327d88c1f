/*
 * Adds one to the feed view model's session event counter for each emitted value, null included.
 */
package ru.valvario.news.starter.view.pro_screen

import kotlinx.coroutines.flow.FlowCollector

internal class ProFeedViewModelClosure4x1(
    private val viewModel: ProFeedViewModel,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        viewModel.sessionEventsCounter++
    }
}
