/*
 * Counts session events from a Unit flow, raising the view model's counter by one for each
 * emission.
 */
package ru.valvario.news.starter.view.main_screen.view

import kotlinx.coroutines.flow.FlowCollector

class SessionEventUnitCollector(
    private val viewModel: NewsListViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.sessionEventsCounter++
    }
}
