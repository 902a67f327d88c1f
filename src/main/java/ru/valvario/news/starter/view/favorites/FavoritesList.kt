/*
 * Renders favorite news as a lazy list with swipe actions, paging and a loading footer. It reads
 * favorites and the loading flag from the view model and sends share, delete and next-page
 * requests back to it.
 */
package ru.valvario.news.starter.view.favorites

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose.TopNewsHolderFavoritesComposable
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.common.compose.RbcProgressIndicator

/**
 * Keeps padding and the view model so the list can be invoked wherever a composable () -> Unit is
 * expected.
 */
@Suppress("detekt:ComplexMethod")
internal class FavoritesList(
    private val padding: PaddingValues,
    private val viewModel: FavoritesViewModel) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only the bottom inset of the padding is applied.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = padding.calculateBottomPadding())
        ) {
            // Lazy list keys must be unique, so repeated itemIds are dropped, keeping the first.
            val distinctItems = viewModel.isFavoriteNews.value.distinctBy { it.itemId }
            items(
                count = distinctItems.size,
                key = { distinctItems[it].itemId }
            ) { i ->
                TopNewsHolderFavoritesComposable(
                    newsViewData = distinctItems[i],
                    // the green end-side action shares, the red start-side one deletes
                    onEndSwipe = { viewModel.shareUrl(it.frontUrl) },
                    onStartSwipe = { viewModel.removeArticleFromFavorite(it) }
                )
                // Request the next page a few items before the end of the list
                if (!viewModel.isInProgress && i + 5 == distinctItems.size) {
                    // With 20 items this fires at index 15 only, and not while a load runs.
                    viewModel.loadNextPage()
                }
            }
            // Adds a spinner row while a page loads.
            if (viewModel.isInProgress) {
                item {
                    RbcProgressIndicator()
                }
            }
        }
    }
}
