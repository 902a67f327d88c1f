package ru.valvario.news.starter.common.viewmodels

import kotlinx.coroutines.flow.FlowCollector

/**
 * Increases the session events counter of the view model on every collected value.
 */
class CategoryNewsViewModelClosure2x1(
    private val viewModel: CategoryNewsViewModel
) : FlowCollector<String?> {
    /**
     * The string content is ignored; only the fact that a value arrived counts.
     */
    override suspend fun emit(value: String?) {
        viewModel.sessionEventsCounter++
    }
}
