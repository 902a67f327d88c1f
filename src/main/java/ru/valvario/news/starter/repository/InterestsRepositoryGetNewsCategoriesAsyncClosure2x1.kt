/*
 * Acts as a suspend function from CoroutineScope to NewsCategoryModel. It fetches categories
 * through the repository's apiInterface and maps them with toModel, which also receives
 * rbcAnalytics.
 */
package ru.valvario.news.starter.repository

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.model.main_page.CategoryItem
import ru.valvario.news.starter.model.main_page.NewsCategoryModel
import ru.valvario.news.starter.repository.mappers.toModel

// Loads the news categories and puts the full RBC Pro category in front of them
internal class InterestsRepositoryGetNewsCategoriesAsyncClosure2x1(
    private val repository: InterestsRepository
) : suspend (CoroutineScope) -> NewsCategoryModel {
    override suspend fun invoke(scope: CoroutineScope): NewsCategoryModel {
        val newsCategoriesData = repository.apiInterface.getNewsCategories(null)
        val result = newsCategoriesData.toModel(repository.rbcAnalytics)
        val updatedResults = buildList<CategoryItem> {
            // Added first, so CategoryItem.RbcProFull sits at index 0. With three fetched items,
            // the list grows to four, and the fetched items move to indices 1 to 3.
            add(CategoryItem.RbcProFull)
            addAll(result.items)
        }
        // copy takes the new list as its first positional argument and keeps every other field of
        // result.
        return result.copy(updatedResults)
    }
}
