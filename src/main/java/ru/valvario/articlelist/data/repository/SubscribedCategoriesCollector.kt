package ru.valvario.articlelist.data.repository

import kotlinx.coroutines.flow.FlowCollector

class SubscribedCategoriesCollector(
    private val downstream: FlowCollector<List<String>>,
    private val repository: InterestsRepositoryImpl
) : FlowCollector<List<String>> {
    /**
     * Every list from upstream is passed through the Pro mapping before downstream sees it.
     */
    override suspend fun emit(value: List<String>) =
        downstream.emit(repository.mapRbcProFullCategoryToAllProCategories(value))
}
