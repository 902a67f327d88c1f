/*
 * Adds one to the main view model's session event counter for each Unit value emitted.
 */
package ru.valvario.news.starter.view.pro_screen

import kotlinx.coroutines.flow.FlowCollector

internal class ProMainViewModelClosure2x1(
    private val viewModel: ProMainViewModel,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        viewModel.sessionEventsCounter++
    }
}
