package ru.valvario.articlelist.ui.list

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handle an update of the pro news setting.
 */
internal class ProNewsSettingsCollector(
    private val viewModel: NewsListViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Ignored unless content is shown, so pro news is only cleared or reloaded on a populated
        // screen.
        if (viewModel.screenStatus != MainScreenStatus.CONTENT) return

        if (!value) {
            viewModel.proNews = emptyList()
            return
        }

        // When the setting is enabled, reload the content without clearing the current list first.
        val newJob =
            viewModel.createProNewsJob() ?: return
        try {
            with(viewModel) { newJob.handleProNewsJob() }
        } catch (e: Exception) {
            viewModel.reportException(e)
        }
    }
}
