/*
 * Keeps one ProCategoriesModel and, when invoked within a coroutine scope, saves it through the
 * view model's repository.
 */
package ru.valvario.news.starter.view.pro_screen

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.model.pro.ProCategoriesModel

internal class ProCategoriesViewModelUpdateProCategoriesClosure1x1(
    private val viewModel: ProCategoriesViewModel,
    private val proCategoriesModel: ProCategoriesModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused, so the save runs in whichever coroutine calls invoke.
        viewModel.repository.save(proCategoriesModel)
    }
}
