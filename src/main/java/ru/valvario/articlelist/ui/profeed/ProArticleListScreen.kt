/*
 * Renders the pro article list inside BaseScreen, picking one of three bodies from the state it
 * supplies: a loading skeleton, an empty-state message or the real grid content. Scroll-to-top
 * requests from the composition local are routed to the app bar and grid states remembered here,
 * so they act on the list the user sees.
 */
package ru.valvario.articlelist.ui.profeed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.emptystate.EmptyState
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.heading.LocalScrollToTopRequester
import ru.valvario.uikit.component.heading.ScrollToTopHandler
import ru.valvario.uikit.component.heading.ScrollToTopRequester

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProArticleListScreen(
    modifier: Modifier = Modifier,
    viewModel: ProArticleListScreenViewModel = koinViewModel(),
) = BaseScreen(viewModel, false) { state ->
    val topAppBarState: TopAppBarState = rememberTopAppBarState()
    // Remembered above the branches, so the same grid state, and its scroll position, survives
    // switches between loading, empty and content.
    val lazyGridState: LazyGridState = rememberLazyGridState()
    val scrollToTopRequester: ScrollToTopRequester = LocalScrollToTopRequester.current

    // Gets the same grid state that the content grid uses; the app bar state is used only here.
    ScrollToTopHandler(
        scrollToTopRequester,
        topAppBarState,
        lazyGridState,
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Destructuring is positional, so these names depend on the component order of the state
        // type, not on its property names.
        val (
            isLoading: Boolean,
            emptyState: EmptyStateModel?,
            uiState,
        ) = state

        // Loading takes priority: with isLoading true the skeleton shows even if emptyState is
        // set; content appears only when not loading and emptyState is null.
        if (isLoading) {
            ProArticleListScreenSkeleton()
        } else if (emptyState != null) {
            EmptyState(emptyState)
        } else {
            ProArticleListScreenContent(
                uiState,
                lazyGridState,
            )
        }
    }
}
