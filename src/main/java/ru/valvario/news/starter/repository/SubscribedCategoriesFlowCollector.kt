/*
 * Casts each incoming value to List<String>, maps it with the repository's
 * mapRbcProFullCategoryToAllProCategories extension, and emits the result to the wrapped
 * collector.
 */
package ru.valvario.news.starter.repository

import kotlinx.coroutines.flow.FlowCollector

class SubscribedCategoriesFlowCollector<T>(
    private val collector: FlowCollector<List<String>>,
    private val repository: InterestsRepository
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val proCategories = with(repository) { (value as List<String>).mapRbcProFullCategoryToAllProCategories() }
        return collector.emit(proCategories)
    }
}
