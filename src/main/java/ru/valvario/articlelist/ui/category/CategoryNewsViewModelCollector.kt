/*
 * Collects a Boolean flow; each true value tells the view model to clear its error, and false
 * values do nothing.
 */
package ru.valvario.articlelist.ui.category

import kotlinx.coroutines.flow.FlowCollector

internal class CategoryNewsViewModelCollector<T>(
    private val viewModel: CategoryNewsViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.showError(false)
        }
    }
}
