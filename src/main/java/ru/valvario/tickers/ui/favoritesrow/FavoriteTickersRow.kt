/*
 * Shows the favorite tickers row at full width. It hands the current router to the view model,
 * then draws a skeleton while loading or the ticker line once content exists.
 */
package ru.valvario.tickers.ui.favoritesrow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.navigation.LocalRouter
import ru.valvario.uikit.component.ticker.line.TickerLine
import ru.valvario.uikit.component.ticker.line.skeleton.TickerLineSkeleton

@Composable
fun FavoritesTickerLine(
    viewModel: FavoriteTickersRowViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) {
    viewModel.setRouter(LocalRouter.current)
    val state by viewModel.state.collectAsState()

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Loading takes priority over content; when not loading and content is null, the box stays
        // empty.
        if (state.isLoading) {
            TickerLineSkeleton(
                onFavoriteClick = state.onFavoriteClickAction,
            )
        } else if (state.content != null) {
            // `state` is read through a delegate, so no smart cast applies here; requireNotNull
            // supplies the non-null type.
            TickerLine(model = requireNotNull(state.content) { "Content is null" })
        }
    }
}
