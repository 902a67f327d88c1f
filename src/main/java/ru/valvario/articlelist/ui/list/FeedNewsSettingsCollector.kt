package ru.valvario.articlelist.ui.list

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handle an update of the feed setting.
 */
internal class FeedNewsSettingsCollector(
    private val viewModel: NewsListViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (viewModel.screenStatus != MainScreenStatus.CONTENT) return

        // Enabling re-binds the whole screen rather than only the feed section.
        if (value) {
            viewModel.bind()
        } else {
            // Stop listening to remote updates and clear the feed data.
            viewModel.stopObserveRemoteUpdates()

            viewModel.feedNews = emptyList()
            // The original feed is cleared too, so a later re-bind cannot restore stale feed
            // items.
            viewModel.originalFeedNews = emptyList()
        }
    }
}
