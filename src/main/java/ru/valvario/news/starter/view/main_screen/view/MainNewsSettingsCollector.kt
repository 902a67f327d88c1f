/*
 * Applies each main-news setting value while the screen shows content; false empties the main
 * list, and true creates the main news job and handles it.
 */
package ru.valvario.news.starter.view.main_screen.view

import kotlinx.coroutines.flow.FlowCollector

class MainNewsSettingsCollector(
    private val viewModel: NewsListViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (viewModel.screenStatus != MainScreenStatus.CONTENT) {
            return
        }
        if (!value) {
            viewModel.mainNews = emptyList()
            return
        }
        // With no job returned, there is nothing to handle.
        val mainNewsDeferred = viewModel.createMainNewsJob() ?: return
        try {
            viewModel.handleMainNewsJob(mainNewsDeferred)
        } catch (error: Exception) {
            viewModel.rbcAnalytics.reportException(error)
        }
    }
}
