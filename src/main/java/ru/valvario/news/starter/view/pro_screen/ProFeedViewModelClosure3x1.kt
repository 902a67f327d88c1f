/*
 * Matches the shape of a flow catch handler for channel lists: it sends each caught exception to
 * the feed view model's analytics and emits nothing to the collector.
 */
package ru.valvario.news.starter.view.pro_screen

import kotlinx.coroutines.flow.FlowCollector
import ru.valvario.news.starter.database.entities.ProChannel

// Reports errors caught in the selected channels flow
internal class ProFeedViewModelClosure3x1(
    private val viewModel: ProFeedViewModel,
) : suspend (FlowCollector<List<ProChannel>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<List<ProChannel>>,
        e: Throwable,
    ) {
        viewModel.rbcAnalytics.reportException(e)
    }
}
