package ru.valvario.articlelist.ui.list

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handle an update of the central news setting.
 */
internal class CentralNewsSettingsCollector(
    private val viewModel: NewsListViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Emissions outside the content state are dropped, so the central section is never cleared
        // or reloaded while loading or in error.
        if (viewModel.screenStatus != MainScreenStatus.CONTENT) return

        if (!value) {
            viewModel.centralNews = emptyList()
            return
        }

        // When the setting is enabled, reload the content without clearing the current list first.
        val newJob =
            viewModel.createCentralNewsJob() ?: return
        try {
            with(viewModel) { newJob.handleCentralNewsJob() }
        } catch (e: Exception) {
            viewModel.reportException(e)
        }
    }
}
