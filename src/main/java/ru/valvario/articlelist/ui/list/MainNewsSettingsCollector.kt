package ru.valvario.articlelist.ui.list

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handle an update of the main news setting.
 */
internal class MainNewsSettingsCollector(
    private val viewModel: NewsListViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Emissions before content is shown are dropped, so toggling the setting during loading or
        // error has no effect here.
        if (viewModel.screenStatus != MainScreenStatus.CONTENT) return

        if (!value) {
            viewModel.mainNews = emptyList()
            return
        }

        // When the setting is enabled, reload the content without clearing the current list first.
        val newJob = viewModel.createMainNewsJob() ?: return
        try {
            with(viewModel) { newJob.handleMainNewsJob() }
        } catch (e: Exception) {
            viewModel.reportException(e)
        }
    }
}
