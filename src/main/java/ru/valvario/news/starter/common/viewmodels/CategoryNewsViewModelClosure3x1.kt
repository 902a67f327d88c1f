package ru.valvario.news.starter.common.viewmodels

import kotlinx.coroutines.flow.FlowCollector

/**
 * Increases the session events counter of the view model on every collected value.
 */
class CategoryNewsViewModelClosure3x1(
    private val viewModel: CategoryNewsViewModel
) : FlowCollector<Unit> {
    /**
     * Each Unit emission counts as one session event, so three emissions add three.
     */
    override suspend fun emit(value: Unit) {
        viewModel.sessionEventsCounter++
    }
}
