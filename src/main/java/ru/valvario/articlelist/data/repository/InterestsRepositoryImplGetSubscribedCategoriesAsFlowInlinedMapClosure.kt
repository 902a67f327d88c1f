package ru.valvario.articlelist.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Оборачивает переданный ему flow, заменяя категорию RBC Pro Full на все категории Pro
internal class InterestsRepositoryImplGetSubscribedCategoriesAsFlowInlinedMapClosure(
    private val source: Flow<List<String>>,
    private val repository: InterestsRepositoryImpl
) : Flow<List<String>> {
    /**
     * Nothing runs until collect is called, and each collection re-collects the source with a new
     * mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<List<String>>) =
        source.collect(SubscribedCategoriesCollector(collector, repository))
}
