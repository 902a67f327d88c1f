/*
 * Draws the video list screen from a Koin-provided view model that is built with the route.
 * BaseScreen passes each state to a Scaffold, which places a navigation bar on top and a column
 * below holding a search bar and one body. The body is the loading skeleton, the empty state or
 * the content, checked in that order.
 */
package ru.valvario.video.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.emptystate.EmptyState
import ru.valvario.uikit.component.navigationbar.NavigationBar
import ru.valvario.uikit.component.searchbar.SearchBar
import ru.valvario.video.api.ui.VideosListRoute

/**
 * The default view model gets the route through parametersOf, so each screen instance is bound to
 * the route it was opened with.
 */
@Composable
internal fun VideoListScreen(
    route: VideosListRoute,
    model: VideoListScreenViewModel = koinViewModel<VideoListScreenViewModel> { parametersOf(route) },
    modifier: Modifier = Modifier,
) {
    // Everything below is drawn only from the state that BaseScreen hands to this lambda.
    BaseScreen(model) { state ->
        Scaffold(
            modifier = modifier,
            topBar = {
                NavigationBar(
                    model = state.navigationBarModel,
                    modifier = Modifier.padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
                )
            }
        ) { paddings ->
            Column(
                modifier = Modifier.padding(paddings),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The search bar sits outside the branch, so it stays visible while loading and
                // when the list is empty.
                SearchBar(model = state.searchBarModel)
                // Loading wins over the other cases. A state that is loading and also carries an
                // empty-state model still shows the skeleton.
                if (state.isLoading) {
                    VideoListScreenSkeleton()
                } else if(state.emptyStateModel != null) {
                    // The branch condition already ensures the value is non-null here, and
                    // requireNotNull gives EmptyState a non-null type.
                    EmptyState(model = requireNotNull(state.emptyStateModel) { "EmptyState is null" })
                } else {
                    // Content is shown only when the state is not loading and has no empty-state
                    // model.
                    VideoListScreenContent(state.content)
                }
            }
        }
    }
}
