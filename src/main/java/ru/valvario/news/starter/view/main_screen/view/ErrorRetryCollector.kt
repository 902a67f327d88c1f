/*
 * Calls refresh when true arrives while the screen is in the error state; otherwise the value is
 * ignored.
 */
package ru.valvario.news.starter.view.main_screen.view

import kotlinx.coroutines.flow.FlowCollector

class ErrorRetryCollector(
    private val viewModel: NewsListViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (viewModel.screenStatus == MainScreenStatus.ERROR && value) {
            viewModel.refresh()
        }
    }
}
