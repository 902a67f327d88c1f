/*
 * Renders the recent-news screen from states supplied by a view model, which Koin provides by
 * default. BaseScreen hands each state to a Scaffold whose top bar is a NavigationBar placed below
 * the status bar, and whose body shows one of three views picked from that state.
 */
package ru.valvario.articlelist.ui.recent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.emptystate.EmptyState
import ru.valvario.uikit.component.navigationbar.NavigationBar

@Composable
internal fun RecentNewsScreen(
    model: RecentNewsScreenViewModel = koinViewModel(),
    modifier: Modifier = Modifier
) {
    // The body lambda receives each new RecentNewsScreenState from the model.
    BaseScreen(model) { viewState: RecentNewsScreenState ->
        Scaffold(
            modifier = modifier,
            topBar = {
                val statusPaddings = WindowInsets.statusBars.asPaddingValues()
                NavigationBar(
                    model = viewState.navigationBarModel,
                    modifier = Modifier.padding(top = statusPaddings.calculateTopPadding())
                )
            }
        ) { paddings ->
            Box(modifier = Modifier.padding(paddings), contentAlignment = Alignment.TopStart) {
                // Branch order matters: loading wins over an empty state, so a state with
                // isLoading true and a non-null emptyStateModel shows the skeleton, and content
                // appears only when neither applies.
                when {
                    viewState.isLoading -> RecentNewsScreenSkeleton()
                    viewState.emptyStateModel != null -> EmptyState(viewState.emptyStateModel)
                    else -> RecentNewsScreenContent(viewState.content)
                }
            }
        }
    }
}
