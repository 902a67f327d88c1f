/*
 * Renders the video tab from the state that BaseScreen passes in, taken from a Koin-provided view
 * model. The shared scroll-to-top request is wired to the toolbar and grid state. Then exactly one
 * of three views is shown: a loading skeleton, a titled empty state, or the content grid.
 */
package ru.valvario.video.ui.media

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.emptystate.EmptyState
import ru.valvario.uikit.component.heading.LocalScrollToTopRequester
import ru.valvario.uikit.component.heading.ScrollToTopHandler
import ru.valvario.uikit.component.title.Title
import ru.valvario.uikit.component.title.TitleSize

@Composable
internal fun VideoMainTabScreen(
    viewModel: VideoTabScreenViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) = BaseScreen(viewModel, false) { state ->
    val topAppBarState = rememberTopAppBarState()
    // One grid state is used both by the scroll-to-top handler and by the content grid, so a
    // request scrolls the grid that is actually visible.
    val lazyGridState = rememberLazyGridState()

    // The requester comes from a composition local, so an enclosing screen supplies it.
    val scrollToTopRequester = LocalScrollToTopRequester.current
    ScrollToTopHandler(
        request = scrollToTopRequester,
        toolbarState = topAppBarState,
        lazyGridState = lazyGridState,
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        val title = state.title

        // Branch order sets priority: loading beats empty, and empty beats content. If none holds,
        // the box stays blank.
        when {
            state.isLoading -> VideoMainTabScreenSkeleton(title = state.title)
            state.emptyStateModel != null -> Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Title(title, TitleSize.H1)
                EmptyState(state.emptyStateModel!!)
            }
            state.content != null -> VideoMainTabScreenContent(
                title = title,
                content = state.content!!,
                state = lazyGridState
            )
        }
    }
}
