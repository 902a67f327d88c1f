/*
 * Applies each pro-news setting value while the screen shows content; false empties the pro list,
 * and true creates the pro news job and handles it.
 */
package ru.valvario.news.starter.view.main_screen.view

import kotlinx.coroutines.flow.FlowCollector

class ProNewsSettingsCollector(
    private val viewModel: NewsListViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (viewModel.screenStatus != MainScreenStatus.CONTENT) {
            return
        }
        if (!value) {
            viewModel.proNews = emptyList()
            return
        }
        // A null job stops here without touching proNews.
        val proNewsDeferred = viewModel.createProNewsJob() ?: return
        try {
            viewModel.handleProNewsJob(proNewsDeferred)
        } catch (error: Exception) {
            viewModel.rbcAnalytics.reportException(error)
        }
    }
}
