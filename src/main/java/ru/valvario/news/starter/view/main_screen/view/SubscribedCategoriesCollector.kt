/*
 * Rebinds the view model when a new list of subscribed categories differs from the stored one and
 * interests are enabled; an equal list does nothing.
 */
package ru.valvario.news.starter.view.main_screen.view

import kotlinx.coroutines.flow.FlowCollector

class SubscribedCategoriesCollector(
    private val viewModel: NewsListViewModel,
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        if (value != viewModel.subscribedCategories && viewModel.newsFeedManager.areInterestsEnabled) {
            viewModel.bind()
        }
    }
}
