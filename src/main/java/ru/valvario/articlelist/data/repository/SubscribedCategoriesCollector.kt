/*
 * Sits between the source flow and the downstream collector. Each list from upstream passes
 * through the repository's mapRbcProFullCategoryToAllProCategories extension, and exactly one
 * mapped list goes on per emission.
 */
package ru.valvario.articlelist.data.repository

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribedCategoriesCollector(
    private val downstream: FlowCollector<List<String>>,
    private val repository: InterestsRepositoryImpl
) : FlowCollector<List<String>> {
    /**
     * The mapping runs inside emit, so a failure there propagates to the collecting coroutine.
     */
    override suspend fun emit(value: List<String>) =
        downstream.emit(with(repository) { value.mapRbcProFullCategoryToAllProCategories() })
}
