/*
 * Builds the favorites screen body as a pull-to-refresh container filling its space with the list
 * inside; a pull calls refresh on the view model, which the list also receives.
 */
package ru.valvario.news.starter.view.favorites

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState

// Content of the AnimatedVisibility block: the favorites list wrapped in pull-to-refresh.
internal class FavoritesContentComposableFavoritesContentComposableClosure2x1(
    private val swipeRefreshState: SwipeRefreshState,
    private val viewModel: FavoritesViewModel,
    private val padding: PaddingValues,
) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The spinner follows swipeRefreshState, so its owner decides when refreshing shows and
        // ends.
        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = { viewModel.refresh() },
            modifier = Modifier.fillMaxSize(),
        ) {
            FavoritesList(padding, viewModel)()
        }
    }
}
