/*
 * Applies each central-news setting value to the view model, but only while the screen shows
 * content; false clears the list and true loads it.
 */
package ru.valvario.news.starter.view.main_screen.view

import kotlinx.coroutines.flow.FlowCollector

class CentralNewsSettingsCollector(
    private val viewModel: NewsListViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (viewModel.screenStatus != MainScreenStatus.CONTENT) {
            return
        }
        if (!value) {
            viewModel.centralNews = emptyList()
            return
        }
        // A null job ends handling of this value without loading anything.
        val centralNewsDeferred = viewModel.createCentralNewsJob() ?: return
        try {
            viewModel.handleCentralNewsJob(centralNewsDeferred)
        } catch (error: Exception) {
            viewModel.rbcAnalytics.reportException(error)
        }
    }
}
