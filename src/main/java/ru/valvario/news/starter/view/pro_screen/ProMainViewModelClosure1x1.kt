/*
 * Adds one to the main view model's session event counter for each emitted value, null included.
 */
package ru.valvario.news.starter.view.pro_screen

import kotlinx.coroutines.flow.FlowCollector

internal class ProMainViewModelClosure1x1(
    private val viewModel: ProMainViewModel,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        viewModel.sessionEventsCounter++
    }
}
