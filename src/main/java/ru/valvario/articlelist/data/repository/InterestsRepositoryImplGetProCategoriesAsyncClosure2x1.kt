/*
 * Builds the interest category model for the Pro screen as a suspend function object. invoke
 * fetches categories from mobileV3Api with a null argument and maps the response to a model using
 * the repository's rbcAnalytics. It then returns a copy of that model with a rebuilt item list.
 */
package ru.valvario.articlelist.data.repository

import kotlinx.coroutines.CoroutineScope
import ru.valvario.articlelist.data.api.mappers.toModel
import ru.valvario.articlelist.domain.model.CategoryItem
import ru.valvario.articlelist.domain.model.NewsCategoryModel

// Загружает категории и ставит категорию RBC Pro Full первой в списке
internal class InterestsRepositoryImplGetProCategoriesAsyncClosure2x1(
    private val repository: InterestsRepositoryImpl
) : suspend (CoroutineScope) -> NewsCategoryModel {
    override suspend fun invoke(scope: CoroutineScope): NewsCategoryModel =
        repository.mobileV3Api.getNewsCategories(null).toModel(repository.rbcAnalytics).run {
            // copy keeps every other field of the mapped model and replaces only items.
            copy(
                items = buildList<CategoryItem> {
                    // Added before the fetched items, so it sits at index 0. No deduplication is
                    // done, so it appears twice if the API already returns it.
                    add(CategoryItem.rbcProFull)
                    addAll(items)
                },
            )
        }
}
