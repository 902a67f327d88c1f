package ru.valvario.articlelist.ui.list

import kotlinx.coroutines.flow.FlowCollector

/** Re-binds the list when the subscribed categories change while interests are enabled. */
internal class SubscribedCategoriesCollector(
    private val viewModel: NewsListViewModel,
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        // Both checks must hold; an unchanged list or disabled interests leaves the current list
        // as is, so repeated emissions of the same categories never re-bind.
        if (value != viewModel.subscribedCategories && viewModel.newsFeedManager.areInterestsEnabled) {
            viewModel.bind()
        }
    }
}
