/*
 * Receives lists of Pro categories with channels, storing each non-empty list on the view model
 * and setting its screen state to CONTENT.
 */
package ru.valvario.news.starter.view.pro_screen

import kotlinx.coroutines.flow.FlowCollector
import ru.valvario.core.components.ScreenState
import ru.valvario.news.starter.database.entities.ProCategoryWithChannels

internal class ProCategoriesViewModelFlowProCategoriesClosure1x2(
    private val viewModel: ProCategoriesViewModel
) : FlowCollector<List<ProCategoryWithChannels>> {
    override suspend fun emit(value: List<ProCategoryWithChannels>) {
        // An empty list is skipped, so the earlier categories and the current screen state stay
        // unchanged.
        if (value.isNotEmpty()) {
            viewModel.proCategories = value
            viewModel.screenStatus = ScreenState.CONTENT
        }
    }
}
