/*
 * Adds one to the feed view model's session event counter for each Unit value emitted.
 */
package ru.valvario.news.starter.view.pro_screen

import kotlinx.coroutines.flow.FlowCollector

internal class ProFeedViewModelClosure5x1(
    private val viewModel: ProFeedViewModel,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        viewModel.sessionEventsCounter++
    }
}
