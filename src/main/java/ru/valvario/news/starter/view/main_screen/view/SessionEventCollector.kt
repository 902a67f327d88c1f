/*
 * Counts session events: each emitted String raises the view model's counter by one, whatever its
 * content.
 */
package ru.valvario.news.starter.view.main_screen.view

import kotlinx.coroutines.flow.FlowCollector

class SessionEventCollector(
    private val viewModel: NewsListViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.sessionEventsCounter++
    }
}
