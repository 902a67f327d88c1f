/*
 * Renders one tickers tab from its view model's state, picking one of three views; every tab uses
 * this function and differs only in the view model it passes in.
 */
package ru.valvario.tickers.ui.main.tab

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.tickers.ui.skeleton.SkeletonTickers
import ru.valvario.uikit.component.base.ContentOf

/**
 * The list of one tickers tab: a skeleton while the first load runs, the empty (or error) state
 * when there is one, else the ticker cells.
 */
@Composable
fun TabTickerListScreen(
    viewModel: TabTickerListScreenViewModel,
    modifier: Modifier = Modifier,
) = BaseScreen(viewModel, false) { state ->
    val emptyState = state.emptyState
    // The order matters: an empty state wins even while a retry is loading, and the skeleton shows
    // only before any cells exist, so a refresh keeps the old cells on screen.
    when {
        emptyState != null -> ContentOf(emptyState, modifier.fillMaxSize())
        state.isLoading && state.items.isEmpty() -> SkeletonTickers()
        else -> LazyColumn(modifier = modifier.fillMaxSize()) {
            items(state.items) { item -> ContentOf(item) }
        }
    }
}
