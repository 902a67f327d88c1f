/*
 * Wraps a Flow of subscribed-category lists. Nothing runs until collect is called, and then each
 * list passes through SubscribedCategoriesFlowCollector before reaching downstream.
 */
package ru.valvario.news.starter.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InterestsRepositoryGetSubscribedCategoriesAsFlowInlinedMapClosure(
    private val source: Flow<List<String>>,
    private val repository: InterestsRepository
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(SubscribedCategoriesFlowCollector(collector, repository))
    }
}
