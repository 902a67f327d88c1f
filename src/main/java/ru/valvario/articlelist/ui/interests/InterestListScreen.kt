/*
 * Renders the interest list screen from the state that BaseScreen hands to its lambda, with the
 * view model resolved through Koin unless one is passed in. A Scaffold puts the navigation bar,
 * pushed below the status bar, above a padded box that shows a single body chosen from the state.
 */
package ru.valvario.articlelist.ui.interests

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.emptystate.EmptyState
import ru.valvario.uikit.component.navigationbar.NavigationBar

@Composable
internal fun InterestListScreen(
    viewModel: InterestListScreenViewModel = koinViewModel(),
    modifier: Modifier = Modifier
) {
    BaseScreen(viewModel = viewModel) { state ->
        Scaffold(
            topBar = {
                NavigationBar(
                    state.navigationBarModel,
                    modifier = Modifier.padding(
                        top = WindowInsets.statusBars.asPaddingValues()
                            .calculateTopPadding()
                    )
                )
            }, modifier = modifier
        ) { paddings ->
            Box(modifier = Modifier.padding(paddings)) {
                // Loading takes precedence: when isLoading is true, the skeleton shows even if an
                // empty-state model or content items are present.
                if (state.isLoading) {
                    InterestListScreenSkeleton()
                } else if (state.emptyStateModel != null) {
                    EmptyState(state.emptyStateModel)
                } else {
                    // Reached only when not loading and emptyStateModel is null, so an empty items
                    // list still renders here rather than as an empty state.
                    InterestListScreenContent(state.content)
                }
            }
        }
    }
}
