/*
 * Draws the ticker search screen from states that BaseScreen passes in from the view model. A top
 * navigation bar, padded below the status bar, and a search bar sit above a body chosen by the
 * state's content: search results with an optional empty-state model, or recent searches under an
 * optional title. Every element is drawn through ContentOf from a model, so this function only
 * arranges models that the view model builds.
 */
package ru.valvario.tickers.ui.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.tickers.ui.search.TickerSearchScreenState.Content
import ru.valvario.uikit.component.base.ContentOf

/**
 * The view model is resolved from Koin by default, and a caller may pass its own instance instead.
 */
@Composable
internal fun TickerSearchScreen(
    viewModel: TickerSearchScreenViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) {
    BaseScreen(viewModel) { state ->
        Scaffold(
            modifier = modifier,
            topBar = {
                ContentOf(
                    model = state.navigationBarModel,
                    modifier = Modifier.padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
                )
            },
        ) { paddings ->
            Column(
                modifier = Modifier
                    .padding(paddings)
                    .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
            ) {
                // The search bar is drawn before the content switch, so it shows for every content
                // kind, including null.
                ContentOf(
                    model = state.searchBarModel,
                )
                when (val content = state.content) {
                    is Content.SearchResult -> {
                        // Box stacks its children, so the empty-state model overlaps the list
                        // instead of pushing it down. When both are set, both render in the same
                        // area.
                        Box(contentAlignment = Alignment.TopStart) {
                            if (content.emptyStateModel != null) {
                                ContentOf(
                                    model = content.emptyStateModel,
                                )
                            }
                            LazyColumn {
                                items(content.items) { item ->
                                    ContentOf(model = item)
                                }
                            }
                        }
                    }
                    is Content.RecentlySearched -> {
                        // Column puts the title above the list, unlike the result branch, where
                        // the two overlap.
                        Column {
                            if (content.titleModel != null) {
                                ContentOf(
                                    model = content.titleModel,
                                )
                            }
                            LazyColumn {
                                items(content.items) { item ->
                                    ContentOf(model = item)
                                }
                            }
                        }
                    }
                    // When there is no content, only the two bars appear.
                    null -> Unit
                }
            }
        }
    }
}
