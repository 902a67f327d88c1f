/*
 * Applies the interests setting while the screen shows content: true rebinds through the view
 * model, and false stops remote updates and clears both feed lists.
 */
package ru.valvario.news.starter.view.main_screen.view

import kotlinx.coroutines.flow.FlowCollector

class InterestsSettingsCollector(
    private val viewModel: NewsListViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (viewModel.screenStatus != MainScreenStatus.CONTENT) {
            return
        }
        if (value) {
            viewModel.bind()
        } else {
            viewModel.stopObserveRemoteUpdates()
            viewModel.feedNews = emptyList()
            viewModel.originalFeedNews = emptyList()
        }
    }
}
