package ru.valvario.articlelist.ui.list

import kotlinx.coroutines.flow.FlowCollector

/**
 * Refreshes the news list when the screen is in the error state
 * and the flow emits true.
 */
internal class RefreshOnErrorCollector(
    private val viewModel: NewsListViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A true emission outside the error state is ignored, so a screen already showing content
        // is never refreshed from here.
        if (viewModel.screenStatus == MainScreenStatus.ERROR && value) {
            viewModel.refresh()
        }
    }
}
