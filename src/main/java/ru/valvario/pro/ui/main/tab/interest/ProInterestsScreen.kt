/*
 * Draws ProInterestsScreenState in a fixed priority: loading first, then the empty state, then the
 * list. Content is never drawn while an empty state model is present.
 */
package ru.valvario.pro.ui.main.tab.interest

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.emptystate.EmptyState

/**
 * The interests page: a skeleton while loading, the error state on failure, else one dropdown a
 * Pro category.
 */
@Composable
fun ProInterestsScreen(
    viewModel: ProInterestsScreenViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) = BaseScreen(viewModel, false) { state ->
    val emptyStateModel = state.emptyStateModel
    // isLoading wins over an error model, so the skeleton covers both until loading ends.
    if (state.isLoading) {
        ProInterestsTabSkeleton()
    } else if (emptyStateModel != null) {
        EmptyState(emptyStateModel, modifier)
    } else {
        LazyColumn(modifier = modifier.fillMaxSize()) {
            // Items are the category dropdowns built by the view model, one per category in list
            // order.
            items(state.content.items) { item ->
                ContentOf(item)
            }
        }
    }
}
