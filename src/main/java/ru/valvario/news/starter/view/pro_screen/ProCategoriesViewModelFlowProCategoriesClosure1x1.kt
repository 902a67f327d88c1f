/*
 * Wraps a suspend function of a flow collector and a throwable, the shape a flow error handler
 * takes, holding the view model it reports through.
 */
package ru.valvario.news.starter.view.pro_screen

import kotlinx.coroutines.flow.FlowCollector
import ru.valvario.news.starter.database.entities.ProCategoryWithChannels

// Reports errors of the categories flow to analytics.
internal class ProCategoriesViewModelFlowProCategoriesClosure1x1(
    private val viewModel: ProCategoriesViewModel
) : suspend (FlowCollector<List<ProCategoryWithChannels>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<ProCategoryWithChannels>>, e: Throwable) {
        // The collector is left unused, so no fallback list is emitted after an error.
        viewModel.rbcAnalytics.reportException(e)
    }
}
