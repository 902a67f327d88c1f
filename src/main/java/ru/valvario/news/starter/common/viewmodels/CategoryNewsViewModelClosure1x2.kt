package ru.valvario.news.starter.common.viewmodels

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hides the error of the view model when a true flag is collected.
 */
class CategoryNewsViewModelClosure1x2(
    private val viewModel: CategoryNewsViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false value leaves the current error state untouched rather than showing an error.
        if (value) {
            viewModel.showError(false)
        }
    }
}
