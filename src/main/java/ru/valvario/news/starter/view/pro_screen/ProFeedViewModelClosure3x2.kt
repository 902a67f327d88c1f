/*
 * Takes each emitted list of selected channels and stores their nicks on the feed view model as
 * one comma-separated string before refreshing.
 */
package ru.valvario.news.starter.view.pro_screen

import kotlinx.coroutines.flow.FlowCollector
import ru.valvario.news.starter.database.entities.ProChannel

internal class ProFeedViewModelClosure3x2(
    private val viewModel: ProFeedViewModel,
) : FlowCollector<List<ProChannel>> {

    override suspend fun emit(value: List<ProChannel>) {
        // For example, channels with nicks "a" and "b" give "a,b"; the string is set before
        // refresh is called.
        viewModel.selectedChannelsNicks = value.joinToString(",") { it.channelNick }
        viewModel.refresh()
    }
}
