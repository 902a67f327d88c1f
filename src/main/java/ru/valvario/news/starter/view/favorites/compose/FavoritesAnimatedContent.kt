/*
 * Renders the favorites screen body as a swipe-to-refresh lazy list of the view model's favorite
 * news items, with duplicate item ids dropped. The class keeps the refresh state, view model and
 * outer padding from construction, and invoking it draws the list. Each row can open its article
 * or remove it, and removal also reports a metrics event. Paging and the trailing progress
 * indicator both depend on the view model's in-progress flag.
 */
package ru.valvario.news.starter.view.favorites.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.components.holder.compose.TopNewsHolderFavoritesComposable
import ru.valvario.news.starter.view.favorites.FavoritesViewModel

/**
 * Only the bottom value of padding is used, applied below the list.
 */
internal class FavoritesAnimatedContent(
    private val swipeRefreshState: SwipeRefreshState,
    private val viewModel: FavoritesViewModel,
    private val padding: PaddingValues
) {
    /**
     * Being an operator, an instance is called like a composable function: content(scope).
     */
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        val state = swipeRefreshState
        // The refresh callback comes from refreshFavorites, which receives the same view model
        // that supplies the list.
        SwipeRefresh(
            state = state,
            onRefresh = refreshFavorites(viewModel = viewModel),
            modifier = Modifier.fillMaxSize(),
            content = {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = padding.calculateBottomPadding()),
                    content = {
                        // Entries repeating an already listed article id are shown once
                        val favoritesList = viewModel.isFavoriteNews.value.distinctBy { it.itemId }
                        items(
                            count = favoritesList.size,
                            key = { index -> favoritesList[index].itemId },
                            itemContent = { index ->
                                TopNewsHolderFavoritesComposable(
                                    newsItemViewData = favoritesList[index],
                                    openFavoriteArticle = openFavoriteArticle(viewModel = viewModel),
                                    removeFromFavorites = { value ->
                                        viewModel.removeArticleFromFavorite(value)
                                        RbcMetrics.reportEvent("favoritesDeleteClicked")
                                    }
                                )

                                // Request the next page once the fifth item from the end is shown
                                if (viewModel.isInProgress.not() &&
                                    index + 5 == favoritesList.size
                                ) {
                                    // The check compares with the size after deduplication, so
                                    // with 20 distinct items it fires when index 15 composes. With
                                    // fewer than five items, index + 5 never equals the size, so
                                    // this check requests no page.
                                    viewModel.loadNextPage()
                                }
                            }
                        )

                        if (viewModel.isInProgress)
                            item(
                                content = { CircularProgressIndicator() }
                            )
                    }
                )
            }
        )
    }
}
